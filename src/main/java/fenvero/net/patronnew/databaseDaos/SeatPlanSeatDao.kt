/*
 * Room DAO for individual seats: it lists a plan's seats, inserts or updates one seat, or clears
 * all seats.
 */
package fenvero.net.patronnew.databaseDaos

import fenvero.net.patronnew.a1objects.A1SeatPlanSeat
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface SeatPlanSeatDao {

    /**
     * Returns an empty list, not null, when no seat matches.
     */
    @Query("SELECT * FROM seatPlanSeat WHERE seatPlanID = :seatPlanID ORDER BY seatIndex")
    fun getSeatsBySeatPlanID(seatPlanID: String): List<A1SeatPlanSeat>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSeatPlanSeat(item: A1SeatPlanSeat)

    /**
     * Finds the row by seatPlanID and seatIndex, and a constraint clash replaces the other row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateSeatPlanSeat(item: A1SeatPlanSeat)

    @Query("DELETE FROM seatPlanSeat")
    fun deleteAllSeatPlanSeats()
}
