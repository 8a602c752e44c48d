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
import fenvero.net.patronnew.a1objects.A1SeatType;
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
public final class SeatTypeDao_Impl implements SeatTypeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<A1SeatType> __insertionAdapterOfA1SeatType;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSeatTypes;

  public SeatTypeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfA1SeatType = new EntityInsertionAdapter<A1SeatType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `seatType` (`seatTypeCode`,`seatTypeDescription`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, A1SeatType value) {
        if (value.getSeatTypeCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSeatTypeCode());
        }
        if (value.getSeatTypeDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSeatTypeDescription());
        }
      }
    };
    this.__preparedStmtOfDeleteAllSeatTypes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM seatType";
        return _query;
      }
    };
  }

  @Override
  public void insertSeatType(final A1SeatType item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfA1SeatType.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSeatTypes() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSeatTypes.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSeatTypes.release(_stmt);
    }
  }

  @Override
  public List<A1SeatType> getSeatTypeByPerformance(final List<String> seatTypeCodes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM seatType WHERE seatTypeCode IN (");
    final int _inputSize = seatTypeCodes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : seatTypeCodes) {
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
      final int _cursorIndexOfSeatTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "seatTypeCode");
      final int _cursorIndexOfSeatTypeDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "seatTypeDescription");
      final List<A1SeatType> _result = new ArrayList<A1SeatType>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final A1SeatType _item_1;
        _item_1 = new A1SeatType();
        final String _tmpSeatTypeCode;
        if (_cursor.isNull(_cursorIndexOfSeatTypeCode)) {
          _tmpSeatTypeCode = null;
        } else {
          _tmpSeatTypeCode = _cursor.getString(_cursorIndexOfSeatTypeCode);
        }
        _item_1.setSeatTypeCode(_tmpSeatTypeCode);
        final String _tmpSeatTypeDescription;
        if (_cursor.isNull(_cursorIndexOfSeatTypeDescription)) {
          _tmpSeatTypeDescription = null;
        } else {
          _tmpSeatTypeDescription = _cursor.getString(_cursorIndexOfSeatTypeDescription);
        }
        _item_1.setSeatTypeDescription(_tmpSeatTypeDescription);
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
