/*
 * Declares the app's Room database: its entity tables, schema version 129, type converters, and
 * one DAO accessor per table group. Calling PatronDatabase(context) returns a single process-wide
 * instance. The first call builds it under a lock with the migration chain from Migrations, and
 * later calls return the cached object. An upgrade from version 98 or later runs the listed steps
 * in order. A version with no migration path is rebuilt empty.
 */
package fenvero.net.patronnew.database

import fenvero.net.patronnew.a1objects.A1Booking
import fenvero.net.patronnew.a1objects.A1Charge
import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1Circuit
import fenvero.net.patronnew.a1objects.A1Event
import fenvero.net.patronnew.a1objects.A1LoyaltyCard
import fenvero.net.patronnew.a1objects.A1Order
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1objects.A1Performance
import fenvero.net.patronnew.a1objects.A1Rating
import fenvero.net.patronnew.a1objects.A1SeatPlan
import fenvero.net.patronnew.a1objects.A1SeatPlanSeat
import fenvero.net.patronnew.a1objects.A1SeatType
import fenvero.net.patronnew.a1objects.A1Setting
import fenvero.net.patronnew.a1objects.A1Special
import fenvero.net.patronnew.a1objects.A1StockItem
import fenvero.net.patronnew.a1objects.A1String
import fenvero.net.patronnew.a1objects.A1TicketType
import fenvero.net.patronnew.a1objects.A1User
import fenvero.net.patronnew.a1objects.APIEvent
import fenvero.net.patronnew.a1objects.APIOrder
import fenvero.net.patronnew.a1objects.APIOrderItem
import fenvero.net.patronnew.a1objects.Terms
import fenvero.net.patronnew.databaseDaos.A1StringDao
import fenvero.net.patronnew.databaseDaos.APIEventDao
import fenvero.net.patronnew.databaseDaos.APIOrderDao
import fenvero.net.patronnew.databaseDaos.APIOrderItemDao
import fenvero.net.patronnew.databaseDaos.BookingDao
import fenvero.net.patronnew.databaseDaos.ChargeDao
import fenvero.net.patronnew.databaseDaos.CinemaDao
import fenvero.net.patronnew.databaseDaos.CircuitDao
import fenvero.net.patronnew.databaseDaos.EventDao
import fenvero.net.patronnew.databaseDaos.LoyaltyCardDao
import fenvero.net.patronnew.databaseDaos.OrderDao
import fenvero.net.patronnew.databaseDaos.OrderItemDao
import fenvero.net.patronnew.databaseDaos.PerformanceDao
import fenvero.net.patronnew.databaseDaos.RatingDao
import fenvero.net.patronnew.databaseDaos.SeatPlanDao
import fenvero.net.patronnew.databaseDaos.SeatPlanSeatDao
import fenvero.net.patronnew.databaseDaos.SeatTypeDao
import fenvero.net.patronnew.databaseDaos.SettingDao
import fenvero.net.patronnew.databaseDaos.SpecialDao
import fenvero.net.patronnew.databaseDaos.StockItemDao
import fenvero.net.patronnew.databaseDaos.TermsDao
import fenvero.net.patronnew.databaseDaos.TicketTypeDao
import fenvero.net.patronnew.databaseDaos.UserDao

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

/**
 * The version must match the end of the last registered migration. If it is raised without adding
 * a migration from 129, existing data is wiped by the destructive fallback. With exportSchema
 * false, no schema file is written.
 */
@Database(entities = [A1User::class, A1Circuit::class, A1Cinema::class, A1SeatType::class, A1TicketType::class, A1TicketType::class, A1Order::class, A1OrderItem::class, A1Rating::class, A1Setting::class, A1SeatPlan::class, A1Setting::class, A1SeatPlanSeat::class, A1LoyaltyCard::class, A1Event::class, A1Performance::class, A1Booking::class, APIOrder::class, APIOrderItem::class, APIEvent::class, A1StockItem::class, Terms::class, A1Charge::class, A1Special::class, A1String::class],
        version = 129,
        exportSchema = false)
/**
 * Registers Converters so that entity fields of types Room cannot store directly are converted on
 * read and write.
 */
@TypeConverters(Converters::class)
abstract class PatronDatabase: RoomDatabase()
{
    /**
     * Room generates the bodies of these abstract getters, so DAOs are obtained through a built
     * database instance.
     */
    abstract fun userDao(): UserDao
    abstract fun circuitDao(): CircuitDao
    abstract fun cinemaDao(): CinemaDao
    abstract fun seatTypeDao(): SeatTypeDao
    abstract fun ticketTypeDao(): TicketTypeDao
    abstract fun orderDao(): OrderDao
    abstract fun orderItemDao(): OrderItemDao
    abstract fun ratingDao(): RatingDao
    abstract fun settingDao(): SettingDao
    abstract fun seatPlanDao(): SeatPlanDao
    abstract fun seatPlanSeatDao(): SeatPlanSeatDao
    abstract fun loyaltyCardDao(): LoyaltyCardDao
    abstract fun eventDao(): EventDao
    abstract fun performanceDao(): PerformanceDao
    abstract fun bookingDao(): BookingDao
    abstract fun apiOrderDao(): APIOrderDao
    abstract fun apiOrderItemDao(): APIOrderItemDao
    abstract fun apiEventDao(): APIEventDao
    abstract fun stockItemDao(): StockItemDao
    abstract fun termsDao(): TermsDao
    abstract fun chargeDao(): ChargeDao
    abstract fun specialDao(): SpecialDao
    abstract fun a1StringDao(): A1StringDao

    companion object
    {
        // @Volatile makes a write from one thread visible to others that read it in the lock-free
        // first check.
        @Volatile private var instance: PatronDatabase? = null
        // A private monitor, used only to serialise the first build.
        private val LOCK = Any()

        // Double-checked locking keeps the fast path lock-free once the database exists. The
        // invoke operator is what allows the PatronDatabase(context) call syntax.
        operator fun invoke(context: Context) = instance ?: synchronized(LOCK) {
            // The second check stops two threads that both saw null from each building a database.
            // Only the first thread inside the lock builds and stores it.
            instance ?: buildDatabase(context).also { instance = it }
        }

        // Creates the database file named patron_database with each migration read from its own
        // new Migrations object. For example, a database at version 120 runs 120 to 121 and so on
        // through 128 to 129, nine steps in all. fallbackToDestructiveMigration drops and
        // recreates the tables whenever Room finds no path, such as from a version below 98, and
        // the stored data is lost.
        private fun buildDatabase(context: Context): PatronDatabase = Room.databaseBuilder(context, PatronDatabase::class.java, "patron_database")
                .addMigrations(Migrations().migration_98_99, Migrations().migration_99_100, Migrations().migration_100_101, Migrations().migration_101_102, Migrations().migration_102_103, Migrations().migration_103_104, Migrations().migration_104_105, Migrations().migration_105_106, Migrations().migration_106_107, Migrations().migration_107_108, Migrations().migration_108_109, Migrations().migration_109_110, Migrations().migration_110_111, Migrations().migration_111_112, Migrations().migration_112_113, Migrations().migration_113_114, Migrations().migration_114_115, Migrations().migration_115_116, Migrations().migration_116_117, Migrations().migration_117_118, Migrations().migration_118_119, Migrations().migration_119_120, Migrations().migration_120_121, Migrations().migration_121_122, Migrations().migration_122_123, Migrations().migration_123_124, Migrations().migration_124_125, Migrations().migration_125_126, Migrations().migration_126_127, Migrations().migration_127_128, Migrations().migration_128_129)
                .fallbackToDestructiveMigration()
                .build()
    }
}
