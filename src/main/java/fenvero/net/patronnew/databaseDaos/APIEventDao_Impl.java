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
import fenvero.net.patronnew.a1objects.APIEvent;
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
public final class APIEventDao_Impl implements APIEventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<APIEvent> __insertionAdapterOfAPIEvent;

  private final EntityDeletionOrUpdateAdapter<APIEvent> __deletionAdapterOfAPIEvent;

  private final EntityDeletionOrUpdateAdapter<APIEvent> __updateAdapterOfAPIEvent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEvents;

  public APIEventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAPIEvent = new EntityInsertionAdapter<APIEvent>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `apievent` (`audit`,`code`,`name`,`hallName`,`date`,`time`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, APIEvent value) {
        if (value.getAudit() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAudit());
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getHallName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHallName());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTime());
        }
      }
    };
    this.__deletionAdapterOfAPIEvent = new EntityDeletionOrUpdateAdapter<APIEvent>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `apievent` WHERE `audit` = ? AND `code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, APIEvent value) {
        if (value.getAudit() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAudit());
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
      }
    };
    this.__updateAdapterOfAPIEvent = new EntityDeletionOrUpdateAdapter<APIEvent>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `apievent` SET `audit` = ?,`code` = ?,`name` = ?,`hallName` = ?,`date` = ?,`time` = ? WHERE `audit` = ? AND `code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, APIEvent value) {
        if (value.getAudit() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAudit());
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getHallName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHallName());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        if (value.getTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTime());
        }
        if (value.getAudit() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAudit());
        }
        if (value.getCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCode());
        }
      }
    };
    this.__preparedStmtOfDeleteEvents = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM apievent";
        return _query;
      }
    };
  }

  @Override
  public void insertEvent(final APIEvent item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAPIEvent.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEvent(final APIEvent item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAPIEvent.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEvent(final APIEvent item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAPIEvent.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEvents() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEvents.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteEvents.release(_stmt);
    }
  }

  @Override
  public List<APIEvent> getAllEvents() {
    final String _sql = "SELECT * from apievent";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfAudit = CursorUtil.getColumnIndexOrThrow(_cursor, "audit");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfHallName = CursorUtil.getColumnIndexOrThrow(_cursor, "hallName");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final List<APIEvent> _result = new ArrayList<APIEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final APIEvent _item;
        _item = new APIEvent();
        final String _tmpAudit;
        if (_cursor.isNull(_cursorIndexOfAudit)) {
          _tmpAudit = null;
        } else {
          _tmpAudit = _cursor.getString(_cursorIndexOfAudit);
        }
        _item.setAudit(_tmpAudit);
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmpCode);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpHallName;
        if (_cursor.isNull(_cursorIndexOfHallName)) {
          _tmpHallName = null;
        } else {
          _tmpHallName = _cursor.getString(_cursorIndexOfHallName);
        }
        _item.setHallName(_tmpHallName);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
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
