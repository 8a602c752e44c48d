package fenvero.net.patronnew.databaseDaos;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import fenvero.net.patronnew.a1objects.A1Circuit;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class CircuitDao_Impl implements CircuitDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<A1Circuit> __insertionAdapterOfA1Circuit;

  public CircuitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfA1Circuit = new EntityInsertionAdapter<A1Circuit>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `circuit` (`circuitCode`,`name`,`termsURL`,`privacyURL`,`termsCopy`,`highlightEventCode`,`appAlert`,`movieIds`,`minsBeforeStart`,`loyalty`,`requireTelephone`,`giftCards`,`enableLogin`,`forceLoginForOrders`,`showLoginOnStartup`,`optionalExtras`,`optionalCode`,`requireBillingDetails`,`alwaysApplyBookingFee`,`overrideLastNameValidation`,`doNotCheckURL`,`forceUpdate`,`straightCorners`,`shopEnabled`,`shopLink`,`shopLinkTitle`,`shopLinkDescription`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, A1Circuit value) {
        if (value.getCircuitCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCircuitCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getTermsURL() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTermsURL());
        }
        if (value.getPrivacyURL() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPrivacyURL());
        }
        if (value.getTermsCopy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTermsCopy());
        }
        if (value.getHighlightEventCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHighlightEventCode());
        }
        if (value.getAppAlert() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAppAlert());
        }
        if (value.getMovieIds() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMovieIds());
        }
        stmt.bindLong(9, value.getMinsBeforeStart());
        final int _tmp;
        _tmp = value.getLoyalty() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getRequireTelephone() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getGiftCards() ? 1 : 0;
        stmt.bindLong(12, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getEnableLogin() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getForceLoginForOrders() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getShowLoginOnStartup() ? 1 : 0;
        stmt.bindLong(15, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getOptionalExtras() ? 1 : 0;
        stmt.bindLong(16, _tmp_6);
        if (value.getOptionalCode() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOptionalCode());
        }
        final int _tmp_7;
        _tmp_7 = value.getRequireBillingDetails() ? 1 : 0;
        stmt.bindLong(18, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.getAlwaysApplyBookingFee() ? 1 : 0;
        stmt.bindLong(19, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.getOverrideLastNameValidation() ? 1 : 0;
        stmt.bindLong(20, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getDoNotCheckURL() ? 1 : 0;
        stmt.bindLong(21, _tmp_10);
        final int _tmp_11;
        _tmp_11 = value.getForceUpdate() ? 1 : 0;
        stmt.bindLong(22, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.getStraightCorners() ? 1 : 0;
        stmt.bindLong(23, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.getShopEnabled() ? 1 : 0;
        stmt.bindLong(24, _tmp_13);
        if (value.getShopLink() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getShopLink());
        }
        if (value.getShopLinkTitle() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getShopLinkTitle());
        }
        if (value.getShopLinkDescription() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getShopLinkDescription());
        }
      }
    };
  }

  @Override
  public void insertCircuit(final A1Circuit item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfA1Circuit.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public A1Circuit getCircuit(final String circuitCode) {
    final String _sql = "SELECT * FROM circuit WHERE circuitCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (circuitCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, circuitCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCircuitCode = CursorUtil.getColumnIndexOrThrow(_cursor, "circuitCode");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTermsURL = CursorUtil.getColumnIndexOrThrow(_cursor, "termsURL");
      final int _cursorIndexOfPrivacyURL = CursorUtil.getColumnIndexOrThrow(_cursor, "privacyURL");
      final int _cursorIndexOfTermsCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "termsCopy");
      final int _cursorIndexOfHighlightEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "highlightEventCode");
      final int _cursorIndexOfAppAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "appAlert");
      final int _cursorIndexOfMovieIds = CursorUtil.getColumnIndexOrThrow(_cursor, "movieIds");
      final int _cursorIndexOfMinsBeforeStart = CursorUtil.getColumnIndexOrThrow(_cursor, "minsBeforeStart");
      final int _cursorIndexOfLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty");
      final int _cursorIndexOfRequireTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "requireTelephone");
      final int _cursorIndexOfGiftCards = CursorUtil.getColumnIndexOrThrow(_cursor, "giftCards");
      final int _cursorIndexOfEnableLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "enableLogin");
      final int _cursorIndexOfForceLoginForOrders = CursorUtil.getColumnIndexOrThrow(_cursor, "forceLoginForOrders");
      final int _cursorIndexOfShowLoginOnStartup = CursorUtil.getColumnIndexOrThrow(_cursor, "showLoginOnStartup");
      final int _cursorIndexOfOptionalExtras = CursorUtil.getColumnIndexOrThrow(_cursor, "optionalExtras");
      final int _cursorIndexOfOptionalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "optionalCode");
      final int _cursorIndexOfRequireBillingDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "requireBillingDetails");
      final int _cursorIndexOfAlwaysApplyBookingFee = CursorUtil.getColumnIndexOrThrow(_cursor, "alwaysApplyBookingFee");
      final int _cursorIndexOfOverrideLastNameValidation = CursorUtil.getColumnIndexOrThrow(_cursor, "overrideLastNameValidation");
      final int _cursorIndexOfDoNotCheckURL = CursorUtil.getColumnIndexOrThrow(_cursor, "doNotCheckURL");
      final int _cursorIndexOfForceUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "forceUpdate");
      final int _cursorIndexOfStraightCorners = CursorUtil.getColumnIndexOrThrow(_cursor, "straightCorners");
      final int _cursorIndexOfShopEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "shopEnabled");
      final int _cursorIndexOfShopLink = CursorUtil.getColumnIndexOrThrow(_cursor, "shopLink");
      final int _cursorIndexOfShopLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "shopLinkTitle");
      final int _cursorIndexOfShopLinkDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shopLinkDescription");
      final A1Circuit _result;
      if(_cursor.moveToFirst()) {
        _result = new A1Circuit();
        final String _tmpCircuitCode;
        if (_cursor.isNull(_cursorIndexOfCircuitCode)) {
          _tmpCircuitCode = null;
        } else {
          _tmpCircuitCode = _cursor.getString(_cursorIndexOfCircuitCode);
        }
        _result.setCircuitCode(_tmpCircuitCode);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpTermsURL;
        if (_cursor.isNull(_cursorIndexOfTermsURL)) {
          _tmpTermsURL = null;
        } else {
          _tmpTermsURL = _cursor.getString(_cursorIndexOfTermsURL);
        }
        _result.setTermsURL(_tmpTermsURL);
        final String _tmpPrivacyURL;
        if (_cursor.isNull(_cursorIndexOfPrivacyURL)) {
          _tmpPrivacyURL = null;
        } else {
          _tmpPrivacyURL = _cursor.getString(_cursorIndexOfPrivacyURL);
        }
        _result.setPrivacyURL(_tmpPrivacyURL);
        final String _tmpTermsCopy;
        if (_cursor.isNull(_cursorIndexOfTermsCopy)) {
          _tmpTermsCopy = null;
        } else {
          _tmpTermsCopy = _cursor.getString(_cursorIndexOfTermsCopy);
        }
        _result.setTermsCopy(_tmpTermsCopy);
        final String _tmpHighlightEventCode;
        if (_cursor.isNull(_cursorIndexOfHighlightEventCode)) {
          _tmpHighlightEventCode = null;
        } else {
          _tmpHighlightEventCode = _cursor.getString(_cursorIndexOfHighlightEventCode);
        }
        _result.setHighlightEventCode(_tmpHighlightEventCode);
        final String _tmpAppAlert;
        if (_cursor.isNull(_cursorIndexOfAppAlert)) {
          _tmpAppAlert = null;
        } else {
          _tmpAppAlert = _cursor.getString(_cursorIndexOfAppAlert);
        }
        _result.setAppAlert(_tmpAppAlert);
        final String _tmpMovieIds;
        if (_cursor.isNull(_cursorIndexOfMovieIds)) {
          _tmpMovieIds = null;
        } else {
          _tmpMovieIds = _cursor.getString(_cursorIndexOfMovieIds);
        }
        _result.setMovieIds(_tmpMovieIds);
        final int _tmpMinsBeforeStart;
        _tmpMinsBeforeStart = _cursor.getInt(_cursorIndexOfMinsBeforeStart);
        _result.setMinsBeforeStart(_tmpMinsBeforeStart);
        final boolean _tmpLoyalty;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLoyalty);
        _tmpLoyalty = _tmp != 0;
        _result.setLoyalty(_tmpLoyalty);
        final boolean _tmpRequireTelephone;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRequireTelephone);
        _tmpRequireTelephone = _tmp_1 != 0;
        _result.setRequireTelephone(_tmpRequireTelephone);
        final boolean _tmpGiftCards;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfGiftCards);
        _tmpGiftCards = _tmp_2 != 0;
        _result.setGiftCards(_tmpGiftCards);
        final boolean _tmpEnableLogin;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfEnableLogin);
        _tmpEnableLogin = _tmp_3 != 0;
        _result.setEnableLogin(_tmpEnableLogin);
        final boolean _tmpForceLoginForOrders;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfForceLoginForOrders);
        _tmpForceLoginForOrders = _tmp_4 != 0;
        _result.setForceLoginForOrders(_tmpForceLoginForOrders);
        final boolean _tmpShowLoginOnStartup;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfShowLoginOnStartup);
        _tmpShowLoginOnStartup = _tmp_5 != 0;
        _result.setShowLoginOnStartup(_tmpShowLoginOnStartup);
        final boolean _tmpOptionalExtras;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfOptionalExtras);
        _tmpOptionalExtras = _tmp_6 != 0;
        _result.setOptionalExtras(_tmpOptionalExtras);
        final String _tmpOptionalCode;
        if (_cursor.isNull(_cursorIndexOfOptionalCode)) {
          _tmpOptionalCode = null;
        } else {
          _tmpOptionalCode = _cursor.getString(_cursorIndexOfOptionalCode);
        }
        _result.setOptionalCode(_tmpOptionalCode);
        final boolean _tmpRequireBillingDetails;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfRequireBillingDetails);
        _tmpRequireBillingDetails = _tmp_7 != 0;
        _result.setRequireBillingDetails(_tmpRequireBillingDetails);
        final boolean _tmpAlwaysApplyBookingFee;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAlwaysApplyBookingFee);
        _tmpAlwaysApplyBookingFee = _tmp_8 != 0;
        _result.setAlwaysApplyBookingFee(_tmpAlwaysApplyBookingFee);
        final boolean _tmpOverrideLastNameValidation;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfOverrideLastNameValidation);
        _tmpOverrideLastNameValidation = _tmp_9 != 0;
        _result.setOverrideLastNameValidation(_tmpOverrideLastNameValidation);
        final boolean _tmpDoNotCheckURL;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfDoNotCheckURL);
        _tmpDoNotCheckURL = _tmp_10 != 0;
        _result.setDoNotCheckURL(_tmpDoNotCheckURL);
        final boolean _tmpForceUpdate;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfForceUpdate);
        _tmpForceUpdate = _tmp_11 != 0;
        _result.setForceUpdate(_tmpForceUpdate);
        final boolean _tmpStraightCorners;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfStraightCorners);
        _tmpStraightCorners = _tmp_12 != 0;
        _result.setStraightCorners(_tmpStraightCorners);
        final boolean _tmpShopEnabled;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfShopEnabled);
        _tmpShopEnabled = _tmp_13 != 0;
        _result.setShopEnabled(_tmpShopEnabled);
        final String _tmpShopLink;
        if (_cursor.isNull(_cursorIndexOfShopLink)) {
          _tmpShopLink = null;
        } else {
          _tmpShopLink = _cursor.getString(_cursorIndexOfShopLink);
        }
        _result.setShopLink(_tmpShopLink);
        final String _tmpShopLinkTitle;
        if (_cursor.isNull(_cursorIndexOfShopLinkTitle)) {
          _tmpShopLinkTitle = null;
        } else {
          _tmpShopLinkTitle = _cursor.getString(_cursorIndexOfShopLinkTitle);
        }
        _result.setShopLinkTitle(_tmpShopLinkTitle);
        final String _tmpShopLinkDescription;
        if (_cursor.isNull(_cursorIndexOfShopLinkDescription)) {
          _tmpShopLinkDescription = null;
        } else {
          _tmpShopLinkDescription = _cursor.getString(_cursorIndexOfShopLinkDescription);
        }
        _result.setShopLinkDescription(_tmpShopLinkDescription);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
