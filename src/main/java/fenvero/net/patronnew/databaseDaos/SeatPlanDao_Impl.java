package fenvero.net.patronnew.databaseDaos;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import fenvero.net.patronnew.a1objects.A1SeatPlan;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class SeatPlanDao_Impl implements SeatPlanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<A1SeatPlan> __insertionAdapterOfA1SeatPlan;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSeatPlans;

  public SeatPlanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfA1SeatPlan = new EntityInsertionAdapter<A1SeatPlan>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `seatPlan` (`seatPlanCode`,`planStr`,`totalColumns`,`totalRows`,`seatSize`,`performanceCode`,`newSelectedSeats`,`screenTop`,`allowSingles`,`allowSplitSofas`,`hasSofas`,`hasLinkedSeats`,`hasRestrictedSeats`,`hasWheelchairSeats`,`lastSeatWasRightLinked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, A1SeatPlan value) {
        if (value.getSeatPlanCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSeatPlanCode());
        }
        if (value.getPlanStr() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPlanStr());
        }
        stmt.bindLong(3, value.getTotalColumns());
        stmt.bindLong(4, value.getTotalRows());
        stmt.bindLong(5, value.getSeatSize());
        if (value.getPerformanceCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPerformanceCode());
        }
        if (value.getNewSelectedSeats() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNewSelectedSeats());
        }
        final int _tmp;
        _tmp = value.getScreenTop() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAllowSingles() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getAllowSplitSofas() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getHasSofas() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getHasLinkedSeats() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getHasRestrictedSeats() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getHasWheelchairSeats() ? 1 : 0;
        stmt.bindLong(14, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getLastSeatWasRightLinked() ? 1 : 0;
        stmt.bindLong(15, _tmp_7);
      }
    };
    this.__preparedStmtOfDeleteAllSeatPlans = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM seatPlan";
        return _query;
      }
    };
  }

  @Override
  public void insertSeatPlan(final A1SeatPlan item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfA1SeatPlan.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSeatPlans() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSeatPlans.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSeatPlans.release(_stmt);
    }
  }

  @Override
  public A1SeatPlan getPlanByID(final String planID) {
    final String _sql = "SELECT * FROM seatPlan WHERE seatPlanCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (planID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, planID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeatPlanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "seatPlanCode");
      final int _cursorIndexOfPlanStr = CursorUtil.getColumnIndexOrThrow(_cursor, "planStr");
      final int _cursorIndexOfTotalColumns = CursorUtil.getColumnIndexOrThrow(_cursor, "totalColumns");
      final int _cursorIndexOfTotalRows = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRows");
      final int _cursorIndexOfSeatSize = CursorUtil.getColumnIndexOrThrow(_cursor, "seatSize");
      final int _cursorIndexOfPerformanceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "performanceCode");
      final int _cursorIndexOfNewSelectedSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "newSelectedSeats");
      final int _cursorIndexOfScreenTop = CursorUtil.getColumnIndexOrThrow(_cursor, "screenTop");
      final int _cursorIndexOfAllowSingles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSingles");
      final int _cursorIndexOfAllowSplitSofas = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSplitSofas");
      final int _cursorIndexOfHasSofas = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSofas");
      final int _cursorIndexOfHasLinkedSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLinkedSeats");
      final int _cursorIndexOfHasRestrictedSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRestrictedSeats");
      final int _cursorIndexOfHasWheelchairSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "hasWheelchairSeats");
      final int _cursorIndexOfLastSeatWasRightLinked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeatWasRightLinked");
      final A1SeatPlan _result;
      if(_cursor.moveToFirst()) {
        _result = new A1SeatPlan();
        final String _tmpSeatPlanCode;
        if (_cursor.isNull(_cursorIndexOfSeatPlanCode)) {
          _tmpSeatPlanCode = null;
        } else {
          _tmpSeatPlanCode = _cursor.getString(_cursorIndexOfSeatPlanCode);
        }
        _result.setSeatPlanCode(_tmpSeatPlanCode);
        final String _tmpPlanStr;
        if (_cursor.isNull(_cursorIndexOfPlanStr)) {
          _tmpPlanStr = null;
        } else {
          _tmpPlanStr = _cursor.getString(_cursorIndexOfPlanStr);
        }
        _result.setPlanStr(_tmpPlanStr);
        final int _tmpTotalColumns;
        _tmpTotalColumns = _cursor.getInt(_cursorIndexOfTotalColumns);
        _result.setTotalColumns(_tmpTotalColumns);
        final int _tmpTotalRows;
        _tmpTotalRows = _cursor.getInt(_cursorIndexOfTotalRows);
        _result.setTotalRows(_tmpTotalRows);
        final int _tmpSeatSize;
        _tmpSeatSize = _cursor.getInt(_cursorIndexOfSeatSize);
        _result.setSeatSize(_tmpSeatSize);
        final String _tmpPerformanceCode;
        if (_cursor.isNull(_cursorIndexOfPerformanceCode)) {
          _tmpPerformanceCode = null;
        } else {
          _tmpPerformanceCode = _cursor.getString(_cursorIndexOfPerformanceCode);
        }
        _result.setPerformanceCode(_tmpPerformanceCode);
        final String _tmpNewSelectedSeats;
        if (_cursor.isNull(_cursorIndexOfNewSelectedSeats)) {
          _tmpNewSelectedSeats = null;
        } else {
          _tmpNewSelectedSeats = _cursor.getString(_cursorIndexOfNewSelectedSeats);
        }
        _result.setNewSelectedSeats(_tmpNewSelectedSeats);
        final boolean _tmpScreenTop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfScreenTop);
        _tmpScreenTop = _tmp != 0;
        _result.setScreenTop(_tmpScreenTop);
        final boolean _tmpAllowSingles;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAllowSingles);
        _tmpAllowSingles = _tmp_1 != 0;
        _result.setAllowSingles(_tmpAllowSingles);
        final boolean _tmpAllowSplitSofas;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAllowSplitSofas);
        _tmpAllowSplitSofas = _tmp_2 != 0;
        _result.setAllowSplitSofas(_tmpAllowSplitSofas);
        final boolean _tmpHasSofas;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasSofas);
        _tmpHasSofas = _tmp_3 != 0;
        _result.setHasSofas(_tmpHasSofas);
        final boolean _tmpHasLinkedSeats;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasLinkedSeats);
        _tmpHasLinkedSeats = _tmp_4 != 0;
        _result.setHasLinkedSeats(_tmpHasLinkedSeats);
        final boolean _tmpHasRestrictedSeats;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasRestrictedSeats);
        _tmpHasRestrictedSeats = _tmp_5 != 0;
        _result.setHasRestrictedSeats(_tmpHasRestrictedSeats);
        final boolean _tmpHasWheelchairSeats;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasWheelchairSeats);
        _tmpHasWheelchairSeats = _tmp_6 != 0;
        _result.setHasWheelchairSeats(_tmpHasWheelchairSeats);
        final boolean _tmpLastSeatWasRightLinked;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfLastSeatWasRightLinked);
        _tmpLastSeatWasRightLinked = _tmp_7 != 0;
        _result.setLastSeatWasRightLinked(_tmpLastSeatWasRightLinked);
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
  public A1SeatPlan getPlanByPerformance(final String performanceID) {
    final String _sql = "SELECT * FROM seatPlan WHERE performanceCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (performanceID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, performanceID);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSeatPlanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "seatPlanCode");
      final int _cursorIndexOfPlanStr = CursorUtil.getColumnIndexOrThrow(_cursor, "planStr");
      final int _cursorIndexOfTotalColumns = CursorUtil.getColumnIndexOrThrow(_cursor, "totalColumns");
      final int _cursorIndexOfTotalRows = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRows");
      final int _cursorIndexOfSeatSize = CursorUtil.getColumnIndexOrThrow(_cursor, "seatSize");
      final int _cursorIndexOfPerformanceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "performanceCode");
      final int _cursorIndexOfNewSelectedSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "newSelectedSeats");
      final int _cursorIndexOfScreenTop = CursorUtil.getColumnIndexOrThrow(_cursor, "screenTop");
      final int _cursorIndexOfAllowSingles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSingles");
      final int _cursorIndexOfAllowSplitSofas = CursorUtil.getColumnIndexOrThrow(_cursor, "allowSplitSofas");
      final int _cursorIndexOfHasSofas = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSofas");
      final int _cursorIndexOfHasLinkedSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "hasLinkedSeats");
      final int _cursorIndexOfHasRestrictedSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRestrictedSeats");
      final int _cursorIndexOfHasWheelchairSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "hasWheelchairSeats");
      final int _cursorIndexOfLastSeatWasRightLinked = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSeatWasRightLinked");
      final A1SeatPlan _result;
      if(_cursor.moveToFirst()) {
        _result = new A1SeatPlan();
        final String _tmpSeatPlanCode;
        if (_cursor.isNull(_cursorIndexOfSeatPlanCode)) {
          _tmpSeatPlanCode = null;
        } else {
          _tmpSeatPlanCode = _cursor.getString(_cursorIndexOfSeatPlanCode);
        }
        _result.setSeatPlanCode(_tmpSeatPlanCode);
        final String _tmpPlanStr;
        if (_cursor.isNull(_cursorIndexOfPlanStr)) {
          _tmpPlanStr = null;
        } else {
          _tmpPlanStr = _cursor.getString(_cursorIndexOfPlanStr);
        }
        _result.setPlanStr(_tmpPlanStr);
        final int _tmpTotalColumns;
        _tmpTotalColumns = _cursor.getInt(_cursorIndexOfTotalColumns);
        _result.setTotalColumns(_tmpTotalColumns);
        final int _tmpTotalRows;
        _tmpTotalRows = _cursor.getInt(_cursorIndexOfTotalRows);
        _result.setTotalRows(_tmpTotalRows);
        final int _tmpSeatSize;
        _tmpSeatSize = _cursor.getInt(_cursorIndexOfSeatSize);
        _result.setSeatSize(_tmpSeatSize);
        final String _tmpPerformanceCode;
        if (_cursor.isNull(_cursorIndexOfPerformanceCode)) {
          _tmpPerformanceCode = null;
        } else {
          _tmpPerformanceCode = _cursor.getString(_cursorIndexOfPerformanceCode);
        }
        _result.setPerformanceCode(_tmpPerformanceCode);
        final String _tmpNewSelectedSeats;
        if (_cursor.isNull(_cursorIndexOfNewSelectedSeats)) {
          _tmpNewSelectedSeats = null;
        } else {
          _tmpNewSelectedSeats = _cursor.getString(_cursorIndexOfNewSelectedSeats);
        }
        _result.setNewSelectedSeats(_tmpNewSelectedSeats);
        final boolean _tmpScreenTop;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfScreenTop);
        _tmpScreenTop = _tmp != 0;
        _result.setScreenTop(_tmpScreenTop);
        final boolean _tmpAllowSingles;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAllowSingles);
        _tmpAllowSingles = _tmp_1 != 0;
        _result.setAllowSingles(_tmpAllowSingles);
        final boolean _tmpAllowSplitSofas;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAllowSplitSofas);
        _tmpAllowSplitSofas = _tmp_2 != 0;
        _result.setAllowSplitSofas(_tmpAllowSplitSofas);
        final boolean _tmpHasSofas;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasSofas);
        _tmpHasSofas = _tmp_3 != 0;
        _result.setHasSofas(_tmpHasSofas);
        final boolean _tmpHasLinkedSeats;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHasLinkedSeats);
        _tmpHasLinkedSeats = _tmp_4 != 0;
        _result.setHasLinkedSeats(_tmpHasLinkedSeats);
        final boolean _tmpHasRestrictedSeats;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfHasRestrictedSeats);
        _tmpHasRestrictedSeats = _tmp_5 != 0;
        _result.setHasRestrictedSeats(_tmpHasRestrictedSeats);
        final boolean _tmpHasWheelchairSeats;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHasWheelchairSeats);
        _tmpHasWheelchairSeats = _tmp_6 != 0;
        _result.setHasWheelchairSeats(_tmpHasWheelchairSeats);
        final boolean _tmpLastSeatWasRightLinked;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfLastSeatWasRightLinked);
        _tmpLastSeatWasRightLinked = _tmp_7 != 0;
        _result.setLastSeatWasRightLinked(_tmpLastSeatWasRightLinked);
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
