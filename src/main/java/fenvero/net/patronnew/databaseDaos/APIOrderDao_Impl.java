package fenvero.net.patronnew.databaseDaos;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import fenvero.net.patronnew.a1objects.APIOrder;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Collections;
import java.util.List;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class APIOrderDao_Impl implements APIOrderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<APIOrder> __insertionAdapterOfAPIOrder;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOrders;

  public APIOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAPIOrder = new EntityInsertionAdapter<APIOrder>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `apiorder` (`audit`,`altRef`,`siteName`,`siteCode`,`currencyCode`,`total`,`pointsAwarded`,`pointsRedeemed`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, APIOrder value) {
        if (value.getAudit() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAudit());
        }
        if (value.getAltRef() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAltRef());
        }
        if (value.getSiteName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSiteName());
        }
        if (value.getSiteCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSiteCode());
        }
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrencyCode());
        }
        stmt.bindLong(6, value.getTotal());
        stmt.bindLong(7, value.getPointsAwarded());
        stmt.bindLong(8, value.getPointsRedeemed());
      }
    };
    this.__preparedStmtOfDeleteOrders = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM apiorder";
        return _query;
      }
    };
  }

  @Override
  public void insertOrder(final APIOrder item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAPIOrder.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOrders() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrders.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteOrders.release(_stmt);
    }
  }

  @Override
  public APIOrder getOrder(final String audit) {
    final String _sql = "SELECT * FROM apiorder WHERE audit = ?";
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
      final int _cursorIndexOfAudit = CursorUtil.getColumnIndexOrThrow(_cursor, "audit");
      final int _cursorIndexOfAltRef = CursorUtil.getColumnIndexOrThrow(_cursor, "altRef");
      final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "siteName");
      final int _cursorIndexOfSiteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "siteCode");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfPointsAwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsAwarded");
      final int _cursorIndexOfPointsRedeemed = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsRedeemed");
      final APIOrder _result;
      if(_cursor.moveToFirst()) {
        _result = new APIOrder();
        final String _tmpAudit;
        if (_cursor.isNull(_cursorIndexOfAudit)) {
          _tmpAudit = null;
        } else {
          _tmpAudit = _cursor.getString(_cursorIndexOfAudit);
        }
        _result.setAudit(_tmpAudit);
        final String _tmpAltRef;
        if (_cursor.isNull(_cursorIndexOfAltRef)) {
          _tmpAltRef = null;
        } else {
          _tmpAltRef = _cursor.getString(_cursorIndexOfAltRef);
        }
        _result.setAltRef(_tmpAltRef);
        final String _tmpSiteName;
        if (_cursor.isNull(_cursorIndexOfSiteName)) {
          _tmpSiteName = null;
        } else {
          _tmpSiteName = _cursor.getString(_cursorIndexOfSiteName);
        }
        _result.setSiteName(_tmpSiteName);
        final String _tmpSiteCode;
        if (_cursor.isNull(_cursorIndexOfSiteCode)) {
          _tmpSiteCode = null;
        } else {
          _tmpSiteCode = _cursor.getString(_cursorIndexOfSiteCode);
        }
        _result.setSiteCode(_tmpSiteCode);
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        _result.setCurrencyCode(_tmpCurrencyCode);
        final int _tmpTotal;
        _tmpTotal = _cursor.getInt(_cursorIndexOfTotal);
        _result.setTotal(_tmpTotal);
        final int _tmpPointsAwarded;
        _tmpPointsAwarded = _cursor.getInt(_cursorIndexOfPointsAwarded);
        _result.setPointsAwarded(_tmpPointsAwarded);
        final int _tmpPointsRedeemed;
        _tmpPointsRedeemed = _cursor.getInt(_cursorIndexOfPointsRedeemed);
        _result.setPointsRedeemed(_tmpPointsRedeemed);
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
