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
import fenvero.net.patronnew.a1objects.A1Special;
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
public final class SpecialDao_Impl implements SpecialDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<A1Special> __insertionAdapterOfA1Special;

  private final EntityDeletionOrUpdateAdapter<A1Special> __updateAdapterOfA1Special;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSpecial;

  public SpecialDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfA1Special = new EntityInsertionAdapter<A1Special>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `special` (`specialID`,`name`,`image`,`description`,`moreInfoText`,`moreInfoUrl`,`performanceLabel`,`performances`,`performanceTypes`,`priceCards`,`featureTypes`,`filters`,`linkedPerfLimit`,`homeScreenLink`,`subtitled`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, A1Special value) {
        stmt.bindLong(1, value.getSpecialID());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getMoreInfoText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMoreInfoText());
        }
        if (value.getMoreInfoUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMoreInfoUrl());
        }
        if (value.getPerformanceLabel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPerformanceLabel());
        }
        if (value.getPerformances() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPerformances());
        }
        if (value.getPerformanceTypes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPerformanceTypes());
        }
        if (value.getPriceCards() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPriceCards());
        }
        if (value.getFeatureTypes() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFeatureTypes());
        }
        if (value.getFilters() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFilters());
        }
        stmt.bindLong(13, value.getLinkedPerfLimit());
        final int _tmp;
        _tmp = value.getHomeScreenLink() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getSubtitled() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
      }
    };
    this.__updateAdapterOfA1Special = new EntityDeletionOrUpdateAdapter<A1Special>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `special` SET `specialID` = ?,`name` = ?,`image` = ?,`description` = ?,`moreInfoText` = ?,`moreInfoUrl` = ?,`performanceLabel` = ?,`performances` = ?,`performanceTypes` = ?,`priceCards` = ?,`featureTypes` = ?,`filters` = ?,`linkedPerfLimit` = ?,`homeScreenLink` = ?,`subtitled` = ? WHERE `specialID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, A1Special value) {
        stmt.bindLong(1, value.getSpecialID());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getMoreInfoText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMoreInfoText());
        }
        if (value.getMoreInfoUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMoreInfoUrl());
        }
        if (value.getPerformanceLabel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPerformanceLabel());
        }
        if (value.getPerformances() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPerformances());
        }
        if (value.getPerformanceTypes() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPerformanceTypes());
        }
        if (value.getPriceCards() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPriceCards());
        }
        if (value.getFeatureTypes() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getFeatureTypes());
        }
        if (value.getFilters() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getFilters());
        }
        stmt.bindLong(13, value.getLinkedPerfLimit());
        final int _tmp;
        _tmp = value.getHomeScreenLink() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getSubtitled() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
        stmt.bindLong(16, value.getSpecialID());
      }
    };
    this.__preparedStmtOfDeleteAllSpecial = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM special";
        return _query;
      }
    };
  }

  @Override
  public void insertSpecial(final A1Special item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfA1Special.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSpecial(final A1Special item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfA1Special.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllSpecial() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSpecial.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSpecial.release(_stmt);
    }
  }

  @Override
  public List<A1Special> getAllSpecials() {
    final String _sql = "SELECT * FROM special";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSpecialID = CursorUtil.getColumnIndexOrThrow(_cursor, "specialID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfMoreInfoText = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoText");
      final int _cursorIndexOfMoreInfoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoUrl");
      final int _cursorIndexOfPerformanceLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "performanceLabel");
      final int _cursorIndexOfPerformances = CursorUtil.getColumnIndexOrThrow(_cursor, "performances");
      final int _cursorIndexOfPerformanceTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "performanceTypes");
      final int _cursorIndexOfPriceCards = CursorUtil.getColumnIndexOrThrow(_cursor, "priceCards");
      final int _cursorIndexOfFeatureTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTypes");
      final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
      final int _cursorIndexOfLinkedPerfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedPerfLimit");
      final int _cursorIndexOfHomeScreenLink = CursorUtil.getColumnIndexOrThrow(_cursor, "homeScreenLink");
      final int _cursorIndexOfSubtitled = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitled");
      final List<A1Special> _result = new ArrayList<A1Special>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final A1Special _item;
        _item = new A1Special();
        final int _tmpSpecialID;
        _tmpSpecialID = _cursor.getInt(_cursorIndexOfSpecialID);
        _item.setSpecialID(_tmpSpecialID);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _item.setImage(_tmpImage);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpMoreInfoText;
        if (_cursor.isNull(_cursorIndexOfMoreInfoText)) {
          _tmpMoreInfoText = null;
        } else {
          _tmpMoreInfoText = _cursor.getString(_cursorIndexOfMoreInfoText);
        }
        _item.setMoreInfoText(_tmpMoreInfoText);
        final String _tmpMoreInfoUrl;
        if (_cursor.isNull(_cursorIndexOfMoreInfoUrl)) {
          _tmpMoreInfoUrl = null;
        } else {
          _tmpMoreInfoUrl = _cursor.getString(_cursorIndexOfMoreInfoUrl);
        }
        _item.setMoreInfoUrl(_tmpMoreInfoUrl);
        final String _tmpPerformanceLabel;
        if (_cursor.isNull(_cursorIndexOfPerformanceLabel)) {
          _tmpPerformanceLabel = null;
        } else {
          _tmpPerformanceLabel = _cursor.getString(_cursorIndexOfPerformanceLabel);
        }
        _item.setPerformanceLabel(_tmpPerformanceLabel);
        final String _tmpPerformances;
        if (_cursor.isNull(_cursorIndexOfPerformances)) {
          _tmpPerformances = null;
        } else {
          _tmpPerformances = _cursor.getString(_cursorIndexOfPerformances);
        }
        _item.setPerformances(_tmpPerformances);
        final String _tmpPerformanceTypes;
        if (_cursor.isNull(_cursorIndexOfPerformanceTypes)) {
          _tmpPerformanceTypes = null;
        } else {
          _tmpPerformanceTypes = _cursor.getString(_cursorIndexOfPerformanceTypes);
        }
        _item.setPerformanceTypes(_tmpPerformanceTypes);
        final String _tmpPriceCards;
        if (_cursor.isNull(_cursorIndexOfPriceCards)) {
          _tmpPriceCards = null;
        } else {
          _tmpPriceCards = _cursor.getString(_cursorIndexOfPriceCards);
        }
        _item.setPriceCards(_tmpPriceCards);
        final String _tmpFeatureTypes;
        if (_cursor.isNull(_cursorIndexOfFeatureTypes)) {
          _tmpFeatureTypes = null;
        } else {
          _tmpFeatureTypes = _cursor.getString(_cursorIndexOfFeatureTypes);
        }
        _item.setFeatureTypes(_tmpFeatureTypes);
        final String _tmpFilters;
        if (_cursor.isNull(_cursorIndexOfFilters)) {
          _tmpFilters = null;
        } else {
          _tmpFilters = _cursor.getString(_cursorIndexOfFilters);
        }
        _item.setFilters(_tmpFilters);
        final int _tmpLinkedPerfLimit;
        _tmpLinkedPerfLimit = _cursor.getInt(_cursorIndexOfLinkedPerfLimit);
        _item.setLinkedPerfLimit(_tmpLinkedPerfLimit);
        final boolean _tmpHomeScreenLink;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHomeScreenLink);
        _tmpHomeScreenLink = _tmp != 0;
        _item.setHomeScreenLink(_tmpHomeScreenLink);
        final boolean _tmpSubtitled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSubtitled);
        _tmpSubtitled = _tmp_1 != 0;
        _item.setSubtitled(_tmpSubtitled);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public A1Special getSpecialByID(final int specialID) {
    final String _sql = "SELECT * FROM special WHERE specialID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, specialID);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSpecialID = CursorUtil.getColumnIndexOrThrow(_cursor, "specialID");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfMoreInfoText = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoText");
      final int _cursorIndexOfMoreInfoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfoUrl");
      final int _cursorIndexOfPerformanceLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "performanceLabel");
      final int _cursorIndexOfPerformances = CursorUtil.getColumnIndexOrThrow(_cursor, "performances");
      final int _cursorIndexOfPerformanceTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "performanceTypes");
      final int _cursorIndexOfPriceCards = CursorUtil.getColumnIndexOrThrow(_cursor, "priceCards");
      final int _cursorIndexOfFeatureTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "featureTypes");
      final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filters");
      final int _cursorIndexOfLinkedPerfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "linkedPerfLimit");
      final int _cursorIndexOfHomeScreenLink = CursorUtil.getColumnIndexOrThrow(_cursor, "homeScreenLink");
      final int _cursorIndexOfSubtitled = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitled");
      final A1Special _result;
      if(_cursor.moveToFirst()) {
        _result = new A1Special();
        final int _tmpSpecialID;
        _tmpSpecialID = _cursor.getInt(_cursorIndexOfSpecialID);
        _result.setSpecialID(_tmpSpecialID);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        _result.setImage(_tmpImage);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final String _tmpMoreInfoText;
        if (_cursor.isNull(_cursorIndexOfMoreInfoText)) {
          _tmpMoreInfoText = null;
        } else {
          _tmpMoreInfoText = _cursor.getString(_cursorIndexOfMoreInfoText);
        }
        _result.setMoreInfoText(_tmpMoreInfoText);
        final String _tmpMoreInfoUrl;
        if (_cursor.isNull(_cursorIndexOfMoreInfoUrl)) {
          _tmpMoreInfoUrl = null;
        } else {
          _tmpMoreInfoUrl = _cursor.getString(_cursorIndexOfMoreInfoUrl);
        }
        _result.setMoreInfoUrl(_tmpMoreInfoUrl);
        final String _tmpPerformanceLabel;
        if (_cursor.isNull(_cursorIndexOfPerformanceLabel)) {
          _tmpPerformanceLabel = null;
        } else {
          _tmpPerformanceLabel = _cursor.getString(_cursorIndexOfPerformanceLabel);
        }
        _result.setPerformanceLabel(_tmpPerformanceLabel);
        final String _tmpPerformances;
        if (_cursor.isNull(_cursorIndexOfPerformances)) {
          _tmpPerformances = null;
        } else {
          _tmpPerformances = _cursor.getString(_cursorIndexOfPerformances);
        }
        _result.setPerformances(_tmpPerformances);
        final String _tmpPerformanceTypes;
        if (_cursor.isNull(_cursorIndexOfPerformanceTypes)) {
          _tmpPerformanceTypes = null;
        } else {
          _tmpPerformanceTypes = _cursor.getString(_cursorIndexOfPerformanceTypes);
        }
        _result.setPerformanceTypes(_tmpPerformanceTypes);
        final String _tmpPriceCards;
        if (_cursor.isNull(_cursorIndexOfPriceCards)) {
          _tmpPriceCards = null;
        } else {
          _tmpPriceCards = _cursor.getString(_cursorIndexOfPriceCards);
        }
        _result.setPriceCards(_tmpPriceCards);
        final String _tmpFeatureTypes;
        if (_cursor.isNull(_cursorIndexOfFeatureTypes)) {
          _tmpFeatureTypes = null;
        } else {
          _tmpFeatureTypes = _cursor.getString(_cursorIndexOfFeatureTypes);
        }
        _result.setFeatureTypes(_tmpFeatureTypes);
        final String _tmpFilters;
        if (_cursor.isNull(_cursorIndexOfFilters)) {
          _tmpFilters = null;
        } else {
          _tmpFilters = _cursor.getString(_cursorIndexOfFilters);
        }
        _result.setFilters(_tmpFilters);
        final int _tmpLinkedPerfLimit;
        _tmpLinkedPerfLimit = _cursor.getInt(_cursorIndexOfLinkedPerfLimit);
        _result.setLinkedPerfLimit(_tmpLinkedPerfLimit);
        final boolean _tmpHomeScreenLink;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHomeScreenLink);
        _tmpHomeScreenLink = _tmp != 0;
        _result.setHomeScreenLink(_tmpHomeScreenLink);
        final boolean _tmpSubtitled;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSubtitled);
        _tmpSubtitled = _tmp_1 != 0;
        _result.setSubtitled(_tmpSubtitled);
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
