/*
 * Queries, upserts and clears seatType rows; each write runs in its own transaction.
 */
package fenvero.net.patronnew.databaseDaos

import fenvero.net.patronnew.a1objects.A1SeatType
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SeatTypeDao {

    /**
     * Expands to one bound placeholder per code, so an empty list returns no rows.
     */
    @Query("SELECT * FROM seatType WHERE seatTypeCode IN (:seatTypeCodes)")
    fun getSeatTypeByPerformance(seatTypeCodes: List<String>): List<A1SeatType>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSeatType(item: A1SeatType)

    @Query("DELETE FROM seatType")
    fun deleteAllSeatTypes()
}
