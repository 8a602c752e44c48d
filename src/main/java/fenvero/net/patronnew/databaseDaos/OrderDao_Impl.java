/*
 * Maps A1Order objects to rows of the `order` SQLite table through a Room database, implementing
 * OrderDao. The constructor builds three statement adapters (insert, delete, update) that share
 * the database handle; each write method wraps one adapter call in its own transaction. The read
 * methods bind an argument into a pooled query, walk the cursor and copy each of the eight columns
 * into a fresh A1Order. Both the cursor and the pooled query are always released in finally
 * blocks, so a failed read does not leak them.
 */
package fenvero.net.patronnew.databaseDaos;

import fenvero.net.patronnew.a1objects.A1Order;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class OrderDao_Impl implements OrderDao {
  /**
   * Shared by every adapter and query; all transactions and cursors come from this one handle.
   */
  private final RoomDatabase __db;

  /**
   * Reused across calls; Room compiles its INSERT statement once and rebinds it for each item.
   */
  private final EntityInsertionAdapter<A1Order> __insertionAdapterOfA1Order;

  /**
   * Removes rows by orderID alone; the other fields of the passed order are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<A1Order> __deletionAdapterOfA1Order;

  /**
   * Rewrites every column of the row whose orderID matches the passed order.
   */
  private final EntityDeletionOrUpdateAdapter<A1Order> __updateAdapterOfA1Order;

  /**
   * Builds all three adapters up front, so the write methods just hand items to them.
   */
  public OrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfA1Order = new EntityInsertionAdapter<A1Order>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an orderID of 0 into NULL, so an unsaved order (ID 0) gets a new ID from
        // SQLite if orderID is the integer primary key. An order with ID 5 that already exists is
        // replaced by OR REPLACE instead of failing.
        return "INSERT OR REPLACE INTO `order` (`orderID`,`bookingHandle`,`performanceID`,`assignedSeatID`,`seats`,`udfs`,`customer`,`loyalty`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, A1Order value) {
        // Parameter indexes follow the column list in the query above: 1 orderID through 8
        // loyalty. Reordering either side without the other stores values in the wrong columns.
        stmt.bindLong(1, value.getOrderID());
        // Each string field binds SQL NULL when the Java value is null, because bindString does
        // not accept null.
        if (value.getBookingHandle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookingHandle());
        }
        if (value.getPerformanceID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPerformanceID());
        }
        if (value.getAssignedSeatIDs() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAssignedSeatIDs());
        }
        if (value.getSeats() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSeats());
        }
        if (value.getUdfs() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUdfs());
        }
        if (value.getCustomer() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCustomer());
        }
        if (value.getLoyalty() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLoyalty());
        }
      }
    };
    this.__deletionAdapterOfA1Order = new EntityDeletionOrUpdateAdapter<A1Order>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `order` WHERE `orderID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, A1Order value) {
        // The only parameter is the WHERE key; an order whose ID matches no row deletes nothing.
        stmt.bindLong(1, value.getOrderID());
      }
    };
    this.__updateAdapterOfA1Order = new EntityDeletionOrUpdateAdapter<A1Order>(__db) {
      @Override
      public String createQuery() {
        // The first eight parameters are the new values and the ninth is the key to find. If the
        // new orderID clashes with another row's, OR REPLACE removes that other row rather than
        // aborting.
        return "UPDATE OR REPLACE `order` SET `orderID` = ?,`bookingHandle` = ?,`performanceID` = ?,`assignedSeatID` = ?,`seats` = ?,`udfs` = ?,`customer` = ?,`loyalty` = ? WHERE `orderID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, A1Order value) {
        stmt.bindLong(1, value.getOrderID());
        if (value.getBookingHandle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBookingHandle());
        }
        if (value.getPerformanceID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPerformanceID());
        }
        if (value.getAssignedSeatIDs() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAssignedSeatIDs());
        }
        if (value.getSeats() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSeats());
        }
        if (value.getUdfs() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUdfs());
        }
        if (value.getCustomer() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCustomer());
        }
        if (value.getLoyalty() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getLoyalty());
        }
        // The WHERE key is bound from the same getter as parameter 1, so this update can only
        // rewrite a row in place and never change its ID.
        stmt.bindLong(9, value.getOrderID());
      }
    };
  }

  @Override
  public long insertOrder(final A1Order item) {
    // Fails fast when called from within a coroutine-suspending transaction, where this blocking
    // call would not join that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row ID of the inserted row, which is the new orderID when the ID was 0
      // and mapped to NULL.
      final long _result = __insertionAdapterOfA1Order.insertAndReturnId(item);
      // Marks the work to be committed; without this, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on success and on exception, so a failed insert is rolled back and the database is
      // never left inside an open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOrder(final A1Order item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is returned by handle but dropped here, so callers cannot tell
      // whether a row existed.
      __deletionAdapterOfA1Order.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOrder(final A1Order item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, an order with no matching row updates nothing and raises no error.
      __updateAdapterOfA1Order.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public A1Order getOrderByID(final long orderID) {
    // Selecting all columns means the cursor's column positions are looked up by name below, not
    // assumed.
    final String _sql = "select * from `order` where orderID == ? ";
    // Takes a pooled query sized for one argument; it must be released once the cursor is done.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderID);
    __db.assertNotSuspendingTransaction();
    // The query runs immediately; no cancellation signal is supplied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is missing, so a schema without any of these eight
      // columns fails here rather than reading wrong data.
      final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
      final int _cursorIndexOfBookingHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingHandle");
      final int _cursorIndexOfPerformanceID = CursorUtil.getColumnIndexOrThrow(_cursor, "performanceID");
      // The table column is named assignedSeatID while the Java property uses setAssignedSeatIDs;
      // this lookup is what links them.
      final int _cursorIndexOfAssignedSeatIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedSeatID");
      final int _cursorIndexOfSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "seats");
      final int _cursorIndexOfUdfs = CursorUtil.getColumnIndexOrThrow(_cursor, "udfs");
      final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer");
      final int _cursorIndexOfLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty");
      final A1Order _result;
      // Only the first row is read; if no row matches, the method returns null instead of
      // throwing.
      if(_cursor.moveToFirst()) {
        _result = new A1Order();
        _result.setOrderID(_cursor.getLong(_cursorIndexOfOrderID));
        // isNull is checked first so a NULL column becomes a Java null rather than whatever
        // getString would return.
        _result.setBookingHandle(_cursor.isNull(_cursorIndexOfBookingHandle) ? null : _cursor.getString(_cursorIndexOfBookingHandle));
        _result.setPerformanceID(_cursor.isNull(_cursorIndexOfPerformanceID) ? null : _cursor.getString(_cursorIndexOfPerformanceID));
        _result.setAssignedSeatIDs(_cursor.isNull(_cursorIndexOfAssignedSeatIDs) ? null : _cursor.getString(_cursorIndexOfAssignedSeatIDs));
        _result.setSeats(_cursor.isNull(_cursorIndexOfSeats) ? null : _cursor.getString(_cursorIndexOfSeats));
        _result.setUdfs(_cursor.isNull(_cursorIndexOfUdfs) ? null : _cursor.getString(_cursorIndexOfUdfs));
        _result.setCustomer(_cursor.isNull(_cursorIndexOfCustomer) ? null : _cursor.getString(_cursorIndexOfCustomer));
        _result.setLoyalty(_cursor.isNull(_cursorIndexOfLoyalty) ? null : _cursor.getString(_cursorIndexOfLoyalty));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before releasing the statement returns the pooled query only after its
      // results are no longer read.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<A1Order> getOrderByPerformanceID(final String performanceID) {
    final String _sql = "select * from `order` where performanceID == ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null ID binds SQL NULL, but `performanceID == NULL` is never true in SQL, so a null
    // argument always yields an empty list.
    if (performanceID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, performanceID);
    }
    __db.assertNotSuspendingTransaction();
    // Several rows can match, so the result is a list rather than a single order.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
      final int _cursorIndexOfBookingHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingHandle");
      final int _cursorIndexOfPerformanceID = CursorUtil.getColumnIndexOrThrow(_cursor, "performanceID");
      final int _cursorIndexOfAssignedSeatIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedSeatID");
      final int _cursorIndexOfSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "seats");
      final int _cursorIndexOfUdfs = CursorUtil.getColumnIndexOrThrow(_cursor, "udfs");
      final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer");
      final int _cursorIndexOfLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty");
      // The cursor's row count presizes the list so it does not grow while rows are added.
      final List<A1Order> _result = new ArrayList<A1Order>(_cursor.getCount());
      // moveToNext starts before the first row, so an empty result skips the loop and returns an
      // empty list, never null.
      while(_cursor.moveToNext()) {
        final A1Order _item;
        _item = new A1Order();
        _item.setOrderID(_cursor.getLong(_cursorIndexOfOrderID));
        _item.setBookingHandle(_cursor.isNull(_cursorIndexOfBookingHandle) ? null : _cursor.getString(_cursorIndexOfBookingHandle));
        _item.setPerformanceID(_cursor.isNull(_cursorIndexOfPerformanceID) ? null : _cursor.getString(_cursorIndexOfPerformanceID));
        _item.setAssignedSeatIDs(_cursor.isNull(_cursorIndexOfAssignedSeatIDs) ? null : _cursor.getString(_cursorIndexOfAssignedSeatIDs));
        _item.setSeats(_cursor.isNull(_cursorIndexOfSeats) ? null : _cursor.getString(_cursorIndexOfSeats));
        _item.setUdfs(_cursor.isNull(_cursorIndexOfUdfs) ? null : _cursor.getString(_cursorIndexOfUdfs));
        _item.setCustomer(_cursor.isNull(_cursorIndexOfCustomer) ? null : _cursor.getString(_cursorIndexOfCustomer));
        _item.setLoyalty(_cursor.isNull(_cursorIndexOfLoyalty) ? null : _cursor.getString(_cursorIndexOfLoyalty));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<A1Order> getAllOrders() {
    // No filter and no ORDER BY, so rows come back in whatever order SQLite returns them.
    final String _sql = "select * from `order`";
    // Zero arguments are declared because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
      final int _cursorIndexOfBookingHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingHandle");
      final int _cursorIndexOfPerformanceID = CursorUtil.getColumnIndexOrThrow(_cursor, "performanceID");
      final int _cursorIndexOfAssignedSeatIDs = CursorUtil.getColumnIndexOrThrow(_cursor, "assignedSeatID");
      final int _cursorIndexOfSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "seats");
      final int _cursorIndexOfUdfs = CursorUtil.getColumnIndexOrThrow(_cursor, "udfs");
      final int _cursorIndexOfCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "customer");
      final int _cursorIndexOfLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "loyalty");
      // Mapping matches the two methods above; a column added to the table must be added to all
      // three readers and both write adapters.
      final List<A1Order> _result = new ArrayList<A1Order>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final A1Order _item;
        _item = new A1Order();
        _item.setOrderID(_cursor.getLong(_cursorIndexOfOrderID));
        _item.setBookingHandle(_cursor.isNull(_cursorIndexOfBookingHandle) ? null : _cursor.getString(_cursorIndexOfBookingHandle));
        _item.setPerformanceID(_cursor.isNull(_cursorIndexOfPerformanceID) ? null : _cursor.getString(_cursorIndexOfPerformanceID));
        _item.setAssignedSeatIDs(_cursor.isNull(_cursorIndexOfAssignedSeatIDs) ? null : _cursor.getString(_cursorIndexOfAssignedSeatIDs));
        _item.setSeats(_cursor.isNull(_cursorIndexOfSeats) ? null : _cursor.getString(_cursorIndexOfSeats));
        _item.setUdfs(_cursor.isNull(_cursorIndexOfUdfs) ? null : _cursor.getString(_cursorIndexOfUdfs));
        _item.setCustomer(_cursor.isNull(_cursorIndexOfCustomer) ? null : _cursor.getString(_cursorIndexOfCustomer));
        _item.setLoyalty(_cursor.isNull(_cursorIndexOfLoyalty) ? null : _cursor.getString(_cursorIndexOfLoyalty));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column is stored as a long or a string and needs no type
   * converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
