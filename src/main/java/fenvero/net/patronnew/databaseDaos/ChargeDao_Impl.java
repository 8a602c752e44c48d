package fenvero.net.patronnew.databaseDaos;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import fenvero.net.patronnew.a1objects.A1Charge;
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
public final class ChargeDao_Impl implements ChargeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<A1Charge> __insertionAdapterOfA1Charge;

  public ChargeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfA1Charge = new EntityInsertionAdapter<A1Charge>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `charge` (`code`,`name`,`description`,`price`,`perTicket`,`termsURL`,`isChosen`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, A1Charge value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindDouble(4, value.getPrice());
        final int _tmp;
        _tmp = value.getPerTicket() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getTermsURL() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTermsURL());
        }
        final int _tmp_1;
        _tmp_1 = value.isChosen() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
      }
    };
  }

  @Override
  public void insertCharge(final A1Charge item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfA1Charge.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<A1Charge> getCharges() {
    final String _sql = "SELECT * FROM charge";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPerTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "perTicket");
      final int _cursorIndexOfTermsURL = CursorUtil.getColumnIndexOrThrow(_cursor, "termsURL");
      final int _cursorIndexOfIsChosen = CursorUtil.getColumnIndexOrThrow(_cursor, "isChosen");
      final List<A1Charge> _result = new ArrayList<A1Charge>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final A1Charge _item;
        _item = new A1Charge();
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
        final boolean _tmpPerTicket;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPerTicket);
        _tmpPerTicket = _tmp != 0;
        _item.setPerTicket(_tmpPerTicket);
        final String _tmpTermsURL;
        if (_cursor.isNull(_cursorIndexOfTermsURL)) {
          _tmpTermsURL = null;
        } else {
          _tmpTermsURL = _cursor.getString(_cursorIndexOfTermsURL);
        }
        _item.setTermsURL(_tmpTermsURL);
        final boolean _tmpIsChosen;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsChosen);
        _tmpIsChosen = _tmp_1 != 0;
        _item.setChosen(_tmpIsChosen);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public A1Charge getChargeItemByCode(final String code) {
    final String _sql = "SELECT * FROM charge WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPerTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "perTicket");
      final int _cursorIndexOfTermsURL = CursorUtil.getColumnIndexOrThrow(_cursor, "termsURL");
      final int _cursorIndexOfIsChosen = CursorUtil.getColumnIndexOrThrow(_cursor, "isChosen");
      final A1Charge _result;
      if(_cursor.moveToFirst()) {
        _result = new A1Charge();
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _result.setCode(_tmpCode);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _result.setDescription(_tmpDescription);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _result.setPrice(_tmpPrice);
        final boolean _tmpPerTicket;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPerTicket);
        _tmpPerTicket = _tmp != 0;
        _result.setPerTicket(_tmpPerTicket);
        final String _tmpTermsURL;
        if (_cursor.isNull(_cursorIndexOfTermsURL)) {
          _tmpTermsURL = null;
        } else {
          _tmpTermsURL = _cursor.getString(_cursorIndexOfTermsURL);
        }
        _result.setTermsURL(_tmpTermsURL);
        final boolean _tmpIsChosen;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsChosen);
        _tmpIsChosen = _tmp_1 != 0;
        _result.setChosen(_tmpIsChosen);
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
  public List<A1Charge> getChargeItemsByCodes(final List<String> codes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM charge WHERE code IN (");
    final int _inputSize = codes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : codes) {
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
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfPerTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "perTicket");
      final int _cursorIndexOfTermsURL = CursorUtil.getColumnIndexOrThrow(_cursor, "termsURL");
      final int _cursorIndexOfIsChosen = CursorUtil.getColumnIndexOrThrow(_cursor, "isChosen");
      final List<A1Charge> _result = new ArrayList<A1Charge>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final A1Charge _item_1;
        _item_1 = new A1Charge();
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item_1.setCode(_tmpCode);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item_1.setName(_tmpName);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item_1.setDescription(_tmpDescription);
        final double _tmpPrice;
        _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        _item_1.setPrice(_tmpPrice);
        final boolean _tmpPerTicket;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfPerTicket);
        _tmpPerTicket = _tmp != 0;
        _item_1.setPerTicket(_tmpPerTicket);
        final String _tmpTermsURL;
        if (_cursor.isNull(_cursorIndexOfTermsURL)) {
          _tmpTermsURL = null;
        } else {
          _tmpTermsURL = _cursor.getString(_cursorIndexOfTermsURL);
        }
        _item_1.setTermsURL(_tmpTermsURL);
        final boolean _tmpIsChosen;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsChosen);
        _tmpIsChosen = _tmp_1 != 0;
        _item_1.setChosen(_tmpIsChosen);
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
