package fenvero.net.patronnew.databaseDaos;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import fenvero.net.patronnew.a1objects.A1LoyaltyCard;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class LoyaltyCardDao_Impl implements LoyaltyCardDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<A1LoyaltyCard> __insertionAdapterOfA1LoyaltyCard;

  private final EntityDeletionOrUpdateAdapter<A1LoyaltyCard> __deletionAdapterOfA1LoyaltyCard;

  private final EntityDeletionOrUpdateAdapter<A1LoyaltyCard> __updateAdapterOfA1LoyaltyCard;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUnvalidatedCards;

  public LoyaltyCardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfA1LoyaltyCard = new EntityInsertionAdapter<A1LoyaltyCard>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `loyaltyCard` (`defaultCard`,`expired`,`mainAccount`,`neverExpires`,`points`,`cardNumber`,`validationParam`,`schemeCode`,`expiryDate`,`renewalDate`,`customerCode`,`lastName`,`isValidated`,`cashValue`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, A1LoyaltyCard value) {
        final int _tmp;
        _tmp = value.getDefaultCard() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getExpired() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getMainAccount() ? 1 : 0;
        stmt.bindLong(3, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getNeverExpires() ? 1 : 0;
        stmt.bindLong(4, _tmp_3);
        stmt.bindLong(5, value.getPoints());
        if (value.getCardNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCardNumber());
        }
        if (value.getValidationParam() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getValidationParam());
        }
        if (value.getSchemeCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSchemeCode());
        }
        if (value.getExpiryDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExpiryDate());
        }
        if (value.getRenewalDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRenewalDate());
        }
        if (value.getCustomerCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCustomerCode());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLastName());
        }
        final int _tmp_4;
        _tmp_4 = value.isValidated() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        stmt.bindLong(14, value.getCashValue());
      }
    };
    this.__deletionAdapterOfA1LoyaltyCard = new EntityDeletionOrUpdateAdapter<A1LoyaltyCard>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `loyaltyCard` WHERE `cardNumber` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, A1LoyaltyCard value) {
        if (value.getCardNumber() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCardNumber());
        }
      }
    };
    this.__updateAdapterOfA1LoyaltyCard = new EntityDeletionOrUpdateAdapter<A1LoyaltyCard>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `loyaltyCard` SET `defaultCard` = ?,`expired` = ?,`mainAccount` = ?,`neverExpires` = ?,`points` = ?,`cardNumber` = ?,`validationParam` = ?,`schemeCode` = ?,`expiryDate` = ?,`renewalDate` = ?,`customerCode` = ?,`lastName` = ?,`isValidated` = ?,`cashValue` = ? WHERE `cardNumber` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, A1LoyaltyCard value) {
        final int _tmp;
        _tmp = value.getDefaultCard() ? 1 : 0;
        stmt.bindLong(1, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getExpired() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getMainAccount() ? 1 : 0;
        stmt.bindLong(3, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getNeverExpires() ? 1 : 0;
        stmt.bindLong(4, _tmp_3);
        stmt.bindLong(5, value.getPoints());
        if (value.getCardNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCardNumber());
        }
        if (value.getValidationParam() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getValidationParam());
        }
        if (value.getSchemeCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSchemeCode());
        }
        if (value.getExpiryDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExpiryDate());
        }
        if (value.getRenewalDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRenewalDate());
        }
        if (value.getCustomerCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCustomerCode());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLastName());
        }
        final int _tmp_4;
        _tmp_4 = value.isValidated() ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        stmt.bindLong(14, value.getCashValue());
        if (value.getCardNumber() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getCardNumber());
        }
      }
    };
    this.__preparedStmtOfDeleteUnvalidatedCards = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM loyaltyCard WHERE cardNumber = ? AND isValidated = 0";
        return _query;
      }
    };
  }

  @Override
  public void insertLoyaltyCard(final A1LoyaltyCard item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfA1LoyaltyCard.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteLoyaltyCard(final A1LoyaltyCard item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfA1LoyaltyCard.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLoyaltyCard(final A1LoyaltyCard item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfA1LoyaltyCard.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUnvalidatedCards(final String cardNumber) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUnvalidatedCards.acquire();
    int _argIndex = 1;
    if (cardNumber == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, cardNumber);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteUnvalidatedCards.release(_stmt);
    }
  }

  @Override
  public List<A1LoyaltyCard> getAllLoyaltyCards() {
    final String _sql = "SELECT * FROM loyaltyCard";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDefaultCard = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultCard");
      final int _cursorIndexOfExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "expired");
      final int _cursorIndexOfMainAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "mainAccount");
      final int _cursorIndexOfNeverExpires = CursorUtil.getColumnIndexOrThrow(_cursor, "neverExpires");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
      final int _cursorIndexOfCardNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "cardNumber");
      final int _cursorIndexOfValidationParam = CursorUtil.getColumnIndexOrThrow(_cursor, "validationParam");
      final int _cursorIndexOfSchemeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "schemeCode");
      final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
      final int _cursorIndexOfRenewalDate = CursorUtil.getColumnIndexOrThrow(_cursor, "renewalDate");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfIsValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "isValidated");
      final int _cursorIndexOfCashValue = CursorUtil.getColumnIndexOrThrow(_cursor, "cashValue");
      final List<A1LoyaltyCard> _result = new ArrayList<A1LoyaltyCard>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final A1LoyaltyCard _item;
        _item = new A1LoyaltyCard();
        final boolean _tmpDefaultCard;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDefaultCard);
        _tmpDefaultCard = _tmp != 0;
        _item.setDefaultCard(_tmpDefaultCard);
        final boolean _tmpExpired;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfExpired);
        _tmpExpired = _tmp_1 != 0;
        _item.setExpired(_tmpExpired);
        final boolean _tmpMainAccount;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfMainAccount);
        _tmpMainAccount = _tmp_2 != 0;
        _item.setMainAccount(_tmpMainAccount);
        final boolean _tmpNeverExpires;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfNeverExpires);
        _tmpNeverExpires = _tmp_3 != 0;
        _item.setNeverExpires(_tmpNeverExpires);
        final int _tmpPoints;
        _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
        _item.setPoints(_tmpPoints);
        final String _tmpCardNumber;
        if (_cursor.isNull(_cursorIndexOfCardNumber)) {
          _tmpCardNumber = null;
        } else {
          _tmpCardNumber = _cursor.getString(_cursorIndexOfCardNumber);
        }
        _item.setCardNumber(_tmpCardNumber);
        final String _tmpValidationParam;
        if (_cursor.isNull(_cursorIndexOfValidationParam)) {
          _tmpValidationParam = null;
        } else {
          _tmpValidationParam = _cursor.getString(_cursorIndexOfValidationParam);
        }
        _item.setValidationParam(_tmpValidationParam);
        final String _tmpSchemeCode;
        if (_cursor.isNull(_cursorIndexOfSchemeCode)) {
          _tmpSchemeCode = null;
        } else {
          _tmpSchemeCode = _cursor.getString(_cursorIndexOfSchemeCode);
        }
        _item.setSchemeCode(_tmpSchemeCode);
        final String _tmpExpiryDate;
        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
          _tmpExpiryDate = null;
        } else {
          _tmpExpiryDate = _cursor.getString(_cursorIndexOfExpiryDate);
        }
        _item.setExpiryDate(_tmpExpiryDate);
        final String _tmpRenewalDate;
        if (_cursor.isNull(_cursorIndexOfRenewalDate)) {
          _tmpRenewalDate = null;
        } else {
          _tmpRenewalDate = _cursor.getString(_cursorIndexOfRenewalDate);
        }
        _item.setRenewalDate(_tmpRenewalDate);
        final String _tmpCustomerCode;
        if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
          _tmpCustomerCode = null;
        } else {
          _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        }
        _item.setCustomerCode(_tmpCustomerCode);
        final String _tmpLastName;
        if (_cursor.isNull(_cursorIndexOfLastName)) {
          _tmpLastName = null;
        } else {
          _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        }
        _item.setLastName(_tmpLastName);
        final boolean _tmpIsValidated;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsValidated);
        _tmpIsValidated = _tmp_4 != 0;
        _item.setValidated(_tmpIsValidated);
        final int _tmpCashValue;
        _tmpCashValue = _cursor.getInt(_cursorIndexOfCashValue);
        _item.setCashValue(_tmpCashValue);
        _result.add(_item);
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
