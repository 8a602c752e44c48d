/*
 * Stores and reads cinema records in the `cinema` table of a Room database, mapping the 42
 * properties of A1Cinema to columns by fixed position. Writes go through three adapters built once
 * in the constructor: an insert-or-replace, a delete matched on `code`, and an update matched on
 * `code`. insertCinema, deleteCinema and updateCinema each wrap one adapter call in its own
 * transaction. Reads either run a blocking query on the calling thread and return a mapped row or
 * list, or return LiveData whose query Room re-runs whenever it reports the table changed. Every
 * path shares the one RoomDatabase in __db, and each pooled query object is released after its
 * cursor closes or, for the LiveData readers, when the query callable is finalized.
 */
package fenvero.net.patronnew.databaseDaos;

import fenvero.net.patronnew.a1objects.A1Cinema;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements CinemaDao against one database. The strict readers below look up each column by name
 * and throw if any is missing, so the `cinema` table must hold all 42 columns named in the SQL
 * strings: 22 nullable text columns, 19 integer flags and the integer loyaltyPromo.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CinemaDao_Impl implements CinemaDao {
  // The database every adapter and query runs against. The adapters are bound to it in the
  // constructor, so a DAO instance stays tied to this one database for its whole life.
  private final RoomDatabase __db;

  // Serves insertCinema. It prepares the INSERT OR REPLACE statement from createQuery and fills it
  // from the entity through bind on each insert.
  private final EntityInsertionAdapter<A1Cinema> __insertionAdapterOfA1Cinema;

  // Serves deleteCinema. Only the entity's code is read, so the other 41 properties of the passed
  // object have no effect on what is deleted.
  private final EntityDeletionOrUpdateAdapter<A1Cinema> __deletionAdapterOfA1Cinema;

  // Serves updateCinema. It binds all 42 columns for the SET list, then binds the code a second
  // time for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<A1Cinema> __updateAdapterOfA1Cinema;

  // Only builds the three adapters; no SQL runs here. Each adapter pairs an SQL string with a bind
  // method, so the column order in every SQL string and the slot numbers in its bind must stay in
  // step. Moving one column in the string without renumbering bind writes values into the wrong
  // columns and raises no error.
  public CinemaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies the SQL and the per-entity binding. The base adapter
    // prepares the statement and runs it for each insert call.
    this.__insertionAdapterOfA1Cinema = new EntityInsertionAdapter<A1Cinema>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when a new row collides with an existing row on the primary key or
        // any unique column, SQLite deletes the old row before inserting. Inserting a cinema whose
        // code already exists therefore overwrites it instead of failing. The 42 names pair with
        // the 42 placeholders in order: the 1st ? is `code`, the 18th is `bookingEnabled`, the
        // 26th is `loyaltyPromo` and the 42nd is `disableLogin`.
        return "INSERT OR REPLACE INTO `cinema` (`code`,`name`,`shortName`,`webSite`,`telephone`,`address1`,`address2`,`geoLat`,`geoLon`,`siteAlert`,`termsOverride`,`certCode`,`currencyCode`,`loyaltyName`,`appPaymentMessage`,`currencyDelimiter`,`currencySymbol`,`bookingEnabled`,`infoOnly`,`useBarcodes`,`preferQR`,`eventCinema`,`useAltRef`,`sortShowcase`,`accessibleHalls`,`loyaltyPromo`,`showMarketing`,`marketingText`,`wheelchairSaleable`,`wheelchairSeatConfirmMessage`,`circuitCode`,`paypalEnabled`,`ageRestrictionEnabled`,`ageRestrictionRatings`,`bookingConcessionsAvailable`,`seenAlerts`,`disableLoyalty`,`showSeatPlanFilters`,`freeSelectSeatPlan`,`showSeatPlanFirst`,`googlePayEnabled`,`disableLogin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are 1-based and are filled in the same order as the column list above. Every
      // slot is set on every call, so no value from a previously bound entity can linger in the
      // reused statement.
      @Override
      public void bind(SupportSQLiteStatement stmt, A1Cinema value) {
        // Each nullable string follows the same pattern: NULL when the getter returns null, the
        // text otherwise. An empty string is stored as an empty string, not as NULL.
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
        if (value.getShortName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShortName());
        }
        if (value.getWebSite() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWebSite());
        }
        if (value.getTelephone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTelephone());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddress2());
        }
        // geoLat and geoLon are stored as text, so no number parsing or rounding happens here. A
        // value such as "51.50" is written and later read back exactly as given.
        if (value.getGeoLat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGeoLat());
        }
        if (value.getGeoLon() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGeoLon());
        }
        if (value.getSiteAlert() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSiteAlert());
        }
        if (value.getTermsOverride() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTermsOverride());
        }
        if (value.getCertCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCertCode());
        }
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCurrencyCode());
        }
        if (value.getLoyaltyName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLoyaltyName());
        }
        if (value.getAppPaymentMessage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAppPaymentMessage());
        }
        // currencyDelimiter and currencySymbol are kept as separate strings in slots 16 and 17.
        // Nothing here checks their length or content.
        if (value.getCurrencyDelimiter() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCurrencyDelimiter());
        }
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCurrencySymbol());
        }
        // Slots 18 to 24 are seven flags in a row. SQLite has no boolean type, so true is bound as
        // 1 and false as 0. An entity with bookingEnabled true and infoOnly false writes 1 into
        // slot 18 and 0 into slot 19.
        final int _tmp;
        _tmp = value.getBookingEnabled() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getInfoOnly() ? 1 : 0;
        stmt.bindLong(19, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getUseBarcodes() ? 1 : 0;
        stmt.bindLong(20, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getPreferQR() ? 1 : 0;
        stmt.bindLong(21, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getEventCinema() ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getUseAltRef() ? 1 : 0;
        stmt.bindLong(23, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getSortShowcase() ? 1 : 0;
        stmt.bindLong(24, _tmp_6);
        // accessibleHalls is the one nullable string inside the run of flags. It must stay at slot
        // 25, between sortShowcase at 24 and loyaltyPromo at 26, to match its place in the column
        // list.
        if (value.getAccessibleHalls() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAccessibleHalls());
        }
        // loyaltyPromo is a plain int widened to long by bindLong and stored unchanged. A value of
        // 3 is written as 3, not folded to 0 or 1 like the flags around it.
        stmt.bindLong(26, value.getLoyaltyPromo());
        final int _tmp_7;
        _tmp_7 = value.getShowMarketing() ? 1 : 0;
        stmt.bindLong(27, _tmp_7);
        // marketingText at slot 28 sits between two flags, showMarketing at 27 and
        // wheelchairSaleable at 29. Unlike them, it may be NULL.
        if (value.getMarketingText() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getMarketingText());
        }
        final int _tmp_8;
        _tmp_8 = value.getWheelchairSaleable() ? 1 : 0;
        stmt.bindLong(29, _tmp_8);
        // wheelchairSeatConfirmMessage (30) and circuitCode (31) are two adjacent nullable
        // strings, each bound on its own.
        if (value.getWheelchairSeatConfirmMessage() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getWheelchairSeatConfirmMessage());
        }
        if (value.getCircuitCode() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCircuitCode());
        }
        // From slot 32 to the end the columns are flags, except ageRestrictionRatings at 34, which
        // is bound as nullable text.
        final int _tmp_9;
        _tmp_9 = value.getPaypalEnabled() ? 1 : 0;
        stmt.bindLong(32, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getAgeRestrictionEnabled() ? 1 : 0;
        stmt.bindLong(33, _tmp_10);
        if (value.getAgeRestrictionRatings() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getAgeRestrictionRatings());
        }
        final int _tmp_11;
        _tmp_11 = value.getBookingConcessionsAvailable() ? 1 : 0;
        stmt.bindLong(35, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.getSeenAlerts() ? 1 : 0;
        stmt.bindLong(36, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.getDisableLoyalty() ? 1 : 0;
        stmt.bindLong(37, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.getShowSeatPlanFilters() ? 1 : 0;
        stmt.bindLong(38, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.getFreeSelectSeatPlan() ? 1 : 0;
        stmt.bindLong(39, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.getShowSeatPlanFirst() ? 1 : 0;
        stmt.bindLong(40, _tmp_16);
        final int _tmp_17;
        _tmp_17 = value.getGooglePayEnabled() ? 1 : 0;
        stmt.bindLong(41, _tmp_17);
        // disableLogin fills the last slot, 42. A new column would need its name appended to
        // createQuery, one more ? in VALUES, and a bind at slot 43. The update adapter would need
        // the same change, and its WHERE slot would then move to 44.
        final int _tmp_18;
        _tmp_18 = value.getDisableLogin() ? 1 : 0;
        stmt.bindLong(42, _tmp_18);
      }
    };
    // Deletes one entity by its code. The SQL has a single placeholder, so bind sets only slot 1.
    this.__deletionAdapterOfA1Cinema = new EntityDeletionOrUpdateAdapter<A1Cinema>(__db) {
      @Override
      public String createQuery() {
        // The match uses `code` alone. An object whose code matches no row deletes nothing and
        // raises no error, and one matching row is removed however stale the object's other fields
        // are.
        return "DELETE FROM `cinema` WHERE `code` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, A1Cinema value) {
        // A null code binds NULL, and in SQL `code = NULL` is never true. Deleting a cinema with
        // no code therefore removes no row.
        if (value.getCode() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCode());
        }
      }
    };
    // The update adapter rewrites every column of the row whose code matches the entity.
    this.__updateAdapterOfA1Cinema = new EntityDeletionOrUpdateAdapter<A1Cinema>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a constraint violation stops this statement, undoes the changes it made,
        // and surfaces as an exception. The SET list uses placeholders 1 to 42, and the WHERE
        // clause adds a 43rd.
        return "UPDATE OR ABORT `cinema` SET `code` = ?,`name` = ?,`shortName` = ?,`webSite` = ?,`telephone` = ?,`address1` = ?,`address2` = ?,`geoLat` = ?,`geoLon` = ?,`siteAlert` = ?,`termsOverride` = ?,`certCode` = ?,`currencyCode` = ?,`loyaltyName` = ?,`appPaymentMessage` = ?,`currencyDelimiter` = ?,`currencySymbol` = ?,`bookingEnabled` = ?,`infoOnly` = ?,`useBarcodes` = ?,`preferQR` = ?,`eventCinema` = ?,`useAltRef` = ?,`sortShowcase` = ?,`accessibleHalls` = ?,`loyaltyPromo` = ?,`showMarketing` = ?,`marketingText` = ?,`wheelchairSaleable` = ?,`wheelchairSeatConfirmMessage` = ?,`circuitCode` = ?,`paypalEnabled` = ?,`ageRestrictionEnabled` = ?,`ageRestrictionRatings` = ?,`bookingConcessionsAvailable` = ?,`seenAlerts` = ?,`disableLoyalty` = ?,`showSeatPlanFilters` = ?,`freeSelectSeatPlan` = ?,`showSeatPlanFirst` = ?,`googlePayEnabled` = ?,`disableLogin` = ? WHERE `code` = ?";
      }

      // Slots 1 to 42 mirror the insert adapter one for one, so a column change must be made in
      // both bind methods. Only the final WHERE binding has no match in the insert adapter.
      @Override
      public void bind(SupportSQLiteStatement stmt, A1Cinema value) {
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
        if (value.getShortName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getShortName());
        }
        if (value.getWebSite() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWebSite());
        }
        if (value.getTelephone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTelephone());
        }
        if (value.getAddress1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddress1());
        }
        if (value.getAddress2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddress2());
        }
        if (value.getGeoLat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGeoLat());
        }
        if (value.getGeoLon() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGeoLon());
        }
        if (value.getSiteAlert() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSiteAlert());
        }
        if (value.getTermsOverride() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTermsOverride());
        }
        if (value.getCertCode() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getCertCode());
        }
        if (value.getCurrencyCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCurrencyCode());
        }
        if (value.getLoyaltyName() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLoyaltyName());
        }
        if (value.getAppPaymentMessage() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAppPaymentMessage());
        }
        if (value.getCurrencyDelimiter() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCurrencyDelimiter());
        }
        if (value.getCurrencySymbol() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCurrencySymbol());
        }
        // Flags are written as 1 or 0, as on insert. An update that turns useBarcodes from true to
        // false writes 0 into slot 20.
        final int _tmp;
        _tmp = value.getBookingEnabled() ? 1 : 0;
        stmt.bindLong(18, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getInfoOnly() ? 1 : 0;
        stmt.bindLong(19, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getUseBarcodes() ? 1 : 0;
        stmt.bindLong(20, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getPreferQR() ? 1 : 0;
        stmt.bindLong(21, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getEventCinema() ? 1 : 0;
        stmt.bindLong(22, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getUseAltRef() ? 1 : 0;
        stmt.bindLong(23, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getSortShowcase() ? 1 : 0;
        stmt.bindLong(24, _tmp_6);
        if (value.getAccessibleHalls() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getAccessibleHalls());
        }
        // loyaltyPromo is updated as a plain integer, as on insert.
        stmt.bindLong(26, value.getLoyaltyPromo());
        final int _tmp_7;
        _tmp_7 = value.getShowMarketing() ? 1 : 0;
        stmt.bindLong(27, _tmp_7);
        if (value.getMarketingText() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getMarketingText());
        }
        final int _tmp_8;
        _tmp_8 = value.getWheelchairSaleable() ? 1 : 0;
        stmt.bindLong(29, _tmp_8);
        if (value.getWheelchairSeatConfirmMessage() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getWheelchairSeatConfirmMessage());
        }
        if (value.getCircuitCode() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getCircuitCode());
        }
        final int _tmp_9;
        _tmp_9 = value.getPaypalEnabled() ? 1 : 0;
        stmt.bindLong(32, _tmp_9);
        final int _tmp_10;
        _tmp_10 = value.getAgeRestrictionEnabled() ? 1 : 0;
        stmt.bindLong(33, _tmp_10);
        if (value.getAgeRestrictionRatings() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getAgeRestrictionRatings());
        }
        final int _tmp_11;
        _tmp_11 = value.getBookingConcessionsAvailable() ? 1 : 0;
        stmt.bindLong(35, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.getSeenAlerts() ? 1 : 0;
        stmt.bindLong(36, _tmp_12);
        final int _tmp_13;
        _tmp_13 = value.getDisableLoyalty() ? 1 : 0;
        stmt.bindLong(37, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.getShowSeatPlanFilters() ? 1 : 0;
        stmt.bindLong(38, _tmp_14);
        final int _tmp_15;
        _tmp_15 = value.getFreeSelectSeatPlan() ? 1 : 0;
        stmt.bindLong(39, _tmp_15);
        final int _tmp_16;
        _tmp_16 = value.getShowSeatPlanFirst() ? 1 : 0;
        stmt.bindLong(40, _tmp_16);
        final int _tmp_17;
        _tmp_17 = value.getGooglePayEnabled() ? 1 : 0;
        stmt.bindLong(41, _tmp_17);
        final int _tmp_18;
        _tmp_18 = value.getDisableLogin() ? 1 : 0;
        stmt.bindLong(42, _tmp_18);
        // Slot 43 binds the entity's code again for the WHERE clause. Because the same value both
        // finds the row and is written back, an update can never change a row's code. Changing an
        // object's code from "A" to "B" and updating finds no row with "B", changes nothing, and
        // leaves row "A" as it was. A null code matches no row.
        if (value.getCode() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getCode());
        }
      }
    };
  }

  // Runs the insert adapter in its own transaction on the calling thread. If binding or the insert
  // throws, setTransactionSuccessful is skipped, endTransaction rolls the work back, and the
  // exception propagates to the caller.
  @Override
  public void insertCinema(final A1Cinema item) {
    // Room's guard against making this blocking call on the wrong thread while a suspending
    // transaction is active. When the check fails it throws before a transaction is opened.
    __db.assertNotSuspendingTransaction();
    // beginTransaction comes before the try, so if it throws, endTransaction is not called for a
    // transaction that never began.
    __db.beginTransaction();
    try {
      // One call inserts one row. Under OR REPLACE, an existing row with the same code is replaced
      // inside this same transaction.
      __insertionAdapterOfA1Cinema.insert(item);
      // This marks the transaction for commit, so it must stay the last statement in the try.
      // Anything that throws after it would still be committed.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally, so a failed insert still closes the transaction and does
      // not leave __db inside an open one.
      __db.endTransaction();
    }
  }

  // Runs the delete adapter with the same transaction steps as insertCinema.
  @Override
  public void deleteCinema(final A1Cinema item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed. That count is dropped here, so a caller cannot
      // tell a deleted row from a code that matched nothing.
      __deletionAdapterOfA1Cinema.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the update adapter with the same transaction steps as insertCinema.
  @Override
  public void updateCinema(final A1Cinema item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A code that matches no row changes zero rows silently. A constraint violation under OR
      // ABORT throws out of handle, skips the success mark, and the finally block rolls the
      // transaction back.
      __updateAdapterOfA1Cinema.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking read of the whole table on the calling thread. It returns an empty list, never null,
  // when the table has no rows. The SQL has no ORDER BY, so the list is in whatever order SQLite
  // returns rows, and callers must not rely on that order.
  @Override
  public List<A1Cinema> loadAllCinemas() {
    final String _sql = "select * from cinema";
    // Takes a pooled query object for an SQL string with 0 arguments. It must go back to the pool
    // only after the cursor is done, which the finally block does in that order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on __db. The false declines Room's optional cursor copy, and null means no
    // cancellation signal, so the read cannot be cancelled from outside once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once, before the row loop, and reused for every row.
      // getColumnIndexOrThrow throws if a name is missing, so a table lacking any of the 42
      // columns fails the whole read rather than returning half-filled objects.
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
      final int _cursorIndexOfWebSite = CursorUtil.getColumnIndexOrThrow(_cursor, "webSite");
      final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfGeoLat = CursorUtil.getColumnIndexOrThrow(_cursor, "geoLat");
      final int _cursorIndexOfGeoLon = CursorUtil.getColumnIndexOrThrow(_cursor, "geoLon");
      final int _cursorIndexOfSiteAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "siteAlert");
      final int _cursorIndexOfTermsOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "termsOverride");
      final int _cursorIndexOfCertCode = CursorUtil.getColumnIndexOrThrow(_cursor, "certCode");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
      final int _cursorIndexOfLoyaltyName = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyName");
      final int _cursorIndexOfAppPaymentMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "appPaymentMessage");
      final int _cursorIndexOfCurrencyDelimiter = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyDelimiter");
      final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
      final int _cursorIndexOfBookingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingEnabled");
      final int _cursorIndexOfInfoOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "infoOnly");
      final int _cursorIndexOfUseBarcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "useBarcodes");
      final int _cursorIndexOfPreferQR = CursorUtil.getColumnIndexOrThrow(_cursor, "preferQR");
      final int _cursorIndexOfEventCinema = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCinema");
      final int _cursorIndexOfUseAltRef = CursorUtil.getColumnIndexOrThrow(_cursor, "useAltRef");
      final int _cursorIndexOfSortShowcase = CursorUtil.getColumnIndexOrThrow(_cursor, "sortShowcase");
      final int _cursorIndexOfAccessibleHalls = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibleHalls");
      final int _cursorIndexOfLoyaltyPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyPromo");
      final int _cursorIndexOfShowMarketing = CursorUtil.getColumnIndexOrThrow(_cursor, "showMarketing");
      final int _cursorIndexOfMarketingText = CursorUtil.getColumnIndexOrThrow(_cursor, "marketingText");
      final int _cursorIndexOfWheelchairSaleable = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelchairSaleable");
      final int _cursorIndexOfWheelchairSeatConfirmMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelchairSeatConfirmMessage");
      final int _cursorIndexOfCircuitCode = CursorUtil.getColumnIndexOrThrow(_cursor, "circuitCode");
      final int _cursorIndexOfPaypalEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "paypalEnabled");
      final int _cursorIndexOfAgeRestrictionEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ageRestrictionEnabled");
      final int _cursorIndexOfAgeRestrictionRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "ageRestrictionRatings");
      final int _cursorIndexOfBookingConcessionsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingConcessionsAvailable");
      final int _cursorIndexOfSeenAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "seenAlerts");
      final int _cursorIndexOfDisableLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "disableLoyalty");
      final int _cursorIndexOfShowSeatPlanFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "showSeatPlanFilters");
      final int _cursorIndexOfFreeSelectSeatPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "freeSelectSeatPlan");
      final int _cursorIndexOfShowSeatPlanFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "showSeatPlanFirst");
      final int _cursorIndexOfGooglePayEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePayEnabled");
      final int _cursorIndexOfDisableLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "disableLogin");
      // Sizing the list from the row count avoids regrowth while filling it. With 0 rows the list
      // is created empty and returned as is.
      final List<A1Cinema> _result = new ArrayList<A1Cinema>(_cursor.getCount());
      // A fresh cursor is positioned before the first row, so moveToNext visits each row once and
      // returns false after the last.
      while(_cursor.moveToNext()) {
        final A1Cinema _item;
        // A new A1Cinema is made for each row, and all 42 setters below run on it, so no
        // constructor default survives a row read on this path.
        _item = new A1Cinema();
        final String _tmpCode;
        // Each text column is checked with isNull first, so a stored NULL becomes a Java null and
        // is not left to getString's handling of NULL.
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
        final String _tmpShortName;
        if (_cursor.isNull(_cursorIndexOfShortName)) {
          _tmpShortName = null;
        } else {
          _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
        }
        _item.setShortName(_tmpShortName);
        final String _tmpWebSite;
        if (_cursor.isNull(_cursorIndexOfWebSite)) {
          _tmpWebSite = null;
        } else {
          _tmpWebSite = _cursor.getString(_cursorIndexOfWebSite);
        }
        _item.setWebSite(_tmpWebSite);
        final String _tmpTelephone;
        if (_cursor.isNull(_cursorIndexOfTelephone)) {
          _tmpTelephone = null;
        } else {
          _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
        }
        _item.setTelephone(_tmpTelephone);
        final String _tmpAddress1;
        if (_cursor.isNull(_cursorIndexOfAddress1)) {
          _tmpAddress1 = null;
        } else {
          _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        }
        _item.setAddress1(_tmpAddress1);
        final String _tmpAddress2;
        if (_cursor.isNull(_cursorIndexOfAddress2)) {
          _tmpAddress2 = null;
        } else {
          _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        }
        _item.setAddress2(_tmpAddress2);
        final String _tmpGeoLat;
        if (_cursor.isNull(_cursorIndexOfGeoLat)) {
          _tmpGeoLat = null;
        } else {
          _tmpGeoLat = _cursor.getString(_cursorIndexOfGeoLat);
        }
        // geoLat comes back as the same text that was stored, for example "51.50" with its
        // trailing zero. Any numeric use is left to the caller.
        _item.setGeoLat(_tmpGeoLat);
        final String _tmpGeoLon;
        if (_cursor.isNull(_cursorIndexOfGeoLon)) {
          _tmpGeoLon = null;
        } else {
          _tmpGeoLon = _cursor.getString(_cursorIndexOfGeoLon);
        }
        _item.setGeoLon(_tmpGeoLon);
        final String _tmpSiteAlert;
        if (_cursor.isNull(_cursorIndexOfSiteAlert)) {
          _tmpSiteAlert = null;
        } else {
          _tmpSiteAlert = _cursor.getString(_cursorIndexOfSiteAlert);
        }
        _item.setSiteAlert(_tmpSiteAlert);
        final String _tmpTermsOverride;
        if (_cursor.isNull(_cursorIndexOfTermsOverride)) {
          _tmpTermsOverride = null;
        } else {
          _tmpTermsOverride = _cursor.getString(_cursorIndexOfTermsOverride);
        }
        _item.setTermsOverride(_tmpTermsOverride);
        final String _tmpCertCode;
        if (_cursor.isNull(_cursorIndexOfCertCode)) {
          _tmpCertCode = null;
        } else {
          _tmpCertCode = _cursor.getString(_cursorIndexOfCertCode);
        }
        _item.setCertCode(_tmpCertCode);
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        _item.setCurrencyCode(_tmpCurrencyCode);
        final String _tmpLoyaltyName;
        if (_cursor.isNull(_cursorIndexOfLoyaltyName)) {
          _tmpLoyaltyName = null;
        } else {
          _tmpLoyaltyName = _cursor.getString(_cursorIndexOfLoyaltyName);
        }
        _item.setLoyaltyName(_tmpLoyaltyName);
        final String _tmpAppPaymentMessage;
        if (_cursor.isNull(_cursorIndexOfAppPaymentMessage)) {
          _tmpAppPaymentMessage = null;
        } else {
          _tmpAppPaymentMessage = _cursor.getString(_cursorIndexOfAppPaymentMessage);
        }
        _item.setAppPaymentMessage(_tmpAppPaymentMessage);
        final String _tmpCurrencyDelimiter;
        if (_cursor.isNull(_cursorIndexOfCurrencyDelimiter)) {
          _tmpCurrencyDelimiter = null;
        } else {
          _tmpCurrencyDelimiter = _cursor.getString(_cursorIndexOfCurrencyDelimiter);
        }
        _item.setCurrencyDelimiter(_tmpCurrencyDelimiter);
        final String _tmpCurrencySymbol;
        if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
          _tmpCurrencySymbol = null;
        } else {
          _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
        }
        _item.setCurrencySymbol(_tmpCurrencySymbol);
        final boolean _tmpBookingEnabled;
        // A flag reads true for any nonzero integer, so a stored 1 or 2 both give true and only 0
        // gives false. Unlike the text columns, these reads have no isNull check, so the column is
        // expected to hold a number.
        _tmpBookingEnabled = _cursor.getInt(_cursorIndexOfBookingEnabled) != 0;
        _item.setBookingEnabled(_tmpBookingEnabled);
        final boolean _tmpInfoOnly;
        _tmpInfoOnly = _cursor.getInt(_cursorIndexOfInfoOnly) != 0;
        _item.setInfoOnly(_tmpInfoOnly);
        final boolean _tmpUseBarcodes;
        _tmpUseBarcodes = _cursor.getInt(_cursorIndexOfUseBarcodes) != 0;
        _item.setUseBarcodes(_tmpUseBarcodes);
        final boolean _tmpPreferQR;
        _tmpPreferQR = _cursor.getInt(_cursorIndexOfPreferQR) != 0;
        _item.setPreferQR(_tmpPreferQR);
        final boolean _tmpEventCinema;
        _tmpEventCinema = _cursor.getInt(_cursorIndexOfEventCinema) != 0;
        _item.setEventCinema(_tmpEventCinema);
        final boolean _tmpUseAltRef;
        _tmpUseAltRef = _cursor.getInt(_cursorIndexOfUseAltRef) != 0;
        _item.setUseAltRef(_tmpUseAltRef);
        final boolean _tmpSortShowcase;
        _tmpSortShowcase = _cursor.getInt(_cursorIndexOfSortShowcase) != 0;
        _item.setSortShowcase(_tmpSortShowcase);
        final String _tmpAccessibleHalls;
        if (_cursor.isNull(_cursorIndexOfAccessibleHalls)) {
          _tmpAccessibleHalls = null;
        } else {
          _tmpAccessibleHalls = _cursor.getString(_cursorIndexOfAccessibleHalls);
        }
        _item.setAccessibleHalls(_tmpAccessibleHalls);
        final int _tmpLoyaltyPromo;
        // loyaltyPromo is read back as an int with no null check, the inverse of its bindLong in
        // the adapters. A stored 3 yields 3.
        _tmpLoyaltyPromo = _cursor.getInt(_cursorIndexOfLoyaltyPromo);
        _item.setLoyaltyPromo(_tmpLoyaltyPromo);
        final boolean _tmpShowMarketing;
        _tmpShowMarketing = _cursor.getInt(_cursorIndexOfShowMarketing) != 0;
        _item.setShowMarketing(_tmpShowMarketing);
        final String _tmpMarketingText;
        if (_cursor.isNull(_cursorIndexOfMarketingText)) {
          _tmpMarketingText = null;
        } else {
          _tmpMarketingText = _cursor.getString(_cursorIndexOfMarketingText);
        }
        _item.setMarketingText(_tmpMarketingText);
        final boolean _tmpWheelchairSaleable;
        _tmpWheelchairSaleable = _cursor.getInt(_cursorIndexOfWheelchairSaleable) != 0;
        _item.setWheelchairSaleable(_tmpWheelchairSaleable);
        final String _tmpWheelchairSeatConfirmMessage;
        if (_cursor.isNull(_cursorIndexOfWheelchairSeatConfirmMessage)) {
          _tmpWheelchairSeatConfirmMessage = null;
        } else {
          _tmpWheelchairSeatConfirmMessage = _cursor.getString(_cursorIndexOfWheelchairSeatConfirmMessage);
        }
        _item.setWheelchairSeatConfirmMessage(_tmpWheelchairSeatConfirmMessage);
        final String _tmpCircuitCode;
        if (_cursor.isNull(_cursorIndexOfCircuitCode)) {
          _tmpCircuitCode = null;
        } else {
          _tmpCircuitCode = _cursor.getString(_cursorIndexOfCircuitCode);
        }
        _item.setCircuitCode(_tmpCircuitCode);
        final boolean _tmpPaypalEnabled;
        _tmpPaypalEnabled = _cursor.getInt(_cursorIndexOfPaypalEnabled) != 0;
        _item.setPaypalEnabled(_tmpPaypalEnabled);
        final boolean _tmpAgeRestrictionEnabled;
        _tmpAgeRestrictionEnabled = _cursor.getInt(_cursorIndexOfAgeRestrictionEnabled) != 0;
        _item.setAgeRestrictionEnabled(_tmpAgeRestrictionEnabled);
        final String _tmpAgeRestrictionRatings;
        if (_cursor.isNull(_cursorIndexOfAgeRestrictionRatings)) {
          _tmpAgeRestrictionRatings = null;
        } else {
          _tmpAgeRestrictionRatings = _cursor.getString(_cursorIndexOfAgeRestrictionRatings);
        }
        _item.setAgeRestrictionRatings(_tmpAgeRestrictionRatings);
        final boolean _tmpBookingConcessionsAvailable;
        _tmpBookingConcessionsAvailable = _cursor.getInt(_cursorIndexOfBookingConcessionsAvailable) != 0;
        _item.setBookingConcessionsAvailable(_tmpBookingConcessionsAvailable);
        final boolean _tmpSeenAlerts;
        _tmpSeenAlerts = _cursor.getInt(_cursorIndexOfSeenAlerts) != 0;
        _item.setSeenAlerts(_tmpSeenAlerts);
        final boolean _tmpDisableLoyalty;
        _tmpDisableLoyalty = _cursor.getInt(_cursorIndexOfDisableLoyalty) != 0;
        _item.setDisableLoyalty(_tmpDisableLoyalty);
        final boolean _tmpShowSeatPlanFilters;
        _tmpShowSeatPlanFilters = _cursor.getInt(_cursorIndexOfShowSeatPlanFilters) != 0;
        _item.setShowSeatPlanFilters(_tmpShowSeatPlanFilters);
        final boolean _tmpFreeSelectSeatPlan;
        _tmpFreeSelectSeatPlan = _cursor.getInt(_cursorIndexOfFreeSelectSeatPlan) != 0;
        _item.setFreeSelectSeatPlan(_tmpFreeSelectSeatPlan);
        final boolean _tmpShowSeatPlanFirst;
        _tmpShowSeatPlanFirst = _cursor.getInt(_cursorIndexOfShowSeatPlanFirst) != 0;
        _item.setShowSeatPlanFirst(_tmpShowSeatPlanFirst);
        final boolean _tmpGooglePayEnabled;
        _tmpGooglePayEnabled = _cursor.getInt(_cursorIndexOfGooglePayEnabled) != 0;
        _item.setGooglePayEnabled(_tmpGooglePayEnabled);
        final boolean _tmpDisableLogin;
        _tmpDisableLogin = _cursor.getInt(_cursorIndexOfDisableLogin) != 0;
        _item.setDisableLogin(_tmpDisableLogin);
        // Rows are appended in cursor order, so the list keeps the order SQLite produced.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor closes first and the pooled statement is released after it. Both steps run even
      // when a column lookup or read throws partway through the loop.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a LiveData at once and runs no query until the LiveData is observed. While it is
  // active, Room re-runs the callable each time it reports the `cinema` table changed, so writes
  // through insertCinema, updateCinema or deleteCinema refresh observers with the row's new state.
  @Override
  public LiveData<A1Cinema> loadCinemaByCodeLiveData(final String code) {
    final String _sql = "select * from cinema where code = ?";
    // The bound statement is captured by the callable and reused on every re-run, so this method
    // does not release it. Release happens in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, which matches no row, so the LiveData delivers null to its
    // observers.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // The table array names what Room watches; a change to any other table does not re-run this
    // query. The false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cinema"}, false, new Callable<A1Cinema>() {
      @Override
      public A1Cinema call() throws Exception {
        // call runs on Room's background query executor, not on the thread that called
        // loadCinemaByCodeLiveData, and it can run many times over the LiveData's life.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved anew on each run, because every run opens a new cursor.
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfWebSite = CursorUtil.getColumnIndexOrThrow(_cursor, "webSite");
          final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfGeoLat = CursorUtil.getColumnIndexOrThrow(_cursor, "geoLat");
          final int _cursorIndexOfGeoLon = CursorUtil.getColumnIndexOrThrow(_cursor, "geoLon");
          final int _cursorIndexOfSiteAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "siteAlert");
          final int _cursorIndexOfTermsOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "termsOverride");
          final int _cursorIndexOfCertCode = CursorUtil.getColumnIndexOrThrow(_cursor, "certCode");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
          final int _cursorIndexOfLoyaltyName = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyName");
          final int _cursorIndexOfAppPaymentMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "appPaymentMessage");
          final int _cursorIndexOfCurrencyDelimiter = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyDelimiter");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
          final int _cursorIndexOfBookingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingEnabled");
          final int _cursorIndexOfInfoOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "infoOnly");
          final int _cursorIndexOfUseBarcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "useBarcodes");
          final int _cursorIndexOfPreferQR = CursorUtil.getColumnIndexOrThrow(_cursor, "preferQR");
          final int _cursorIndexOfEventCinema = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCinema");
          final int _cursorIndexOfUseAltRef = CursorUtil.getColumnIndexOrThrow(_cursor, "useAltRef");
          final int _cursorIndexOfSortShowcase = CursorUtil.getColumnIndexOrThrow(_cursor, "sortShowcase");
          final int _cursorIndexOfAccessibleHalls = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibleHalls");
          final int _cursorIndexOfLoyaltyPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyPromo");
          final int _cursorIndexOfShowMarketing = CursorUtil.getColumnIndexOrThrow(_cursor, "showMarketing");
          final int _cursorIndexOfMarketingText = CursorUtil.getColumnIndexOrThrow(_cursor, "marketingText");
          final int _cursorIndexOfWheelchairSaleable = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelchairSaleable");
          final int _cursorIndexOfWheelchairSeatConfirmMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelchairSeatConfirmMessage");
          final int _cursorIndexOfCircuitCode = CursorUtil.getColumnIndexOrThrow(_cursor, "circuitCode");
          final int _cursorIndexOfPaypalEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "paypalEnabled");
          final int _cursorIndexOfAgeRestrictionEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ageRestrictionEnabled");
          final int _cursorIndexOfAgeRestrictionRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "ageRestrictionRatings");
          final int _cursorIndexOfBookingConcessionsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingConcessionsAvailable");
          final int _cursorIndexOfSeenAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "seenAlerts");
          final int _cursorIndexOfDisableLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "disableLoyalty");
          final int _cursorIndexOfShowSeatPlanFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "showSeatPlanFilters");
          final int _cursorIndexOfFreeSelectSeatPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "freeSelectSeatPlan");
          final int _cursorIndexOfShowSeatPlanFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "showSeatPlanFirst");
          final int _cursorIndexOfGooglePayEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePayEnabled");
          final int _cursorIndexOfDisableLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "disableLogin");
          final A1Cinema _result;
          // Only the first row is mapped, and any further rows are ignored. With zero rows,
          // moveToFirst returns false and the else branch sets null, which observers receive as
          // the new value, for example after the matching cinema is deleted.
          if(_cursor.moveToFirst()) {
            _result = new A1Cinema();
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
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            _result.setShortName(_tmpShortName);
            final String _tmpWebSite;
            if (_cursor.isNull(_cursorIndexOfWebSite)) {
              _tmpWebSite = null;
            } else {
              _tmpWebSite = _cursor.getString(_cursorIndexOfWebSite);
            }
            _result.setWebSite(_tmpWebSite);
            final String _tmpTelephone;
            if (_cursor.isNull(_cursorIndexOfTelephone)) {
              _tmpTelephone = null;
            } else {
              _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
            }
            _result.setTelephone(_tmpTelephone);
            final String _tmpAddress1;
            if (_cursor.isNull(_cursorIndexOfAddress1)) {
              _tmpAddress1 = null;
            } else {
              _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            }
            _result.setAddress1(_tmpAddress1);
            final String _tmpAddress2;
            if (_cursor.isNull(_cursorIndexOfAddress2)) {
              _tmpAddress2 = null;
            } else {
              _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            }
            _result.setAddress2(_tmpAddress2);
            final String _tmpGeoLat;
            if (_cursor.isNull(_cursorIndexOfGeoLat)) {
              _tmpGeoLat = null;
            } else {
              _tmpGeoLat = _cursor.getString(_cursorIndexOfGeoLat);
            }
            _result.setGeoLat(_tmpGeoLat);
            final String _tmpGeoLon;
            if (_cursor.isNull(_cursorIndexOfGeoLon)) {
              _tmpGeoLon = null;
            } else {
              _tmpGeoLon = _cursor.getString(_cursorIndexOfGeoLon);
            }
            _result.setGeoLon(_tmpGeoLon);
            final String _tmpSiteAlert;
            if (_cursor.isNull(_cursorIndexOfSiteAlert)) {
              _tmpSiteAlert = null;
            } else {
              _tmpSiteAlert = _cursor.getString(_cursorIndexOfSiteAlert);
            }
            _result.setSiteAlert(_tmpSiteAlert);
            final String _tmpTermsOverride;
            if (_cursor.isNull(_cursorIndexOfTermsOverride)) {
              _tmpTermsOverride = null;
            } else {
              _tmpTermsOverride = _cursor.getString(_cursorIndexOfTermsOverride);
            }
            _result.setTermsOverride(_tmpTermsOverride);
            final String _tmpCertCode;
            if (_cursor.isNull(_cursorIndexOfCertCode)) {
              _tmpCertCode = null;
            } else {
              _tmpCertCode = _cursor.getString(_cursorIndexOfCertCode);
            }
            _result.setCertCode(_tmpCertCode);
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            _result.setCurrencyCode(_tmpCurrencyCode);
            final String _tmpLoyaltyName;
            if (_cursor.isNull(_cursorIndexOfLoyaltyName)) {
              _tmpLoyaltyName = null;
            } else {
              _tmpLoyaltyName = _cursor.getString(_cursorIndexOfLoyaltyName);
            }
            _result.setLoyaltyName(_tmpLoyaltyName);
            final String _tmpAppPaymentMessage;
            if (_cursor.isNull(_cursorIndexOfAppPaymentMessage)) {
              _tmpAppPaymentMessage = null;
            } else {
              _tmpAppPaymentMessage = _cursor.getString(_cursorIndexOfAppPaymentMessage);
            }
            _result.setAppPaymentMessage(_tmpAppPaymentMessage);
            final String _tmpCurrencyDelimiter;
            if (_cursor.isNull(_cursorIndexOfCurrencyDelimiter)) {
              _tmpCurrencyDelimiter = null;
            } else {
              _tmpCurrencyDelimiter = _cursor.getString(_cursorIndexOfCurrencyDelimiter);
            }
            _result.setCurrencyDelimiter(_tmpCurrencyDelimiter);
            final String _tmpCurrencySymbol;
            if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
              _tmpCurrencySymbol = null;
            } else {
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            }
            _result.setCurrencySymbol(_tmpCurrencySymbol);
            final boolean _tmpBookingEnabled;
            // As in the list reader, flags map nonzero to true and zero to false without checking
            // for NULL.
            _tmpBookingEnabled = _cursor.getInt(_cursorIndexOfBookingEnabled) != 0;
            _result.setBookingEnabled(_tmpBookingEnabled);
            final boolean _tmpInfoOnly;
            _tmpInfoOnly = _cursor.getInt(_cursorIndexOfInfoOnly) != 0;
            _result.setInfoOnly(_tmpInfoOnly);
            final boolean _tmpUseBarcodes;
            _tmpUseBarcodes = _cursor.getInt(_cursorIndexOfUseBarcodes) != 0;
            _result.setUseBarcodes(_tmpUseBarcodes);
            final boolean _tmpPreferQR;
            _tmpPreferQR = _cursor.getInt(_cursorIndexOfPreferQR) != 0;
            _result.setPreferQR(_tmpPreferQR);
            final boolean _tmpEventCinema;
            _tmpEventCinema = _cursor.getInt(_cursorIndexOfEventCinema) != 0;
            _result.setEventCinema(_tmpEventCinema);
            final boolean _tmpUseAltRef;
            _tmpUseAltRef = _cursor.getInt(_cursorIndexOfUseAltRef) != 0;
            _result.setUseAltRef(_tmpUseAltRef);
            final boolean _tmpSortShowcase;
            _tmpSortShowcase = _cursor.getInt(_cursorIndexOfSortShowcase) != 0;
            _result.setSortShowcase(_tmpSortShowcase);
            final String _tmpAccessibleHalls;
            if (_cursor.isNull(_cursorIndexOfAccessibleHalls)) {
              _tmpAccessibleHalls = null;
            } else {
              _tmpAccessibleHalls = _cursor.getString(_cursorIndexOfAccessibleHalls);
            }
            _result.setAccessibleHalls(_tmpAccessibleHalls);
            final int _tmpLoyaltyPromo;
            _tmpLoyaltyPromo = _cursor.getInt(_cursorIndexOfLoyaltyPromo);
            _result.setLoyaltyPromo(_tmpLoyaltyPromo);
            final boolean _tmpShowMarketing;
            _tmpShowMarketing = _cursor.getInt(_cursorIndexOfShowMarketing) != 0;
            _result.setShowMarketing(_tmpShowMarketing);
            final String _tmpMarketingText;
            if (_cursor.isNull(_cursorIndexOfMarketingText)) {
              _tmpMarketingText = null;
            } else {
              _tmpMarketingText = _cursor.getString(_cursorIndexOfMarketingText);
            }
            _result.setMarketingText(_tmpMarketingText);
            final boolean _tmpWheelchairSaleable;
            _tmpWheelchairSaleable = _cursor.getInt(_cursorIndexOfWheelchairSaleable) != 0;
            _result.setWheelchairSaleable(_tmpWheelchairSaleable);
            final String _tmpWheelchairSeatConfirmMessage;
            if (_cursor.isNull(_cursorIndexOfWheelchairSeatConfirmMessage)) {
              _tmpWheelchairSeatConfirmMessage = null;
            } else {
              _tmpWheelchairSeatConfirmMessage = _cursor.getString(_cursorIndexOfWheelchairSeatConfirmMessage);
            }
            _result.setWheelchairSeatConfirmMessage(_tmpWheelchairSeatConfirmMessage);
            final String _tmpCircuitCode;
            if (_cursor.isNull(_cursorIndexOfCircuitCode)) {
              _tmpCircuitCode = null;
            } else {
              _tmpCircuitCode = _cursor.getString(_cursorIndexOfCircuitCode);
            }
            _result.setCircuitCode(_tmpCircuitCode);
            final boolean _tmpPaypalEnabled;
            _tmpPaypalEnabled = _cursor.getInt(_cursorIndexOfPaypalEnabled) != 0;
            _result.setPaypalEnabled(_tmpPaypalEnabled);
            final boolean _tmpAgeRestrictionEnabled;
            _tmpAgeRestrictionEnabled = _cursor.getInt(_cursorIndexOfAgeRestrictionEnabled) != 0;
            _result.setAgeRestrictionEnabled(_tmpAgeRestrictionEnabled);
            final String _tmpAgeRestrictionRatings;
            if (_cursor.isNull(_cursorIndexOfAgeRestrictionRatings)) {
              _tmpAgeRestrictionRatings = null;
            } else {
              _tmpAgeRestrictionRatings = _cursor.getString(_cursorIndexOfAgeRestrictionRatings);
            }
            _result.setAgeRestrictionRatings(_tmpAgeRestrictionRatings);
            final boolean _tmpBookingConcessionsAvailable;
            _tmpBookingConcessionsAvailable = _cursor.getInt(_cursorIndexOfBookingConcessionsAvailable) != 0;
            _result.setBookingConcessionsAvailable(_tmpBookingConcessionsAvailable);
            final boolean _tmpSeenAlerts;
            _tmpSeenAlerts = _cursor.getInt(_cursorIndexOfSeenAlerts) != 0;
            _result.setSeenAlerts(_tmpSeenAlerts);
            final boolean _tmpDisableLoyalty;
            _tmpDisableLoyalty = _cursor.getInt(_cursorIndexOfDisableLoyalty) != 0;
            _result.setDisableLoyalty(_tmpDisableLoyalty);
            final boolean _tmpShowSeatPlanFilters;
            _tmpShowSeatPlanFilters = _cursor.getInt(_cursorIndexOfShowSeatPlanFilters) != 0;
            _result.setShowSeatPlanFilters(_tmpShowSeatPlanFilters);
            final boolean _tmpFreeSelectSeatPlan;
            _tmpFreeSelectSeatPlan = _cursor.getInt(_cursorIndexOfFreeSelectSeatPlan) != 0;
            _result.setFreeSelectSeatPlan(_tmpFreeSelectSeatPlan);
            final boolean _tmpShowSeatPlanFirst;
            _tmpShowSeatPlanFirst = _cursor.getInt(_cursorIndexOfShowSeatPlanFirst) != 0;
            _result.setShowSeatPlanFirst(_tmpShowSeatPlanFirst);
            final boolean _tmpGooglePayEnabled;
            _tmpGooglePayEnabled = _cursor.getInt(_cursorIndexOfGooglePayEnabled) != 0;
            _result.setGooglePayEnabled(_tmpGooglePayEnabled);
            final boolean _tmpDisableLogin;
            _tmpDisableLogin = _cursor.getInt(_cursorIndexOfDisableLogin) != 0;
            _result.setDisableLogin(_tmpDisableLogin);
          } else {
            _result = null;
          }
          // Observers get the row's state as of this run. A later write to `cinema` starts another
          // run and another delivery.
          return _result;
        } finally {
          // Only the cursor is closed after each run. The statement stays bound so the next
          // invalidation can run it again with the same code.
          _cursor.close();
        }
      }

      // The pooled statement is released when the garbage collector finalizes this callable. That
      // can only happen once the LiveData holding the callable is unreachable, so the statement
      // lives as long as the LiveData does.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking single-row lookup by code on the calling thread. It returns null when no row matches,
  // including when code is null.
  @Override
  public A1Cinema loadCinemaByCode(final String code) {
    final String _sql = "select * from cinema where code = ?";
    // A pooled query object with one argument slot, filled just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The single placeholder is slot 1, and _argIndex holds that number for the bind calls.
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // The guard runs after binding and before the query opens a cursor.
    __db.assertNotSuspendingTransaction();
    // The try starts only once the cursor exists. If query itself throws, there is no cursor to
    // close.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
      final int _cursorIndexOfWebSite = CursorUtil.getColumnIndexOrThrow(_cursor, "webSite");
      final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfGeoLat = CursorUtil.getColumnIndexOrThrow(_cursor, "geoLat");
      final int _cursorIndexOfGeoLon = CursorUtil.getColumnIndexOrThrow(_cursor, "geoLon");
      final int _cursorIndexOfSiteAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "siteAlert");
      final int _cursorIndexOfTermsOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "termsOverride");
      final int _cursorIndexOfCertCode = CursorUtil.getColumnIndexOrThrow(_cursor, "certCode");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
      final int _cursorIndexOfLoyaltyName = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyName");
      final int _cursorIndexOfAppPaymentMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "appPaymentMessage");
      final int _cursorIndexOfCurrencyDelimiter = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyDelimiter");
      final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
      final int _cursorIndexOfBookingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingEnabled");
      final int _cursorIndexOfInfoOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "infoOnly");
      final int _cursorIndexOfUseBarcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "useBarcodes");
      final int _cursorIndexOfPreferQR = CursorUtil.getColumnIndexOrThrow(_cursor, "preferQR");
      final int _cursorIndexOfEventCinema = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCinema");
      final int _cursorIndexOfUseAltRef = CursorUtil.getColumnIndexOrThrow(_cursor, "useAltRef");
      final int _cursorIndexOfSortShowcase = CursorUtil.getColumnIndexOrThrow(_cursor, "sortShowcase");
      final int _cursorIndexOfAccessibleHalls = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibleHalls");
      final int _cursorIndexOfLoyaltyPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyPromo");
      final int _cursorIndexOfShowMarketing = CursorUtil.getColumnIndexOrThrow(_cursor, "showMarketing");
      final int _cursorIndexOfMarketingText = CursorUtil.getColumnIndexOrThrow(_cursor, "marketingText");
      final int _cursorIndexOfWheelchairSaleable = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelchairSaleable");
      final int _cursorIndexOfWheelchairSeatConfirmMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelchairSeatConfirmMessage");
      final int _cursorIndexOfCircuitCode = CursorUtil.getColumnIndexOrThrow(_cursor, "circuitCode");
      final int _cursorIndexOfPaypalEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "paypalEnabled");
      final int _cursorIndexOfAgeRestrictionEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ageRestrictionEnabled");
      final int _cursorIndexOfAgeRestrictionRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "ageRestrictionRatings");
      final int _cursorIndexOfBookingConcessionsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingConcessionsAvailable");
      final int _cursorIndexOfSeenAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "seenAlerts");
      final int _cursorIndexOfDisableLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "disableLoyalty");
      final int _cursorIndexOfShowSeatPlanFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "showSeatPlanFilters");
      final int _cursorIndexOfFreeSelectSeatPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "freeSelectSeatPlan");
      final int _cursorIndexOfShowSeatPlanFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "showSeatPlanFirst");
      final int _cursorIndexOfGooglePayEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePayEnabled");
      final int _cursorIndexOfDisableLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "disableLogin");
      final A1Cinema _result;
      // moveToFirst returns false on an empty result, which leads to null. With several rows, only
      // the first is mapped.
      if(_cursor.moveToFirst()) {
        _result = new A1Cinema();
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
        final String _tmpShortName;
        if (_cursor.isNull(_cursorIndexOfShortName)) {
          _tmpShortName = null;
        } else {
          _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
        }
        _result.setShortName(_tmpShortName);
        final String _tmpWebSite;
        if (_cursor.isNull(_cursorIndexOfWebSite)) {
          _tmpWebSite = null;
        } else {
          _tmpWebSite = _cursor.getString(_cursorIndexOfWebSite);
        }
        _result.setWebSite(_tmpWebSite);
        final String _tmpTelephone;
        if (_cursor.isNull(_cursorIndexOfTelephone)) {
          _tmpTelephone = null;
        } else {
          _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
        }
        _result.setTelephone(_tmpTelephone);
        final String _tmpAddress1;
        if (_cursor.isNull(_cursorIndexOfAddress1)) {
          _tmpAddress1 = null;
        } else {
          _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        }
        _result.setAddress1(_tmpAddress1);
        final String _tmpAddress2;
        if (_cursor.isNull(_cursorIndexOfAddress2)) {
          _tmpAddress2 = null;
        } else {
          _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        }
        _result.setAddress2(_tmpAddress2);
        final String _tmpGeoLat;
        if (_cursor.isNull(_cursorIndexOfGeoLat)) {
          _tmpGeoLat = null;
        } else {
          _tmpGeoLat = _cursor.getString(_cursorIndexOfGeoLat);
        }
        _result.setGeoLat(_tmpGeoLat);
        final String _tmpGeoLon;
        if (_cursor.isNull(_cursorIndexOfGeoLon)) {
          _tmpGeoLon = null;
        } else {
          _tmpGeoLon = _cursor.getString(_cursorIndexOfGeoLon);
        }
        _result.setGeoLon(_tmpGeoLon);
        final String _tmpSiteAlert;
        if (_cursor.isNull(_cursorIndexOfSiteAlert)) {
          _tmpSiteAlert = null;
        } else {
          _tmpSiteAlert = _cursor.getString(_cursorIndexOfSiteAlert);
        }
        _result.setSiteAlert(_tmpSiteAlert);
        final String _tmpTermsOverride;
        if (_cursor.isNull(_cursorIndexOfTermsOverride)) {
          _tmpTermsOverride = null;
        } else {
          _tmpTermsOverride = _cursor.getString(_cursorIndexOfTermsOverride);
        }
        _result.setTermsOverride(_tmpTermsOverride);
        final String _tmpCertCode;
        if (_cursor.isNull(_cursorIndexOfCertCode)) {
          _tmpCertCode = null;
        } else {
          _tmpCertCode = _cursor.getString(_cursorIndexOfCertCode);
        }
        _result.setCertCode(_tmpCertCode);
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        _result.setCurrencyCode(_tmpCurrencyCode);
        final String _tmpLoyaltyName;
        if (_cursor.isNull(_cursorIndexOfLoyaltyName)) {
          _tmpLoyaltyName = null;
        } else {
          _tmpLoyaltyName = _cursor.getString(_cursorIndexOfLoyaltyName);
        }
        _result.setLoyaltyName(_tmpLoyaltyName);
        final String _tmpAppPaymentMessage;
        if (_cursor.isNull(_cursorIndexOfAppPaymentMessage)) {
          _tmpAppPaymentMessage = null;
        } else {
          _tmpAppPaymentMessage = _cursor.getString(_cursorIndexOfAppPaymentMessage);
        }
        _result.setAppPaymentMessage(_tmpAppPaymentMessage);
        final String _tmpCurrencyDelimiter;
        if (_cursor.isNull(_cursorIndexOfCurrencyDelimiter)) {
          _tmpCurrencyDelimiter = null;
        } else {
          _tmpCurrencyDelimiter = _cursor.getString(_cursorIndexOfCurrencyDelimiter);
        }
        _result.setCurrencyDelimiter(_tmpCurrencyDelimiter);
        final String _tmpCurrencySymbol;
        if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
          _tmpCurrencySymbol = null;
        } else {
          _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
        }
        _result.setCurrencySymbol(_tmpCurrencySymbol);
        final boolean _tmpBookingEnabled;
        // Flags are read the same way as in the other readers, with nonzero meaning true.
        _tmpBookingEnabled = _cursor.getInt(_cursorIndexOfBookingEnabled) != 0;
        _result.setBookingEnabled(_tmpBookingEnabled);
        final boolean _tmpInfoOnly;
        _tmpInfoOnly = _cursor.getInt(_cursorIndexOfInfoOnly) != 0;
        _result.setInfoOnly(_tmpInfoOnly);
        final boolean _tmpUseBarcodes;
        _tmpUseBarcodes = _cursor.getInt(_cursorIndexOfUseBarcodes) != 0;
        _result.setUseBarcodes(_tmpUseBarcodes);
        final boolean _tmpPreferQR;
        _tmpPreferQR = _cursor.getInt(_cursorIndexOfPreferQR) != 0;
        _result.setPreferQR(_tmpPreferQR);
        final boolean _tmpEventCinema;
        _tmpEventCinema = _cursor.getInt(_cursorIndexOfEventCinema) != 0;
        _result.setEventCinema(_tmpEventCinema);
        final boolean _tmpUseAltRef;
        _tmpUseAltRef = _cursor.getInt(_cursorIndexOfUseAltRef) != 0;
        _result.setUseAltRef(_tmpUseAltRef);
        final boolean _tmpSortShowcase;
        _tmpSortShowcase = _cursor.getInt(_cursorIndexOfSortShowcase) != 0;
        _result.setSortShowcase(_tmpSortShowcase);
        final String _tmpAccessibleHalls;
        if (_cursor.isNull(_cursorIndexOfAccessibleHalls)) {
          _tmpAccessibleHalls = null;
        } else {
          _tmpAccessibleHalls = _cursor.getString(_cursorIndexOfAccessibleHalls);
        }
        _result.setAccessibleHalls(_tmpAccessibleHalls);
        final int _tmpLoyaltyPromo;
        // loyaltyPromo is copied as an int, not as a flag.
        _tmpLoyaltyPromo = _cursor.getInt(_cursorIndexOfLoyaltyPromo);
        _result.setLoyaltyPromo(_tmpLoyaltyPromo);
        final boolean _tmpShowMarketing;
        _tmpShowMarketing = _cursor.getInt(_cursorIndexOfShowMarketing) != 0;
        _result.setShowMarketing(_tmpShowMarketing);
        final String _tmpMarketingText;
        if (_cursor.isNull(_cursorIndexOfMarketingText)) {
          _tmpMarketingText = null;
        } else {
          _tmpMarketingText = _cursor.getString(_cursorIndexOfMarketingText);
        }
        _result.setMarketingText(_tmpMarketingText);
        final boolean _tmpWheelchairSaleable;
        _tmpWheelchairSaleable = _cursor.getInt(_cursorIndexOfWheelchairSaleable) != 0;
        _result.setWheelchairSaleable(_tmpWheelchairSaleable);
        final String _tmpWheelchairSeatConfirmMessage;
        if (_cursor.isNull(_cursorIndexOfWheelchairSeatConfirmMessage)) {
          _tmpWheelchairSeatConfirmMessage = null;
        } else {
          _tmpWheelchairSeatConfirmMessage = _cursor.getString(_cursorIndexOfWheelchairSeatConfirmMessage);
        }
        _result.setWheelchairSeatConfirmMessage(_tmpWheelchairSeatConfirmMessage);
        final String _tmpCircuitCode;
        if (_cursor.isNull(_cursorIndexOfCircuitCode)) {
          _tmpCircuitCode = null;
        } else {
          _tmpCircuitCode = _cursor.getString(_cursorIndexOfCircuitCode);
        }
        _result.setCircuitCode(_tmpCircuitCode);
        final boolean _tmpPaypalEnabled;
        _tmpPaypalEnabled = _cursor.getInt(_cursorIndexOfPaypalEnabled) != 0;
        _result.setPaypalEnabled(_tmpPaypalEnabled);
        final boolean _tmpAgeRestrictionEnabled;
        _tmpAgeRestrictionEnabled = _cursor.getInt(_cursorIndexOfAgeRestrictionEnabled) != 0;
        _result.setAgeRestrictionEnabled(_tmpAgeRestrictionEnabled);
        final String _tmpAgeRestrictionRatings;
        if (_cursor.isNull(_cursorIndexOfAgeRestrictionRatings)) {
          _tmpAgeRestrictionRatings = null;
        } else {
          _tmpAgeRestrictionRatings = _cursor.getString(_cursorIndexOfAgeRestrictionRatings);
        }
        _result.setAgeRestrictionRatings(_tmpAgeRestrictionRatings);
        final boolean _tmpBookingConcessionsAvailable;
        _tmpBookingConcessionsAvailable = _cursor.getInt(_cursorIndexOfBookingConcessionsAvailable) != 0;
        _result.setBookingConcessionsAvailable(_tmpBookingConcessionsAvailable);
        final boolean _tmpSeenAlerts;
        _tmpSeenAlerts = _cursor.getInt(_cursorIndexOfSeenAlerts) != 0;
        _result.setSeenAlerts(_tmpSeenAlerts);
        final boolean _tmpDisableLoyalty;
        _tmpDisableLoyalty = _cursor.getInt(_cursorIndexOfDisableLoyalty) != 0;
        _result.setDisableLoyalty(_tmpDisableLoyalty);
        final boolean _tmpShowSeatPlanFilters;
        _tmpShowSeatPlanFilters = _cursor.getInt(_cursorIndexOfShowSeatPlanFilters) != 0;
        _result.setShowSeatPlanFilters(_tmpShowSeatPlanFilters);
        final boolean _tmpFreeSelectSeatPlan;
        _tmpFreeSelectSeatPlan = _cursor.getInt(_cursorIndexOfFreeSelectSeatPlan) != 0;
        _result.setFreeSelectSeatPlan(_tmpFreeSelectSeatPlan);
        final boolean _tmpShowSeatPlanFirst;
        _tmpShowSeatPlanFirst = _cursor.getInt(_cursorIndexOfShowSeatPlanFirst) != 0;
        _result.setShowSeatPlanFirst(_tmpShowSeatPlanFirst);
        final boolean _tmpGooglePayEnabled;
        _tmpGooglePayEnabled = _cursor.getInt(_cursorIndexOfGooglePayEnabled) != 0;
        _result.setGooglePayEnabled(_tmpGooglePayEnabled);
        final boolean _tmpDisableLogin;
        _tmpDisableLogin = _cursor.getInt(_cursorIndexOfDisableLogin) != 0;
        _result.setDisableLogin(_tmpDisableLogin);
      } else {
        _result = null;
      }
      // A non-null result has all 42 fields set from the row.
      return _result;
    } finally {
      // The cursor closes and then the statement returns to the pool, on both the normal and the
      // exception path.
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as loadCinemaByCode, but matched on `name`, which nothing here treats as a key.
  // If two cinemas share a name, the first row SQLite returns is mapped and the others are
  // ignored. `=` compares using the column's collation; under SQLite's default BINARY collation,
  // "Main Hall" and "main hall" do not match.
  @Override
  public A1Cinema loadCinemaByName(final String name) {
    final String _sql = "select * from cinema where name = ?";
    // Each call acquires its own pooled statement and releases it in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL. Since `name = NULL` is never true in SQL, a null argument always
    // yields a null result, even if rows with a NULL name exist.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The same guard as the other blocking methods; it runs before any cursor is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
      final int _cursorIndexOfWebSite = CursorUtil.getColumnIndexOrThrow(_cursor, "webSite");
      final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
      final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
      final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
      final int _cursorIndexOfGeoLat = CursorUtil.getColumnIndexOrThrow(_cursor, "geoLat");
      final int _cursorIndexOfGeoLon = CursorUtil.getColumnIndexOrThrow(_cursor, "geoLon");
      final int _cursorIndexOfSiteAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "siteAlert");
      final int _cursorIndexOfTermsOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "termsOverride");
      final int _cursorIndexOfCertCode = CursorUtil.getColumnIndexOrThrow(_cursor, "certCode");
      final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
      final int _cursorIndexOfLoyaltyName = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyName");
      final int _cursorIndexOfAppPaymentMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "appPaymentMessage");
      final int _cursorIndexOfCurrencyDelimiter = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyDelimiter");
      final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
      final int _cursorIndexOfBookingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingEnabled");
      final int _cursorIndexOfInfoOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "infoOnly");
      final int _cursorIndexOfUseBarcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "useBarcodes");
      final int _cursorIndexOfPreferQR = CursorUtil.getColumnIndexOrThrow(_cursor, "preferQR");
      final int _cursorIndexOfEventCinema = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCinema");
      final int _cursorIndexOfUseAltRef = CursorUtil.getColumnIndexOrThrow(_cursor, "useAltRef");
      final int _cursorIndexOfSortShowcase = CursorUtil.getColumnIndexOrThrow(_cursor, "sortShowcase");
      final int _cursorIndexOfAccessibleHalls = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibleHalls");
      final int _cursorIndexOfLoyaltyPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyPromo");
      final int _cursorIndexOfShowMarketing = CursorUtil.getColumnIndexOrThrow(_cursor, "showMarketing");
      final int _cursorIndexOfMarketingText = CursorUtil.getColumnIndexOrThrow(_cursor, "marketingText");
      final int _cursorIndexOfWheelchairSaleable = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelchairSaleable");
      final int _cursorIndexOfWheelchairSeatConfirmMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelchairSeatConfirmMessage");
      final int _cursorIndexOfCircuitCode = CursorUtil.getColumnIndexOrThrow(_cursor, "circuitCode");
      final int _cursorIndexOfPaypalEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "paypalEnabled");
      final int _cursorIndexOfAgeRestrictionEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ageRestrictionEnabled");
      final int _cursorIndexOfAgeRestrictionRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "ageRestrictionRatings");
      final int _cursorIndexOfBookingConcessionsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingConcessionsAvailable");
      final int _cursorIndexOfSeenAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "seenAlerts");
      final int _cursorIndexOfDisableLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "disableLoyalty");
      final int _cursorIndexOfShowSeatPlanFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "showSeatPlanFilters");
      final int _cursorIndexOfFreeSelectSeatPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "freeSelectSeatPlan");
      final int _cursorIndexOfShowSeatPlanFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "showSeatPlanFirst");
      final int _cursorIndexOfGooglePayEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePayEnabled");
      final int _cursorIndexOfDisableLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "disableLogin");
      final A1Cinema _result;
      // Zero matches give null. With duplicate names, the chosen row depends on SQLite's order
      // because the query has no ORDER BY.
      if(_cursor.moveToFirst()) {
        _result = new A1Cinema();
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
        final String _tmpShortName;
        if (_cursor.isNull(_cursorIndexOfShortName)) {
          _tmpShortName = null;
        } else {
          _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
        }
        _result.setShortName(_tmpShortName);
        final String _tmpWebSite;
        if (_cursor.isNull(_cursorIndexOfWebSite)) {
          _tmpWebSite = null;
        } else {
          _tmpWebSite = _cursor.getString(_cursorIndexOfWebSite);
        }
        _result.setWebSite(_tmpWebSite);
        final String _tmpTelephone;
        if (_cursor.isNull(_cursorIndexOfTelephone)) {
          _tmpTelephone = null;
        } else {
          _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
        }
        _result.setTelephone(_tmpTelephone);
        final String _tmpAddress1;
        if (_cursor.isNull(_cursorIndexOfAddress1)) {
          _tmpAddress1 = null;
        } else {
          _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
        }
        _result.setAddress1(_tmpAddress1);
        final String _tmpAddress2;
        if (_cursor.isNull(_cursorIndexOfAddress2)) {
          _tmpAddress2 = null;
        } else {
          _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
        }
        _result.setAddress2(_tmpAddress2);
        final String _tmpGeoLat;
        if (_cursor.isNull(_cursorIndexOfGeoLat)) {
          _tmpGeoLat = null;
        } else {
          _tmpGeoLat = _cursor.getString(_cursorIndexOfGeoLat);
        }
        _result.setGeoLat(_tmpGeoLat);
        final String _tmpGeoLon;
        if (_cursor.isNull(_cursorIndexOfGeoLon)) {
          _tmpGeoLon = null;
        } else {
          _tmpGeoLon = _cursor.getString(_cursorIndexOfGeoLon);
        }
        _result.setGeoLon(_tmpGeoLon);
        final String _tmpSiteAlert;
        if (_cursor.isNull(_cursorIndexOfSiteAlert)) {
          _tmpSiteAlert = null;
        } else {
          _tmpSiteAlert = _cursor.getString(_cursorIndexOfSiteAlert);
        }
        _result.setSiteAlert(_tmpSiteAlert);
        final String _tmpTermsOverride;
        if (_cursor.isNull(_cursorIndexOfTermsOverride)) {
          _tmpTermsOverride = null;
        } else {
          _tmpTermsOverride = _cursor.getString(_cursorIndexOfTermsOverride);
        }
        _result.setTermsOverride(_tmpTermsOverride);
        final String _tmpCertCode;
        if (_cursor.isNull(_cursorIndexOfCertCode)) {
          _tmpCertCode = null;
        } else {
          _tmpCertCode = _cursor.getString(_cursorIndexOfCertCode);
        }
        _result.setCertCode(_tmpCertCode);
        final String _tmpCurrencyCode;
        if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
          _tmpCurrencyCode = null;
        } else {
          _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
        }
        _result.setCurrencyCode(_tmpCurrencyCode);
        final String _tmpLoyaltyName;
        if (_cursor.isNull(_cursorIndexOfLoyaltyName)) {
          _tmpLoyaltyName = null;
        } else {
          _tmpLoyaltyName = _cursor.getString(_cursorIndexOfLoyaltyName);
        }
        _result.setLoyaltyName(_tmpLoyaltyName);
        final String _tmpAppPaymentMessage;
        if (_cursor.isNull(_cursorIndexOfAppPaymentMessage)) {
          _tmpAppPaymentMessage = null;
        } else {
          _tmpAppPaymentMessage = _cursor.getString(_cursorIndexOfAppPaymentMessage);
        }
        _result.setAppPaymentMessage(_tmpAppPaymentMessage);
        final String _tmpCurrencyDelimiter;
        if (_cursor.isNull(_cursorIndexOfCurrencyDelimiter)) {
          _tmpCurrencyDelimiter = null;
        } else {
          _tmpCurrencyDelimiter = _cursor.getString(_cursorIndexOfCurrencyDelimiter);
        }
        _result.setCurrencyDelimiter(_tmpCurrencyDelimiter);
        final String _tmpCurrencySymbol;
        if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
          _tmpCurrencySymbol = null;
        } else {
          _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
        }
        _result.setCurrencySymbol(_tmpCurrencySymbol);
        final boolean _tmpBookingEnabled;
        // Flags map nonzero to true, as in the other readers.
        _tmpBookingEnabled = _cursor.getInt(_cursorIndexOfBookingEnabled) != 0;
        _result.setBookingEnabled(_tmpBookingEnabled);
        final boolean _tmpInfoOnly;
        _tmpInfoOnly = _cursor.getInt(_cursorIndexOfInfoOnly) != 0;
        _result.setInfoOnly(_tmpInfoOnly);
        final boolean _tmpUseBarcodes;
        _tmpUseBarcodes = _cursor.getInt(_cursorIndexOfUseBarcodes) != 0;
        _result.setUseBarcodes(_tmpUseBarcodes);
        final boolean _tmpPreferQR;
        _tmpPreferQR = _cursor.getInt(_cursorIndexOfPreferQR) != 0;
        _result.setPreferQR(_tmpPreferQR);
        final boolean _tmpEventCinema;
        _tmpEventCinema = _cursor.getInt(_cursorIndexOfEventCinema) != 0;
        _result.setEventCinema(_tmpEventCinema);
        final boolean _tmpUseAltRef;
        _tmpUseAltRef = _cursor.getInt(_cursorIndexOfUseAltRef) != 0;
        _result.setUseAltRef(_tmpUseAltRef);
        final boolean _tmpSortShowcase;
        _tmpSortShowcase = _cursor.getInt(_cursorIndexOfSortShowcase) != 0;
        _result.setSortShowcase(_tmpSortShowcase);
        final String _tmpAccessibleHalls;
        if (_cursor.isNull(_cursorIndexOfAccessibleHalls)) {
          _tmpAccessibleHalls = null;
        } else {
          _tmpAccessibleHalls = _cursor.getString(_cursorIndexOfAccessibleHalls);
        }
        _result.setAccessibleHalls(_tmpAccessibleHalls);
        final int _tmpLoyaltyPromo;
        _tmpLoyaltyPromo = _cursor.getInt(_cursorIndexOfLoyaltyPromo);
        _result.setLoyaltyPromo(_tmpLoyaltyPromo);
        final boolean _tmpShowMarketing;
        _tmpShowMarketing = _cursor.getInt(_cursorIndexOfShowMarketing) != 0;
        _result.setShowMarketing(_tmpShowMarketing);
        final String _tmpMarketingText;
        if (_cursor.isNull(_cursorIndexOfMarketingText)) {
          _tmpMarketingText = null;
        } else {
          _tmpMarketingText = _cursor.getString(_cursorIndexOfMarketingText);
        }
        _result.setMarketingText(_tmpMarketingText);
        final boolean _tmpWheelchairSaleable;
        _tmpWheelchairSaleable = _cursor.getInt(_cursorIndexOfWheelchairSaleable) != 0;
        _result.setWheelchairSaleable(_tmpWheelchairSaleable);
        final String _tmpWheelchairSeatConfirmMessage;
        if (_cursor.isNull(_cursorIndexOfWheelchairSeatConfirmMessage)) {
          _tmpWheelchairSeatConfirmMessage = null;
        } else {
          _tmpWheelchairSeatConfirmMessage = _cursor.getString(_cursorIndexOfWheelchairSeatConfirmMessage);
        }
        _result.setWheelchairSeatConfirmMessage(_tmpWheelchairSeatConfirmMessage);
        final String _tmpCircuitCode;
        if (_cursor.isNull(_cursorIndexOfCircuitCode)) {
          _tmpCircuitCode = null;
        } else {
          _tmpCircuitCode = _cursor.getString(_cursorIndexOfCircuitCode);
        }
        _result.setCircuitCode(_tmpCircuitCode);
        final boolean _tmpPaypalEnabled;
        _tmpPaypalEnabled = _cursor.getInt(_cursorIndexOfPaypalEnabled) != 0;
        _result.setPaypalEnabled(_tmpPaypalEnabled);
        final boolean _tmpAgeRestrictionEnabled;
        _tmpAgeRestrictionEnabled = _cursor.getInt(_cursorIndexOfAgeRestrictionEnabled) != 0;
        _result.setAgeRestrictionEnabled(_tmpAgeRestrictionEnabled);
        final String _tmpAgeRestrictionRatings;
        if (_cursor.isNull(_cursorIndexOfAgeRestrictionRatings)) {
          _tmpAgeRestrictionRatings = null;
        } else {
          _tmpAgeRestrictionRatings = _cursor.getString(_cursorIndexOfAgeRestrictionRatings);
        }
        _result.setAgeRestrictionRatings(_tmpAgeRestrictionRatings);
        final boolean _tmpBookingConcessionsAvailable;
        _tmpBookingConcessionsAvailable = _cursor.getInt(_cursorIndexOfBookingConcessionsAvailable) != 0;
        _result.setBookingConcessionsAvailable(_tmpBookingConcessionsAvailable);
        final boolean _tmpSeenAlerts;
        _tmpSeenAlerts = _cursor.getInt(_cursorIndexOfSeenAlerts) != 0;
        _result.setSeenAlerts(_tmpSeenAlerts);
        final boolean _tmpDisableLoyalty;
        _tmpDisableLoyalty = _cursor.getInt(_cursorIndexOfDisableLoyalty) != 0;
        _result.setDisableLoyalty(_tmpDisableLoyalty);
        final boolean _tmpShowSeatPlanFilters;
        _tmpShowSeatPlanFilters = _cursor.getInt(_cursorIndexOfShowSeatPlanFilters) != 0;
        _result.setShowSeatPlanFilters(_tmpShowSeatPlanFilters);
        final boolean _tmpFreeSelectSeatPlan;
        _tmpFreeSelectSeatPlan = _cursor.getInt(_cursorIndexOfFreeSelectSeatPlan) != 0;
        _result.setFreeSelectSeatPlan(_tmpFreeSelectSeatPlan);
        final boolean _tmpShowSeatPlanFirst;
        _tmpShowSeatPlanFirst = _cursor.getInt(_cursorIndexOfShowSeatPlanFirst) != 0;
        _result.setShowSeatPlanFirst(_tmpShowSeatPlanFirst);
        final boolean _tmpGooglePayEnabled;
        _tmpGooglePayEnabled = _cursor.getInt(_cursorIndexOfGooglePayEnabled) != 0;
        _result.setGooglePayEnabled(_tmpGooglePayEnabled);
        final boolean _tmpDisableLogin;
        _tmpDisableLogin = _cursor.getInt(_cursorIndexOfDisableLogin) != 0;
        _result.setDisableLogin(_tmpDisableLogin);
      } else {
        _result = null;
      }
      // The caller gets a detached A1Cinema. Changing it writes nothing back unless it is passed
      // to updateCinema.
      return _result;
    } finally {
      // The cursor closes and the statement is released on both the normal and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  // Same SQL, binding and mapping as loadCinemaByCodeLiveData. Each call builds its own LiveData
  // and pooled statement, so two observers obtained from two calls run two separate queries for
  // every change to `cinema`.
  @Override
  public LiveData<A1Cinema> loadCinemaByCodeObservable(final String code) {
    final String _sql = "select * from cinema where code = ?";
    // Like the other LiveData reader, this statement is held by the callable and released in
    // finalize, not here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code makes the LiveData deliver null, because `code = NULL` matches nothing.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // Room watches only `cinema` for this LiveData, and the false keeps the query outside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cinema"}, false, new Callable<A1Cinema>() {
      @Override
      public A1Cinema call() throws Exception {
        // Each invalidation opens a fresh cursor on Room's query executor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "shortName");
          final int _cursorIndexOfWebSite = CursorUtil.getColumnIndexOrThrow(_cursor, "webSite");
          final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
          final int _cursorIndexOfAddress1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address1");
          final int _cursorIndexOfAddress2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address2");
          final int _cursorIndexOfGeoLat = CursorUtil.getColumnIndexOrThrow(_cursor, "geoLat");
          final int _cursorIndexOfGeoLon = CursorUtil.getColumnIndexOrThrow(_cursor, "geoLon");
          final int _cursorIndexOfSiteAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "siteAlert");
          final int _cursorIndexOfTermsOverride = CursorUtil.getColumnIndexOrThrow(_cursor, "termsOverride");
          final int _cursorIndexOfCertCode = CursorUtil.getColumnIndexOrThrow(_cursor, "certCode");
          final int _cursorIndexOfCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyCode");
          final int _cursorIndexOfLoyaltyName = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyName");
          final int _cursorIndexOfAppPaymentMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "appPaymentMessage");
          final int _cursorIndexOfCurrencyDelimiter = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyDelimiter");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currencySymbol");
          final int _cursorIndexOfBookingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingEnabled");
          final int _cursorIndexOfInfoOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "infoOnly");
          final int _cursorIndexOfUseBarcodes = CursorUtil.getColumnIndexOrThrow(_cursor, "useBarcodes");
          final int _cursorIndexOfPreferQR = CursorUtil.getColumnIndexOrThrow(_cursor, "preferQR");
          final int _cursorIndexOfEventCinema = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCinema");
          final int _cursorIndexOfUseAltRef = CursorUtil.getColumnIndexOrThrow(_cursor, "useAltRef");
          final int _cursorIndexOfSortShowcase = CursorUtil.getColumnIndexOrThrow(_cursor, "sortShowcase");
          final int _cursorIndexOfAccessibleHalls = CursorUtil.getColumnIndexOrThrow(_cursor, "accessibleHalls");
          final int _cursorIndexOfLoyaltyPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyPromo");
          final int _cursorIndexOfShowMarketing = CursorUtil.getColumnIndexOrThrow(_cursor, "showMarketing");
          final int _cursorIndexOfMarketingText = CursorUtil.getColumnIndexOrThrow(_cursor, "marketingText");
          final int _cursorIndexOfWheelchairSaleable = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelchairSaleable");
          final int _cursorIndexOfWheelchairSeatConfirmMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelchairSeatConfirmMessage");
          final int _cursorIndexOfCircuitCode = CursorUtil.getColumnIndexOrThrow(_cursor, "circuitCode");
          final int _cursorIndexOfPaypalEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "paypalEnabled");
          final int _cursorIndexOfAgeRestrictionEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "ageRestrictionEnabled");
          final int _cursorIndexOfAgeRestrictionRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "ageRestrictionRatings");
          final int _cursorIndexOfBookingConcessionsAvailable = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingConcessionsAvailable");
          final int _cursorIndexOfSeenAlerts = CursorUtil.getColumnIndexOrThrow(_cursor, "seenAlerts");
          final int _cursorIndexOfDisableLoyalty = CursorUtil.getColumnIndexOrThrow(_cursor, "disableLoyalty");
          final int _cursorIndexOfShowSeatPlanFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "showSeatPlanFilters");
          final int _cursorIndexOfFreeSelectSeatPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "freeSelectSeatPlan");
          final int _cursorIndexOfShowSeatPlanFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "showSeatPlanFirst");
          final int _cursorIndexOfGooglePayEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "googlePayEnabled");
          final int _cursorIndexOfDisableLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "disableLogin");
          final A1Cinema _result;
          // Only the first matching row is mapped. An empty result gives null, which observers
          // receive as a value.
          if(_cursor.moveToFirst()) {
            _result = new A1Cinema();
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
            final String _tmpShortName;
            if (_cursor.isNull(_cursorIndexOfShortName)) {
              _tmpShortName = null;
            } else {
              _tmpShortName = _cursor.getString(_cursorIndexOfShortName);
            }
            _result.setShortName(_tmpShortName);
            final String _tmpWebSite;
            if (_cursor.isNull(_cursorIndexOfWebSite)) {
              _tmpWebSite = null;
            } else {
              _tmpWebSite = _cursor.getString(_cursorIndexOfWebSite);
            }
            _result.setWebSite(_tmpWebSite);
            final String _tmpTelephone;
            if (_cursor.isNull(_cursorIndexOfTelephone)) {
              _tmpTelephone = null;
            } else {
              _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
            }
            _result.setTelephone(_tmpTelephone);
            final String _tmpAddress1;
            if (_cursor.isNull(_cursorIndexOfAddress1)) {
              _tmpAddress1 = null;
            } else {
              _tmpAddress1 = _cursor.getString(_cursorIndexOfAddress1);
            }
            _result.setAddress1(_tmpAddress1);
            final String _tmpAddress2;
            if (_cursor.isNull(_cursorIndexOfAddress2)) {
              _tmpAddress2 = null;
            } else {
              _tmpAddress2 = _cursor.getString(_cursorIndexOfAddress2);
            }
            _result.setAddress2(_tmpAddress2);
            final String _tmpGeoLat;
            if (_cursor.isNull(_cursorIndexOfGeoLat)) {
              _tmpGeoLat = null;
            } else {
              _tmpGeoLat = _cursor.getString(_cursorIndexOfGeoLat);
            }
            _result.setGeoLat(_tmpGeoLat);
            final String _tmpGeoLon;
            if (_cursor.isNull(_cursorIndexOfGeoLon)) {
              _tmpGeoLon = null;
            } else {
              _tmpGeoLon = _cursor.getString(_cursorIndexOfGeoLon);
            }
            _result.setGeoLon(_tmpGeoLon);
            final String _tmpSiteAlert;
            if (_cursor.isNull(_cursorIndexOfSiteAlert)) {
              _tmpSiteAlert = null;
            } else {
              _tmpSiteAlert = _cursor.getString(_cursorIndexOfSiteAlert);
            }
            _result.setSiteAlert(_tmpSiteAlert);
            final String _tmpTermsOverride;
            if (_cursor.isNull(_cursorIndexOfTermsOverride)) {
              _tmpTermsOverride = null;
            } else {
              _tmpTermsOverride = _cursor.getString(_cursorIndexOfTermsOverride);
            }
            _result.setTermsOverride(_tmpTermsOverride);
            final String _tmpCertCode;
            if (_cursor.isNull(_cursorIndexOfCertCode)) {
              _tmpCertCode = null;
            } else {
              _tmpCertCode = _cursor.getString(_cursorIndexOfCertCode);
            }
            _result.setCertCode(_tmpCertCode);
            final String _tmpCurrencyCode;
            if (_cursor.isNull(_cursorIndexOfCurrencyCode)) {
              _tmpCurrencyCode = null;
            } else {
              _tmpCurrencyCode = _cursor.getString(_cursorIndexOfCurrencyCode);
            }
            _result.setCurrencyCode(_tmpCurrencyCode);
            final String _tmpLoyaltyName;
            if (_cursor.isNull(_cursorIndexOfLoyaltyName)) {
              _tmpLoyaltyName = null;
            } else {
              _tmpLoyaltyName = _cursor.getString(_cursorIndexOfLoyaltyName);
            }
            _result.setLoyaltyName(_tmpLoyaltyName);
            final String _tmpAppPaymentMessage;
            if (_cursor.isNull(_cursorIndexOfAppPaymentMessage)) {
              _tmpAppPaymentMessage = null;
            } else {
              _tmpAppPaymentMessage = _cursor.getString(_cursorIndexOfAppPaymentMessage);
            }
            _result.setAppPaymentMessage(_tmpAppPaymentMessage);
            final String _tmpCurrencyDelimiter;
            if (_cursor.isNull(_cursorIndexOfCurrencyDelimiter)) {
              _tmpCurrencyDelimiter = null;
            } else {
              _tmpCurrencyDelimiter = _cursor.getString(_cursorIndexOfCurrencyDelimiter);
            }
            _result.setCurrencyDelimiter(_tmpCurrencyDelimiter);
            final String _tmpCurrencySymbol;
            if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
              _tmpCurrencySymbol = null;
            } else {
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            }
            _result.setCurrencySymbol(_tmpCurrencySymbol);
            final boolean _tmpBookingEnabled;
            // Flags are read as nonzero equals true.
            _tmpBookingEnabled = _cursor.getInt(_cursorIndexOfBookingEnabled) != 0;
            _result.setBookingEnabled(_tmpBookingEnabled);
            final boolean _tmpInfoOnly;
            _tmpInfoOnly = _cursor.getInt(_cursorIndexOfInfoOnly) != 0;
            _result.setInfoOnly(_tmpInfoOnly);
            final boolean _tmpUseBarcodes;
            _tmpUseBarcodes = _cursor.getInt(_cursorIndexOfUseBarcodes) != 0;
            _result.setUseBarcodes(_tmpUseBarcodes);
            final boolean _tmpPreferQR;
            _tmpPreferQR = _cursor.getInt(_cursorIndexOfPreferQR) != 0;
            _result.setPreferQR(_tmpPreferQR);
            final boolean _tmpEventCinema;
            _tmpEventCinema = _cursor.getInt(_cursorIndexOfEventCinema) != 0;
            _result.setEventCinema(_tmpEventCinema);
            final boolean _tmpUseAltRef;
            _tmpUseAltRef = _cursor.getInt(_cursorIndexOfUseAltRef) != 0;
            _result.setUseAltRef(_tmpUseAltRef);
            final boolean _tmpSortShowcase;
            _tmpSortShowcase = _cursor.getInt(_cursorIndexOfSortShowcase) != 0;
            _result.setSortShowcase(_tmpSortShowcase);
            final String _tmpAccessibleHalls;
            if (_cursor.isNull(_cursorIndexOfAccessibleHalls)) {
              _tmpAccessibleHalls = null;
            } else {
              _tmpAccessibleHalls = _cursor.getString(_cursorIndexOfAccessibleHalls);
            }
            _result.setAccessibleHalls(_tmpAccessibleHalls);
            final int _tmpLoyaltyPromo;
            _tmpLoyaltyPromo = _cursor.getInt(_cursorIndexOfLoyaltyPromo);
            _result.setLoyaltyPromo(_tmpLoyaltyPromo);
            final boolean _tmpShowMarketing;
            _tmpShowMarketing = _cursor.getInt(_cursorIndexOfShowMarketing) != 0;
            _result.setShowMarketing(_tmpShowMarketing);
            final String _tmpMarketingText;
            if (_cursor.isNull(_cursorIndexOfMarketingText)) {
              _tmpMarketingText = null;
            } else {
              _tmpMarketingText = _cursor.getString(_cursorIndexOfMarketingText);
            }
            _result.setMarketingText(_tmpMarketingText);
            final boolean _tmpWheelchairSaleable;
            _tmpWheelchairSaleable = _cursor.getInt(_cursorIndexOfWheelchairSaleable) != 0;
            _result.setWheelchairSaleable(_tmpWheelchairSaleable);
            final String _tmpWheelchairSeatConfirmMessage;
            if (_cursor.isNull(_cursorIndexOfWheelchairSeatConfirmMessage)) {
              _tmpWheelchairSeatConfirmMessage = null;
            } else {
              _tmpWheelchairSeatConfirmMessage = _cursor.getString(_cursorIndexOfWheelchairSeatConfirmMessage);
            }
            _result.setWheelchairSeatConfirmMessage(_tmpWheelchairSeatConfirmMessage);
            final String _tmpCircuitCode;
            if (_cursor.isNull(_cursorIndexOfCircuitCode)) {
              _tmpCircuitCode = null;
            } else {
              _tmpCircuitCode = _cursor.getString(_cursorIndexOfCircuitCode);
            }
            _result.setCircuitCode(_tmpCircuitCode);
            final boolean _tmpPaypalEnabled;
            _tmpPaypalEnabled = _cursor.getInt(_cursorIndexOfPaypalEnabled) != 0;
            _result.setPaypalEnabled(_tmpPaypalEnabled);
            final boolean _tmpAgeRestrictionEnabled;
            _tmpAgeRestrictionEnabled = _cursor.getInt(_cursorIndexOfAgeRestrictionEnabled) != 0;
            _result.setAgeRestrictionEnabled(_tmpAgeRestrictionEnabled);
            final String _tmpAgeRestrictionRatings;
            if (_cursor.isNull(_cursorIndexOfAgeRestrictionRatings)) {
              _tmpAgeRestrictionRatings = null;
            } else {
              _tmpAgeRestrictionRatings = _cursor.getString(_cursorIndexOfAgeRestrictionRatings);
            }
            _result.setAgeRestrictionRatings(_tmpAgeRestrictionRatings);
            final boolean _tmpBookingConcessionsAvailable;
            _tmpBookingConcessionsAvailable = _cursor.getInt(_cursorIndexOfBookingConcessionsAvailable) != 0;
            _result.setBookingConcessionsAvailable(_tmpBookingConcessionsAvailable);
            final boolean _tmpSeenAlerts;
            _tmpSeenAlerts = _cursor.getInt(_cursorIndexOfSeenAlerts) != 0;
            _result.setSeenAlerts(_tmpSeenAlerts);
            final boolean _tmpDisableLoyalty;
            _tmpDisableLoyalty = _cursor.getInt(_cursorIndexOfDisableLoyalty) != 0;
            _result.setDisableLoyalty(_tmpDisableLoyalty);
            final boolean _tmpShowSeatPlanFilters;
            _tmpShowSeatPlanFilters = _cursor.getInt(_cursorIndexOfShowSeatPlanFilters) != 0;
            _result.setShowSeatPlanFilters(_tmpShowSeatPlanFilters);
            final boolean _tmpFreeSelectSeatPlan;
            _tmpFreeSelectSeatPlan = _cursor.getInt(_cursorIndexOfFreeSelectSeatPlan) != 0;
            _result.setFreeSelectSeatPlan(_tmpFreeSelectSeatPlan);
            final boolean _tmpShowSeatPlanFirst;
            _tmpShowSeatPlanFirst = _cursor.getInt(_cursorIndexOfShowSeatPlanFirst) != 0;
            _result.setShowSeatPlanFirst(_tmpShowSeatPlanFirst);
            final boolean _tmpGooglePayEnabled;
            _tmpGooglePayEnabled = _cursor.getInt(_cursorIndexOfGooglePayEnabled) != 0;
            _result.setGooglePayEnabled(_tmpGooglePayEnabled);
            final boolean _tmpDisableLogin;
            _tmpDisableLogin = _cursor.getInt(_cursorIndexOfDisableLogin) != 0;
            _result.setDisableLogin(_tmpDisableLogin);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the per-run cursor is closed; the statement is kept for the next run.
          _cursor.close();
        }
      }

      // Returns the pooled statement once the garbage collector finalizes the callable, which
      // needs the LiveData holding it to be unreachable first.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs a query built by the caller and maps each row with the lenient converter below, so the
  // query may select any subset of the 42 columns. Room re-runs it only when `cinema` changes. A
  // query that also reads other tables is not refreshed when only those tables change.
  @Override
  public LiveData<List<A1Cinema>> loadAllCinemasbyQuery(final SupportSQLiteQuery internalQuery) {
    // The watched table list is fixed to `cinema`, whatever tables internalQuery actually reads.
    // The false runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cinema"}, false, new Callable<List<A1Cinema>>() {
      @Override
      public List<A1Cinema> call() throws Exception {
        // internalQuery is used as given and is never released here, so its lifetime stays with
        // the caller. It is re-run on each invalidation, so its SQL and bound arguments must
        // remain valid for as long as the LiveData is observed.
        final Cursor _cursor = DBUtil.query(__db, internalQuery, false, null);
        try {
          // An empty result gives an empty list, never null, to observers.
          final List<A1Cinema> _result = new ArrayList<A1Cinema>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final A1Cinema _item;
            // The converter repeats its 42 name lookups for every row. For 100 rows that is 4,200
            // getColumnIndex calls, whereas the strict readers do 42 lookups per query.
            _item = __entityCursorConverter_a1supportNetPatronnewA1objectsA1Cinema(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; internalQuery stays with the caller and is not
          // released.
          _cursor.close();
        }
      }
    });
  }

  // Returns an empty list because every column maps to a String, boolean or int that SQLite stores
  // directly, so no type converter classes are needed by this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Columns absent from a raw query's result keep the entity's defaults.
  private A1Cinema __entityCursorConverter_a1supportNetPatronnewA1objectsA1Cinema(Cursor cursor) {
    // getColumnIndex returns -1 for a name the query did not select, instead of throwing like the
    // strict readers. That lets loadAllCinemasbyQuery accept partial selects.
    final int _cursorIndexOfCode = cursor.getColumnIndex("code");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfShortName = cursor.getColumnIndex("shortName");
    final int _cursorIndexOfWebSite = cursor.getColumnIndex("webSite");
    final int _cursorIndexOfTelephone = cursor.getColumnIndex("telephone");
    final int _cursorIndexOfAddress1 = cursor.getColumnIndex("address1");
    final int _cursorIndexOfAddress2 = cursor.getColumnIndex("address2");
    final int _cursorIndexOfGeoLat = cursor.getColumnIndex("geoLat");
    final int _cursorIndexOfGeoLon = cursor.getColumnIndex("geoLon");
    final int _cursorIndexOfSiteAlert = cursor.getColumnIndex("siteAlert");
    final int _cursorIndexOfTermsOverride = cursor.getColumnIndex("termsOverride");
    final int _cursorIndexOfCertCode = cursor.getColumnIndex("certCode");
    final int _cursorIndexOfCurrencyCode = cursor.getColumnIndex("currencyCode");
    final int _cursorIndexOfLoyaltyName = cursor.getColumnIndex("loyaltyName");
    final int _cursorIndexOfAppPaymentMessage = cursor.getColumnIndex("appPaymentMessage");
    final int _cursorIndexOfCurrencyDelimiter = cursor.getColumnIndex("currencyDelimiter");
    final int _cursorIndexOfCurrencySymbol = cursor.getColumnIndex("currencySymbol");
    final int _cursorIndexOfBookingEnabled = cursor.getColumnIndex("bookingEnabled");
    final int _cursorIndexOfInfoOnly = cursor.getColumnIndex("infoOnly");
    final int _cursorIndexOfUseBarcodes = cursor.getColumnIndex("useBarcodes");
    final int _cursorIndexOfPreferQR = cursor.getColumnIndex("preferQR");
    final int _cursorIndexOfEventCinema = cursor.getColumnIndex("eventCinema");
    final int _cursorIndexOfUseAltRef = cursor.getColumnIndex("useAltRef");
    final int _cursorIndexOfSortShowcase = cursor.getColumnIndex("sortShowcase");
    final int _cursorIndexOfAccessibleHalls = cursor.getColumnIndex("accessibleHalls");
    final int _cursorIndexOfLoyaltyPromo = cursor.getColumnIndex("loyaltyPromo");
    final int _cursorIndexOfShowMarketing = cursor.getColumnIndex("showMarketing");
    final int _cursorIndexOfMarketingText = cursor.getColumnIndex("marketingText");
    final int _cursorIndexOfWheelchairSaleable = cursor.getColumnIndex("wheelchairSaleable");
    final int _cursorIndexOfWheelchairSeatConfirmMessage = cursor.getColumnIndex("wheelchairSeatConfirmMessage");
    final int _cursorIndexOfCircuitCode = cursor.getColumnIndex("circuitCode");
    final int _cursorIndexOfPaypalEnabled = cursor.getColumnIndex("paypalEnabled");
    final int _cursorIndexOfAgeRestrictionEnabled = cursor.getColumnIndex("ageRestrictionEnabled");
    final int _cursorIndexOfAgeRestrictionRatings = cursor.getColumnIndex("ageRestrictionRatings");
    final int _cursorIndexOfBookingConcessionsAvailable = cursor.getColumnIndex("bookingConcessionsAvailable");
    final int _cursorIndexOfSeenAlerts = cursor.getColumnIndex("seenAlerts");
    final int _cursorIndexOfDisableLoyalty = cursor.getColumnIndex("disableLoyalty");
    final int _cursorIndexOfShowSeatPlanFilters = cursor.getColumnIndex("showSeatPlanFilters");
    final int _cursorIndexOfFreeSelectSeatPlan = cursor.getColumnIndex("freeSelectSeatPlan");
    final int _cursorIndexOfShowSeatPlanFirst = cursor.getColumnIndex("showSeatPlanFirst");
    final int _cursorIndexOfGooglePayEnabled = cursor.getColumnIndex("googlePayEnabled");
    final int _cursorIndexOfDisableLogin = cursor.getColumnIndex("disableLogin");
    // One object is built per row, before it is known which columns are present.
    final A1Cinema _item;
    _item = new A1Cinema();
    // Each block runs only when its column is present. For `select code, name from cinema`, only
    // setCode and setName run; for `select code from cinema`, only setCode runs, and a flag such
    // as bookingEnabled is left as A1Cinema's constructor set it.
    if (_cursorIndexOfCode != -1) {
      final String _tmpCode;
      // When the column is present but NULL, the property is set to null, which differs from an
      // absent column, where the setter is not called at all.
      if (cursor.isNull(_cursorIndexOfCode)) {
        _tmpCode = null;
      } else {
        _tmpCode = cursor.getString(_cursorIndexOfCode);
      }
      _item.setCode(_tmpCode);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
      _item.setName(_tmpName);
    }
    if (_cursorIndexOfShortName != -1) {
      final String _tmpShortName;
      if (cursor.isNull(_cursorIndexOfShortName)) {
        _tmpShortName = null;
      } else {
        _tmpShortName = cursor.getString(_cursorIndexOfShortName);
      }
      _item.setShortName(_tmpShortName);
    }
    if (_cursorIndexOfWebSite != -1) {
      final String _tmpWebSite;
      if (cursor.isNull(_cursorIndexOfWebSite)) {
        _tmpWebSite = null;
      } else {
        _tmpWebSite = cursor.getString(_cursorIndexOfWebSite);
      }
      _item.setWebSite(_tmpWebSite);
    }
    if (_cursorIndexOfTelephone != -1) {
      final String _tmpTelephone;
      if (cursor.isNull(_cursorIndexOfTelephone)) {
        _tmpTelephone = null;
      } else {
        _tmpTelephone = cursor.getString(_cursorIndexOfTelephone);
      }
      _item.setTelephone(_tmpTelephone);
    }
    if (_cursorIndexOfAddress1 != -1) {
      final String _tmpAddress1;
      if (cursor.isNull(_cursorIndexOfAddress1)) {
        _tmpAddress1 = null;
      } else {
        _tmpAddress1 = cursor.getString(_cursorIndexOfAddress1);
      }
      _item.setAddress1(_tmpAddress1);
    }
    if (_cursorIndexOfAddress2 != -1) {
      final String _tmpAddress2;
      if (cursor.isNull(_cursorIndexOfAddress2)) {
        _tmpAddress2 = null;
      } else {
        _tmpAddress2 = cursor.getString(_cursorIndexOfAddress2);
      }
      _item.setAddress2(_tmpAddress2);
    }
    // geoLat and geoLon are checked separately, so a query may select one without the other and
    // only that one is set.
    if (_cursorIndexOfGeoLat != -1) {
      final String _tmpGeoLat;
      if (cursor.isNull(_cursorIndexOfGeoLat)) {
        _tmpGeoLat = null;
      } else {
        _tmpGeoLat = cursor.getString(_cursorIndexOfGeoLat);
      }
      _item.setGeoLat(_tmpGeoLat);
    }
    if (_cursorIndexOfGeoLon != -1) {
      final String _tmpGeoLon;
      if (cursor.isNull(_cursorIndexOfGeoLon)) {
        _tmpGeoLon = null;
      } else {
        _tmpGeoLon = cursor.getString(_cursorIndexOfGeoLon);
      }
      _item.setGeoLon(_tmpGeoLon);
    }
    if (_cursorIndexOfSiteAlert != -1) {
      final String _tmpSiteAlert;
      if (cursor.isNull(_cursorIndexOfSiteAlert)) {
        _tmpSiteAlert = null;
      } else {
        _tmpSiteAlert = cursor.getString(_cursorIndexOfSiteAlert);
      }
      _item.setSiteAlert(_tmpSiteAlert);
    }
    if (_cursorIndexOfTermsOverride != -1) {
      final String _tmpTermsOverride;
      if (cursor.isNull(_cursorIndexOfTermsOverride)) {
        _tmpTermsOverride = null;
      } else {
        _tmpTermsOverride = cursor.getString(_cursorIndexOfTermsOverride);
      }
      _item.setTermsOverride(_tmpTermsOverride);
    }
    if (_cursorIndexOfCertCode != -1) {
      final String _tmpCertCode;
      if (cursor.isNull(_cursorIndexOfCertCode)) {
        _tmpCertCode = null;
      } else {
        _tmpCertCode = cursor.getString(_cursorIndexOfCertCode);
      }
      _item.setCertCode(_tmpCertCode);
    }
    if (_cursorIndexOfCurrencyCode != -1) {
      final String _tmpCurrencyCode;
      if (cursor.isNull(_cursorIndexOfCurrencyCode)) {
        _tmpCurrencyCode = null;
      } else {
        _tmpCurrencyCode = cursor.getString(_cursorIndexOfCurrencyCode);
      }
      _item.setCurrencyCode(_tmpCurrencyCode);
    }
    if (_cursorIndexOfLoyaltyName != -1) {
      final String _tmpLoyaltyName;
      if (cursor.isNull(_cursorIndexOfLoyaltyName)) {
        _tmpLoyaltyName = null;
      } else {
        _tmpLoyaltyName = cursor.getString(_cursorIndexOfLoyaltyName);
      }
      _item.setLoyaltyName(_tmpLoyaltyName);
    }
    if (_cursorIndexOfAppPaymentMessage != -1) {
      final String _tmpAppPaymentMessage;
      if (cursor.isNull(_cursorIndexOfAppPaymentMessage)) {
        _tmpAppPaymentMessage = null;
      } else {
        _tmpAppPaymentMessage = cursor.getString(_cursorIndexOfAppPaymentMessage);
      }
      _item.setAppPaymentMessage(_tmpAppPaymentMessage);
    }
    if (_cursorIndexOfCurrencyDelimiter != -1) {
      final String _tmpCurrencyDelimiter;
      if (cursor.isNull(_cursorIndexOfCurrencyDelimiter)) {
        _tmpCurrencyDelimiter = null;
      } else {
        _tmpCurrencyDelimiter = cursor.getString(_cursorIndexOfCurrencyDelimiter);
      }
      _item.setCurrencyDelimiter(_tmpCurrencyDelimiter);
    }
    if (_cursorIndexOfCurrencySymbol != -1) {
      final String _tmpCurrencySymbol;
      if (cursor.isNull(_cursorIndexOfCurrencySymbol)) {
        _tmpCurrencySymbol = null;
      } else {
        _tmpCurrencySymbol = cursor.getString(_cursorIndexOfCurrencySymbol);
      }
      _item.setCurrencySymbol(_tmpCurrencySymbol);
    }
    // A present flag column is read as nonzero equals true. A flag not selected is neither true
    // nor false from this code; it keeps its constructor value.
    if (_cursorIndexOfBookingEnabled != -1) {
      final boolean _tmpBookingEnabled;
      _tmpBookingEnabled = cursor.getInt(_cursorIndexOfBookingEnabled) != 0;
      _item.setBookingEnabled(_tmpBookingEnabled);
    }
    if (_cursorIndexOfInfoOnly != -1) {
      final boolean _tmpInfoOnly;
      _tmpInfoOnly = cursor.getInt(_cursorIndexOfInfoOnly) != 0;
      _item.setInfoOnly(_tmpInfoOnly);
    }
    if (_cursorIndexOfUseBarcodes != -1) {
      final boolean _tmpUseBarcodes;
      _tmpUseBarcodes = cursor.getInt(_cursorIndexOfUseBarcodes) != 0;
      _item.setUseBarcodes(_tmpUseBarcodes);
    }
    if (_cursorIndexOfPreferQR != -1) {
      final boolean _tmpPreferQR;
      _tmpPreferQR = cursor.getInt(_cursorIndexOfPreferQR) != 0;
      _item.setPreferQR(_tmpPreferQR);
    }
    if (_cursorIndexOfEventCinema != -1) {
      final boolean _tmpEventCinema;
      _tmpEventCinema = cursor.getInt(_cursorIndexOfEventCinema) != 0;
      _item.setEventCinema(_tmpEventCinema);
    }
    if (_cursorIndexOfUseAltRef != -1) {
      final boolean _tmpUseAltRef;
      _tmpUseAltRef = cursor.getInt(_cursorIndexOfUseAltRef) != 0;
      _item.setUseAltRef(_tmpUseAltRef);
    }
    if (_cursorIndexOfSortShowcase != -1) {
      final boolean _tmpSortShowcase;
      _tmpSortShowcase = cursor.getInt(_cursorIndexOfSortShowcase) != 0;
      _item.setSortShowcase(_tmpSortShowcase);
    }
    // accessibleHalls follows the text pattern: absent means untouched, NULL means null, and
    // anything else is copied as a string.
    if (_cursorIndexOfAccessibleHalls != -1) {
      final String _tmpAccessibleHalls;
      if (cursor.isNull(_cursorIndexOfAccessibleHalls)) {
        _tmpAccessibleHalls = null;
      } else {
        _tmpAccessibleHalls = cursor.getString(_cursorIndexOfAccessibleHalls);
      }
      _item.setAccessibleHalls(_tmpAccessibleHalls);
    }
    // loyaltyPromo is set only when selected, as an int with no null check. A stored 2 gives 2.
    if (_cursorIndexOfLoyaltyPromo != -1) {
      final int _tmpLoyaltyPromo;
      _tmpLoyaltyPromo = cursor.getInt(_cursorIndexOfLoyaltyPromo);
      _item.setLoyaltyPromo(_tmpLoyaltyPromo);
    }
    if (_cursorIndexOfShowMarketing != -1) {
      final boolean _tmpShowMarketing;
      _tmpShowMarketing = cursor.getInt(_cursorIndexOfShowMarketing) != 0;
      _item.setShowMarketing(_tmpShowMarketing);
    }
    if (_cursorIndexOfMarketingText != -1) {
      final String _tmpMarketingText;
      if (cursor.isNull(_cursorIndexOfMarketingText)) {
        _tmpMarketingText = null;
      } else {
        _tmpMarketingText = cursor.getString(_cursorIndexOfMarketingText);
      }
      _item.setMarketingText(_tmpMarketingText);
    }
    if (_cursorIndexOfWheelchairSaleable != -1) {
      final boolean _tmpWheelchairSaleable;
      _tmpWheelchairSaleable = cursor.getInt(_cursorIndexOfWheelchairSaleable) != 0;
      _item.setWheelchairSaleable(_tmpWheelchairSaleable);
    }
    if (_cursorIndexOfWheelchairSeatConfirmMessage != -1) {
      final String _tmpWheelchairSeatConfirmMessage;
      if (cursor.isNull(_cursorIndexOfWheelchairSeatConfirmMessage)) {
        _tmpWheelchairSeatConfirmMessage = null;
      } else {
        _tmpWheelchairSeatConfirmMessage = cursor.getString(_cursorIndexOfWheelchairSeatConfirmMessage);
      }
      _item.setWheelchairSeatConfirmMessage(_tmpWheelchairSeatConfirmMessage);
    }
    if (_cursorIndexOfCircuitCode != -1) {
      final String _tmpCircuitCode;
      if (cursor.isNull(_cursorIndexOfCircuitCode)) {
        _tmpCircuitCode = null;
      } else {
        _tmpCircuitCode = cursor.getString(_cursorIndexOfCircuitCode);
      }
      _item.setCircuitCode(_tmpCircuitCode);
    }
    if (_cursorIndexOfPaypalEnabled != -1) {
      final boolean _tmpPaypalEnabled;
      _tmpPaypalEnabled = cursor.getInt(_cursorIndexOfPaypalEnabled) != 0;
      _item.setPaypalEnabled(_tmpPaypalEnabled);
    }
    if (_cursorIndexOfAgeRestrictionEnabled != -1) {
      final boolean _tmpAgeRestrictionEnabled;
      _tmpAgeRestrictionEnabled = cursor.getInt(_cursorIndexOfAgeRestrictionEnabled) != 0;
      _item.setAgeRestrictionEnabled(_tmpAgeRestrictionEnabled);
    }
    if (_cursorIndexOfAgeRestrictionRatings != -1) {
      final String _tmpAgeRestrictionRatings;
      if (cursor.isNull(_cursorIndexOfAgeRestrictionRatings)) {
        _tmpAgeRestrictionRatings = null;
      } else {
        _tmpAgeRestrictionRatings = cursor.getString(_cursorIndexOfAgeRestrictionRatings);
      }
      _item.setAgeRestrictionRatings(_tmpAgeRestrictionRatings);
    }
    if (_cursorIndexOfBookingConcessionsAvailable != -1) {
      final boolean _tmpBookingConcessionsAvailable;
      _tmpBookingConcessionsAvailable = cursor.getInt(_cursorIndexOfBookingConcessionsAvailable) != 0;
      _item.setBookingConcessionsAvailable(_tmpBookingConcessionsAvailable);
    }
    if (_cursorIndexOfSeenAlerts != -1) {
      final boolean _tmpSeenAlerts;
      _tmpSeenAlerts = cursor.getInt(_cursorIndexOfSeenAlerts) != 0;
      _item.setSeenAlerts(_tmpSeenAlerts);
    }
    if (_cursorIndexOfDisableLoyalty != -1) {
      final boolean _tmpDisableLoyalty;
      _tmpDisableLoyalty = cursor.getInt(_cursorIndexOfDisableLoyalty) != 0;
      _item.setDisableLoyalty(_tmpDisableLoyalty);
    }
    if (_cursorIndexOfShowSeatPlanFilters != -1) {
      final boolean _tmpShowSeatPlanFilters;
      _tmpShowSeatPlanFilters = cursor.getInt(_cursorIndexOfShowSeatPlanFilters) != 0;
      _item.setShowSeatPlanFilters(_tmpShowSeatPlanFilters);
    }
    if (_cursorIndexOfFreeSelectSeatPlan != -1) {
      final boolean _tmpFreeSelectSeatPlan;
      _tmpFreeSelectSeatPlan = cursor.getInt(_cursorIndexOfFreeSelectSeatPlan) != 0;
      _item.setFreeSelectSeatPlan(_tmpFreeSelectSeatPlan);
    }
    if (_cursorIndexOfShowSeatPlanFirst != -1) {
      final boolean _tmpShowSeatPlanFirst;
      _tmpShowSeatPlanFirst = cursor.getInt(_cursorIndexOfShowSeatPlanFirst) != 0;
      _item.setShowSeatPlanFirst(_tmpShowSeatPlanFirst);
    }
    if (_cursorIndexOfGooglePayEnabled != -1) {
      final boolean _tmpGooglePayEnabled;
      _tmpGooglePayEnabled = cursor.getInt(_cursorIndexOfGooglePayEnabled) != 0;
      _item.setGooglePayEnabled(_tmpGooglePayEnabled);
    }
    if (_cursorIndexOfDisableLogin != -1) {
      final boolean _tmpDisableLogin;
      _tmpDisableLogin = cursor.getInt(_cursorIndexOfDisableLogin) != 0;
      _item.setDisableLogin(_tmpDisableLogin);
    }
    // The result is never null. Even a query selecting none of the 42 names, such as `select
    // count(*) from cinema`, produces one A1Cinema per row with no setter called on it.
    return _item;
  }
}
