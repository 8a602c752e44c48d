package fenvero.net.patronnew.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import fenvero.net.patronnew.databaseDaos.A1StringDao;
import fenvero.net.patronnew.databaseDaos.A1StringDao_Impl;
import fenvero.net.patronnew.databaseDaos.APIEventDao;
import fenvero.net.patronnew.databaseDaos.APIEventDao_Impl;
import fenvero.net.patronnew.databaseDaos.APIOrderDao;
import fenvero.net.patronnew.databaseDaos.APIOrderDao_Impl;
import fenvero.net.patronnew.databaseDaos.APIOrderItemDao;
import fenvero.net.patronnew.databaseDaos.APIOrderItemDao_Impl;
import fenvero.net.patronnew.databaseDaos.BookingDao;
import fenvero.net.patronnew.databaseDaos.BookingDao_Impl;
import fenvero.net.patronnew.databaseDaos.ChargeDao;
import fenvero.net.patronnew.databaseDaos.ChargeDao_Impl;
import fenvero.net.patronnew.databaseDaos.CinemaDao;
import fenvero.net.patronnew.databaseDaos.CinemaDao_Impl;
import fenvero.net.patronnew.databaseDaos.CircuitDao;
import fenvero.net.patronnew.databaseDaos.CircuitDao_Impl;
import fenvero.net.patronnew.databaseDaos.EventDao;
import fenvero.net.patronnew.databaseDaos.EventDao_Impl;
import fenvero.net.patronnew.databaseDaos.LoyaltyCardDao;
import fenvero.net.patronnew.databaseDaos.LoyaltyCardDao_Impl;
import fenvero.net.patronnew.databaseDaos.OrderDao;
import fenvero.net.patronnew.databaseDaos.OrderDao_Impl;
import fenvero.net.patronnew.databaseDaos.OrderItemDao;
import fenvero.net.patronnew.databaseDaos.OrderItemDao_Impl;
import fenvero.net.patronnew.databaseDaos.PerformanceDao;
import fenvero.net.patronnew.databaseDaos.PerformanceDao_Impl;
import fenvero.net.patronnew.databaseDaos.RatingDao;
import fenvero.net.patronnew.databaseDaos.RatingDao_Impl;
import fenvero.net.patronnew.databaseDaos.SeatPlanDao;
import fenvero.net.patronnew.databaseDaos.SeatPlanDao_Impl;
import fenvero.net.patronnew.databaseDaos.SeatPlanSeatDao;
import fenvero.net.patronnew.databaseDaos.SeatPlanSeatDao_Impl;
import fenvero.net.patronnew.databaseDaos.SeatTypeDao;
import fenvero.net.patronnew.databaseDaos.SeatTypeDao_Impl;
import fenvero.net.patronnew.databaseDaos.SettingDao;
import fenvero.net.patronnew.databaseDaos.SettingDao_Impl;
import fenvero.net.patronnew.databaseDaos.SpecialDao;
import fenvero.net.patronnew.databaseDaos.SpecialDao_Impl;
import fenvero.net.patronnew.databaseDaos.StockItemDao;
import fenvero.net.patronnew.databaseDaos.StockItemDao_Impl;
import fenvero.net.patronnew.databaseDaos.TermsDao;
import fenvero.net.patronnew.databaseDaos.TermsDao_Impl;
import fenvero.net.patronnew.databaseDaos.TicketTypeDao;
import fenvero.net.patronnew.databaseDaos.TicketTypeDao_Impl;
import fenvero.net.patronnew.databaseDaos.UserDao;
import fenvero.net.patronnew.databaseDaos.UserDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class PatronDatabase_Impl extends PatronDatabase {
  private volatile UserDao _userDao;

  private volatile CircuitDao _circuitDao;

  private volatile CinemaDao _cinemaDao;

  private volatile SeatTypeDao _seatTypeDao;

  private volatile TicketTypeDao _ticketTypeDao;

  private volatile OrderDao _orderDao;

  private volatile OrderItemDao _orderItemDao;

  private volatile RatingDao _ratingDao;

  private volatile SettingDao _settingDao;

  private volatile SeatPlanDao _seatPlanDao;

  private volatile SeatPlanSeatDao _seatPlanSeatDao;

  private volatile LoyaltyCardDao _loyaltyCardDao;

  private volatile EventDao _eventDao;

  private volatile PerformanceDao _performanceDao;

  private volatile BookingDao _bookingDao;

  private volatile APIOrderDao _aPIOrderDao;

  private volatile APIOrderItemDao _aPIOrderItemDao;

  private volatile APIEventDao _aPIEventDao;

  private volatile StockItemDao _stockItemDao;

  private volatile TermsDao _termsDao;

  private volatile ChargeDao _chargeDao;

  private volatile SpecialDao _specialDao;

  private volatile A1StringDao _a1StringDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(129) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`userID` INTEGER NOT NULL, `identifier` TEXT NOT NULL, `title` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `emailAddress` TEXT NOT NULL, `telephone` TEXT NOT NULL, `dateOfBirth` INTEGER, `street` TEXT NOT NULL, `city` TEXT NOT NULL, `postcode` TEXT NOT NULL, `country` TEXT NOT NULL, `loyaltyCardNumber` TEXT NOT NULL, `emailMarketing` INTEGER NOT NULL, `telephoneMarketing` INTEGER NOT NULL, `postMarketing` INTEGER NOT NULL, `newsletter` INTEGER NOT NULL, PRIMARY KEY(`userID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `circuit` (`circuitCode` TEXT NOT NULL, `name` TEXT NOT NULL, `termsURL` TEXT NOT NULL, `privacyURL` TEXT NOT NULL, `termsCopy` TEXT NOT NULL, `highlightEventCode` TEXT NOT NULL, `appAlert` TEXT NOT NULL, `movieIds` TEXT NOT NULL, `minsBeforeStart` INTEGER NOT NULL, `loyalty` INTEGER NOT NULL, `requireTelephone` INTEGER NOT NULL, `giftCards` INTEGER NOT NULL, `enableLogin` INTEGER NOT NULL, `forceLoginForOrders` INTEGER NOT NULL, `showLoginOnStartup` INTEGER NOT NULL, `optionalExtras` INTEGER NOT NULL, `optionalCode` TEXT NOT NULL, `requireBillingDetails` INTEGER NOT NULL, `alwaysApplyBookingFee` INTEGER NOT NULL, `overrideLastNameValidation` INTEGER NOT NULL, `doNotCheckURL` INTEGER NOT NULL, `forceUpdate` INTEGER NOT NULL, `straightCorners` INTEGER NOT NULL, `shopEnabled` INTEGER NOT NULL, `shopLink` TEXT NOT NULL, `shopLinkTitle` TEXT NOT NULL, `shopLinkDescription` TEXT NOT NULL, PRIMARY KEY(`circuitCode`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cinema` (`code` TEXT NOT NULL, `name` TEXT, `shortName` TEXT, `webSite` TEXT, `telephone` TEXT, `address1` TEXT, `address2` TEXT, `geoLat` TEXT, `geoLon` TEXT, `siteAlert` TEXT, `termsOverride` TEXT, `certCode` TEXT, `currencyCode` TEXT, `loyaltyName` TEXT, `appPaymentMessage` TEXT, `currencyDelimiter` TEXT, `currencySymbol` TEXT, `bookingEnabled` INTEGER NOT NULL, `infoOnly` INTEGER NOT NULL, `useBarcodes` INTEGER NOT NULL, `preferQR` INTEGER NOT NULL, `eventCinema` INTEGER NOT NULL, `useAltRef` INTEGER NOT NULL, `sortShowcase` INTEGER NOT NULL, `accessibleHalls` TEXT, `loyaltyPromo` INTEGER NOT NULL, `showMarketing` INTEGER NOT NULL, `marketingText` TEXT, `wheelchairSaleable` INTEGER NOT NULL, `wheelchairSeatConfirmMessage` TEXT, `circuitCode` TEXT, `paypalEnabled` INTEGER NOT NULL, `ageRestrictionEnabled` INTEGER NOT NULL, `ageRestrictionRatings` TEXT, `bookingConcessionsAvailable` INTEGER NOT NULL, `seenAlerts` INTEGER NOT NULL, `disableLoyalty` INTEGER NOT NULL, `showSeatPlanFilters` INTEGER NOT NULL, `freeSelectSeatPlan` INTEGER NOT NULL, `showSeatPlanFirst` INTEGER NOT NULL, `googlePayEnabled` INTEGER NOT NULL, `disableLogin` INTEGER NOT NULL, PRIMARY KEY(`code`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seatType` (`seatTypeCode` TEXT NOT NULL, `seatTypeDescription` TEXT NOT NULL, PRIMARY KEY(`seatTypeCode`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ticketType` (`ticketTypeCode` TEXT NOT NULL, `seatCode` TEXT NOT NULL, `name` TEXT NOT NULL, `seatDescription` TEXT NOT NULL, `seatQty` INTEGER NOT NULL, `minQty` INTEGER NOT NULL, `price` REAL NOT NULL, `neverApplyBookingFee` INTEGER NOT NULL, `schemeCodes` TEXT NOT NULL, `schemeAccount` INTEGER NOT NULL, `schemePoints` INTEGER NOT NULL, `promoProvider` TEXT NOT NULL, `requiresValidation` INTEGER NOT NULL, `requiresPaidTicket` INTEGER NOT NULL, `overrideSingleTicket` INTEGER NOT NULL, `customSortPriority` INTEGER NOT NULL, `customSortTitle` TEXT NOT NULL, `groupCode` TEXT NOT NULL, `groupName` TEXT NOT NULL, `groupPriority` INTEGER NOT NULL, `additionalInfoHeader` TEXT NOT NULL, `additionalInfoText` TEXT NOT NULL, PRIMARY KEY(`ticketTypeCode`, `seatCode`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order` (`orderID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bookingHandle` TEXT NOT NULL, `performanceID` TEXT NOT NULL, `assignedSeatID` TEXT NOT NULL, `seats` TEXT NOT NULL, `udfs` TEXT NOT NULL, `customer` TEXT NOT NULL, `loyalty` TEXT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `orderItem` (`description` TEXT NOT NULL, `itemCode` TEXT NOT NULL, `validationCode` TEXT NOT NULL, `validated` INTEGER NOT NULL, `validationHandles` TEXT NOT NULL, `validationStatus` TEXT NOT NULL, `itemType` INTEGER NOT NULL, `seatCode` TEXT NOT NULL, `loyaltyCards` TEXT NOT NULL, `customerCode` TEXT NOT NULL, `orderItemID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `quantity` INTEGER NOT NULL, `price` REAL NOT NULL, `orderParentID` INTEGER NOT NULL, `points` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rating` (`countryCode` TEXT NOT NULL, `rating` TEXT NOT NULL, PRIMARY KEY(`countryCode`, `rating`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `setting` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seatPlan` (`seatPlanCode` TEXT NOT NULL, `planStr` TEXT NOT NULL, `totalColumns` INTEGER NOT NULL, `totalRows` INTEGER NOT NULL, `seatSize` INTEGER NOT NULL, `performanceCode` TEXT NOT NULL, `newSelectedSeats` TEXT NOT NULL, `screenTop` INTEGER NOT NULL, `allowSingles` INTEGER NOT NULL, `allowSplitSofas` INTEGER NOT NULL, `hasSofas` INTEGER NOT NULL, `hasLinkedSeats` INTEGER NOT NULL, `hasRestrictedSeats` INTEGER NOT NULL, `hasWheelchairSeats` INTEGER NOT NULL, `lastSeatWasRightLinked` INTEGER NOT NULL, PRIMARY KEY(`seatPlanCode`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seatPlanSeat` (`seatID` INTEGER NOT NULL, `rowID` INTEGER NOT NULL, `columnID` INTEGER NOT NULL, `rowLabel` TEXT NOT NULL, `columnLabel` TEXT NOT NULL, `priceArea` TEXT NOT NULL, `isAvailable` INTEGER NOT NULL, `isLeftEdge` INTEGER NOT NULL, `rightLinked` INTEGER NOT NULL, `restricted` INTEGER NOT NULL, `wheelchair` INTEGER NOT NULL, `seatIndex` INTEGER NOT NULL, `seatPlanID` TEXT NOT NULL, PRIMARY KEY(`seatPlanID`, `seatIndex`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `loyaltyCard` (`defaultCard` INTEGER NOT NULL, `expired` INTEGER NOT NULL, `mainAccount` INTEGER NOT NULL, `neverExpires` INTEGER NOT NULL, `points` INTEGER NOT NULL, `cardNumber` TEXT NOT NULL, `validationParam` TEXT NOT NULL, `schemeCode` TEXT NOT NULL, `expiryDate` TEXT NOT NULL, `renewalDate` TEXT NOT NULL, `customerCode` TEXT NOT NULL, `lastName` TEXT NOT NULL, `isValidated` INTEGER NOT NULL, `cashValue` INTEGER NOT NULL, PRIMARY KEY(`cardNumber`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event` (`code` TEXT NOT NULL, `eventClass` TEXT NOT NULL, `featureType` TEXT NOT NULL, `title` TEXT NOT NULL, `rating` TEXT NOT NULL, `ratingURL` TEXT NOT NULL, `ratingInfo` TEXT NOT NULL, `runningTime` TEXT NOT NULL, `ratingAdvice` TEXT NOT NULL, `releaseDate` TEXT NOT NULL, `genre` TEXT NOT NULL, `distributor` TEXT NOT NULL, `director` TEXT NOT NULL, `producer` TEXT NOT NULL, `writer` TEXT NOT NULL, `cast` TEXT NOT NULL, `trailer` TEXT NOT NULL, `synopsis` TEXT NOT NULL, `eventType` INTEGER NOT NULL, `bannerURL` TEXT NOT NULL, `imageURL` TEXT NOT NULL, `siteCode` TEXT NOT NULL, `threeDee` INTEGER NOT NULL, `posterExists` INTEGER NOT NULL, `bannerExists` INTEGER NOT NULL, `showcase` INTEGER NOT NULL, `highlight` INTEGER NOT NULL, `neverApplyBookingFee` INTEGER NOT NULL, PRIMARY KEY(`code`, `siteCode`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `performance` (`performanceCode` TEXT NOT NULL, `time` TEXT NOT NULL, `hall` TEXT NOT NULL, `redirectURL` TEXT NOT NULL, `date` TEXT NOT NULL, `ticketMessage` TEXT NOT NULL, `seatMap` TEXT NOT NULL, `seatPlanCode` TEXT NOT NULL, `selectedSeats` TEXT NOT NULL, `bookingFee` REAL NOT NULL, `bookingFeeCap` REAL NOT NULL, `maxTickets` INTEGER NOT NULL, `available` INTEGER NOT NULL, `accessible` INTEGER NOT NULL, `threedee` INTEGER NOT NULL, `reserved` INTEGER NOT NULL, `bookingFeeAsPercentage` INTEGER NOT NULL, `omitBookingFeeForMembers` INTEGER NOT NULL, `includesSchemeTickets` INTEGER NOT NULL, `ratingTerms` TEXT NOT NULL, `ratingWarning` TEXT NOT NULL, `ticketTypes` TEXT NOT NULL, `seatTypes` TEXT NOT NULL, `attachedSpecials` TEXT NOT NULL, `parentEventID` TEXT NOT NULL, `siteCode` TEXT NOT NULL, PRIMARY KEY(`performanceCode`, `siteCode`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `booking` (`bookingAudit` TEXT NOT NULL, `bookingAltRef` TEXT NOT NULL, `orderID` INTEGER NOT NULL, `performanceDate` TEXT NOT NULL, `cinemaCode` TEXT NOT NULL, `seatString` TEXT NOT NULL, `legacyBooking` INTEGER NOT NULL, PRIMARY KEY(`bookingAudit`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `apiorder` (`audit` TEXT NOT NULL, `altRef` TEXT NOT NULL, `siteName` TEXT NOT NULL, `siteCode` TEXT NOT NULL, `currencyCode` TEXT NOT NULL, `total` INTEGER NOT NULL, `pointsAwarded` INTEGER NOT NULL, `pointsRedeemed` INTEGER NOT NULL, PRIMARY KEY(`audit`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `apiorderitem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `audit` TEXT NOT NULL, `name` TEXT NOT NULL, `eventCode` TEXT NOT NULL, `perfCode` TEXT NOT NULL, `itemType` INTEGER NOT NULL, `value` INTEGER NOT NULL, `seats` TEXT NOT NULL, `quantity` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `apievent` (`audit` TEXT NOT NULL, `code` TEXT NOT NULL, `name` TEXT NOT NULL, `hallName` TEXT NOT NULL, `date` TEXT NOT NULL, `time` TEXT NOT NULL, PRIMARY KEY(`audit`, `code`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stockItem` (`code` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `price` REAL NOT NULL, `imageURL` TEXT NOT NULL, `groupID` INTEGER NOT NULL, `groupSort` INTEGER NOT NULL, `group` TEXT NOT NULL, `isBookingConcession` INTEGER NOT NULL, PRIMARY KEY(`code`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `terms` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `type` TEXT NOT NULL, `url` TEXT NOT NULL, `udf` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `charge` (`code` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `price` REAL NOT NULL, `perTicket` INTEGER NOT NULL, `termsURL` TEXT NOT NULL, `isChosen` INTEGER NOT NULL, PRIMARY KEY(`code`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `special` (`specialID` INTEGER NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `description` TEXT NOT NULL, `moreInfoText` TEXT NOT NULL, `moreInfoUrl` TEXT NOT NULL, `performanceLabel` TEXT NOT NULL, `performances` TEXT NOT NULL, `performanceTypes` TEXT NOT NULL, `priceCards` TEXT NOT NULL, `featureTypes` TEXT NOT NULL, `filters` TEXT NOT NULL, `linkedPerfLimit` INTEGER NOT NULL, `homeScreenLink` INTEGER NOT NULL, `subtitled` INTEGER NOT NULL, PRIMARY KEY(`specialID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `appString` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b15e5fe799c3725dcf84c3b2a2cf4053')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `circuit`");
        _db.execSQL("DROP TABLE IF EXISTS `cinema`");
        _db.execSQL("DROP TABLE IF EXISTS `seatType`");
        _db.execSQL("DROP TABLE IF EXISTS `ticketType`");
        _db.execSQL("DROP TABLE IF EXISTS `order`");
        _db.execSQL("DROP TABLE IF EXISTS `orderItem`");
        _db.execSQL("DROP TABLE IF EXISTS `rating`");
        _db.execSQL("DROP TABLE IF EXISTS `setting`");
        _db.execSQL("DROP TABLE IF EXISTS `seatPlan`");
        _db.execSQL("DROP TABLE IF EXISTS `seatPlanSeat`");
        _db.execSQL("DROP TABLE IF EXISTS `loyaltyCard`");
        _db.execSQL("DROP TABLE IF EXISTS `event`");
        _db.execSQL("DROP TABLE IF EXISTS `performance`");
        _db.execSQL("DROP TABLE IF EXISTS `booking`");
        _db.execSQL("DROP TABLE IF EXISTS `apiorder`");
        _db.execSQL("DROP TABLE IF EXISTS `apiorderitem`");
        _db.execSQL("DROP TABLE IF EXISTS `apievent`");
        _db.execSQL("DROP TABLE IF EXISTS `stockItem`");
        _db.execSQL("DROP TABLE IF EXISTS `terms`");
        _db.execSQL("DROP TABLE IF EXISTS `charge`");
        _db.execSQL("DROP TABLE IF EXISTS `special`");
        _db.execSQL("DROP TABLE IF EXISTS `appString`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(17);
        _columnsUser.put("userID", new TableInfo.Column("userID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("emailAddress", new TableInfo.Column("emailAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("telephone", new TableInfo.Column("telephone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("dateOfBirth", new TableInfo.Column("dateOfBirth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("street", new TableInfo.Column("street", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("postcode", new TableInfo.Column("postcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("country", new TableInfo.Column("country", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("loyaltyCardNumber", new TableInfo.Column("loyaltyCardNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("emailMarketing", new TableInfo.Column("emailMarketing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("telephoneMarketing", new TableInfo.Column("telephoneMarketing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("postMarketing", new TableInfo.Column("postMarketing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("newsletter", new TableInfo.Column("newsletter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(fenvero.net.patronnew.a1objects.A1User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsCircuit = new HashMap<String, TableInfo.Column>(27);
        _columnsCircuit.put("circuitCode", new TableInfo.Column("circuitCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircuit.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircuit.put("termsURL", new TableInfo.Column("termsURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircuit.put("privacyURL", new TableInfo.Column("privacyURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircuit.put("termsCopy", new TableInfo.Column("termsCopy", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircuit.put("highlightEventCode", new TableInfo.Column("highlightEventCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircuit.put("appAlert", new TableInfo.Column("appAlert", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircuit.put("movieIds", new TableInfo.Column("movieIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircuit.put("minsBeforeStart", new TableInfo.Column("minsBeforeStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircuit.put("loyalty", new TableInfo.Column("loyalty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircuit.put("requireTelephone", new TableInfo.Column("requireTelephone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircuit.put("giftCards", new TableInfo.Column("giftCards", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircuit.put("enableLogin", new TableInfo.Column("enableLogin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircuit.put("forceLoginForOrders", new TableInfo.Column("forceLoginForOrders", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircuit.put("showLoginOnStartup", new TableInfo.Column("showLoginOnStartup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircuit.put("optionalExtras", new TableInfo.Column("optionalExtras", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircuit.put("optionalCode", new TableInfo.Column("optionalCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircuit.put("requireBillingDetails", new TableInfo.Column("requireBillingDetails", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircuit.put("alwaysApplyBookingFee", new TableInfo.Column("alwaysApplyBookingFee", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircuit.put("overrideLastNameValidation", new TableInfo.Column("overrideLastNameValidation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircuit.put("doNotCheckURL", new TableInfo.Column("doNotCheckURL", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircuit.put("forceUpdate", new TableInfo.Column("forceUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircuit.put("straightCorners", new TableInfo.Column("straightCorners", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircuit.put("shopEnabled", new TableInfo.Column("shopEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircuit.put("shopLink", new TableInfo.Column("shopLink", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircuit.put("shopLinkTitle", new TableInfo.Column("shopLinkTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircuit.put("shopLinkDescription", new TableInfo.Column("shopLinkDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCircuit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCircuit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCircuit = new TableInfo("circuit", _columnsCircuit, _foreignKeysCircuit, _indicesCircuit);
        final TableInfo _existingCircuit = TableInfo.read(_db, "circuit");
        if (! _infoCircuit.equals(_existingCircuit)) {
          return new RoomOpenHelper.ValidationResult(false, "circuit(fenvero.net.patronnew.a1objects.A1Circuit).\n"
                  + " Expected:\n" + _infoCircuit + "\n"
                  + " Found:\n" + _existingCircuit);
        }
        final HashMap<String, TableInfo.Column> _columnsCinema = new HashMap<String, TableInfo.Column>(42);
        _columnsCinema.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("shortName", new TableInfo.Column("shortName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("webSite", new TableInfo.Column("webSite", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("telephone", new TableInfo.Column("telephone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("address1", new TableInfo.Column("address1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("address2", new TableInfo.Column("address2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("geoLat", new TableInfo.Column("geoLat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("geoLon", new TableInfo.Column("geoLon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("siteAlert", new TableInfo.Column("siteAlert", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("termsOverride", new TableInfo.Column("termsOverride", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("certCode", new TableInfo.Column("certCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("loyaltyName", new TableInfo.Column("loyaltyName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("appPaymentMessage", new TableInfo.Column("appPaymentMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("currencyDelimiter", new TableInfo.Column("currencyDelimiter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("currencySymbol", new TableInfo.Column("currencySymbol", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("bookingEnabled", new TableInfo.Column("bookingEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("infoOnly", new TableInfo.Column("infoOnly", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("useBarcodes", new TableInfo.Column("useBarcodes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("preferQR", new TableInfo.Column("preferQR", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("eventCinema", new TableInfo.Column("eventCinema", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("useAltRef", new TableInfo.Column("useAltRef", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("sortShowcase", new TableInfo.Column("sortShowcase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("accessibleHalls", new TableInfo.Column("accessibleHalls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("loyaltyPromo", new TableInfo.Column("loyaltyPromo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("showMarketing", new TableInfo.Column("showMarketing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("marketingText", new TableInfo.Column("marketingText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("wheelchairSaleable", new TableInfo.Column("wheelchairSaleable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("wheelchairSeatConfirmMessage", new TableInfo.Column("wheelchairSeatConfirmMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("circuitCode", new TableInfo.Column("circuitCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("paypalEnabled", new TableInfo.Column("paypalEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("ageRestrictionEnabled", new TableInfo.Column("ageRestrictionEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("ageRestrictionRatings", new TableInfo.Column("ageRestrictionRatings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("bookingConcessionsAvailable", new TableInfo.Column("bookingConcessionsAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("seenAlerts", new TableInfo.Column("seenAlerts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("disableLoyalty", new TableInfo.Column("disableLoyalty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("showSeatPlanFilters", new TableInfo.Column("showSeatPlanFilters", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("freeSelectSeatPlan", new TableInfo.Column("freeSelectSeatPlan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("showSeatPlanFirst", new TableInfo.Column("showSeatPlanFirst", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("googlePayEnabled", new TableInfo.Column("googlePayEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCinema.put("disableLogin", new TableInfo.Column("disableLogin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCinema = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCinema = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCinema = new TableInfo("cinema", _columnsCinema, _foreignKeysCinema, _indicesCinema);
        final TableInfo _existingCinema = TableInfo.read(_db, "cinema");
        if (! _infoCinema.equals(_existingCinema)) {
          return new RoomOpenHelper.ValidationResult(false, "cinema(fenvero.net.patronnew.a1objects.A1Cinema).\n"
                  + " Expected:\n" + _infoCinema + "\n"
                  + " Found:\n" + _existingCinema);
        }
        final HashMap<String, TableInfo.Column> _columnsSeatType = new HashMap<String, TableInfo.Column>(2);
        _columnsSeatType.put("seatTypeCode", new TableInfo.Column("seatTypeCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatType.put("seatTypeDescription", new TableInfo.Column("seatTypeDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeatType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeatType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeatType = new TableInfo("seatType", _columnsSeatType, _foreignKeysSeatType, _indicesSeatType);
        final TableInfo _existingSeatType = TableInfo.read(_db, "seatType");
        if (! _infoSeatType.equals(_existingSeatType)) {
          return new RoomOpenHelper.ValidationResult(false, "seatType(fenvero.net.patronnew.a1objects.A1SeatType).\n"
                  + " Expected:\n" + _infoSeatType + "\n"
                  + " Found:\n" + _existingSeatType);
        }
        final HashMap<String, TableInfo.Column> _columnsTicketType = new HashMap<String, TableInfo.Column>(22);
        _columnsTicketType.put("ticketTypeCode", new TableInfo.Column("ticketTypeCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketType.put("seatCode", new TableInfo.Column("seatCode", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketType.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketType.put("seatDescription", new TableInfo.Column("seatDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketType.put("seatQty", new TableInfo.Column("seatQty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketType.put("minQty", new TableInfo.Column("minQty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketType.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketType.put("neverApplyBookingFee", new TableInfo.Column("neverApplyBookingFee", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketType.put("schemeCodes", new TableInfo.Column("schemeCodes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketType.put("schemeAccount", new TableInfo.Column("schemeAccount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketType.put("schemePoints", new TableInfo.Column("schemePoints", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketType.put("promoProvider", new TableInfo.Column("promoProvider", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketType.put("requiresValidation", new TableInfo.Column("requiresValidation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketType.put("requiresPaidTicket", new TableInfo.Column("requiresPaidTicket", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketType.put("overrideSingleTicket", new TableInfo.Column("overrideSingleTicket", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketType.put("customSortPriority", new TableInfo.Column("customSortPriority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketType.put("customSortTitle", new TableInfo.Column("customSortTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketType.put("groupCode", new TableInfo.Column("groupCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketType.put("groupName", new TableInfo.Column("groupName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketType.put("groupPriority", new TableInfo.Column("groupPriority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketType.put("additionalInfoHeader", new TableInfo.Column("additionalInfoHeader", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketType.put("additionalInfoText", new TableInfo.Column("additionalInfoText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketType = new TableInfo("ticketType", _columnsTicketType, _foreignKeysTicketType, _indicesTicketType);
        final TableInfo _existingTicketType = TableInfo.read(_db, "ticketType");
        if (! _infoTicketType.equals(_existingTicketType)) {
          return new RoomOpenHelper.ValidationResult(false, "ticketType(fenvero.net.patronnew.a1objects.A1TicketType).\n"
                  + " Expected:\n" + _infoTicketType + "\n"
                  + " Found:\n" + _existingTicketType);
        }
        final HashMap<String, TableInfo.Column> _columnsOrder = new HashMap<String, TableInfo.Column>(8);
        _columnsOrder.put("orderID", new TableInfo.Column("orderID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("bookingHandle", new TableInfo.Column("bookingHandle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("performanceID", new TableInfo.Column("performanceID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("assignedSeatID", new TableInfo.Column("assignedSeatID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("seats", new TableInfo.Column("seats", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("udfs", new TableInfo.Column("udfs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("customer", new TableInfo.Column("customer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("loyalty", new TableInfo.Column("loyalty", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrder = new TableInfo("order", _columnsOrder, _foreignKeysOrder, _indicesOrder);
        final TableInfo _existingOrder = TableInfo.read(_db, "order");
        if (! _infoOrder.equals(_existingOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "order(fenvero.net.patronnew.a1objects.A1Order).\n"
                  + " Expected:\n" + _infoOrder + "\n"
                  + " Found:\n" + _existingOrder);
        }
        final HashMap<String, TableInfo.Column> _columnsOrderItem = new HashMap<String, TableInfo.Column>(15);
        _columnsOrderItem.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("itemCode", new TableInfo.Column("itemCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("validationCode", new TableInfo.Column("validationCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("validated", new TableInfo.Column("validated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("validationHandles", new TableInfo.Column("validationHandles", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("validationStatus", new TableInfo.Column("validationStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("itemType", new TableInfo.Column("itemType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("seatCode", new TableInfo.Column("seatCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("loyaltyCards", new TableInfo.Column("loyaltyCards", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("customerCode", new TableInfo.Column("customerCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("orderItemID", new TableInfo.Column("orderItemID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("orderParentID", new TableInfo.Column("orderParentID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderItem.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderItem = new TableInfo("orderItem", _columnsOrderItem, _foreignKeysOrderItem, _indicesOrderItem);
        final TableInfo _existingOrderItem = TableInfo.read(_db, "orderItem");
        if (! _infoOrderItem.equals(_existingOrderItem)) {
          return new RoomOpenHelper.ValidationResult(false, "orderItem(fenvero.net.patronnew.a1objects.A1OrderItem).\n"
                  + " Expected:\n" + _infoOrderItem + "\n"
                  + " Found:\n" + _existingOrderItem);
        }
        final HashMap<String, TableInfo.Column> _columnsRating = new HashMap<String, TableInfo.Column>(2);
        _columnsRating.put("countryCode", new TableInfo.Column("countryCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRating.put("rating", new TableInfo.Column("rating", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRating = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRating = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRating = new TableInfo("rating", _columnsRating, _foreignKeysRating, _indicesRating);
        final TableInfo _existingRating = TableInfo.read(_db, "rating");
        if (! _infoRating.equals(_existingRating)) {
          return new RoomOpenHelper.ValidationResult(false, "rating(fenvero.net.patronnew.a1objects.A1Rating).\n"
                  + " Expected:\n" + _infoRating + "\n"
                  + " Found:\n" + _existingRating);
        }
        final HashMap<String, TableInfo.Column> _columnsSetting = new HashMap<String, TableInfo.Column>(2);
        _columnsSetting.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSetting.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSetting = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSetting = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSetting = new TableInfo("setting", _columnsSetting, _foreignKeysSetting, _indicesSetting);
        final TableInfo _existingSetting = TableInfo.read(_db, "setting");
        if (! _infoSetting.equals(_existingSetting)) {
          return new RoomOpenHelper.ValidationResult(false, "setting(fenvero.net.patronnew.a1objects.A1Setting).\n"
                  + " Expected:\n" + _infoSetting + "\n"
                  + " Found:\n" + _existingSetting);
        }
        final HashMap<String, TableInfo.Column> _columnsSeatPlan = new HashMap<String, TableInfo.Column>(15);
        _columnsSeatPlan.put("seatPlanCode", new TableInfo.Column("seatPlanCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatPlan.put("planStr", new TableInfo.Column("planStr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatPlan.put("totalColumns", new TableInfo.Column("totalColumns", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatPlan.put("totalRows", new TableInfo.Column("totalRows", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatPlan.put("seatSize", new TableInfo.Column("seatSize", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatPlan.put("performanceCode", new TableInfo.Column("performanceCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatPlan.put("newSelectedSeats", new TableInfo.Column("newSelectedSeats", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatPlan.put("screenTop", new TableInfo.Column("screenTop", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatPlan.put("allowSingles", new TableInfo.Column("allowSingles", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatPlan.put("allowSplitSofas", new TableInfo.Column("allowSplitSofas", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatPlan.put("hasSofas", new TableInfo.Column("hasSofas", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatPlan.put("hasLinkedSeats", new TableInfo.Column("hasLinkedSeats", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatPlan.put("hasRestrictedSeats", new TableInfo.Column("hasRestrictedSeats", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatPlan.put("hasWheelchairSeats", new TableInfo.Column("hasWheelchairSeats", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatPlan.put("lastSeatWasRightLinked", new TableInfo.Column("lastSeatWasRightLinked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeatPlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeatPlan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeatPlan = new TableInfo("seatPlan", _columnsSeatPlan, _foreignKeysSeatPlan, _indicesSeatPlan);
        final TableInfo _existingSeatPlan = TableInfo.read(_db, "seatPlan");
        if (! _infoSeatPlan.equals(_existingSeatPlan)) {
          return new RoomOpenHelper.ValidationResult(false, "seatPlan(fenvero.net.patronnew.a1objects.A1SeatPlan).\n"
                  + " Expected:\n" + _infoSeatPlan + "\n"
                  + " Found:\n" + _existingSeatPlan);
        }
        final HashMap<String, TableInfo.Column> _columnsSeatPlanSeat = new HashMap<String, TableInfo.Column>(13);
        _columnsSeatPlanSeat.put("seatID", new TableInfo.Column("seatID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatPlanSeat.put("rowID", new TableInfo.Column("rowID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatPlanSeat.put("columnID", new TableInfo.Column("columnID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatPlanSeat.put("rowLabel", new TableInfo.Column("rowLabel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatPlanSeat.put("columnLabel", new TableInfo.Column("columnLabel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatPlanSeat.put("priceArea", new TableInfo.Column("priceArea", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatPlanSeat.put("isAvailable", new TableInfo.Column("isAvailable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatPlanSeat.put("isLeftEdge", new TableInfo.Column("isLeftEdge", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatPlanSeat.put("rightLinked", new TableInfo.Column("rightLinked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatPlanSeat.put("restricted", new TableInfo.Column("restricted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatPlanSeat.put("wheelchair", new TableInfo.Column("wheelchair", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatPlanSeat.put("seatIndex", new TableInfo.Column("seatIndex", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeatPlanSeat.put("seatPlanID", new TableInfo.Column("seatPlanID", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeatPlanSeat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSeatPlanSeat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSeatPlanSeat = new TableInfo("seatPlanSeat", _columnsSeatPlanSeat, _foreignKeysSeatPlanSeat, _indicesSeatPlanSeat);
        final TableInfo _existingSeatPlanSeat = TableInfo.read(_db, "seatPlanSeat");
        if (! _infoSeatPlanSeat.equals(_existingSeatPlanSeat)) {
          return new RoomOpenHelper.ValidationResult(false, "seatPlanSeat(fenvero.net.patronnew.a1objects.A1SeatPlanSeat).\n"
                  + " Expected:\n" + _infoSeatPlanSeat + "\n"
                  + " Found:\n" + _existingSeatPlanSeat);
        }
        final HashMap<String, TableInfo.Column> _columnsLoyaltyCard = new HashMap<String, TableInfo.Column>(14);
        _columnsLoyaltyCard.put("defaultCard", new TableInfo.Column("defaultCard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCard.put("expired", new TableInfo.Column("expired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCard.put("mainAccount", new TableInfo.Column("mainAccount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCard.put("neverExpires", new TableInfo.Column("neverExpires", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCard.put("points", new TableInfo.Column("points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCard.put("cardNumber", new TableInfo.Column("cardNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCard.put("validationParam", new TableInfo.Column("validationParam", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCard.put("schemeCode", new TableInfo.Column("schemeCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCard.put("expiryDate", new TableInfo.Column("expiryDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCard.put("renewalDate", new TableInfo.Column("renewalDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCard.put("customerCode", new TableInfo.Column("customerCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCard.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCard.put("isValidated", new TableInfo.Column("isValidated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLoyaltyCard.put("cashValue", new TableInfo.Column("cashValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoyaltyCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoyaltyCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoyaltyCard = new TableInfo("loyaltyCard", _columnsLoyaltyCard, _foreignKeysLoyaltyCard, _indicesLoyaltyCard);
        final TableInfo _existingLoyaltyCard = TableInfo.read(_db, "loyaltyCard");
        if (! _infoLoyaltyCard.equals(_existingLoyaltyCard)) {
          return new RoomOpenHelper.ValidationResult(false, "loyaltyCard(fenvero.net.patronnew.a1objects.A1LoyaltyCard).\n"
                  + " Expected:\n" + _infoLoyaltyCard + "\n"
                  + " Found:\n" + _existingLoyaltyCard);
        }
        final HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(28);
        _columnsEvent.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("eventClass", new TableInfo.Column("eventClass", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("featureType", new TableInfo.Column("featureType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("rating", new TableInfo.Column("rating", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("ratingURL", new TableInfo.Column("ratingURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("ratingInfo", new TableInfo.Column("ratingInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("runningTime", new TableInfo.Column("runningTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("ratingAdvice", new TableInfo.Column("ratingAdvice", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("releaseDate", new TableInfo.Column("releaseDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("genre", new TableInfo.Column("genre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("distributor", new TableInfo.Column("distributor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("director", new TableInfo.Column("director", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("producer", new TableInfo.Column("producer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("writer", new TableInfo.Column("writer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("cast", new TableInfo.Column("cast", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("trailer", new TableInfo.Column("trailer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("synopsis", new TableInfo.Column("synopsis", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("eventType", new TableInfo.Column("eventType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("bannerURL", new TableInfo.Column("bannerURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("imageURL", new TableInfo.Column("imageURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("siteCode", new TableInfo.Column("siteCode", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("threeDee", new TableInfo.Column("threeDee", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("posterExists", new TableInfo.Column("posterExists", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("bannerExists", new TableInfo.Column("bannerExists", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("showcase", new TableInfo.Column("showcase", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("highlight", new TableInfo.Column("highlight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("neverApplyBookingFee", new TableInfo.Column("neverApplyBookingFee", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvent = new TableInfo("event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        final TableInfo _existingEvent = TableInfo.read(_db, "event");
        if (! _infoEvent.equals(_existingEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "event(fenvero.net.patronnew.a1objects.A1Event).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent);
        }
        final HashMap<String, TableInfo.Column> _columnsPerformance = new HashMap<String, TableInfo.Column>(26);
        _columnsPerformance.put("performanceCode", new TableInfo.Column("performanceCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerformance.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerformance.put("hall", new TableInfo.Column("hall", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerformance.put("redirectURL", new TableInfo.Column("redirectURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerformance.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerformance.put("ticketMessage", new TableInfo.Column("ticketMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerformance.put("seatMap", new TableInfo.Column("seatMap", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerformance.put("seatPlanCode", new TableInfo.Column("seatPlanCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerformance.put("selectedSeats", new TableInfo.Column("selectedSeats", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerformance.put("bookingFee", new TableInfo.Column("bookingFee", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerformance.put("bookingFeeCap", new TableInfo.Column("bookingFeeCap", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerformance.put("maxTickets", new TableInfo.Column("maxTickets", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerformance.put("available", new TableInfo.Column("available", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerformance.put("accessible", new TableInfo.Column("accessible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerformance.put("threedee", new TableInfo.Column("threedee", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerformance.put("reserved", new TableInfo.Column("reserved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerformance.put("bookingFeeAsPercentage", new TableInfo.Column("bookingFeeAsPercentage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerformance.put("omitBookingFeeForMembers", new TableInfo.Column("omitBookingFeeForMembers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerformance.put("includesSchemeTickets", new TableInfo.Column("includesSchemeTickets", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerformance.put("ratingTerms", new TableInfo.Column("ratingTerms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerformance.put("ratingWarning", new TableInfo.Column("ratingWarning", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerformance.put("ticketTypes", new TableInfo.Column("ticketTypes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerformance.put("seatTypes", new TableInfo.Column("seatTypes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerformance.put("attachedSpecials", new TableInfo.Column("attachedSpecials", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerformance.put("parentEventID", new TableInfo.Column("parentEventID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerformance.put("siteCode", new TableInfo.Column("siteCode", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPerformance = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPerformance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPerformance = new TableInfo("performance", _columnsPerformance, _foreignKeysPerformance, _indicesPerformance);
        final TableInfo _existingPerformance = TableInfo.read(_db, "performance");
        if (! _infoPerformance.equals(_existingPerformance)) {
          return new RoomOpenHelper.ValidationResult(false, "performance(fenvero.net.patronnew.a1objects.A1Performance).\n"
                  + " Expected:\n" + _infoPerformance + "\n"
                  + " Found:\n" + _existingPerformance);
        }
        final HashMap<String, TableInfo.Column> _columnsBooking = new HashMap<String, TableInfo.Column>(7);
        _columnsBooking.put("bookingAudit", new TableInfo.Column("bookingAudit", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("bookingAltRef", new TableInfo.Column("bookingAltRef", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("orderID", new TableInfo.Column("orderID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("performanceDate", new TableInfo.Column("performanceDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("cinemaCode", new TableInfo.Column("cinemaCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("seatString", new TableInfo.Column("seatString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooking.put("legacyBooking", new TableInfo.Column("legacyBooking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBooking = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBooking = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBooking = new TableInfo("booking", _columnsBooking, _foreignKeysBooking, _indicesBooking);
        final TableInfo _existingBooking = TableInfo.read(_db, "booking");
        if (! _infoBooking.equals(_existingBooking)) {
          return new RoomOpenHelper.ValidationResult(false, "booking(fenvero.net.patronnew.a1objects.A1Booking).\n"
                  + " Expected:\n" + _infoBooking + "\n"
                  + " Found:\n" + _existingBooking);
        }
        final HashMap<String, TableInfo.Column> _columnsApiorder = new HashMap<String, TableInfo.Column>(8);
        _columnsApiorder.put("audit", new TableInfo.Column("audit", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiorder.put("altRef", new TableInfo.Column("altRef", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiorder.put("siteName", new TableInfo.Column("siteName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiorder.put("siteCode", new TableInfo.Column("siteCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiorder.put("currencyCode", new TableInfo.Column("currencyCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiorder.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiorder.put("pointsAwarded", new TableInfo.Column("pointsAwarded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiorder.put("pointsRedeemed", new TableInfo.Column("pointsRedeemed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApiorder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApiorder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApiorder = new TableInfo("apiorder", _columnsApiorder, _foreignKeysApiorder, _indicesApiorder);
        final TableInfo _existingApiorder = TableInfo.read(_db, "apiorder");
        if (! _infoApiorder.equals(_existingApiorder)) {
          return new RoomOpenHelper.ValidationResult(false, "apiorder(fenvero.net.patronnew.a1objects.APIOrder).\n"
                  + " Expected:\n" + _infoApiorder + "\n"
                  + " Found:\n" + _existingApiorder);
        }
        final HashMap<String, TableInfo.Column> _columnsApiorderitem = new HashMap<String, TableInfo.Column>(9);
        _columnsApiorderitem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiorderitem.put("audit", new TableInfo.Column("audit", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiorderitem.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiorderitem.put("eventCode", new TableInfo.Column("eventCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiorderitem.put("perfCode", new TableInfo.Column("perfCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiorderitem.put("itemType", new TableInfo.Column("itemType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiorderitem.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiorderitem.put("seats", new TableInfo.Column("seats", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApiorderitem.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApiorderitem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApiorderitem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApiorderitem = new TableInfo("apiorderitem", _columnsApiorderitem, _foreignKeysApiorderitem, _indicesApiorderitem);
        final TableInfo _existingApiorderitem = TableInfo.read(_db, "apiorderitem");
        if (! _infoApiorderitem.equals(_existingApiorderitem)) {
          return new RoomOpenHelper.ValidationResult(false, "apiorderitem(fenvero.net.patronnew.a1objects.APIOrderItem).\n"
                  + " Expected:\n" + _infoApiorderitem + "\n"
                  + " Found:\n" + _existingApiorderitem);
        }
        final HashMap<String, TableInfo.Column> _columnsApievent = new HashMap<String, TableInfo.Column>(6);
        _columnsApievent.put("audit", new TableInfo.Column("audit", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApievent.put("code", new TableInfo.Column("code", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApievent.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApievent.put("hallName", new TableInfo.Column("hallName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApievent.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsApievent.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysApievent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesApievent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoApievent = new TableInfo("apievent", _columnsApievent, _foreignKeysApievent, _indicesApievent);
        final TableInfo _existingApievent = TableInfo.read(_db, "apievent");
        if (! _infoApievent.equals(_existingApievent)) {
          return new RoomOpenHelper.ValidationResult(false, "apievent(fenvero.net.patronnew.a1objects.APIEvent).\n"
                  + " Expected:\n" + _infoApievent + "\n"
                  + " Found:\n" + _existingApievent);
        }
        final HashMap<String, TableInfo.Column> _columnsStockItem = new HashMap<String, TableInfo.Column>(9);
        _columnsStockItem.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockItem.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockItem.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockItem.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockItem.put("imageURL", new TableInfo.Column("imageURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockItem.put("groupID", new TableInfo.Column("groupID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockItem.put("groupSort", new TableInfo.Column("groupSort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockItem.put("group", new TableInfo.Column("group", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStockItem.put("isBookingConcession", new TableInfo.Column("isBookingConcession", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStockItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStockItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStockItem = new TableInfo("stockItem", _columnsStockItem, _foreignKeysStockItem, _indicesStockItem);
        final TableInfo _existingStockItem = TableInfo.read(_db, "stockItem");
        if (! _infoStockItem.equals(_existingStockItem)) {
          return new RoomOpenHelper.ValidationResult(false, "stockItem(fenvero.net.patronnew.a1objects.A1StockItem).\n"
                  + " Expected:\n" + _infoStockItem + "\n"
                  + " Found:\n" + _existingStockItem);
        }
        final HashMap<String, TableInfo.Column> _columnsTerms = new HashMap<String, TableInfo.Column>(6);
        _columnsTerms.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerms.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerms.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerms.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerms.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTerms.put("udf", new TableInfo.Column("udf", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTerms = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTerms = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTerms = new TableInfo("terms", _columnsTerms, _foreignKeysTerms, _indicesTerms);
        final TableInfo _existingTerms = TableInfo.read(_db, "terms");
        if (! _infoTerms.equals(_existingTerms)) {
          return new RoomOpenHelper.ValidationResult(false, "terms(fenvero.net.patronnew.a1objects.A1Terms).\n"
                  + " Expected:\n" + _infoTerms + "\n"
                  + " Found:\n" + _existingTerms);
        }
        final HashMap<String, TableInfo.Column> _columnsCharge = new HashMap<String, TableInfo.Column>(7);
        _columnsCharge.put("code", new TableInfo.Column("code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharge.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharge.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharge.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharge.put("perTicket", new TableInfo.Column("perTicket", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharge.put("termsURL", new TableInfo.Column("termsURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCharge.put("isChosen", new TableInfo.Column("isChosen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCharge = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCharge = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCharge = new TableInfo("charge", _columnsCharge, _foreignKeysCharge, _indicesCharge);
        final TableInfo _existingCharge = TableInfo.read(_db, "charge");
        if (! _infoCharge.equals(_existingCharge)) {
          return new RoomOpenHelper.ValidationResult(false, "charge(fenvero.net.patronnew.a1objects.A1Charge).\n"
                  + " Expected:\n" + _infoCharge + "\n"
                  + " Found:\n" + _existingCharge);
        }
        final HashMap<String, TableInfo.Column> _columnsSpecial = new HashMap<String, TableInfo.Column>(15);
        _columnsSpecial.put("specialID", new TableInfo.Column("specialID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecial.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecial.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecial.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecial.put("moreInfoText", new TableInfo.Column("moreInfoText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecial.put("moreInfoUrl", new TableInfo.Column("moreInfoUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecial.put("performanceLabel", new TableInfo.Column("performanceLabel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecial.put("performances", new TableInfo.Column("performances", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecial.put("performanceTypes", new TableInfo.Column("performanceTypes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecial.put("priceCards", new TableInfo.Column("priceCards", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecial.put("featureTypes", new TableInfo.Column("featureTypes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecial.put("filters", new TableInfo.Column("filters", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecial.put("linkedPerfLimit", new TableInfo.Column("linkedPerfLimit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecial.put("homeScreenLink", new TableInfo.Column("homeScreenLink", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecial.put("subtitled", new TableInfo.Column("subtitled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpecial = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpecial = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpecial = new TableInfo("special", _columnsSpecial, _foreignKeysSpecial, _indicesSpecial);
        final TableInfo _existingSpecial = TableInfo.read(_db, "special");
        if (! _infoSpecial.equals(_existingSpecial)) {
          return new RoomOpenHelper.ValidationResult(false, "special(fenvero.net.patronnew.a1objects.A1Special).\n"
                  + " Expected:\n" + _infoSpecial + "\n"
                  + " Found:\n" + _existingSpecial);
        }
        final HashMap<String, TableInfo.Column> _columnsAppString = new HashMap<String, TableInfo.Column>(2);
        _columnsAppString.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppString.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppString = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppString = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppString = new TableInfo("appString", _columnsAppString, _foreignKeysAppString, _indicesAppString);
        final TableInfo _existingAppString = TableInfo.read(_db, "appString");
        if (! _infoAppString.equals(_existingAppString)) {
          return new RoomOpenHelper.ValidationResult(false, "appString(fenvero.net.patronnew.a1objects.A1String).\n"
                  + " Expected:\n" + _infoAppString + "\n"
                  + " Found:\n" + _existingAppString);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b15e5fe799c3725dcf84c3b2a2cf4053", "8f01ec2b608833c718810fbd8317f46a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","circuit","cinema","seatType","ticketType","order","orderItem","rating","setting","seatPlan","seatPlanSeat","loyaltyCard","event","performance","booking","apiorder","apiorderitem","apievent","stockItem","terms","charge","special","appString");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `circuit`");
      _db.execSQL("DELETE FROM `cinema`");
      _db.execSQL("DELETE FROM `seatType`");
      _db.execSQL("DELETE FROM `ticketType`");
      _db.execSQL("DELETE FROM `order`");
      _db.execSQL("DELETE FROM `orderItem`");
      _db.execSQL("DELETE FROM `rating`");
      _db.execSQL("DELETE FROM `setting`");
      _db.execSQL("DELETE FROM `seatPlan`");
      _db.execSQL("DELETE FROM `seatPlanSeat`");
      _db.execSQL("DELETE FROM `loyaltyCard`");
      _db.execSQL("DELETE FROM `event`");
      _db.execSQL("DELETE FROM `performance`");
      _db.execSQL("DELETE FROM `booking`");
      _db.execSQL("DELETE FROM `apiorder`");
      _db.execSQL("DELETE FROM `apiorderitem`");
      _db.execSQL("DELETE FROM `apievent`");
      _db.execSQL("DELETE FROM `stockItem`");
      _db.execSQL("DELETE FROM `terms`");
      _db.execSQL("DELETE FROM `charge`");
      _db.execSQL("DELETE FROM `special`");
      _db.execSQL("DELETE FROM `appString`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CircuitDao.class, CircuitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CinemaDao.class, CinemaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeatTypeDao.class, SeatTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TicketTypeDao.class, TicketTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderDao.class, OrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OrderItemDao.class, OrderItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RatingDao.class, RatingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingDao.class, SettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeatPlanDao.class, SeatPlanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SeatPlanSeatDao.class, SeatPlanSeatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LoyaltyCardDao.class, LoyaltyCardDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PerformanceDao.class, PerformanceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookingDao.class, BookingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(APIOrderDao.class, APIOrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(APIOrderItemDao.class, APIOrderItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(APIEventDao.class, APIEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StockItemDao.class, StockItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TermsDao.class, TermsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChargeDao.class, ChargeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpecialDao.class, SpecialDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(A1StringDao.class, A1StringDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public CircuitDao circuitDao() {
    if (_circuitDao != null) {
      return _circuitDao;
    } else {
      synchronized(this) {
        if(_circuitDao == null) {
          _circuitDao = new CircuitDao_Impl(this);
        }
        return _circuitDao;
      }
    }
  }

  @Override
  public CinemaDao cinemaDao() {
    if (_cinemaDao != null) {
      return _cinemaDao;
    } else {
      synchronized(this) {
        if(_cinemaDao == null) {
          _cinemaDao = new CinemaDao_Impl(this);
        }
        return _cinemaDao;
      }
    }
  }

  @Override
  public SeatTypeDao seatTypeDao() {
    if (_seatTypeDao != null) {
      return _seatTypeDao;
    } else {
      synchronized(this) {
        if(_seatTypeDao == null) {
          _seatTypeDao = new SeatTypeDao_Impl(this);
        }
        return _seatTypeDao;
      }
    }
  }

  @Override
  public TicketTypeDao ticketTypeDao() {
    if (_ticketTypeDao != null) {
      return _ticketTypeDao;
    } else {
      synchronized(this) {
        if(_ticketTypeDao == null) {
          _ticketTypeDao = new TicketTypeDao_Impl(this);
        }
        return _ticketTypeDao;
      }
    }
  }

  @Override
  public OrderDao orderDao() {
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }

  @Override
  public OrderItemDao orderItemDao() {
    if (_orderItemDao != null) {
      return _orderItemDao;
    } else {
      synchronized(this) {
        if(_orderItemDao == null) {
          _orderItemDao = new OrderItemDao_Impl(this);
        }
        return _orderItemDao;
      }
    }
  }

  @Override
  public RatingDao ratingDao() {
    if (_ratingDao != null) {
      return _ratingDao;
    } else {
      synchronized(this) {
        if(_ratingDao == null) {
          _ratingDao = new RatingDao_Impl(this);
        }
        return _ratingDao;
      }
    }
  }

  @Override
  public SettingDao settingDao() {
    if (_settingDao != null) {
      return _settingDao;
    } else {
      synchronized(this) {
        if(_settingDao == null) {
          _settingDao = new SettingDao_Impl(this);
        }
        return _settingDao;
      }
    }
  }

  @Override
  public SeatPlanDao seatPlanDao() {
    if (_seatPlanDao != null) {
      return _seatPlanDao;
    } else {
      synchronized(this) {
        if(_seatPlanDao == null) {
          _seatPlanDao = new SeatPlanDao_Impl(this);
        }
        return _seatPlanDao;
      }
    }
  }

  @Override
  public SeatPlanSeatDao seatPlanSeatDao() {
    if (_seatPlanSeatDao != null) {
      return _seatPlanSeatDao;
    } else {
      synchronized(this) {
        if(_seatPlanSeatDao == null) {
          _seatPlanSeatDao = new SeatPlanSeatDao_Impl(this);
        }
        return _seatPlanSeatDao;
      }
    }
  }

  @Override
  public LoyaltyCardDao loyaltyCardDao() {
    if (_loyaltyCardDao != null) {
      return _loyaltyCardDao;
    } else {
      synchronized(this) {
        if(_loyaltyCardDao == null) {
          _loyaltyCardDao = new LoyaltyCardDao_Impl(this);
        }
        return _loyaltyCardDao;
      }
    }
  }

  @Override
  public EventDao eventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  @Override
  public PerformanceDao performanceDao() {
    if (_performanceDao != null) {
      return _performanceDao;
    } else {
      synchronized(this) {
        if(_performanceDao == null) {
          _performanceDao = new PerformanceDao_Impl(this);
        }
        return _performanceDao;
      }
    }
  }

  @Override
  public BookingDao bookingDao() {
    if (_bookingDao != null) {
      return _bookingDao;
    } else {
      synchronized(this) {
        if(_bookingDao == null) {
          _bookingDao = new BookingDao_Impl(this);
        }
        return _bookingDao;
      }
    }
  }

  @Override
  public APIOrderDao apiOrderDao() {
    if (_aPIOrderDao != null) {
      return _aPIOrderDao;
    } else {
      synchronized(this) {
        if(_aPIOrderDao == null) {
          _aPIOrderDao = new APIOrderDao_Impl(this);
        }
        return _aPIOrderDao;
      }
    }
  }

  @Override
  public APIOrderItemDao apiOrderItemDao() {
    if (_aPIOrderItemDao != null) {
      return _aPIOrderItemDao;
    } else {
      synchronized(this) {
        if(_aPIOrderItemDao == null) {
          _aPIOrderItemDao = new APIOrderItemDao_Impl(this);
        }
        return _aPIOrderItemDao;
      }
    }
  }

  @Override
  public APIEventDao apiEventDao() {
    if (_aPIEventDao != null) {
      return _aPIEventDao;
    } else {
      synchronized(this) {
        if(_aPIEventDao == null) {
          _aPIEventDao = new APIEventDao_Impl(this);
        }
        return _aPIEventDao;
      }
    }
  }

  @Override
  public StockItemDao stockItemDao() {
    if (_stockItemDao != null) {
      return _stockItemDao;
    } else {
      synchronized(this) {
        if(_stockItemDao == null) {
          _stockItemDao = new StockItemDao_Impl(this);
        }
        return _stockItemDao;
      }
    }
  }

  @Override
  public TermsDao termsDao() {
    if (_termsDao != null) {
      return _termsDao;
    } else {
      synchronized(this) {
        if(_termsDao == null) {
          _termsDao = new TermsDao_Impl(this);
        }
        return _termsDao;
      }
    }
  }

  @Override
  public ChargeDao chargeDao() {
    if (_chargeDao != null) {
      return _chargeDao;
    } else {
      synchronized(this) {
        if(_chargeDao == null) {
          _chargeDao = new ChargeDao_Impl(this);
        }
        return _chargeDao;
      }
    }
  }

  @Override
  public SpecialDao specialDao() {
    if (_specialDao != null) {
      return _specialDao;
    } else {
      synchronized(this) {
        if(_specialDao == null) {
          _specialDao = new SpecialDao_Impl(this);
        }
        return _specialDao;
      }
    }
  }

  @Override
  public A1StringDao a1StringDao() {
    if (_a1StringDao != null) {
      return _a1StringDao;
    } else {
      synchronized(this) {
        if(_a1StringDao == null) {
          _a1StringDao = new A1StringDao_Impl(this);
        }
        return _a1StringDao;
      }
    }
  }
}
