package fenvero.net.patronnew.databaseDaos;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import fenvero.net.patronnew.a1objects.A1StockItem;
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
public final class StockItemDao_Impl implements StockItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<A1StockItem> __insertionAdapterOfA1StockItem;

  public StockItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfA1StockItem = new EntityInsertionAdapter<A1StockItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `stockItem` (`code`,`title`,`description`,`price`,`imageURL`,`groupID`,`groupSort`,`group`,`isBookingConcession`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, A1StockItem value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindDouble(4, value.getPrice());
        if (value.getImageURL() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageURL());
        }
        stmt.bindLong(6, value.getGroupID());
        stmt.bindLong(7, value.getGroupSort());
        if (value.getGroup() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGroup());
        }
        final int _tmp;
        _tmp = value.isBookingConcession() ? 1 : 0;
        stmt.bindLong(9, _tmp);
      }
    };
  }

  @Override
  public void insertStockItem(final A1StockItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfA1StockItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<A1StockItem> getAllBookingConcessions() {
    final String _sql = "SELECT * FROM stockItem WHERE isBookingConcession = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
      final int _cursorIndexOfGroupID = CursorUtil.getColumnIndexOrThrow(_cursor, "groupID");
      final int _cursorIndexOfGroupSort = CursorUtil.getColumnIndexOrThrow(_cursor, "groupSort");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfIsBookingConcession = CursorUtil.getColumnIndexOrThrow(_cursor, "isBookingConcession");
      final List<A1StockItem> _result = new ArrayList<A1StockItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final A1StockItem _item;
        _item = new A1StockItem();
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmpCode);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item.setPrice(_tmpPrice);
        final String _tmpImageURL;
        if (_cursor.isNull(_cursorIndexOfImageURL)) {
          _tmpImageURL = null;
        } else {
          _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
        }
        _item.setImageURL(_tmpImageURL);
        final int _tmpGroupID;
        _tmpGroupID = _cursor.getInt(_cursorIndexOfGroupID);
        _item.setGroupID(_tmpGroupID);
        final int _tmpGroupSort;
        _tmpGroupSort = _cursor.getInt(_cursorIndexOfGroupSort);
        _item.setGroupSort(_tmpGroupSort);
        final String _tmpGroup;
        if (_cursor.isNull(_cursorIndexOfGroup)) {
          _tmpGroup = null;
        } else {
          _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        }
        _item.setGroup(_tmpGroup);
        final boolean _tmpIsBookingConcession;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsBookingConcession);
        _tmpIsBookingConcession = _tmp != 0;
        _item.setBookingConcession(_tmpIsBookingConcession);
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
