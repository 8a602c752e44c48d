package fenvero.net.patronnew.databaseDaos;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import fenvero.net.patronnew.a1objects.A1TicketType;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.StringBuilder;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketTypeDao_Impl implements TicketTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<A1TicketType> __insertionAdapterOfA1TicketType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTicketTypes;

  public TicketTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfA1TicketType = new EntityInsertionAdapter<A1TicketType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ticketType` (`ticketTypeCode`,`seatCode`,`name`,`seatDescription`,`seatQty`,`minQty`,`price`,`neverApplyBookingFee`,`schemeCodes`,`schemeAccount`,`schemePoints`,`promoProvider`,`requiresValidation`,`requiresPaidTicket`,`overrideSingleTicket`,`customSortPriority`,`customSortTitle`,`groupCode`,`groupName`,`groupPriority`,`additionalInfoHeader`,`additionalInfoText`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, A1TicketType value) {
        if (value.getTicketTypeCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTicketTypeCode());
        }
        if (value.getSeatCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSeatCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getSeatDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSeatDescription());
        }
        stmt.bindLong(5, value.getSeatQty());
        stmt.bindLong(6, value.getMinQty());
        stmt.bindDouble(7, value.getPrice());
        final int _tmp;
        _tmp = value.getNeverApplyBookingFee() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getSchemeCodes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSchemeCodes());
        }
        stmt.bindLong(10, value.getSchemeAccount());
        stmt.bindLong(11, value.getSchemePoints());
        if (value.getPromoProvider() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPromoProvider());
        }
        final int _tmp_1;
        _tmp_1 = value.getRequiresValidation() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getRequiresPaidTicket() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getOverrideSingleTicket() ? 1 : 0;
        stmt.bindLong(15, _tmp_3);
        stmt.bindLong(16, value.getCustomSortPriority());
        if (value.getCustomSortTitle() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCustomSortTitle());
        }
        if (value.getGroupCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGroupCode());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getGroupName());
        }
        stmt.bindLong(20, value.getGroupPriority());
        if (value.getAdditionalInfoHeader() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getAdditionalInfoHeader());
        }
        if (value.getAdditionalInfoText() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getAdditionalInfoText());
        }
      }
    };
    this.__preparedStmtOfDeleteAllTicketTypes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ticketType";
        return _query;
      }
    };
  }

  @Override
  public void insertTicketType(final A1TicketType item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfA1TicketType.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllTicketTypes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllTicketTypes.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllTicketTypes.release(_stmt);
    }
  }

  @Override
  public A1TicketType getTicketTypeByCode(final String ticketTypeCode) {
    final String _sql = "SELECT * FROM ticketType WHERE ticketTypeCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (ticketTypeCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ticketTypeCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTicketTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketTypeCode");
      final int _cursorIndexOfSeatCode = CursorUtil.getColumnIndexOrThrow(_cursor, "seatCode");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSeatDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "seatDescription");
      final int _cursorIndexOfSeatQty = CursorUtil.getColumnIndexOrThrow(_cursor, "seatQty");
      final int _cursorIndexOfMinQty = CursorUtil.getColumnIndexOrThrow(_cursor, "minQty");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfNeverApplyBookingFee = CursorUtil.getColumnIndexOrThrow(_cursor, "neverApplyBookingFee");
      final int _cursorIndexOfSchemeCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "schemeCodes");
      final int _cursorIndexOfSchemeAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "schemeAccount");
      final int _cursorIndexOfSchemePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "schemePoints");
      final int _cursorIndexOfPromoProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "promoProvider");
      final int _cursorIndexOfRequiresValidation = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresValidation");
      final int _cursorIndexOfRequiresPaidTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresPaidTicket");
      final int _cursorIndexOfOverrideSingleTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "overrideSingleTicket");
      final int _cursorIndexOfCustomSortPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "customSortPriority");
      final int _cursorIndexOfCustomSortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "customSortTitle");
      final int _cursorIndexOfGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "groupCode");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfGroupPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPriority");
      final int _cursorIndexOfAdditionalInfoHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfoHeader");
      final int _cursorIndexOfAdditionalInfoText = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfoText");
      final A1TicketType _result;
      if(_cursor.moveToFirst()) {
        _result = new A1TicketType();
        final String _tmpTicketTypeCode;
        if (_cursor.isNull(_cursorIndexOfTicketTypeCode)) {
          _tmpTicketTypeCode = null;
        } else {
          _tmpTicketTypeCode = _cursor.getString(_cursorIndexOfTicketTypeCode);
        }
        _result.setTicketTypeCode(_tmpTicketTypeCode);
        final String _tmpSeatCode;
        if (_cursor.isNull(_cursorIndexOfSeatCode)) {
          _tmpSeatCode = null;
        } else {
          _tmpSeatCode = _cursor.getString(_cursorIndexOfSeatCode);
        }
        _result.setSeatCode(_tmpSeatCode);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpSeatDescription;
        if (_cursor.isNull(_cursorIndexOfSeatDescription)) {
          _tmpSeatDescription = null;
        } else {
          _tmpSeatDescription = _cursor.getString(_cursorIndexOfSeatDescription);
        }
        _result.setSeatDescription(_tmpSeatDescription);
        final int _tmpSeatQty;
        _tmpSeatQty = _cursor.getInt(_cursorIndexOfSeatQty);
        _result.setSeatQty(_tmpSeatQty);
        final int _tmpMinQty;
        _tmpMinQty = _cursor.getInt(_cursorIndexOfMinQty);
        _result.setMinQty(_tmpMinQty);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final boolean _tmpNeverApplyBookingFee;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNeverApplyBookingFee);
        _tmpNeverApplyBookingFee = _tmp != 0;
        _result.setNeverApplyBookingFee(_tmpNeverApplyBookingFee);
        final String _tmpSchemeCodes;
        if (_cursor.isNull(_cursorIndexOfSchemeCodes)) {
          _tmpSchemeCodes = null;
        } else {
          _tmpSchemeCodes = _cursor.getString(_cursorIndexOfSchemeCodes);
        }
        _result.setSchemeCodes(_tmpSchemeCodes);
        final int _tmpSchemeAccount;
        _tmpSchemeAccount = _cursor.getInt(_cursorIndexOfSchemeAccount);
        _result.setSchemeAccount(_tmpSchemeAccount);
        final int _tmpSchemePoints;
        _tmpSchemePoints = _cursor.getInt(_cursorIndexOfSchemePoints);
        _result.setSchemePoints(_tmpSchemePoints);
        final String _tmpPromoProvider;
        if (_cursor.isNull(_cursorIndexOfPromoProvider)) {
          _tmpPromoProvider = null;
        } else {
          _tmpPromoProvider = _cursor.getString(_cursorIndexOfPromoProvider);
        }
        _result.setPromoProvider(_tmpPromoProvider);
        final boolean _tmpRequiresValidation;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRequiresValidation);
        _tmpRequiresValidation = _tmp_1 != 0;
        _result.setRequiresValidation(_tmpRequiresValidation);
        final boolean _tmpRequiresPaidTicket;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRequiresPaidTicket);
        _tmpRequiresPaidTicket = _tmp_2 != 0;
        _result.setRequiresPaidTicket(_tmpRequiresPaidTicket);
        final boolean _tmpOverrideSingleTicket;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOverrideSingleTicket);
        _tmpOverrideSingleTicket = _tmp_3 != 0;
        _result.setOverrideSingleTicket(_tmpOverrideSingleTicket);
        final int _tmpCustomSortPriority;
        _tmpCustomSortPriority = _cursor.getInt(_cursorIndexOfCustomSortPriority);
        _result.setCustomSortPriority(_tmpCustomSortPriority);
        final String _tmpCustomSortTitle;
        if (_cursor.isNull(_cursorIndexOfCustomSortTitle)) {
          _tmpCustomSortTitle = null;
        } else {
          _tmpCustomSortTitle = _cursor.getString(_cursorIndexOfCustomSortTitle);
        }
        _result.setCustomSortTitle(_tmpCustomSortTitle);
        final String _tmpGroupCode;
        if (_cursor.isNull(_cursorIndexOfGroupCode)) {
          _tmpGroupCode = null;
        } else {
          _tmpGroupCode = _cursor.getString(_cursorIndexOfGroupCode);
        }
        _result.setGroupCode(_tmpGroupCode);
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        _result.setGroupName(_tmpGroupName);
        final int _tmpGroupPriority;
        _tmpGroupPriority = _cursor.getInt(_cursorIndexOfGroupPriority);
        _result.setGroupPriority(_tmpGroupPriority);
        final String _tmpAdditionalInfoHeader;
        if (_cursor.isNull(_cursorIndexOfAdditionalInfoHeader)) {
          _tmpAdditionalInfoHeader = null;
        } else {
          _tmpAdditionalInfoHeader = _cursor.getString(_cursorIndexOfAdditionalInfoHeader);
        }
        _result.setAdditionalInfoHeader(_tmpAdditionalInfoHeader);
        final String _tmpAdditionalInfoText;
        if (_cursor.isNull(_cursorIndexOfAdditionalInfoText)) {
          _tmpAdditionalInfoText = null;
        } else {
          _tmpAdditionalInfoText = _cursor.getString(_cursorIndexOfAdditionalInfoText);
        }
        _result.setAdditionalInfoText(_tmpAdditionalInfoText);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<A1TicketType> getTicketTypesByCodes(final List<String> ticketTypeCodes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM ticketType WHERE ticketTypeCode IN (");
    final int _inputSize = ticketTypeCodes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ticketTypeCodes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTicketTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketTypeCode");
      final int _cursorIndexOfSeatCode = CursorUtil.getColumnIndexOrThrow(_cursor, "seatCode");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSeatDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "seatDescription");
      final int _cursorIndexOfSeatQty = CursorUtil.getColumnIndexOrThrow(_cursor, "seatQty");
      final int _cursorIndexOfMinQty = CursorUtil.getColumnIndexOrThrow(_cursor, "minQty");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfNeverApplyBookingFee = CursorUtil.getColumnIndexOrThrow(_cursor, "neverApplyBookingFee");
      final int _cursorIndexOfSchemeCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "schemeCodes");
      final int _cursorIndexOfSchemeAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "schemeAccount");
      final int _cursorIndexOfSchemePoints = CursorUtil.getColumnIndexOrThrow(_cursor, "schemePoints");
      final int _cursorIndexOfPromoProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "promoProvider");
      final int _cursorIndexOfRequiresValidation = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresValidation");
      final int _cursorIndexOfRequiresPaidTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresPaidTicket");
      final int _cursorIndexOfOverrideSingleTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "overrideSingleTicket");
      final int _cursorIndexOfCustomSortPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "customSortPriority");
      final int _cursorIndexOfCustomSortTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "customSortTitle");
      final int _cursorIndexOfGroupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "groupCode");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfGroupPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPriority");
      final int _cursorIndexOfAdditionalInfoHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfoHeader");
      final int _cursorIndexOfAdditionalInfoText = CursorUtil.getColumnIndexOrThrow(_cursor, "additionalInfoText");
      final List<A1TicketType> _result = new ArrayList<A1TicketType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final A1TicketType _item_1;
        _item_1 = new A1TicketType();
        final String _tmpTicketTypeCode;
        if (_cursor.isNull(_cursorIndexOfTicketTypeCode)) {
          _tmpTicketTypeCode = null;
        } else {
          _tmpTicketTypeCode = _cursor.getString(_cursorIndexOfTicketTypeCode);
        }
        _item_1.setTicketTypeCode(_tmpTicketTypeCode);
        final String _tmpSeatCode;
        if (_cursor.isNull(_cursorIndexOfSeatCode)) {
          _tmpSeatCode = null;
        } else {
          _tmpSeatCode = _cursor.getString(_cursorIndexOfSeatCode);
        }
        _item_1.setSeatCode(_tmpSeatCode);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName);
        final String _tmpSeatDescription;
        if (_cursor.isNull(_cursorIndexOfSeatDescription)) {
          _tmpSeatDescription = null;
        } else {
          _tmpSeatDescription = _cursor.getString(_cursorIndexOfSeatDescription);
        }
        _item_1.setSeatDescription(_tmpSeatDescription);
        final int _tmpSeatQty;
        _tmpSeatQty = _cursor.getInt(_cursorIndexOfSeatQty);
        _item_1.setSeatQty(_tmpSeatQty);
        final int _tmpMinQty;
        _tmpMinQty = _cursor.getInt(_cursorIndexOfMinQty);
        _item_1.setMinQty(_tmpMinQty);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item_1.setPrice(_tmpPrice);
        final boolean _tmpNeverApplyBookingFee;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNeverApplyBookingFee);
        _tmpNeverApplyBookingFee = _tmp != 0;
        _item_1.setNeverApplyBookingFee(_tmpNeverApplyBookingFee);
        final String _tmpSchemeCodes;
        if (_cursor.isNull(_cursorIndexOfSchemeCodes)) {
          _tmpSchemeCodes = null;
        } else {
          _tmpSchemeCodes = _cursor.getString(_cursorIndexOfSchemeCodes);
        }
        _item_1.setSchemeCodes(_tmpSchemeCodes);
        final int _tmpSchemeAccount;
        _tmpSchemeAccount = _cursor.getInt(_cursorIndexOfSchemeAccount);
        _item_1.setSchemeAccount(_tmpSchemeAccount);
        final int _tmpSchemePoints;
        _tmpSchemePoints = _cursor.getInt(_cursorIndexOfSchemePoints);
        _item_1.setSchemePoints(_tmpSchemePoints);
        final String _tmpPromoProvider;
        if (_cursor.isNull(_cursorIndexOfPromoProvider)) {
          _tmpPromoProvider = null;
        } else {
          _tmpPromoProvider = _cursor.getString(_cursorIndexOfPromoProvider);
        }
        _item_1.setPromoProvider(_tmpPromoProvider);
        final boolean _tmpRequiresValidation;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfRequiresValidation);
        _tmpRequiresValidation = _tmp_1 != 0;
        _item_1.setRequiresValidation(_tmpRequiresValidation);
        final boolean _tmpRequiresPaidTicket;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRequiresPaidTicket);
        _tmpRequiresPaidTicket = _tmp_2 != 0;
        _item_1.setRequiresPaidTicket(_tmpRequiresPaidTicket);
        final boolean _tmpOverrideSingleTicket;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfOverrideSingleTicket);
        _tmpOverrideSingleTicket = _tmp_3 != 0;
        _item_1.setOverrideSingleTicket(_tmpOverrideSingleTicket);
        final int _tmpCustomSortPriority;
        _tmpCustomSortPriority = _cursor.getInt(_cursorIndexOfCustomSortPriority);
        _item_1.setCustomSortPriority(_tmpCustomSortPriority);
        final String _tmpCustomSortTitle;
        if (_cursor.isNull(_cursorIndexOfCustomSortTitle)) {
          _tmpCustomSortTitle = null;
        } else {
          _tmpCustomSortTitle = _cursor.getString(_cursorIndexOfCustomSortTitle);
        }
        _item_1.setCustomSortTitle(_tmpCustomSortTitle);
        final String _tmpGroupCode;
        if (_cursor.isNull(_cursorIndexOfGroupCode)) {
          _tmpGroupCode = null;
        } else {
          _tmpGroupCode = _cursor.getString(_cursorIndexOfGroupCode);
        }
        _item_1.setGroupCode(_tmpGroupCode);
        final String _tmpGroupName;
        if (_cursor.isNull(_cursorIndexOfGroupName)) {
          _tmpGroupName = null;
        } else {
          _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
        }
        _item_1.setGroupName(_tmpGroupName);
        final int _tmpGroupPriority;
        _tmpGroupPriority = _cursor.getInt(_cursorIndexOfGroupPriority);
        _item_1.setGroupPriority(_tmpGroupPriority);
        final String _tmpAdditionalInfoHeader;
        if (_cursor.isNull(_cursorIndexOfAdditionalInfoHeader)) {
          _tmpAdditionalInfoHeader = null;
        } else {
          _tmpAdditionalInfoHeader = _cursor.getString(_cursorIndexOfAdditionalInfoHeader);
        }
        _item_1.setAdditionalInfoHeader(_tmpAdditionalInfoHeader);
        final String _tmpAdditionalInfoText;
        if (_cursor.isNull(_cursorIndexOfAdditionalInfoText)) {
          _tmpAdditionalInfoText = null;
        } else {
          _tmpAdditionalInfoText = _cursor.getString(_cursorIndexOfAdditionalInfoText);
        }
        _item_1.setAdditionalInfoText(_tmpAdditionalInfoText);
        _result.add(_item_1);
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
