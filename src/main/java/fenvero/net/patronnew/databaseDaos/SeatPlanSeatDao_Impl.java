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
import fenvero.net.patronnew.a1objects.A1SeatPlanSeat;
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
public final class SeatPlanSeatDao_Impl implements SeatPlanSeatDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<A1SeatPlanSeat> __insertionAdapterOfA1SeatPlanSeat;

  private final EntityDeletionOrUpdateAdapter<A1SeatPlanSeat> __updateAdapterOfA1SeatPlanSeat;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSeatPlanSeats;

  public SeatPlanSeatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfA1SeatPlanSeat = new EntityInsertionAdapter<A1SeatPlanSeat>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `seatPlanSeat` (`seatID`,`rowID`,`columnID`,`rowLabel`,`columnLabel`,`priceArea`,`isAvailable`,`isLeftEdge`,`rightLinked`,`restricted`,`wheelchair`,`seatIndex`,`seatPlanID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, A1SeatPlanSeat value) {
        stmt.bindLong(1, value.getSeatID());
        stmt.bindLong(2, value.getRowID());
        stmt.bindLong(3, value.getColumnID());
        if (value.getRowLabel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRowLabel());
        }
        if (value.getColumnLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColumnLabel());
        }
        if (value.getPriceArea() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPriceArea());
        }
        final int _tmp;
        _tmp = value.isAvailable() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isLeftEdge() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getRightLinked() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getRestricted() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getWheelchair() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        stmt.bindLong(12, value.getSeatIndex());
        if (value.getSeatPlanID() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSeatPlanID());
        }
      }
    };
    this.__updateAdapterOfA1SeatPlanSeat = new EntityDeletionOrUpdateAdapter<A1SeatPlanSeat>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `seatPlanSeat` SET `seatID` = ?,`rowID` = ?,`columnID` = ?,`rowLabel` = ?,`columnLabel` = ?,`priceArea` = ?,`isAvailable` = ?,`isLeftEdge` = ?,`rightLinked` = ?,`restricted` = ?,`wheelchair` = ?,`seatIndex` = ?,`seatPlanID` = ? WHERE `seatPlanID` = ? AND `seatIndex` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, A1SeatPlanSeat value) {
        stmt.bindLong(1, value.getSeatID());
        stmt.bindLong(2, value.getRowID());
        stmt.bindLong(3, value.getColumnID());
        if (value.getRowLabel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRowLabel());
        }
        if (value.getColumnLabel() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getColumnLabel());
        }
        if (value.getPriceArea() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPriceArea());
        }
        final int _tmp;
        _tmp = value.isAvailable() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isLeftEdge() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getRightLinked() ? 1 : 0;
        stmt.bindLong(9, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getRestricted() ? 1 : 0;
        stmt.bindLong(10, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getWheelchair() ? 1 : 0;
        stmt.bindLong(11, _tmp_4);
        stmt.bindLong(12, value.getSeatIndex());
        if (value.getSeatPlanID() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSeatPlanID());
        }
        if (value.getSeatPlanID() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSeatPlanID());
        }
        stmt.bindLong(15, value.getSeatIndex());
      }
    };
    this.__preparedStmtOfDeleteAllSeatPlanSeats = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM seatPlanSeat";
        return _query;
      }
    };
  }

  @Override
  public void insertSeatPlanSeat(final A1SeatPlanSeat item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfA1SeatPlanSeat.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSeatPlanSeat(final A1SeatPlanSeat item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfA1SeatPlanSeat.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSeatPlanSeats() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSeatPlanSeats.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSeatPlanSeats.release(_stmt);
    }
  }

  @Override
  public List<A1SeatPlanSeat> getSeatsBySeatPlanID(final String seatPlanID) {
    final String _sql = "SELECT * FROM seatPlanSeat WHERE seatPlanID = ? ORDER BY seatIndex";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (seatPlanID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seatPlanID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeatID = CursorUtil.getColumnIndexOrThrow(_cursor, "seatID");
      final int _cursorIndexOfRowID = CursorUtil.getColumnIndexOrThrow(_cursor, "rowID");
      final int _cursorIndexOfColumnID = CursorUtil.getColumnIndexOrThrow(_cursor, "columnID");
      final int _cursorIndexOfRowLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "rowLabel");
      final int _cursorIndexOfColumnLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "columnLabel");
      final int _cursorIndexOfPriceArea = CursorUtil.getColumnIndexOrThrow(_cursor, "priceArea");
      final int _cursorIndexOfIsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable");
      final int _cursorIndexOfIsLeftEdge = CursorUtil.getColumnIndexOrThrow(_cursor, "isLeftEdge");
      final int _cursorIndexOfRightLinked = CursorUtil.getColumnIndexOrThrow(_cursor, "rightLinked");
      final int _cursorIndexOfRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "restricted");
      final int _cursorIndexOfWheelchair = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelchair");
      final int _cursorIndexOfSeatIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "seatIndex");
      final int _cursorIndexOfSeatPlanID = CursorUtil.getColumnIndexOrThrow(_cursor, "seatPlanID");
      final List<A1SeatPlanSeat> _result = new ArrayList<A1SeatPlanSeat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final A1SeatPlanSeat _item;
        _item = new A1SeatPlanSeat();
        final int _tmpSeatID;
        _tmpSeatID = _cursor.getInt(_cursorIndexOfSeatID);
        _item.setSeatID(_tmpSeatID);
        final int _tmpRowID;
        _tmpRowID = _cursor.getInt(_cursorIndexOfRowID);
        _item.setRowID(_tmpRowID);
        final int _tmpColumnID;
        _tmpColumnID = _cursor.getInt(_cursorIndexOfColumnID);
        _item.setColumnID(_tmpColumnID);
        final String _tmpRowLabel;
        if (_cursor.isNull(_cursorIndexOfRowLabel)) {
          _tmpRowLabel = null;
        } else {
          _tmpRowLabel = _cursor.getString(_cursorIndexOfRowLabel);
        }
        _item.setRowLabel(_tmpRowLabel);
        final String _tmpColumnLabel;
        if (_cursor.isNull(_cursorIndexOfColumnLabel)) {
          _tmpColumnLabel = null;
        } else {
          _tmpColumnLabel = _cursor.getString(_cursorIndexOfColumnLabel);
        }
        _item.setColumnLabel(_tmpColumnLabel);
        final String _tmpPriceArea;
        if (_cursor.isNull(_cursorIndexOfPriceArea)) {
          _tmpPriceArea = null;
        } else {
          _tmpPriceArea = _cursor.getString(_cursorIndexOfPriceArea);
        }
        _item.setPriceArea(_tmpPriceArea);
        final boolean _tmpIsAvailable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAvailable);
        _tmpIsAvailable = _tmp != 0;
        _item.setAvailable(_tmpIsAvailable);
        final boolean _tmpIsLeftEdge;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsLeftEdge);
        _tmpIsLeftEdge = _tmp_1 != 0;
        _item.setLeftEdge(_tmpIsLeftEdge);
        final boolean _tmpRightLinked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRightLinked);
        _tmpRightLinked = _tmp_2 != 0;
        _item.setRightLinked(_tmpRightLinked);
        final boolean _tmpRestricted;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfRestricted);
        _tmpRestricted = _tmp_3 != 0;
        _item.setRestricted(_tmpRestricted);
        final boolean _tmpWheelchair;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfWheelchair);
        _tmpWheelchair = _tmp_4 != 0;
        _item.setWheelchair(_tmpWheelchair);
        final int _tmpSeatIndex;
        _tmpSeatIndex = _cursor.getInt(_cursorIndexOfSeatIndex);
        _item.setSeatIndex(_tmpSeatIndex);
        final String _tmpSeatPlanID;
        if (_cursor.isNull(_cursorIndexOfSeatPlanID)) {
          _tmpSeatPlanID = null;
        } else {
          _tmpSeatPlanID = _cursor.getString(_cursorIndexOfSeatPlanID);
        }
        _item.setSeatPlanID(_tmpSeatPlanID);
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
