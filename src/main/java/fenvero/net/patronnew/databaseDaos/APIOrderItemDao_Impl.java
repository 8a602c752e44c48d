package fenvero.net.patronnew.databaseDaos;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import fenvero.net.patronnew.a1objects.APIOrderItem;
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
public final class APIOrderItemDao_Impl implements APIOrderItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<APIOrderItem> __insertionAdapterOfAPIOrderItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOrderItems;

  public APIOrderItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAPIOrderItem = new EntityInsertionAdapter<APIOrderItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `apiorderitem` (`id`,`audit`,`name`,`eventCode`,`perfCode`,`itemType`,`value`,`seats`,`quantity`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, APIOrderItem value) {
        stmt.bindLong(1, value.getId());
        if (value.getAudit() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAudit());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getEventCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventCode());
        }
        if (value.getPerfCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPerfCode());
        }
        stmt.bindLong(6, value.getItemType());
        stmt.bindLong(7, value.getValue());
        if (value.getSeats() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSeats());
        }
        stmt.bindLong(9, value.getQuantity());
      }
    };
    this.__preparedStmtOfDeleteOrderItems = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM apiorderitem";
        return _query;
      }
    };
  }

  @Override
  public long insertOrderItem(final APIOrderItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfAPIOrderItem.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOrderItems() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderItems.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOrderItems.release(_stmt);
    }
  }

  @Override
  public List<APIOrderItem> getOrderItems(final String audit) {
    final String _sql = "SELECT * FROM apiorderitem WHERE audit = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (audit == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, audit);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAudit = CursorUtil.getColumnIndexOrThrow(_cursor, "audit");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCode");
      final int _cursorIndexOfPerfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "perfCode");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "seats");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final List<APIOrderItem> _result = new ArrayList<APIOrderItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final APIOrderItem _item;
        _item = new APIOrderItem();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAudit;
        if (_cursor.isNull(_cursorIndexOfAudit)) {
          _tmpAudit = null;
        } else {
          _tmpAudit = _cursor.getString(_cursorIndexOfAudit);
        }
        _item.setAudit(_tmpAudit);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpEventCode;
        if (_cursor.isNull(_cursorIndexOfEventCode)) {
          _tmpEventCode = null;
        } else {
          _tmpEventCode = _cursor.getString(_cursorIndexOfEventCode);
        }
        _item.setEventCode(_tmpEventCode);
        final String _tmpPerfCode;
        if (_cursor.isNull(_cursorIndexOfPerfCode)) {
          _tmpPerfCode = null;
        } else {
          _tmpPerfCode = _cursor.getString(_cursorIndexOfPerfCode);
        }
        _item.setPerfCode(_tmpPerfCode);
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        _item.setItemType(_tmpItemType);
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        _item.setValue(_tmpValue);
        final String _tmpSeats;
        if (_cursor.isNull(_cursorIndexOfSeats)) {
          _tmpSeats = null;
        } else {
          _tmpSeats = _cursor.getString(_cursorIndexOfSeats);
        }
        _item.setSeats(_tmpSeats);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public APIOrderItem getOrderItem(final long id) {
    final String _sql = "SELECT * FROM apiorderitem WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAudit = CursorUtil.getColumnIndexOrThrow(_cursor, "audit");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEventCode = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCode");
      final int _cursorIndexOfPerfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "perfCode");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "seats");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final APIOrderItem _result;
      if(_cursor.moveToFirst()) {
        _result = new APIOrderItem();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpAudit;
        if (_cursor.isNull(_cursorIndexOfAudit)) {
          _tmpAudit = null;
        } else {
          _tmpAudit = _cursor.getString(_cursorIndexOfAudit);
        }
        _result.setAudit(_tmpAudit);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpEventCode;
        if (_cursor.isNull(_cursorIndexOfEventCode)) {
          _tmpEventCode = null;
        } else {
          _tmpEventCode = _cursor.getString(_cursorIndexOfEventCode);
        }
        _result.setEventCode(_tmpEventCode);
        final String _tmpPerfCode;
        if (_cursor.isNull(_cursorIndexOfPerfCode)) {
          _tmpPerfCode = null;
        } else {
          _tmpPerfCode = _cursor.getString(_cursorIndexOfPerfCode);
        }
        _result.setPerfCode(_tmpPerfCode);
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        _result.setItemType(_tmpItemType);
        final int _tmpValue;
        _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        _result.setValue(_tmpValue);
        final String _tmpSeats;
        if (_cursor.isNull(_cursorIndexOfSeats)) {
          _tmpSeats = null;
        } else {
          _tmpSeats = _cursor.getString(_cursorIndexOfSeats);
        }
        _result.setSeats(_tmpSeats);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _result.setQuantity(_tmpQuantity);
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
