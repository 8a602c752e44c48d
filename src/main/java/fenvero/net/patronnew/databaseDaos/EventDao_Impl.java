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
import fenvero.net.patronnew.a1objects.A1Event;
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
public final class EventDao_Impl implements EventDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<A1Event> __insertionAdapterOfA1Event;

  private final EntityDeletionOrUpdateAdapter<A1Event> __deletionAdapterOfA1Event;

  public EventDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfA1Event = new EntityInsertionAdapter<A1Event>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `event` (`code`,`eventClass`,`featureType`,`title`,`rating`,`ratingURL`,`ratingInfo`,`runningTime`,`ratingAdvice`,`releaseDate`,`genre`,`distributor`,`director`,`producer`,`writer`,`cast`,`trailer`,`synopsis`,`eventType`,`bannerURL`,`imageURL`,`siteCode`,`threeDee`,`posterExists`,`bannerExists`,`showcase`,`highlight`,`neverApplyBookingFee`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, A1Event value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getEventClass() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventClass());
        }
        if (value.getFeatureType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFeatureType());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        if (value.getRating() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRating());
        }
        if (value.getRatingURL() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRatingURL());
        }
        if (value.getRatingInfo() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRatingInfo());
        }
        if (value.getRunningTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getRunningTime());
        }
        if (value.getRatingAdvice() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRatingAdvice());
        }
        if (value.getReleaseDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getReleaseDate());
        }
        if (value.getGenre() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getGenre());
        }
        if (value.getDistributor() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDistributor());
        }
        if (value.getDirector() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDirector());
        }
        if (value.getProducer() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProducer());
        }
        if (value.getWriter() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getWriter());
        }
        if (value.getCast() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCast());
        }
        if (value.getTrailer() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getTrailer());
        }
        if (value.getSynopsis() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getSynopsis());
        }
        stmt.bindLong(19, value.getEventType());
        if (value.getBannerURL() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBannerURL());
        }
        if (value.getImageURL() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getImageURL());
        }
        if (value.getSiteCode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getSiteCode());
        }
        final int _tmp;
        _tmp = value.getThreeDee() ? 1 : 0;
        stmt.bindLong(23, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getPosterExists() ? 1 : 0;
        stmt.bindLong(24, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getBannerExists() ? 1 : 0;
        stmt.bindLong(25, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getShowcase() ? 1 : 0;
        stmt.bindLong(26, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getHighlight() ? 1 : 0;
        stmt.bindLong(27, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getNeverApplyBookingFee() ? 1 : 0;
        stmt.bindLong(28, _tmp_5);
      }
    };
    this.__deletionAdapterOfA1Event = new EntityDeletionOrUpdateAdapter<A1Event>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `event` WHERE `code` = ? AND `siteCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, A1Event value) {
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
        if (value.getSiteCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSiteCode());
        }
      }
    };
  }

  @Override
  public void insertEvent(final A1Event item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfA1Event.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteEvent(final A1Event item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfA1Event.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<A1Event> getAllEvents() {
    final String _sql = "SELECT * FROM event";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfEventClass = CursorUtil.getColumnIndexOrThrow(_cursor, "eventClass");
      final int _cursorIndexOfFeatureType = CursorUtil.getColumnIndexOrThrow(_cursor, "featureType");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfRatingURL = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingURL");
      final int _cursorIndexOfRatingInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingInfo");
      final int _cursorIndexOfRunningTime = CursorUtil.getColumnIndexOrThrow(_cursor, "runningTime");
      final int _cursorIndexOfRatingAdvice = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingAdvice");
      final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfDistributor = CursorUtil.getColumnIndexOrThrow(_cursor, "distributor");
      final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
      final int _cursorIndexOfProducer = CursorUtil.getColumnIndexOrThrow(_cursor, "producer");
      final int _cursorIndexOfWriter = CursorUtil.getColumnIndexOrThrow(_cursor, "writer");
      final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
      final int _cursorIndexOfTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer");
      final int _cursorIndexOfSynopsis = CursorUtil.getColumnIndexOrThrow(_cursor, "synopsis");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfBannerURL = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerURL");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
      final int _cursorIndexOfSiteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "siteCode");
      final int _cursorIndexOfThreeDee = CursorUtil.getColumnIndexOrThrow(_cursor, "threeDee");
      final int _cursorIndexOfPosterExists = CursorUtil.getColumnIndexOrThrow(_cursor, "posterExists");
      final int _cursorIndexOfBannerExists = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerExists");
      final int _cursorIndexOfShowcase = CursorUtil.getColumnIndexOrThrow(_cursor, "showcase");
      final int _cursorIndexOfHighlight = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight");
      final int _cursorIndexOfNeverApplyBookingFee = CursorUtil.getColumnIndexOrThrow(_cursor, "neverApplyBookingFee");
      final List<A1Event> _result = new ArrayList<A1Event>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final A1Event _item;
        _item = new A1Event();
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmpCode);
        final String _tmpEventClass;
        if (_cursor.isNull(_cursorIndexOfEventClass)) {
          _tmpEventClass = null;
        } else {
          _tmpEventClass = _cursor.getString(_cursorIndexOfEventClass);
        }
        _item.setEventClass(_tmpEventClass);
        final String _tmpFeatureType;
        if (_cursor.isNull(_cursorIndexOfFeatureType)) {
          _tmpFeatureType = null;
        } else {
          _tmpFeatureType = _cursor.getString(_cursorIndexOfFeatureType);
        }
        _item.setFeatureType(_tmpFeatureType);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpRating;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getString(_cursorIndexOfRating);
        }
        _item.setRating(_tmpRating);
        final String _tmpRatingURL;
        if (_cursor.isNull(_cursorIndexOfRatingURL)) {
          _tmpRatingURL = null;
        } else {
          _tmpRatingURL = _cursor.getString(_cursorIndexOfRatingURL);
        }
        _item.setRatingURL(_tmpRatingURL);
        final String _tmpRatingInfo;
        if (_cursor.isNull(_cursorIndexOfRatingInfo)) {
          _tmpRatingInfo = null;
        } else {
          _tmpRatingInfo = _cursor.getString(_cursorIndexOfRatingInfo);
        }
        _item.setRatingInfo(_tmpRatingInfo);
        final String _tmpRunningTime;
        if (_cursor.isNull(_cursorIndexOfRunningTime)) {
          _tmpRunningTime = null;
        } else {
          _tmpRunningTime = _cursor.getString(_cursorIndexOfRunningTime);
        }
        _item.setRunningTime(_tmpRunningTime);
        final String _tmpRatingAdvice;
        if (_cursor.isNull(_cursorIndexOfRatingAdvice)) {
          _tmpRatingAdvice = null;
        } else {
          _tmpRatingAdvice = _cursor.getString(_cursorIndexOfRatingAdvice);
        }
        _item.setRatingAdvice(_tmpRatingAdvice);
        final String _tmpReleaseDate;
        if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
          _tmpReleaseDate = null;
        } else {
          _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
        }
        _item.setReleaseDate(_tmpReleaseDate);
        final String _tmpGenre;
        if (_cursor.isNull(_cursorIndexOfGenre)) {
          _tmpGenre = null;
        } else {
          _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        }
        _item.setGenre(_tmpGenre);
        final String _tmpDistributor;
        if (_cursor.isNull(_cursorIndexOfDistributor)) {
          _tmpDistributor = null;
        } else {
          _tmpDistributor = _cursor.getString(_cursorIndexOfDistributor);
        }
        _item.setDistributor(_tmpDistributor);
        final String _tmpDirector;
        if (_cursor.isNull(_cursorIndexOfDirector)) {
          _tmpDirector = null;
        } else {
          _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
        }
        _item.setDirector(_tmpDirector);
        final String _tmpProducer;
        if (_cursor.isNull(_cursorIndexOfProducer)) {
          _tmpProducer = null;
        } else {
          _tmpProducer = _cursor.getString(_cursorIndexOfProducer);
        }
        _item.setProducer(_tmpProducer);
        final String _tmpWriter;
        if (_cursor.isNull(_cursorIndexOfWriter)) {
          _tmpWriter = null;
        } else {
          _tmpWriter = _cursor.getString(_cursorIndexOfWriter);
        }
        _item.setWriter(_tmpWriter);
        final String _tmpCast;
        if (_cursor.isNull(_cursorIndexOfCast)) {
          _tmpCast = null;
        } else {
          _tmpCast = _cursor.getString(_cursorIndexOfCast);
        }
        _item.setCast(_tmpCast);
        final String _tmpTrailer;
        if (_cursor.isNull(_cursorIndexOfTrailer)) {
          _tmpTrailer = null;
        } else {
          _tmpTrailer = _cursor.getString(_cursorIndexOfTrailer);
        }
        _item.setTrailer(_tmpTrailer);
        final String _tmpSynopsis;
        if (_cursor.isNull(_cursorIndexOfSynopsis)) {
          _tmpSynopsis = null;
        } else {
          _tmpSynopsis = _cursor.getString(_cursorIndexOfSynopsis);
        }
        _item.setSynopsis(_tmpSynopsis);
        final int _tmpEventType;
        _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
        _item.setEventType(_tmpEventType);
        final String _tmpBannerURL;
        if (_cursor.isNull(_cursorIndexOfBannerURL)) {
          _tmpBannerURL = null;
        } else {
          _tmpBannerURL = _cursor.getString(_cursorIndexOfBannerURL);
        }
        _item.setBannerURL(_tmpBannerURL);
        final String _tmpImageURL;
        if (_cursor.isNull(_cursorIndexOfImageURL)) {
          _tmpImageURL = null;
        } else {
          _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
        }
        _item.setImageURL(_tmpImageURL);
        final String _tmpSiteCode;
        if (_cursor.isNull(_cursorIndexOfSiteCode)) {
          _tmpSiteCode = null;
        } else {
          _tmpSiteCode = _cursor.getString(_cursorIndexOfSiteCode);
        }
        _item.setSiteCode(_tmpSiteCode);
        final boolean _tmpThreeDee;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfThreeDee);
        _tmpThreeDee = _tmp != 0;
        _item.setThreeDee(_tmpThreeDee);
        final boolean _tmpPosterExists;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPosterExists);
        _tmpPosterExists = _tmp_1 != 0;
        _item.setPosterExists(_tmpPosterExists);
        final boolean _tmpBannerExists;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBannerExists);
        _tmpBannerExists = _tmp_2 != 0;
        _item.setBannerExists(_tmpBannerExists);
        final boolean _tmpShowcase;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfShowcase);
        _tmpShowcase = _tmp_3 != 0;
        _item.setShowcase(_tmpShowcase);
        final boolean _tmpHighlight;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHighlight);
        _tmpHighlight = _tmp_4 != 0;
        _item.setHighlight(_tmpHighlight);
        final boolean _tmpNeverApplyBookingFee;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfNeverApplyBookingFee);
        _tmpNeverApplyBookingFee = _tmp_5 != 0;
        _item.setNeverApplyBookingFee(_tmpNeverApplyBookingFee);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public A1Event getEventByCode(final String code) {
    final String _sql = "SELECT * FROM event WHERE code = ?";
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
      final int _cursorIndexOfEventClass = CursorUtil.getColumnIndexOrThrow(_cursor, "eventClass");
      final int _cursorIndexOfFeatureType = CursorUtil.getColumnIndexOrThrow(_cursor, "featureType");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfRatingURL = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingURL");
      final int _cursorIndexOfRatingInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingInfo");
      final int _cursorIndexOfRunningTime = CursorUtil.getColumnIndexOrThrow(_cursor, "runningTime");
      final int _cursorIndexOfRatingAdvice = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingAdvice");
      final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfDistributor = CursorUtil.getColumnIndexOrThrow(_cursor, "distributor");
      final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
      final int _cursorIndexOfProducer = CursorUtil.getColumnIndexOrThrow(_cursor, "producer");
      final int _cursorIndexOfWriter = CursorUtil.getColumnIndexOrThrow(_cursor, "writer");
      final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
      final int _cursorIndexOfTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer");
      final int _cursorIndexOfSynopsis = CursorUtil.getColumnIndexOrThrow(_cursor, "synopsis");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfBannerURL = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerURL");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
      final int _cursorIndexOfSiteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "siteCode");
      final int _cursorIndexOfThreeDee = CursorUtil.getColumnIndexOrThrow(_cursor, "threeDee");
      final int _cursorIndexOfPosterExists = CursorUtil.getColumnIndexOrThrow(_cursor, "posterExists");
      final int _cursorIndexOfBannerExists = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerExists");
      final int _cursorIndexOfShowcase = CursorUtil.getColumnIndexOrThrow(_cursor, "showcase");
      final int _cursorIndexOfHighlight = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight");
      final int _cursorIndexOfNeverApplyBookingFee = CursorUtil.getColumnIndexOrThrow(_cursor, "neverApplyBookingFee");
      final A1Event _result;
      if(_cursor.moveToFirst()) {
        _result = new A1Event();
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _result.setCode(_tmpCode);
        final String _tmpEventClass;
        if (_cursor.isNull(_cursorIndexOfEventClass)) {
          _tmpEventClass = null;
        } else {
          _tmpEventClass = _cursor.getString(_cursorIndexOfEventClass);
        }
        _result.setEventClass(_tmpEventClass);
        final String _tmpFeatureType;
        if (_cursor.isNull(_cursorIndexOfFeatureType)) {
          _tmpFeatureType = null;
        } else {
          _tmpFeatureType = _cursor.getString(_cursorIndexOfFeatureType);
        }
        _result.setFeatureType(_tmpFeatureType);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpRating;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getString(_cursorIndexOfRating);
        }
        _result.setRating(_tmpRating);
        final String _tmpRatingURL;
        if (_cursor.isNull(_cursorIndexOfRatingURL)) {
          _tmpRatingURL = null;
        } else {
          _tmpRatingURL = _cursor.getString(_cursorIndexOfRatingURL);
        }
        _result.setRatingURL(_tmpRatingURL);
        final String _tmpRatingInfo;
        if (_cursor.isNull(_cursorIndexOfRatingInfo)) {
          _tmpRatingInfo = null;
        } else {
          _tmpRatingInfo = _cursor.getString(_cursorIndexOfRatingInfo);
        }
        _result.setRatingInfo(_tmpRatingInfo);
        final String _tmpRunningTime;
        if (_cursor.isNull(_cursorIndexOfRunningTime)) {
          _tmpRunningTime = null;
        } else {
          _tmpRunningTime = _cursor.getString(_cursorIndexOfRunningTime);
        }
        _result.setRunningTime(_tmpRunningTime);
        final String _tmpRatingAdvice;
        if (_cursor.isNull(_cursorIndexOfRatingAdvice)) {
          _tmpRatingAdvice = null;
        } else {
          _tmpRatingAdvice = _cursor.getString(_cursorIndexOfRatingAdvice);
        }
        _result.setRatingAdvice(_tmpRatingAdvice);
        final String _tmpReleaseDate;
        if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
          _tmpReleaseDate = null;
        } else {
          _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
        }
        _result.setReleaseDate(_tmpReleaseDate);
        final String _tmpGenre;
        if (_cursor.isNull(_cursorIndexOfGenre)) {
          _tmpGenre = null;
        } else {
          _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        }
        _result.setGenre(_tmpGenre);
        final String _tmpDistributor;
        if (_cursor.isNull(_cursorIndexOfDistributor)) {
          _tmpDistributor = null;
        } else {
          _tmpDistributor = _cursor.getString(_cursorIndexOfDistributor);
        }
        _result.setDistributor(_tmpDistributor);
        final String _tmpDirector;
        if (_cursor.isNull(_cursorIndexOfDirector)) {
          _tmpDirector = null;
        } else {
          _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
        }
        _result.setDirector(_tmpDirector);
        final String _tmpProducer;
        if (_cursor.isNull(_cursorIndexOfProducer)) {
          _tmpProducer = null;
        } else {
          _tmpProducer = _cursor.getString(_cursorIndexOfProducer);
        }
        _result.setProducer(_tmpProducer);
        final String _tmpWriter;
        if (_cursor.isNull(_cursorIndexOfWriter)) {
          _tmpWriter = null;
        } else {
          _tmpWriter = _cursor.getString(_cursorIndexOfWriter);
        }
        _result.setWriter(_tmpWriter);
        final String _tmpCast;
        if (_cursor.isNull(_cursorIndexOfCast)) {
          _tmpCast = null;
        } else {
          _tmpCast = _cursor.getString(_cursorIndexOfCast);
        }
        _result.setCast(_tmpCast);
        final String _tmpTrailer;
        if (_cursor.isNull(_cursorIndexOfTrailer)) {
          _tmpTrailer = null;
        } else {
          _tmpTrailer = _cursor.getString(_cursorIndexOfTrailer);
        }
        _result.setTrailer(_tmpTrailer);
        final String _tmpSynopsis;
        if (_cursor.isNull(_cursorIndexOfSynopsis)) {
          _tmpSynopsis = null;
        } else {
          _tmpSynopsis = _cursor.getString(_cursorIndexOfSynopsis);
        }
        _result.setSynopsis(_tmpSynopsis);
        final int _tmpEventType;
        _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
        _result.setEventType(_tmpEventType);
        final String _tmpBannerURL;
        if (_cursor.isNull(_cursorIndexOfBannerURL)) {
          _tmpBannerURL = null;
        } else {
          _tmpBannerURL = _cursor.getString(_cursorIndexOfBannerURL);
        }
        _result.setBannerURL(_tmpBannerURL);
        final String _tmpImageURL;
        if (_cursor.isNull(_cursorIndexOfImageURL)) {
          _tmpImageURL = null;
        } else {
          _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
        }
        _result.setImageURL(_tmpImageURL);
        final String _tmpSiteCode;
        if (_cursor.isNull(_cursorIndexOfSiteCode)) {
          _tmpSiteCode = null;
        } else {
          _tmpSiteCode = _cursor.getString(_cursorIndexOfSiteCode);
        }
        _result.setSiteCode(_tmpSiteCode);
        final boolean _tmpThreeDee;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfThreeDee);
        _tmpThreeDee = _tmp != 0;
        _result.setThreeDee(_tmpThreeDee);
        final boolean _tmpPosterExists;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPosterExists);
        _tmpPosterExists = _tmp_1 != 0;
        _result.setPosterExists(_tmpPosterExists);
        final boolean _tmpBannerExists;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBannerExists);
        _tmpBannerExists = _tmp_2 != 0;
        _result.setBannerExists(_tmpBannerExists);
        final boolean _tmpShowcase;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfShowcase);
        _tmpShowcase = _tmp_3 != 0;
        _result.setShowcase(_tmpShowcase);
        final boolean _tmpHighlight;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHighlight);
        _tmpHighlight = _tmp_4 != 0;
        _result.setHighlight(_tmpHighlight);
        final boolean _tmpNeverApplyBookingFee;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfNeverApplyBookingFee);
        _tmpNeverApplyBookingFee = _tmp_5 != 0;
        _result.setNeverApplyBookingFee(_tmpNeverApplyBookingFee);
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
  public List<A1Event> getEventsByCode(final List<String> codes, final String siteCode) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM event WHERE code IN (");
    final int _inputSize = codes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND siteCode = ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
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
    _argIndex = 1 + _inputSize;
    if (siteCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfEventClass = CursorUtil.getColumnIndexOrThrow(_cursor, "eventClass");
      final int _cursorIndexOfFeatureType = CursorUtil.getColumnIndexOrThrow(_cursor, "featureType");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfRatingURL = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingURL");
      final int _cursorIndexOfRatingInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingInfo");
      final int _cursorIndexOfRunningTime = CursorUtil.getColumnIndexOrThrow(_cursor, "runningTime");
      final int _cursorIndexOfRatingAdvice = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingAdvice");
      final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfDistributor = CursorUtil.getColumnIndexOrThrow(_cursor, "distributor");
      final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
      final int _cursorIndexOfProducer = CursorUtil.getColumnIndexOrThrow(_cursor, "producer");
      final int _cursorIndexOfWriter = CursorUtil.getColumnIndexOrThrow(_cursor, "writer");
      final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
      final int _cursorIndexOfTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer");
      final int _cursorIndexOfSynopsis = CursorUtil.getColumnIndexOrThrow(_cursor, "synopsis");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfBannerURL = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerURL");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
      final int _cursorIndexOfSiteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "siteCode");
      final int _cursorIndexOfThreeDee = CursorUtil.getColumnIndexOrThrow(_cursor, "threeDee");
      final int _cursorIndexOfPosterExists = CursorUtil.getColumnIndexOrThrow(_cursor, "posterExists");
      final int _cursorIndexOfBannerExists = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerExists");
      final int _cursorIndexOfShowcase = CursorUtil.getColumnIndexOrThrow(_cursor, "showcase");
      final int _cursorIndexOfHighlight = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight");
      final int _cursorIndexOfNeverApplyBookingFee = CursorUtil.getColumnIndexOrThrow(_cursor, "neverApplyBookingFee");
      final List<A1Event> _result = new ArrayList<A1Event>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final A1Event _item_1;
        _item_1 = new A1Event();
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item_1.setCode(_tmpCode);
        final String _tmpEventClass;
        if (_cursor.isNull(_cursorIndexOfEventClass)) {
          _tmpEventClass = null;
        } else {
          _tmpEventClass = _cursor.getString(_cursorIndexOfEventClass);
        }
        _item_1.setEventClass(_tmpEventClass);
        final String _tmpFeatureType;
        if (_cursor.isNull(_cursorIndexOfFeatureType)) {
          _tmpFeatureType = null;
        } else {
          _tmpFeatureType = _cursor.getString(_cursorIndexOfFeatureType);
        }
        _item_1.setFeatureType(_tmpFeatureType);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item_1.setTitle(_tmpTitle);
        final String _tmpRating;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getString(_cursorIndexOfRating);
        }
        _item_1.setRating(_tmpRating);
        final String _tmpRatingURL;
        if (_cursor.isNull(_cursorIndexOfRatingURL)) {
          _tmpRatingURL = null;
        } else {
          _tmpRatingURL = _cursor.getString(_cursorIndexOfRatingURL);
        }
        _item_1.setRatingURL(_tmpRatingURL);
        final String _tmpRatingInfo;
        if (_cursor.isNull(_cursorIndexOfRatingInfo)) {
          _tmpRatingInfo = null;
        } else {
          _tmpRatingInfo = _cursor.getString(_cursorIndexOfRatingInfo);
        }
        _item_1.setRatingInfo(_tmpRatingInfo);
        final String _tmpRunningTime;
        if (_cursor.isNull(_cursorIndexOfRunningTime)) {
          _tmpRunningTime = null;
        } else {
          _tmpRunningTime = _cursor.getString(_cursorIndexOfRunningTime);
        }
        _item_1.setRunningTime(_tmpRunningTime);
        final String _tmpRatingAdvice;
        if (_cursor.isNull(_cursorIndexOfRatingAdvice)) {
          _tmpRatingAdvice = null;
        } else {
          _tmpRatingAdvice = _cursor.getString(_cursorIndexOfRatingAdvice);
        }
        _item_1.setRatingAdvice(_tmpRatingAdvice);
        final String _tmpReleaseDate;
        if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
          _tmpReleaseDate = null;
        } else {
          _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
        }
        _item_1.setReleaseDate(_tmpReleaseDate);
        final String _tmpGenre;
        if (_cursor.isNull(_cursorIndexOfGenre)) {
          _tmpGenre = null;
        } else {
          _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        }
        _item_1.setGenre(_tmpGenre);
        final String _tmpDistributor;
        if (_cursor.isNull(_cursorIndexOfDistributor)) {
          _tmpDistributor = null;
        } else {
          _tmpDistributor = _cursor.getString(_cursorIndexOfDistributor);
        }
        _item_1.setDistributor(_tmpDistributor);
        final String _tmpDirector;
        if (_cursor.isNull(_cursorIndexOfDirector)) {
          _tmpDirector = null;
        } else {
          _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
        }
        _item_1.setDirector(_tmpDirector);
        final String _tmpProducer;
        if (_cursor.isNull(_cursorIndexOfProducer)) {
          _tmpProducer = null;
        } else {
          _tmpProducer = _cursor.getString(_cursorIndexOfProducer);
        }
        _item_1.setProducer(_tmpProducer);
        final String _tmpWriter;
        if (_cursor.isNull(_cursorIndexOfWriter)) {
          _tmpWriter = null;
        } else {
          _tmpWriter = _cursor.getString(_cursorIndexOfWriter);
        }
        _item_1.setWriter(_tmpWriter);
        final String _tmpCast;
        if (_cursor.isNull(_cursorIndexOfCast)) {
          _tmpCast = null;
        } else {
          _tmpCast = _cursor.getString(_cursorIndexOfCast);
        }
        _item_1.setCast(_tmpCast);
        final String _tmpTrailer;
        if (_cursor.isNull(_cursorIndexOfTrailer)) {
          _tmpTrailer = null;
        } else {
          _tmpTrailer = _cursor.getString(_cursorIndexOfTrailer);
        }
        _item_1.setTrailer(_tmpTrailer);
        final String _tmpSynopsis;
        if (_cursor.isNull(_cursorIndexOfSynopsis)) {
          _tmpSynopsis = null;
        } else {
          _tmpSynopsis = _cursor.getString(_cursorIndexOfSynopsis);
        }
        _item_1.setSynopsis(_tmpSynopsis);
        final int _tmpEventType;
        _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
        _item_1.setEventType(_tmpEventType);
        final String _tmpBannerURL;
        if (_cursor.isNull(_cursorIndexOfBannerURL)) {
          _tmpBannerURL = null;
        } else {
          _tmpBannerURL = _cursor.getString(_cursorIndexOfBannerURL);
        }
        _item_1.setBannerURL(_tmpBannerURL);
        final String _tmpImageURL;
        if (_cursor.isNull(_cursorIndexOfImageURL)) {
          _tmpImageURL = null;
        } else {
          _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
        }
        _item_1.setImageURL(_tmpImageURL);
        final String _tmpSiteCode;
        if (_cursor.isNull(_cursorIndexOfSiteCode)) {
          _tmpSiteCode = null;
        } else {
          _tmpSiteCode = _cursor.getString(_cursorIndexOfSiteCode);
        }
        _item_1.setSiteCode(_tmpSiteCode);
        final boolean _tmpThreeDee;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfThreeDee);
        _tmpThreeDee = _tmp != 0;
        _item_1.setThreeDee(_tmpThreeDee);
        final boolean _tmpPosterExists;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPosterExists);
        _tmpPosterExists = _tmp_1 != 0;
        _item_1.setPosterExists(_tmpPosterExists);
        final boolean _tmpBannerExists;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBannerExists);
        _tmpBannerExists = _tmp_2 != 0;
        _item_1.setBannerExists(_tmpBannerExists);
        final boolean _tmpShowcase;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfShowcase);
        _tmpShowcase = _tmp_3 != 0;
        _item_1.setShowcase(_tmpShowcase);
        final boolean _tmpHighlight;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHighlight);
        _tmpHighlight = _tmp_4 != 0;
        _item_1.setHighlight(_tmpHighlight);
        final boolean _tmpNeverApplyBookingFee;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfNeverApplyBookingFee);
        _tmpNeverApplyBookingFee = _tmp_5 != 0;
        _item_1.setNeverApplyBookingFee(_tmpNeverApplyBookingFee);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<A1Event> getEventsByEventType(final int eventType, final String siteCode) {
    final String _sql = "SELECT * FROM event WHERE eventType = ? AND siteCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, eventType);
    _argIndex = 2;
    if (siteCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, siteCode);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfEventClass = CursorUtil.getColumnIndexOrThrow(_cursor, "eventClass");
      final int _cursorIndexOfFeatureType = CursorUtil.getColumnIndexOrThrow(_cursor, "featureType");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfRatingURL = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingURL");
      final int _cursorIndexOfRatingInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingInfo");
      final int _cursorIndexOfRunningTime = CursorUtil.getColumnIndexOrThrow(_cursor, "runningTime");
      final int _cursorIndexOfRatingAdvice = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingAdvice");
      final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "releaseDate");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfDistributor = CursorUtil.getColumnIndexOrThrow(_cursor, "distributor");
      final int _cursorIndexOfDirector = CursorUtil.getColumnIndexOrThrow(_cursor, "director");
      final int _cursorIndexOfProducer = CursorUtil.getColumnIndexOrThrow(_cursor, "producer");
      final int _cursorIndexOfWriter = CursorUtil.getColumnIndexOrThrow(_cursor, "writer");
      final int _cursorIndexOfCast = CursorUtil.getColumnIndexOrThrow(_cursor, "cast");
      final int _cursorIndexOfTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer");
      final int _cursorIndexOfSynopsis = CursorUtil.getColumnIndexOrThrow(_cursor, "synopsis");
      final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
      final int _cursorIndexOfBannerURL = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerURL");
      final int _cursorIndexOfImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "imageURL");
      final int _cursorIndexOfSiteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "siteCode");
      final int _cursorIndexOfThreeDee = CursorUtil.getColumnIndexOrThrow(_cursor, "threeDee");
      final int _cursorIndexOfPosterExists = CursorUtil.getColumnIndexOrThrow(_cursor, "posterExists");
      final int _cursorIndexOfBannerExists = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerExists");
      final int _cursorIndexOfShowcase = CursorUtil.getColumnIndexOrThrow(_cursor, "showcase");
      final int _cursorIndexOfHighlight = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight");
      final int _cursorIndexOfNeverApplyBookingFee = CursorUtil.getColumnIndexOrThrow(_cursor, "neverApplyBookingFee");
      final List<A1Event> _result = new ArrayList<A1Event>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final A1Event _item;
        _item = new A1Event();
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        _item.setCode(_tmpCode);
        final String _tmpEventClass;
        if (_cursor.isNull(_cursorIndexOfEventClass)) {
          _tmpEventClass = null;
        } else {
          _tmpEventClass = _cursor.getString(_cursorIndexOfEventClass);
        }
        _item.setEventClass(_tmpEventClass);
        final String _tmpFeatureType;
        if (_cursor.isNull(_cursorIndexOfFeatureType)) {
          _tmpFeatureType = null;
        } else {
          _tmpFeatureType = _cursor.getString(_cursorIndexOfFeatureType);
        }
        _item.setFeatureType(_tmpFeatureType);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpRating;
        if (_cursor.isNull(_cursorIndexOfRating)) {
          _tmpRating = null;
        } else {
          _tmpRating = _cursor.getString(_cursorIndexOfRating);
        }
        _item.setRating(_tmpRating);
        final String _tmpRatingURL;
        if (_cursor.isNull(_cursorIndexOfRatingURL)) {
          _tmpRatingURL = null;
        } else {
          _tmpRatingURL = _cursor.getString(_cursorIndexOfRatingURL);
        }
        _item.setRatingURL(_tmpRatingURL);
        final String _tmpRatingInfo;
        if (_cursor.isNull(_cursorIndexOfRatingInfo)) {
          _tmpRatingInfo = null;
        } else {
          _tmpRatingInfo = _cursor.getString(_cursorIndexOfRatingInfo);
        }
        _item.setRatingInfo(_tmpRatingInfo);
        final String _tmpRunningTime;
        if (_cursor.isNull(_cursorIndexOfRunningTime)) {
          _tmpRunningTime = null;
        } else {
          _tmpRunningTime = _cursor.getString(_cursorIndexOfRunningTime);
        }
        _item.setRunningTime(_tmpRunningTime);
        final String _tmpRatingAdvice;
        if (_cursor.isNull(_cursorIndexOfRatingAdvice)) {
          _tmpRatingAdvice = null;
        } else {
          _tmpRatingAdvice = _cursor.getString(_cursorIndexOfRatingAdvice);
        }
        _item.setRatingAdvice(_tmpRatingAdvice);
        final String _tmpReleaseDate;
        if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
          _tmpReleaseDate = null;
        } else {
          _tmpReleaseDate = _cursor.getString(_cursorIndexOfReleaseDate);
        }
        _item.setReleaseDate(_tmpReleaseDate);
        final String _tmpGenre;
        if (_cursor.isNull(_cursorIndexOfGenre)) {
          _tmpGenre = null;
        } else {
          _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        }
        _item.setGenre(_tmpGenre);
        final String _tmpDistributor;
        if (_cursor.isNull(_cursorIndexOfDistributor)) {
          _tmpDistributor = null;
        } else {
          _tmpDistributor = _cursor.getString(_cursorIndexOfDistributor);
        }
        _item.setDistributor(_tmpDistributor);
        final String _tmpDirector;
        if (_cursor.isNull(_cursorIndexOfDirector)) {
          _tmpDirector = null;
        } else {
          _tmpDirector = _cursor.getString(_cursorIndexOfDirector);
        }
        _item.setDirector(_tmpDirector);
        final String _tmpProducer;
        if (_cursor.isNull(_cursorIndexOfProducer)) {
          _tmpProducer = null;
        } else {
          _tmpProducer = _cursor.getString(_cursorIndexOfProducer);
        }
        _item.setProducer(_tmpProducer);
        final String _tmpWriter;
        if (_cursor.isNull(_cursorIndexOfWriter)) {
          _tmpWriter = null;
        } else {
          _tmpWriter = _cursor.getString(_cursorIndexOfWriter);
        }
        _item.setWriter(_tmpWriter);
        final String _tmpCast;
        if (_cursor.isNull(_cursorIndexOfCast)) {
          _tmpCast = null;
        } else {
          _tmpCast = _cursor.getString(_cursorIndexOfCast);
        }
        _item.setCast(_tmpCast);
        final String _tmpTrailer;
        if (_cursor.isNull(_cursorIndexOfTrailer)) {
          _tmpTrailer = null;
        } else {
          _tmpTrailer = _cursor.getString(_cursorIndexOfTrailer);
        }
        _item.setTrailer(_tmpTrailer);
        final String _tmpSynopsis;
        if (_cursor.isNull(_cursorIndexOfSynopsis)) {
          _tmpSynopsis = null;
        } else {
          _tmpSynopsis = _cursor.getString(_cursorIndexOfSynopsis);
        }
        _item.setSynopsis(_tmpSynopsis);
        final int _tmpEventType;
        _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
        _item.setEventType(_tmpEventType);
        final String _tmpBannerURL;
        if (_cursor.isNull(_cursorIndexOfBannerURL)) {
          _tmpBannerURL = null;
        } else {
          _tmpBannerURL = _cursor.getString(_cursorIndexOfBannerURL);
        }
        _item.setBannerURL(_tmpBannerURL);
        final String _tmpImageURL;
        if (_cursor.isNull(_cursorIndexOfImageURL)) {
          _tmpImageURL = null;
        } else {
          _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
        }
        _item.setImageURL(_tmpImageURL);
        final String _tmpSiteCode;
        if (_cursor.isNull(_cursorIndexOfSiteCode)) {
          _tmpSiteCode = null;
        } else {
          _tmpSiteCode = _cursor.getString(_cursorIndexOfSiteCode);
        }
        _item.setSiteCode(_tmpSiteCode);
        final boolean _tmpThreeDee;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfThreeDee);
        _tmpThreeDee = _tmp != 0;
        _item.setThreeDee(_tmpThreeDee);
        final boolean _tmpPosterExists;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPosterExists);
        _tmpPosterExists = _tmp_1 != 0;
        _item.setPosterExists(_tmpPosterExists);
        final boolean _tmpBannerExists;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfBannerExists);
        _tmpBannerExists = _tmp_2 != 0;
        _item.setBannerExists(_tmpBannerExists);
        final boolean _tmpShowcase;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfShowcase);
        _tmpShowcase = _tmp_3 != 0;
        _item.setShowcase(_tmpShowcase);
        final boolean _tmpHighlight;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfHighlight);
        _tmpHighlight = _tmp_4 != 0;
        _item.setHighlight(_tmpHighlight);
        final boolean _tmpNeverApplyBookingFee;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfNeverApplyBookingFee);
        _tmpNeverApplyBookingFee = _tmp_5 != 0;
        _item.setNeverApplyBookingFee(_tmpNeverApplyBookingFee);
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
