package fenvero.net.patronnew.databaseDaos;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import fenvero.net.patronnew.a1objects.A1Performance;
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
public final class PerformanceDao_Impl implements PerformanceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<A1Performance> __insertionAdapterOfA1Performance;

  private final EntityDeletionOrUpdateAdapter<A1Performance> __deletionAdapterOfA1Performance;

  private final EntityDeletionOrUpdateAdapter<A1Performance> __updateAdapterOfA1Performance;

  public PerformanceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfA1Performance = new EntityInsertionAdapter<A1Performance>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `performance` (`performanceCode`,`time`,`hall`,`redirectURL`,`date`,`ticketMessage`,`seatMap`,`seatPlanCode`,`selectedSeats`,`bookingFee`,`bookingFeeCap`,`maxTickets`,`available`,`accessible`,`threedee`,`reserved`,`bookingFeeAsPercentage`,`omitBookingFeeForMembers`,`includesSchemeTickets`,`ratingTerms`,`ratingWarning`,`ticketTypes`,`seatTypes`,`attachedSpecials`,`parentEventID`,`siteCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, A1Performance value) {
        if (value.getPerformanceCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPerformanceCode());
        }
        if (value.getTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTime());
        }
        if (value.getHall() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHall());
        }
        if (value.getRedirectURL() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRedirectURL());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        if (value.getTicketMessage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTicketMessage());
        }
        if (value.getSeatMap() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSeatMap());
        }
        if (value.getSeatPlanCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSeatPlanCode());
        }
        if (value.getSelectedSeats() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSelectedSeats());
        }
        stmt.bindDouble(10, value.getBookingFee());
        stmt.bindDouble(11, value.getBookingFeeCap());
        stmt.bindLong(12, value.getMaxTickets());
        final int _tmp;
        _tmp = value.getAvailable() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAccessible() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getThreedee() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getReserved() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getBookingFeeAsPercentage() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getOmitBookingFeeForMembers() ? 1 : 0;
        stmt.bindLong(18, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getIncludesSchemeTickets() ? 1 : 0;
        stmt.bindLong(19, _tmp_6);
        if (value.getRatingTerms() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRatingTerms());
        }
        if (value.getRatingWarning() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRatingWarning());
        }
        if (value.getTicketTypes() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTicketTypes());
        }
        if (value.getSeatTypes() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSeatTypes());
        }
        if (value.getAttachedSpecials() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAttachedSpecials());
        }
        if (value.getParentEventID() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getParentEventID());
        }
        if (value.getSiteCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSiteCode());
        }
      }
    };
    this.__deletionAdapterOfA1Performance = new EntityDeletionOrUpdateAdapter<A1Performance>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `performance` WHERE `performanceCode` = ? AND `siteCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, A1Performance value) {
        if (value.getPerformanceCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPerformanceCode());
        }
        if (value.getSiteCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSiteCode());
        }
      }
    };
    this.__updateAdapterOfA1Performance = new EntityDeletionOrUpdateAdapter<A1Performance>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `performance` SET `performanceCode` = ?,`time` = ?,`hall` = ?,`redirectURL` = ?,`date` = ?,`ticketMessage` = ?,`seatMap` = ?,`seatPlanCode` = ?,`selectedSeats` = ?,`bookingFee` = ?,`bookingFeeCap` = ?,`maxTickets` = ?,`available` = ?,`accessible` = ?,`threedee` = ?,`reserved` = ?,`bookingFeeAsPercentage` = ?,`omitBookingFeeForMembers` = ?,`includesSchemeTickets` = ?,`ratingTerms` = ?,`ratingWarning` = ?,`ticketTypes` = ?,`seatTypes` = ?,`attachedSpecials` = ?,`parentEventID` = ?,`siteCode` = ? WHERE `performanceCode` = ? AND `siteCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, A1Performance value) {
        if (value.getPerformanceCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPerformanceCode());
        }
        if (value.getTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTime());
        }
        if (value.getHall() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getHall());
        }
        if (value.getRedirectURL() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRedirectURL());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        if (value.getTicketMessage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTicketMessage());
        }
        if (value.getSeatMap() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSeatMap());
        }
        if (value.getSeatPlanCode() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSeatPlanCode());
        }
        if (value.getSelectedSeats() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSelectedSeats());
        }
        stmt.bindDouble(10, value.getBookingFee());
        stmt.bindDouble(11, value.getBookingFeeCap());
        stmt.bindLong(12, value.getMaxTickets());
        final int _tmp;
        _tmp = value.getAvailable() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAccessible() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getThreedee() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getReserved() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getBookingFeeAsPercentage() ? 1 : 0;
        stmt.bindLong(17, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getOmitBookingFeeForMembers() ? 1 : 0;
        stmt.bindLong(18, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getIncludesSchemeTickets() ? 1 : 0;
        stmt.bindLong(19, _tmp_6);
        if (value.getRatingTerms() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getRatingTerms());
        }
        if (value.getRatingWarning() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getRatingWarning());
        }
        if (value.getTicketTypes() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getTicketTypes());
        }
        if (value.getSeatTypes() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getSeatTypes());
        }
        if (value.getAttachedSpecials() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAttachedSpecials());
        }
        if (value.getParentEventID() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getParentEventID());
        }
        if (value.getSiteCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getSiteCode());
        }
        if (value.getPerformanceCode() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getPerformanceCode());
        }
        if (value.getSiteCode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getSiteCode());
        }
      }
    };
  }

  @Override
  public void insertPerformance(final A1Performance item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfA1Performance.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePerformance(final A1Performance item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfA1Performance.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePerformance(final A1Performance item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfA1Performance.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<A1Performance> getAllPerformances(final String siteCode) {
    final String _sql = "SELECT * FROM performance WHERE siteCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (siteCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPerformanceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "performanceCode");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfHall = CursorUtil.getColumnIndexOrThrow(_cursor, "hall");
      final int _cursorIndexOfRedirectURL = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectURL");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTicketMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketMessage");
      final int _cursorIndexOfSeatMap = CursorUtil.getColumnIndexOrThrow(_cursor, "seatMap");
      final int _cursorIndexOfSeatPlanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "seatPlanCode");
      final int _cursorIndexOfSelectedSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedSeats");
      final int _cursorIndexOfBookingFee = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingFee");
      final int _cursorIndexOfBookingFeeCap = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingFeeCap");
      final int _cursorIndexOfMaxTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTickets");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
      final int _cursorIndexOfAccessible = CursorUtil.getColumnIndexOrThrow(_cursor, "accessible");
      final int _cursorIndexOfThreedee = CursorUtil.getColumnIndexOrThrow(_cursor, "threedee");
      final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
      final int _cursorIndexOfBookingFeeAsPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingFeeAsPercentage");
      final int _cursorIndexOfOmitBookingFeeForMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "omitBookingFeeForMembers");
      final int _cursorIndexOfIncludesSchemeTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "includesSchemeTickets");
      final int _cursorIndexOfRatingTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingTerms");
      final int _cursorIndexOfRatingWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingWarning");
      final int _cursorIndexOfTicketTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketTypes");
      final int _cursorIndexOfSeatTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "seatTypes");
      final int _cursorIndexOfAttachedSpecials = CursorUtil.getColumnIndexOrThrow(_cursor, "attachedSpecials");
      final int _cursorIndexOfParentEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEventID");
      final int _cursorIndexOfSiteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "siteCode");
      final List<A1Performance> _result = new ArrayList<A1Performance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final A1Performance _item;
        _item = new A1Performance();
        final String _tmpPerformanceCode;
        if (_cursor.isNull(_cursorIndexOfPerformanceCode)) {
          _tmpPerformanceCode = null;
        } else {
          _tmpPerformanceCode = _cursor.getString(_cursorIndexOfPerformanceCode);
        }
        _item.setPerformanceCode(_tmpPerformanceCode);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final String _tmpHall;
        if (_cursor.isNull(_cursorIndexOfHall)) {
          _tmpHall = null;
        } else {
          _tmpHall = _cursor.getString(_cursorIndexOfHall);
        }
        _item.setHall(_tmpHall);
        final String _tmpRedirectURL;
        if (_cursor.isNull(_cursorIndexOfRedirectURL)) {
          _tmpRedirectURL = null;
        } else {
          _tmpRedirectURL = _cursor.getString(_cursorIndexOfRedirectURL);
        }
        _item.setRedirectURL(_tmpRedirectURL);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpTicketMessage;
        if (_cursor.isNull(_cursorIndexOfTicketMessage)) {
          _tmpTicketMessage = null;
        } else {
          _tmpTicketMessage = _cursor.getString(_cursorIndexOfTicketMessage);
        }
        _item.setTicketMessage(_tmpTicketMessage);
        final String _tmpSeatMap;
        if (_cursor.isNull(_cursorIndexOfSeatMap)) {
          _tmpSeatMap = null;
        } else {
          _tmpSeatMap = _cursor.getString(_cursorIndexOfSeatMap);
        }
        _item.setSeatMap(_tmpSeatMap);
        final String _tmpSeatPlanCode;
        if (_cursor.isNull(_cursorIndexOfSeatPlanCode)) {
          _tmpSeatPlanCode = null;
        } else {
          _tmpSeatPlanCode = _cursor.getString(_cursorIndexOfSeatPlanCode);
        }
        _item.setSeatPlanCode(_tmpSeatPlanCode);
        final String _tmpSelectedSeats;
        if (_cursor.isNull(_cursorIndexOfSelectedSeats)) {
          _tmpSelectedSeats = null;
        } else {
          _tmpSelectedSeats = _cursor.getString(_cursorIndexOfSelectedSeats);
        }
        _item.setSelectedSeats(_tmpSelectedSeats);
        final double _tmpBookingFee;
        _tmpBookingFee = _cursor.getDouble(_cursorIndexOfBookingFee);
        _item.setBookingFee(_tmpBookingFee);
        final double _tmpBookingFeeCap;
        _tmpBookingFeeCap = _cursor.getDouble(_cursorIndexOfBookingFeeCap);
        _item.setBookingFeeCap(_tmpBookingFeeCap);
        final int _tmpMaxTickets;
        _tmpMaxTickets = _cursor.getInt(_cursorIndexOfMaxTickets);
        _item.setMaxTickets(_tmpMaxTickets);
        final boolean _tmpAvailable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAvailable);
        _tmpAvailable = _tmp != 0;
        _item.setAvailable(_tmpAvailable);
        final boolean _tmpAccessible;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAccessible);
        _tmpAccessible = _tmp_1 != 0;
        _item.setAccessible(_tmpAccessible);
        final boolean _tmpThreedee;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfThreedee);
        _tmpThreedee = _tmp_2 != 0;
        _item.setThreedee(_tmpThreedee);
        final boolean _tmpReserved;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfReserved);
        _tmpReserved = _tmp_3 != 0;
        _item.setReserved(_tmpReserved);
        final boolean _tmpBookingFeeAsPercentage;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfBookingFeeAsPercentage);
        _tmpBookingFeeAsPercentage = _tmp_4 != 0;
        _item.setBookingFeeAsPercentage(_tmpBookingFeeAsPercentage);
        final boolean _tmpOmitBookingFeeForMembers;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfOmitBookingFeeForMembers);
        _tmpOmitBookingFeeForMembers = _tmp_5 != 0;
        _item.setOmitBookingFeeForMembers(_tmpOmitBookingFeeForMembers);
        final boolean _tmpIncludesSchemeTickets;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIncludesSchemeTickets);
        _tmpIncludesSchemeTickets = _tmp_6 != 0;
        _item.setIncludesSchemeTickets(_tmpIncludesSchemeTickets);
        final String _tmpRatingTerms;
        if (_cursor.isNull(_cursorIndexOfRatingTerms)) {
          _tmpRatingTerms = null;
        } else {
          _tmpRatingTerms = _cursor.getString(_cursorIndexOfRatingTerms);
        }
        _item.setRatingTerms(_tmpRatingTerms);
        final String _tmpRatingWarning;
        if (_cursor.isNull(_cursorIndexOfRatingWarning)) {
          _tmpRatingWarning = null;
        } else {
          _tmpRatingWarning = _cursor.getString(_cursorIndexOfRatingWarning);
        }
        _item.setRatingWarning(_tmpRatingWarning);
        final String _tmpTicketTypes;
        if (_cursor.isNull(_cursorIndexOfTicketTypes)) {
          _tmpTicketTypes = null;
        } else {
          _tmpTicketTypes = _cursor.getString(_cursorIndexOfTicketTypes);
        }
        _item.setTicketTypes(_tmpTicketTypes);
        final String _tmpSeatTypes;
        if (_cursor.isNull(_cursorIndexOfSeatTypes)) {
          _tmpSeatTypes = null;
        } else {
          _tmpSeatTypes = _cursor.getString(_cursorIndexOfSeatTypes);
        }
        _item.setSeatTypes(_tmpSeatTypes);
        final String _tmpAttachedSpecials;
        if (_cursor.isNull(_cursorIndexOfAttachedSpecials)) {
          _tmpAttachedSpecials = null;
        } else {
          _tmpAttachedSpecials = _cursor.getString(_cursorIndexOfAttachedSpecials);
        }
        _item.setAttachedSpecials(_tmpAttachedSpecials);
        final String _tmpParentEventID;
        if (_cursor.isNull(_cursorIndexOfParentEventID)) {
          _tmpParentEventID = null;
        } else {
          _tmpParentEventID = _cursor.getString(_cursorIndexOfParentEventID);
        }
        _item.setParentEventID(_tmpParentEventID);
        final String _tmpSiteCode;
        if (_cursor.isNull(_cursorIndexOfSiteCode)) {
          _tmpSiteCode = null;
        } else {
          _tmpSiteCode = _cursor.getString(_cursorIndexOfSiteCode);
        }
        _item.setSiteCode(_tmpSiteCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<A1Performance> getPerformanceByEvent(final String eventCode, final String siteCode) {
    final String _sql = "SELECT * FROM performance WHERE parentEventID = ? AND siteCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (eventCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, eventCode);
    }
    _argIndex = 2;
    if (siteCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPerformanceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "performanceCode");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfHall = CursorUtil.getColumnIndexOrThrow(_cursor, "hall");
      final int _cursorIndexOfRedirectURL = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectURL");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTicketMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketMessage");
      final int _cursorIndexOfSeatMap = CursorUtil.getColumnIndexOrThrow(_cursor, "seatMap");
      final int _cursorIndexOfSeatPlanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "seatPlanCode");
      final int _cursorIndexOfSelectedSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedSeats");
      final int _cursorIndexOfBookingFee = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingFee");
      final int _cursorIndexOfBookingFeeCap = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingFeeCap");
      final int _cursorIndexOfMaxTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTickets");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
      final int _cursorIndexOfAccessible = CursorUtil.getColumnIndexOrThrow(_cursor, "accessible");
      final int _cursorIndexOfThreedee = CursorUtil.getColumnIndexOrThrow(_cursor, "threedee");
      final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
      final int _cursorIndexOfBookingFeeAsPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingFeeAsPercentage");
      final int _cursorIndexOfOmitBookingFeeForMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "omitBookingFeeForMembers");
      final int _cursorIndexOfIncludesSchemeTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "includesSchemeTickets");
      final int _cursorIndexOfRatingTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingTerms");
      final int _cursorIndexOfRatingWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingWarning");
      final int _cursorIndexOfTicketTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketTypes");
      final int _cursorIndexOfSeatTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "seatTypes");
      final int _cursorIndexOfAttachedSpecials = CursorUtil.getColumnIndexOrThrow(_cursor, "attachedSpecials");
      final int _cursorIndexOfParentEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEventID");
      final int _cursorIndexOfSiteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "siteCode");
      final List<A1Performance> _result = new ArrayList<A1Performance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final A1Performance _item;
        _item = new A1Performance();
        final String _tmpPerformanceCode;
        if (_cursor.isNull(_cursorIndexOfPerformanceCode)) {
          _tmpPerformanceCode = null;
        } else {
          _tmpPerformanceCode = _cursor.getString(_cursorIndexOfPerformanceCode);
        }
        _item.setPerformanceCode(_tmpPerformanceCode);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final String _tmpHall;
        if (_cursor.isNull(_cursorIndexOfHall)) {
          _tmpHall = null;
        } else {
          _tmpHall = _cursor.getString(_cursorIndexOfHall);
        }
        _item.setHall(_tmpHall);
        final String _tmpRedirectURL;
        if (_cursor.isNull(_cursorIndexOfRedirectURL)) {
          _tmpRedirectURL = null;
        } else {
          _tmpRedirectURL = _cursor.getString(_cursorIndexOfRedirectURL);
        }
        _item.setRedirectURL(_tmpRedirectURL);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final String _tmpTicketMessage;
        if (_cursor.isNull(_cursorIndexOfTicketMessage)) {
          _tmpTicketMessage = null;
        } else {
          _tmpTicketMessage = _cursor.getString(_cursorIndexOfTicketMessage);
        }
        _item.setTicketMessage(_tmpTicketMessage);
        final String _tmpSeatMap;
        if (_cursor.isNull(_cursorIndexOfSeatMap)) {
          _tmpSeatMap = null;
        } else {
          _tmpSeatMap = _cursor.getString(_cursorIndexOfSeatMap);
        }
        _item.setSeatMap(_tmpSeatMap);
        final String _tmpSeatPlanCode;
        if (_cursor.isNull(_cursorIndexOfSeatPlanCode)) {
          _tmpSeatPlanCode = null;
        } else {
          _tmpSeatPlanCode = _cursor.getString(_cursorIndexOfSeatPlanCode);
        }
        _item.setSeatPlanCode(_tmpSeatPlanCode);
        final String _tmpSelectedSeats;
        if (_cursor.isNull(_cursorIndexOfSelectedSeats)) {
          _tmpSelectedSeats = null;
        } else {
          _tmpSelectedSeats = _cursor.getString(_cursorIndexOfSelectedSeats);
        }
        _item.setSelectedSeats(_tmpSelectedSeats);
        final double _tmpBookingFee;
        _tmpBookingFee = _cursor.getDouble(_cursorIndexOfBookingFee);
        _item.setBookingFee(_tmpBookingFee);
        final double _tmpBookingFeeCap;
        _tmpBookingFeeCap = _cursor.getDouble(_cursorIndexOfBookingFeeCap);
        _item.setBookingFeeCap(_tmpBookingFeeCap);
        final int _tmpMaxTickets;
        _tmpMaxTickets = _cursor.getInt(_cursorIndexOfMaxTickets);
        _item.setMaxTickets(_tmpMaxTickets);
        final boolean _tmpAvailable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAvailable);
        _tmpAvailable = _tmp != 0;
        _item.setAvailable(_tmpAvailable);
        final boolean _tmpAccessible;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAccessible);
        _tmpAccessible = _tmp_1 != 0;
        _item.setAccessible(_tmpAccessible);
        final boolean _tmpThreedee;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfThreedee);
        _tmpThreedee = _tmp_2 != 0;
        _item.setThreedee(_tmpThreedee);
        final boolean _tmpReserved;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfReserved);
        _tmpReserved = _tmp_3 != 0;
        _item.setReserved(_tmpReserved);
        final boolean _tmpBookingFeeAsPercentage;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfBookingFeeAsPercentage);
        _tmpBookingFeeAsPercentage = _tmp_4 != 0;
        _item.setBookingFeeAsPercentage(_tmpBookingFeeAsPercentage);
        final boolean _tmpOmitBookingFeeForMembers;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfOmitBookingFeeForMembers);
        _tmpOmitBookingFeeForMembers = _tmp_5 != 0;
        _item.setOmitBookingFeeForMembers(_tmpOmitBookingFeeForMembers);
        final boolean _tmpIncludesSchemeTickets;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIncludesSchemeTickets);
        _tmpIncludesSchemeTickets = _tmp_6 != 0;
        _item.setIncludesSchemeTickets(_tmpIncludesSchemeTickets);
        final String _tmpRatingTerms;
        if (_cursor.isNull(_cursorIndexOfRatingTerms)) {
          _tmpRatingTerms = null;
        } else {
          _tmpRatingTerms = _cursor.getString(_cursorIndexOfRatingTerms);
        }
        _item.setRatingTerms(_tmpRatingTerms);
        final String _tmpRatingWarning;
        if (_cursor.isNull(_cursorIndexOfRatingWarning)) {
          _tmpRatingWarning = null;
        } else {
          _tmpRatingWarning = _cursor.getString(_cursorIndexOfRatingWarning);
        }
        _item.setRatingWarning(_tmpRatingWarning);
        final String _tmpTicketTypes;
        if (_cursor.isNull(_cursorIndexOfTicketTypes)) {
          _tmpTicketTypes = null;
        } else {
          _tmpTicketTypes = _cursor.getString(_cursorIndexOfTicketTypes);
        }
        _item.setTicketTypes(_tmpTicketTypes);
        final String _tmpSeatTypes;
        if (_cursor.isNull(_cursorIndexOfSeatTypes)) {
          _tmpSeatTypes = null;
        } else {
          _tmpSeatTypes = _cursor.getString(_cursorIndexOfSeatTypes);
        }
        _item.setSeatTypes(_tmpSeatTypes);
        final String _tmpAttachedSpecials;
        if (_cursor.isNull(_cursorIndexOfAttachedSpecials)) {
          _tmpAttachedSpecials = null;
        } else {
          _tmpAttachedSpecials = _cursor.getString(_cursorIndexOfAttachedSpecials);
        }
        _item.setAttachedSpecials(_tmpAttachedSpecials);
        final String _tmpParentEventID;
        if (_cursor.isNull(_cursorIndexOfParentEventID)) {
          _tmpParentEventID = null;
        } else {
          _tmpParentEventID = _cursor.getString(_cursorIndexOfParentEventID);
        }
        _item.setParentEventID(_tmpParentEventID);
        final String _tmpSiteCode;
        if (_cursor.isNull(_cursorIndexOfSiteCode)) {
          _tmpSiteCode = null;
        } else {
          _tmpSiteCode = _cursor.getString(_cursorIndexOfSiteCode);
        }
        _item.setSiteCode(_tmpSiteCode);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public A1Performance getPerformanceByID(final String performanceCode, final String siteCode) {
    final String _sql = "SELECT * FROM performance WHERE performanceCode = ? AND siteCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (performanceCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, performanceCode);
    }
    _argIndex = 2;
    if (siteCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPerformanceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "performanceCode");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfHall = CursorUtil.getColumnIndexOrThrow(_cursor, "hall");
      final int _cursorIndexOfRedirectURL = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectURL");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTicketMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketMessage");
      final int _cursorIndexOfSeatMap = CursorUtil.getColumnIndexOrThrow(_cursor, "seatMap");
      final int _cursorIndexOfSeatPlanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "seatPlanCode");
      final int _cursorIndexOfSelectedSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedSeats");
      final int _cursorIndexOfBookingFee = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingFee");
      final int _cursorIndexOfBookingFeeCap = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingFeeCap");
      final int _cursorIndexOfMaxTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTickets");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
      final int _cursorIndexOfAccessible = CursorUtil.getColumnIndexOrThrow(_cursor, "accessible");
      final int _cursorIndexOfThreedee = CursorUtil.getColumnIndexOrThrow(_cursor, "threedee");
      final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
      final int _cursorIndexOfBookingFeeAsPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingFeeAsPercentage");
      final int _cursorIndexOfOmitBookingFeeForMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "omitBookingFeeForMembers");
      final int _cursorIndexOfIncludesSchemeTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "includesSchemeTickets");
      final int _cursorIndexOfRatingTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingTerms");
      final int _cursorIndexOfRatingWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingWarning");
      final int _cursorIndexOfTicketTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketTypes");
      final int _cursorIndexOfSeatTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "seatTypes");
      final int _cursorIndexOfAttachedSpecials = CursorUtil.getColumnIndexOrThrow(_cursor, "attachedSpecials");
      final int _cursorIndexOfParentEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEventID");
      final int _cursorIndexOfSiteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "siteCode");
      final A1Performance _result;
      if(_cursor.moveToFirst()) {
        _result = new A1Performance();
        final String _tmpPerformanceCode;
        if (_cursor.isNull(_cursorIndexOfPerformanceCode)) {
          _tmpPerformanceCode = null;
        } else {
          _tmpPerformanceCode = _cursor.getString(_cursorIndexOfPerformanceCode);
        }
        _result.setPerformanceCode(_tmpPerformanceCode);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _result.setTime(_tmpTime);
        final String _tmpHall;
        if (_cursor.isNull(_cursorIndexOfHall)) {
          _tmpHall = null;
        } else {
          _tmpHall = _cursor.getString(_cursorIndexOfHall);
        }
        _result.setHall(_tmpHall);
        final String _tmpRedirectURL;
        if (_cursor.isNull(_cursorIndexOfRedirectURL)) {
          _tmpRedirectURL = null;
        } else {
          _tmpRedirectURL = _cursor.getString(_cursorIndexOfRedirectURL);
        }
        _result.setRedirectURL(_tmpRedirectURL);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _result.setDate(_tmpDate);
        final String _tmpTicketMessage;
        if (_cursor.isNull(_cursorIndexOfTicketMessage)) {
          _tmpTicketMessage = null;
        } else {
          _tmpTicketMessage = _cursor.getString(_cursorIndexOfTicketMessage);
        }
        _result.setTicketMessage(_tmpTicketMessage);
        final String _tmpSeatMap;
        if (_cursor.isNull(_cursorIndexOfSeatMap)) {
          _tmpSeatMap = null;
        } else {
          _tmpSeatMap = _cursor.getString(_cursorIndexOfSeatMap);
        }
        _result.setSeatMap(_tmpSeatMap);
        final String _tmpSeatPlanCode;
        if (_cursor.isNull(_cursorIndexOfSeatPlanCode)) {
          _tmpSeatPlanCode = null;
        } else {
          _tmpSeatPlanCode = _cursor.getString(_cursorIndexOfSeatPlanCode);
        }
        _result.setSeatPlanCode(_tmpSeatPlanCode);
        final String _tmpSelectedSeats;
        if (_cursor.isNull(_cursorIndexOfSelectedSeats)) {
          _tmpSelectedSeats = null;
        } else {
          _tmpSelectedSeats = _cursor.getString(_cursorIndexOfSelectedSeats);
        }
        _result.setSelectedSeats(_tmpSelectedSeats);
        final double _tmpBookingFee;
        _tmpBookingFee = _cursor.getDouble(_cursorIndexOfBookingFee);
        _result.setBookingFee(_tmpBookingFee);
        final double _tmpBookingFeeCap;
        _tmpBookingFeeCap = _cursor.getDouble(_cursorIndexOfBookingFeeCap);
        _result.setBookingFeeCap(_tmpBookingFeeCap);
        final int _tmpMaxTickets;
        _tmpMaxTickets = _cursor.getInt(_cursorIndexOfMaxTickets);
        _result.setMaxTickets(_tmpMaxTickets);
        final boolean _tmpAvailable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAvailable);
        _tmpAvailable = _tmp != 0;
        _result.setAvailable(_tmpAvailable);
        final boolean _tmpAccessible;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAccessible);
        _tmpAccessible = _tmp_1 != 0;
        _result.setAccessible(_tmpAccessible);
        final boolean _tmpThreedee;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfThreedee);
        _tmpThreedee = _tmp_2 != 0;
        _result.setThreedee(_tmpThreedee);
        final boolean _tmpReserved;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfReserved);
        _tmpReserved = _tmp_3 != 0;
        _result.setReserved(_tmpReserved);
        final boolean _tmpBookingFeeAsPercentage;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfBookingFeeAsPercentage);
        _tmpBookingFeeAsPercentage = _tmp_4 != 0;
        _result.setBookingFeeAsPercentage(_tmpBookingFeeAsPercentage);
        final boolean _tmpOmitBookingFeeForMembers;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfOmitBookingFeeForMembers);
        _tmpOmitBookingFeeForMembers = _tmp_5 != 0;
        _result.setOmitBookingFeeForMembers(_tmpOmitBookingFeeForMembers);
        final boolean _tmpIncludesSchemeTickets;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIncludesSchemeTickets);
        _tmpIncludesSchemeTickets = _tmp_6 != 0;
        _result.setIncludesSchemeTickets(_tmpIncludesSchemeTickets);
        final String _tmpRatingTerms;
        if (_cursor.isNull(_cursorIndexOfRatingTerms)) {
          _tmpRatingTerms = null;
        } else {
          _tmpRatingTerms = _cursor.getString(_cursorIndexOfRatingTerms);
        }
        _result.setRatingTerms(_tmpRatingTerms);
        final String _tmpRatingWarning;
        if (_cursor.isNull(_cursorIndexOfRatingWarning)) {
          _tmpRatingWarning = null;
        } else {
          _tmpRatingWarning = _cursor.getString(_cursorIndexOfRatingWarning);
        }
        _result.setRatingWarning(_tmpRatingWarning);
        final String _tmpTicketTypes;
        if (_cursor.isNull(_cursorIndexOfTicketTypes)) {
          _tmpTicketTypes = null;
        } else {
          _tmpTicketTypes = _cursor.getString(_cursorIndexOfTicketTypes);
        }
        _result.setTicketTypes(_tmpTicketTypes);
        final String _tmpSeatTypes;
        if (_cursor.isNull(_cursorIndexOfSeatTypes)) {
          _tmpSeatTypes = null;
        } else {
          _tmpSeatTypes = _cursor.getString(_cursorIndexOfSeatTypes);
        }
        _result.setSeatTypes(_tmpSeatTypes);
        final String _tmpAttachedSpecials;
        if (_cursor.isNull(_cursorIndexOfAttachedSpecials)) {
          _tmpAttachedSpecials = null;
        } else {
          _tmpAttachedSpecials = _cursor.getString(_cursorIndexOfAttachedSpecials);
        }
        _result.setAttachedSpecials(_tmpAttachedSpecials);
        final String _tmpParentEventID;
        if (_cursor.isNull(_cursorIndexOfParentEventID)) {
          _tmpParentEventID = null;
        } else {
          _tmpParentEventID = _cursor.getString(_cursorIndexOfParentEventID);
        }
        _result.setParentEventID(_tmpParentEventID);
        final String _tmpSiteCode;
        if (_cursor.isNull(_cursorIndexOfSiteCode)) {
          _tmpSiteCode = null;
        } else {
          _tmpSiteCode = _cursor.getString(_cursorIndexOfSiteCode);
        }
        _result.setSiteCode(_tmpSiteCode);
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
  public List<A1Performance> getPerformancesByCodes(final List<String> codes) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM performance WHERE performanceCode IN (");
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
      final int _cursorIndexOfPerformanceCode = CursorUtil.getColumnIndexOrThrow(_cursor, "performanceCode");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfHall = CursorUtil.getColumnIndexOrThrow(_cursor, "hall");
      final int _cursorIndexOfRedirectURL = CursorUtil.getColumnIndexOrThrow(_cursor, "redirectURL");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTicketMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketMessage");
      final int _cursorIndexOfSeatMap = CursorUtil.getColumnIndexOrThrow(_cursor, "seatMap");
      final int _cursorIndexOfSeatPlanCode = CursorUtil.getColumnIndexOrThrow(_cursor, "seatPlanCode");
      final int _cursorIndexOfSelectedSeats = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedSeats");
      final int _cursorIndexOfBookingFee = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingFee");
      final int _cursorIndexOfBookingFeeCap = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingFeeCap");
      final int _cursorIndexOfMaxTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "maxTickets");
      final int _cursorIndexOfAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "available");
      final int _cursorIndexOfAccessible = CursorUtil.getColumnIndexOrThrow(_cursor, "accessible");
      final int _cursorIndexOfThreedee = CursorUtil.getColumnIndexOrThrow(_cursor, "threedee");
      final int _cursorIndexOfReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "reserved");
      final int _cursorIndexOfBookingFeeAsPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingFeeAsPercentage");
      final int _cursorIndexOfOmitBookingFeeForMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "omitBookingFeeForMembers");
      final int _cursorIndexOfIncludesSchemeTickets = CursorUtil.getColumnIndexOrThrow(_cursor, "includesSchemeTickets");
      final int _cursorIndexOfRatingTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingTerms");
      final int _cursorIndexOfRatingWarning = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingWarning");
      final int _cursorIndexOfTicketTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketTypes");
      final int _cursorIndexOfSeatTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "seatTypes");
      final int _cursorIndexOfAttachedSpecials = CursorUtil.getColumnIndexOrThrow(_cursor, "attachedSpecials");
      final int _cursorIndexOfParentEventID = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEventID");
      final int _cursorIndexOfSiteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "siteCode");
      final List<A1Performance> _result = new ArrayList<A1Performance>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final A1Performance _item_1;
        _item_1 = new A1Performance();
        final String _tmpPerformanceCode;
        if (_cursor.isNull(_cursorIndexOfPerformanceCode)) {
          _tmpPerformanceCode = null;
        } else {
          _tmpPerformanceCode = _cursor.getString(_cursorIndexOfPerformanceCode);
        }
        _item_1.setPerformanceCode(_tmpPerformanceCode);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        _item_1.setTime(_tmpTime);
        final String _tmpHall;
        if (_cursor.isNull(_cursorIndexOfHall)) {
          _tmpHall = null;
        } else {
          _tmpHall = _cursor.getString(_cursorIndexOfHall);
        }
        _item_1.setHall(_tmpHall);
        final String _tmpRedirectURL;
        if (_cursor.isNull(_cursorIndexOfRedirectURL)) {
          _tmpRedirectURL = null;
        } else {
          _tmpRedirectURL = _cursor.getString(_cursorIndexOfRedirectURL);
        }
        _item_1.setRedirectURL(_tmpRedirectURL);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item_1.setDate(_tmpDate);
        final String _tmpTicketMessage;
        if (_cursor.isNull(_cursorIndexOfTicketMessage)) {
          _tmpTicketMessage = null;
        } else {
          _tmpTicketMessage = _cursor.getString(_cursorIndexOfTicketMessage);
        }
        _item_1.setTicketMessage(_tmpTicketMessage);
        final String _tmpSeatMap;
        if (_cursor.isNull(_cursorIndexOfSeatMap)) {
          _tmpSeatMap = null;
        } else {
          _tmpSeatMap = _cursor.getString(_cursorIndexOfSeatMap);
        }
        _item_1.setSeatMap(_tmpSeatMap);
        final String _tmpSeatPlanCode;
        if (_cursor.isNull(_cursorIndexOfSeatPlanCode)) {
          _tmpSeatPlanCode = null;
        } else {
          _tmpSeatPlanCode = _cursor.getString(_cursorIndexOfSeatPlanCode);
        }
        _item_1.setSeatPlanCode(_tmpSeatPlanCode);
        final String _tmpSelectedSeats;
        if (_cursor.isNull(_cursorIndexOfSelectedSeats)) {
          _tmpSelectedSeats = null;
        } else {
          _tmpSelectedSeats = _cursor.getString(_cursorIndexOfSelectedSeats);
        }
        _item_1.setSelectedSeats(_tmpSelectedSeats);
        final double _tmpBookingFee;
        _tmpBookingFee = _cursor.getDouble(_cursorIndexOfBookingFee);
        _item_1.setBookingFee(_tmpBookingFee);
        final double _tmpBookingFeeCap;
        _tmpBookingFeeCap = _cursor.getDouble(_cursorIndexOfBookingFeeCap);
        _item_1.setBookingFeeCap(_tmpBookingFeeCap);
        final int _tmpMaxTickets;
        _tmpMaxTickets = _cursor.getInt(_cursorIndexOfMaxTickets);
        _item_1.setMaxTickets(_tmpMaxTickets);
        final boolean _tmpAvailable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAvailable);
        _tmpAvailable = _tmp != 0;
        _item_1.setAvailable(_tmpAvailable);
        final boolean _tmpAccessible;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAccessible);
        _tmpAccessible = _tmp_1 != 0;
        _item_1.setAccessible(_tmpAccessible);
        final boolean _tmpThreedee;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfThreedee);
        _tmpThreedee = _tmp_2 != 0;
        _item_1.setThreedee(_tmpThreedee);
        final boolean _tmpReserved;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfReserved);
        _tmpReserved = _tmp_3 != 0;
        _item_1.setReserved(_tmpReserved);
        final boolean _tmpBookingFeeAsPercentage;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfBookingFeeAsPercentage);
        _tmpBookingFeeAsPercentage = _tmp_4 != 0;
        _item_1.setBookingFeeAsPercentage(_tmpBookingFeeAsPercentage);
        final boolean _tmpOmitBookingFeeForMembers;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfOmitBookingFeeForMembers);
        _tmpOmitBookingFeeForMembers = _tmp_5 != 0;
        _item_1.setOmitBookingFeeForMembers(_tmpOmitBookingFeeForMembers);
        final boolean _tmpIncludesSchemeTickets;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIncludesSchemeTickets);
        _tmpIncludesSchemeTickets = _tmp_6 != 0;
        _item_1.setIncludesSchemeTickets(_tmpIncludesSchemeTickets);
        final String _tmpRatingTerms;
        if (_cursor.isNull(_cursorIndexOfRatingTerms)) {
          _tmpRatingTerms = null;
        } else {
          _tmpRatingTerms = _cursor.getString(_cursorIndexOfRatingTerms);
        }
        _item_1.setRatingTerms(_tmpRatingTerms);
        final String _tmpRatingWarning;
        if (_cursor.isNull(_cursorIndexOfRatingWarning)) {
          _tmpRatingWarning = null;
        } else {
          _tmpRatingWarning = _cursor.getString(_cursorIndexOfRatingWarning);
        }
        _item_1.setRatingWarning(_tmpRatingWarning);
        final String _tmpTicketTypes;
        if (_cursor.isNull(_cursorIndexOfTicketTypes)) {
          _tmpTicketTypes = null;
        } else {
          _tmpTicketTypes = _cursor.getString(_cursorIndexOfTicketTypes);
        }
        _item_1.setTicketTypes(_tmpTicketTypes);
        final String _tmpSeatTypes;
        if (_cursor.isNull(_cursorIndexOfSeatTypes)) {
          _tmpSeatTypes = null;
        } else {
          _tmpSeatTypes = _cursor.getString(_cursorIndexOfSeatTypes);
        }
        _item_1.setSeatTypes(_tmpSeatTypes);
        final String _tmpAttachedSpecials;
        if (_cursor.isNull(_cursorIndexOfAttachedSpecials)) {
          _tmpAttachedSpecials = null;
        } else {
          _tmpAttachedSpecials = _cursor.getString(_cursorIndexOfAttachedSpecials);
        }
        _item_1.setAttachedSpecials(_tmpAttachedSpecials);
        final String _tmpParentEventID;
        if (_cursor.isNull(_cursorIndexOfParentEventID)) {
          _tmpParentEventID = null;
        } else {
          _tmpParentEventID = _cursor.getString(_cursorIndexOfParentEventID);
        }
        _item_1.setParentEventID(_tmpParentEventID);
        final String _tmpSiteCode;
        if (_cursor.isNull(_cursorIndexOfSiteCode)) {
          _tmpSiteCode = null;
        } else {
          _tmpSiteCode = _cursor.getString(_cursorIndexOfSiteCode);
        }
        _item_1.setSiteCode(_tmpSiteCode);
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
