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
import fenvero.net.patronnew.a1objects.A1OrderItem;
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
public final class OrderItemDao_Impl implements OrderItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<A1OrderItem> __insertionAdapterOfA1OrderItem;

  private final EntityDeletionOrUpdateAdapter<A1OrderItem> __deletionAdapterOfA1OrderItem;

  private final EntityDeletionOrUpdateAdapter<A1OrderItem> __updateAdapterOfA1OrderItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOrderItemsByOrderID;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOrderItemsByOrderIDAndItemCode;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOrderItemsByOrderIDAndItemType;

  public OrderItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfA1OrderItem = new EntityInsertionAdapter<A1OrderItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `orderItem` (`description`,`itemCode`,`validationCode`,`validated`,`validationHandles`,`validationStatus`,`itemType`,`seatCode`,`loyaltyCards`,`customerCode`,`orderItemID`,`quantity`,`price`,`orderParentID`,`points`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, A1OrderItem value) {
        if (value.getDescription() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDescription());
        }
        if (value.getItemCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemCode());
        }
        if (value.getValidationCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValidationCode());
        }
        final int _tmp;
        _tmp = value.getValidated() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getValidationHandles() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValidationHandles());
        }
        if (value.getValidationStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValidationStatus());
        }
        stmt.bindLong(7, value.getItemType());
        if (value.getSeatCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSeatCode());
        }
        if (value.getLoyaltyCards() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLoyaltyCards());
        }
        if (value.getCustomerCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCustomerCode());
        }
        stmt.bindLong(11, value.getOrderItemID());
        stmt.bindLong(12, value.getQuantity());
        stmt.bindDouble(13, value.getPrice());
        stmt.bindLong(14, value.getOrderParentID());
        stmt.bindLong(15, value.getPoints());
      }
    };
    this.__deletionAdapterOfA1OrderItem = new EntityDeletionOrUpdateAdapter<A1OrderItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `orderItem` WHERE `orderItemID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, A1OrderItem value) {
        stmt.bindLong(1, value.getOrderItemID());
      }
    };
    this.__updateAdapterOfA1OrderItem = new EntityDeletionOrUpdateAdapter<A1OrderItem>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `orderItem` SET `description` = ?,`itemCode` = ?,`validationCode` = ?,`validated` = ?,`validationHandles` = ?,`validationStatus` = ?,`itemType` = ?,`seatCode` = ?,`loyaltyCards` = ?,`customerCode` = ?,`orderItemID` = ?,`quantity` = ?,`price` = ?,`orderParentID` = ?,`points` = ? WHERE `orderItemID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, A1OrderItem value) {
        if (value.getDescription() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDescription());
        }
        if (value.getItemCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemCode());
        }
        if (value.getValidationCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValidationCode());
        }
        final int _tmp;
        _tmp = value.getValidated() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getValidationHandles() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getValidationHandles());
        }
        if (value.getValidationStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getValidationStatus());
        }
        stmt.bindLong(7, value.getItemType());
        if (value.getSeatCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSeatCode());
        }
        if (value.getLoyaltyCards() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLoyaltyCards());
        }
        if (value.getCustomerCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCustomerCode());
        }
        stmt.bindLong(11, value.getOrderItemID());
        stmt.bindLong(12, value.getQuantity());
        stmt.bindDouble(13, value.getPrice());
        stmt.bindLong(14, value.getOrderParentID());
        stmt.bindLong(15, value.getPoints());
        stmt.bindLong(16, value.getOrderItemID());
      }
    };
    this.__preparedStmtOfDeleteOrderItemsByOrderID = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM orderItem WHERE orderParentID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOrderItemsByOrderIDAndItemCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM orderItem WHERE orderParentID = ? AND itemCode = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOrderItemsByOrderIDAndItemType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM orderItem WHERE orderParentID = ? AND itemType = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertOrderItem(final A1OrderItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfA1OrderItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOrderItem(final A1OrderItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfA1OrderItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOrderItem(final A1OrderItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfA1OrderItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOrderItemsByOrderID(final long orderID) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderItemsByOrderID.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderID);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOrderItemsByOrderID.release(_stmt);
    }
  }

  @Override
  public void deleteOrderItemsByOrderIDAndItemCode(final long orderID, final String itemCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderItemsByOrderIDAndItemCode.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderID);
    _argIndex = 2;
    if (itemCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, itemCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOrderItemsByOrderIDAndItemCode.release(_stmt);
    }
  }

  @Override
  public void deleteOrderItemsByOrderIDAndItemType(final long orderID, final int itemType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderItemsByOrderIDAndItemType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, orderID);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, itemType);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOrderItemsByOrderIDAndItemType.release(_stmt);
    }
  }

  @Override
  public List<A1OrderItem> getOrderItems(final long orderID) {
    final String _sql = "SELECT * FROM orderItem WHERE orderParentID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, orderID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfItemCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCode");
      final int _cursorIndexOfValidationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "validationCode");
      final int _cursorIndexOfValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "validated");
      final int _cursorIndexOfValidationHandles = CursorUtil.getColumnIndexOrThrow(_cursor, "validationHandles");
      final int _cursorIndexOfValidationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "validationStatus");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfSeatCode = CursorUtil.getColumnIndexOrThrow(_cursor, "seatCode");
      final int _cursorIndexOfLoyaltyCards = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyCards");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfOrderItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderItemID");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfOrderParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderParentID");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
      final List<A1OrderItem> _result = new ArrayList<A1OrderItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final A1OrderItem _item;
        _item = new A1OrderItem();
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpItemCode;
        if (_cursor.isNull(_cursorIndexOfItemCode)) {
          _tmpItemCode = null;
        } else {
          _tmpItemCode = _cursor.getString(_cursorIndexOfItemCode);
        }
        _item.setItemCode(_tmpItemCode);
        final String _tmpValidationCode;
        if (_cursor.isNull(_cursorIndexOfValidationCode)) {
          _tmpValidationCode = null;
        } else {
          _tmpValidationCode = _cursor.getString(_cursorIndexOfValidationCode);
        }
        _item.setValidationCode(_tmpValidationCode);
        final boolean _tmpValidated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfValidated);
        _tmpValidated = _tmp != 0;
        _item.setValidated(_tmpValidated);
        final String _tmpValidationHandles;
        if (_cursor.isNull(_cursorIndexOfValidationHandles)) {
          _tmpValidationHandles = null;
        } else {
          _tmpValidationHandles = _cursor.getString(_cursorIndexOfValidationHandles);
        }
        _item.setValidationHandles(_tmpValidationHandles);
        final String _tmpValidationStatus;
        if (_cursor.isNull(_cursorIndexOfValidationStatus)) {
          _tmpValidationStatus = null;
        } else {
          _tmpValidationStatus = _cursor.getString(_cursorIndexOfValidationStatus);
        }
        _item.setValidationStatus(_tmpValidationStatus);
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        _item.setItemType(_tmpItemType);
        final String _tmpSeatCode;
        if (_cursor.isNull(_cursorIndexOfSeatCode)) {
          _tmpSeatCode = null;
        } else {
          _tmpSeatCode = _cursor.getString(_cursorIndexOfSeatCode);
        }
        _item.setSeatCode(_tmpSeatCode);
        final String _tmpLoyaltyCards;
        if (_cursor.isNull(_cursorIndexOfLoyaltyCards)) {
          _tmpLoyaltyCards = null;
        } else {
          _tmpLoyaltyCards = _cursor.getString(_cursorIndexOfLoyaltyCards);
        }
        _item.setLoyaltyCards(_tmpLoyaltyCards);
        final String _tmpCustomerCode;
        if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
          _tmpCustomerCode = null;
        } else {
          _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        }
        _item.setCustomerCode(_tmpCustomerCode);
        final long _tmpOrderItemID;
        _tmpOrderItemID = _cursor.getLong(_cursorIndexOfOrderItemID);
        _item.setOrderItemID(_tmpOrderItemID);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final long _tmpOrderParentID;
        _tmpOrderParentID = _cursor.getLong(_cursorIndexOfOrderParentID);
        _item.setOrderParentID(_tmpOrderParentID);
        final int _tmpPoints;
        _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
        _item.setPoints(_tmpPoints);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<A1OrderItem> getOrderItemsByType(final int itemType, final long orderID) {
    final String _sql = "SELECT * FROM orderItem WHERE itemType = ? AND orderParentID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, itemType);
    _argIndex = 2;
    _statement.bindLong(_argIndex, orderID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfItemCode = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCode");
      final int _cursorIndexOfValidationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "validationCode");
      final int _cursorIndexOfValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "validated");
      final int _cursorIndexOfValidationHandles = CursorUtil.getColumnIndexOrThrow(_cursor, "validationHandles");
      final int _cursorIndexOfValidationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "validationStatus");
      final int _cursorIndexOfItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "itemType");
      final int _cursorIndexOfSeatCode = CursorUtil.getColumnIndexOrThrow(_cursor, "seatCode");
      final int _cursorIndexOfLoyaltyCards = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyCards");
      final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customerCode");
      final int _cursorIndexOfOrderItemID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderItemID");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfOrderParentID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderParentID");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
      final List<A1OrderItem> _result = new ArrayList<A1OrderItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final A1OrderItem _item;
        _item = new A1OrderItem();
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpItemCode;
        if (_cursor.isNull(_cursorIndexOfItemCode)) {
          _tmpItemCode = null;
        } else {
          _tmpItemCode = _cursor.getString(_cursorIndexOfItemCode);
        }
        _item.setItemCode(_tmpItemCode);
        final String _tmpValidationCode;
        if (_cursor.isNull(_cursorIndexOfValidationCode)) {
          _tmpValidationCode = null;
        } else {
          _tmpValidationCode = _cursor.getString(_cursorIndexOfValidationCode);
        }
        _item.setValidationCode(_tmpValidationCode);
        final boolean _tmpValidated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfValidated);
        _tmpValidated = _tmp != 0;
        _item.setValidated(_tmpValidated);
        final String _tmpValidationHandles;
        if (_cursor.isNull(_cursorIndexOfValidationHandles)) {
          _tmpValidationHandles = null;
        } else {
          _tmpValidationHandles = _cursor.getString(_cursorIndexOfValidationHandles);
        }
        _item.setValidationHandles(_tmpValidationHandles);
        final String _tmpValidationStatus;
        if (_cursor.isNull(_cursorIndexOfValidationStatus)) {
          _tmpValidationStatus = null;
        } else {
          _tmpValidationStatus = _cursor.getString(_cursorIndexOfValidationStatus);
        }
        _item.setValidationStatus(_tmpValidationStatus);
        final int _tmpItemType;
        _tmpItemType = _cursor.getInt(_cursorIndexOfItemType);
        _item.setItemType(_tmpItemType);
        final String _tmpSeatCode;
        if (_cursor.isNull(_cursorIndexOfSeatCode)) {
          _tmpSeatCode = null;
        } else {
          _tmpSeatCode = _cursor.getString(_cursorIndexOfSeatCode);
        }
        _item.setSeatCode(_tmpSeatCode);
        final String _tmpLoyaltyCards;
        if (_cursor.isNull(_cursorIndexOfLoyaltyCards)) {
          _tmpLoyaltyCards = null;
        } else {
          _tmpLoyaltyCards = _cursor.getString(_cursorIndexOfLoyaltyCards);
        }
        _item.setLoyaltyCards(_tmpLoyaltyCards);
        final String _tmpCustomerCode;
        if (_cursor.isNull(_cursorIndexOfCustomerCode)) {
          _tmpCustomerCode = null;
        } else {
          _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
        }
        _item.setCustomerCode(_tmpCustomerCode);
        final long _tmpOrderItemID;
        _tmpOrderItemID = _cursor.getLong(_cursorIndexOfOrderItemID);
        _item.setOrderItemID(_tmpOrderItemID);
        final int _tmpQuantity;
        _tmpQuantity = _cursor.getInt(_cursorIndexOfQuantity);
        _item.setQuantity(_tmpQuantity);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final long _tmpOrderParentID;
        _tmpOrderParentID = _cursor.getLong(_cursorIndexOfOrderParentID);
        _item.setOrderParentID(_tmpOrderParentID);
        final int _tmpPoints;
        _tmpPoints = _cursor.getInt(_cursorIndexOfPoints);
        _item.setPoints(_tmpPoints);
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
