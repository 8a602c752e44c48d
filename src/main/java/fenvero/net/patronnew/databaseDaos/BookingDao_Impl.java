package fenvero.net.patronnew.databaseDaos;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import fenvero.net.patronnew.a1objects.A1Booking;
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
public final class BookingDao_Impl implements BookingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<A1Booking> __insertionAdapterOfA1Booking;

  private final EntityDeletionOrUpdateAdapter<A1Booking> __deletionAdapterOfA1Booking;

  public BookingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfA1Booking = new EntityInsertionAdapter<A1Booking>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `booking` (`bookingAudit`,`bookingAltRef`,`orderID`,`performanceDate`,`cinemaCode`,`seatString`,`legacyBooking`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, A1Booking value) {
        if (value.getBookingAudit() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookingAudit());
        }
        if (value.getBookingAltRef() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookingAltRef());
        }
        stmt.bindLong(3, value.getOrderID());
        if (value.getPerformanceDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPerformanceDate());
        }
        if (value.getCinemaCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCinemaCode());
        }
        if (value.getSeatString() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSeatString());
        }
        final int _tmp;
        _tmp = value.getLegacyBooking() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__deletionAdapterOfA1Booking = new EntityDeletionOrUpdateAdapter<A1Booking>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `booking` WHERE `bookingAudit` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, A1Booking value) {
        if (value.getBookingAudit() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBookingAudit());
        }
      }
    };
  }

  @Override
  public void insertBooking(final A1Booking item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfA1Booking.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteBooking(final A1Booking item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfA1Booking.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<A1Booking> getAllBookings() {
    final String _sql = "SELECT * FROM booking";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookingAudit = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingAudit");
      final int _cursorIndexOfBookingAltRef = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingAltRef");
      final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
      final int _cursorIndexOfPerformanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "performanceDate");
      final int _cursorIndexOfCinemaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cinemaCode");
      final int _cursorIndexOfSeatString = CursorUtil.getColumnIndexOrThrow(_cursor, "seatString");
      final int _cursorIndexOfLegacyBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "legacyBooking");
      final List<A1Booking> _result = new ArrayList<A1Booking>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final A1Booking _item;
        _item = new A1Booking();
        final String _tmpBookingAudit;
        if (_cursor.isNull(_cursorIndexOfBookingAudit)) {
          _tmpBookingAudit = null;
        } else {
          _tmpBookingAudit = _cursor.getString(_cursorIndexOfBookingAudit);
        }
        _item.setBookingAudit(_tmpBookingAudit);
        final String _tmpBookingAltRef;
        if (_cursor.isNull(_cursorIndexOfBookingAltRef)) {
          _tmpBookingAltRef = null;
        } else {
          _tmpBookingAltRef = _cursor.getString(_cursorIndexOfBookingAltRef);
        }
        _item.setBookingAltRef(_tmpBookingAltRef);
        final long _tmpOrderID;
        _tmpOrderID = _cursor.getLong(_cursorIndexOfOrderID);
        _item.setOrderID(_tmpOrderID);
        final String _tmpPerformanceDate;
        if (_cursor.isNull(_cursorIndexOfPerformanceDate)) {
          _tmpPerformanceDate = null;
        } else {
          _tmpPerformanceDate = _cursor.getString(_cursorIndexOfPerformanceDate);
        }
        _item.setPerformanceDate(_tmpPerformanceDate);
        final String _tmpCinemaCode;
        if (_cursor.isNull(_cursorIndexOfCinemaCode)) {
          _tmpCinemaCode = null;
        } else {
          _tmpCinemaCode = _cursor.getString(_cursorIndexOfCinemaCode);
        }
        _item.setCinemaCode(_tmpCinemaCode);
        final String _tmpSeatString;
        if (_cursor.isNull(_cursorIndexOfSeatString)) {
          _tmpSeatString = null;
        } else {
          _tmpSeatString = _cursor.getString(_cursorIndexOfSeatString);
        }
        _item.setSeatString(_tmpSeatString);
        final boolean _tmpLegacyBooking;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLegacyBooking);
        _tmpLegacyBooking = _tmp != 0;
        _item.setLegacyBooking(_tmpLegacyBooking);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public A1Booking getBookingForAudit(final String audit) {
    final String _sql = "SELECT * FROM booking WHERE bookingAudit = ?";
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
      final int _cursorIndexOfBookingAudit = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingAudit");
      final int _cursorIndexOfBookingAltRef = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingAltRef");
      final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
      final int _cursorIndexOfPerformanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "performanceDate");
      final int _cursorIndexOfCinemaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cinemaCode");
      final int _cursorIndexOfSeatString = CursorUtil.getColumnIndexOrThrow(_cursor, "seatString");
      final int _cursorIndexOfLegacyBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "legacyBooking");
      final A1Booking _result;
      if(_cursor.moveToFirst()) {
        _result = new A1Booking();
        final String _tmpBookingAudit;
        if (_cursor.isNull(_cursorIndexOfBookingAudit)) {
          _tmpBookingAudit = null;
        } else {
          _tmpBookingAudit = _cursor.getString(_cursorIndexOfBookingAudit);
        }
        _result.setBookingAudit(_tmpBookingAudit);
        final String _tmpBookingAltRef;
        if (_cursor.isNull(_cursorIndexOfBookingAltRef)) {
          _tmpBookingAltRef = null;
        } else {
          _tmpBookingAltRef = _cursor.getString(_cursorIndexOfBookingAltRef);
        }
        _result.setBookingAltRef(_tmpBookingAltRef);
        final long _tmpOrderID;
        _tmpOrderID = _cursor.getLong(_cursorIndexOfOrderID);
        _result.setOrderID(_tmpOrderID);
        final String _tmpPerformanceDate;
        if (_cursor.isNull(_cursorIndexOfPerformanceDate)) {
          _tmpPerformanceDate = null;
        } else {
          _tmpPerformanceDate = _cursor.getString(_cursorIndexOfPerformanceDate);
        }
        _result.setPerformanceDate(_tmpPerformanceDate);
        final String _tmpCinemaCode;
        if (_cursor.isNull(_cursorIndexOfCinemaCode)) {
          _tmpCinemaCode = null;
        } else {
          _tmpCinemaCode = _cursor.getString(_cursorIndexOfCinemaCode);
        }
        _result.setCinemaCode(_tmpCinemaCode);
        final String _tmpSeatString;
        if (_cursor.isNull(_cursorIndexOfSeatString)) {
          _tmpSeatString = null;
        } else {
          _tmpSeatString = _cursor.getString(_cursorIndexOfSeatString);
        }
        _result.setSeatString(_tmpSeatString);
        final boolean _tmpLegacyBooking;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLegacyBooking);
        _tmpLegacyBooking = _tmp != 0;
        _result.setLegacyBooking(_tmpLegacyBooking);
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
  public A1Booking getBookingForOrderID(final long orderID) {
    final String _sql = "SELECT * FROM booking WHERE orderID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBookingAudit = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingAudit");
      final int _cursorIndexOfBookingAltRef = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingAltRef");
      final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
      final int _cursorIndexOfPerformanceDate = CursorUtil.getColumnIndexOrThrow(_cursor, "performanceDate");
      final int _cursorIndexOfCinemaCode = CursorUtil.getColumnIndexOrThrow(_cursor, "cinemaCode");
      final int _cursorIndexOfSeatString = CursorUtil.getColumnIndexOrThrow(_cursor, "seatString");
      final int _cursorIndexOfLegacyBooking = CursorUtil.getColumnIndexOrThrow(_cursor, "legacyBooking");
      final A1Booking _result;
      if(_cursor.moveToFirst()) {
        _result = new A1Booking();
        final String _tmpBookingAudit;
        if (_cursor.isNull(_cursorIndexOfBookingAudit)) {
          _tmpBookingAudit = null;
        } else {
          _tmpBookingAudit = _cursor.getString(_cursorIndexOfBookingAudit);
        }
        _result.setBookingAudit(_tmpBookingAudit);
        final String _tmpBookingAltRef;
        if (_cursor.isNull(_cursorIndexOfBookingAltRef)) {
          _tmpBookingAltRef = null;
        } else {
          _tmpBookingAltRef = _cursor.getString(_cursorIndexOfBookingAltRef);
        }
        _result.setBookingAltRef(_tmpBookingAltRef);
        final long _tmpOrderID;
        _tmpOrderID = _cursor.getLong(_cursorIndexOfOrderID);
        _result.setOrderID(_tmpOrderID);
        final String _tmpPerformanceDate;
        if (_cursor.isNull(_cursorIndexOfPerformanceDate)) {
          _tmpPerformanceDate = null;
        } else {
          _tmpPerformanceDate = _cursor.getString(_cursorIndexOfPerformanceDate);
        }
        _result.setPerformanceDate(_tmpPerformanceDate);
        final String _tmpCinemaCode;
        if (_cursor.isNull(_cursorIndexOfCinemaCode)) {
          _tmpCinemaCode = null;
        } else {
          _tmpCinemaCode = _cursor.getString(_cursorIndexOfCinemaCode);
        }
        _result.setCinemaCode(_tmpCinemaCode);
        final String _tmpSeatString;
        if (_cursor.isNull(_cursorIndexOfSeatString)) {
          _tmpSeatString = null;
        } else {
          _tmpSeatString = _cursor.getString(_cursorIndexOfSeatString);
        }
        _result.setSeatString(_tmpSeatString);
        final boolean _tmpLegacyBooking;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfLegacyBooking);
        _tmpLegacyBooking = _tmp != 0;
        _result.setLegacyBooking(_tmpLegacyBooking);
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
