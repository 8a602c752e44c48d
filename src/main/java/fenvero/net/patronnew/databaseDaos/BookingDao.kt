/*
 * Room queries for the booking table: list every row, look one up by bookingAudit or orderID,
 * insert with replace on conflict, and delete.
 */
package fenvero.net.patronnew.databaseDaos

import fenvero.net.patronnew.a1objects.A1Booking
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface BookingDao {

    @Query("SELECT * FROM booking")
    fun getAllBookings(): List<A1Booking>

    /**
     * Returns null when no row matches; if several rows match, only the first cursor row is read.
     */
    @Query("SELECT * FROM booking WHERE bookingAudit = :audit")
    fun getBookingForAudit(audit: String): A1Booking?

    @Query("SELECT * FROM booking WHERE orderID = :orderID")
    fun getBookingForOrderID(orderID: Long): A1Booking?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBooking(item: A1Booking)

    @Delete
    fun deleteBooking(item: A1Booking)
}
