/*
 * Room DAO for stored seat plans: it fetches one plan by plan code or by performance code, inserts
 * with replace on conflict, or clears the whole table.
 */
package fenvero.net.patronnew.databaseDaos

import fenvero.net.patronnew.a1objects.A1SeatPlan
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SeatPlanDao {

    /**
     * Both lookups return null when nothing matches, and otherwise the first row the cursor reads.
     */
    @Query("SELECT * FROM seatPlan WHERE seatPlanCode = :planID")
    fun getPlanByID(planID: String): A1SeatPlan?

    @Query("SELECT * FROM seatPlan WHERE performanceCode = :performanceID")
    fun getPlanByPerformance(performanceID: String): A1SeatPlan?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSeatPlan(item: A1SeatPlan)

    @Query("DELETE FROM seatPlan")
    fun deleteAllSeatPlans()
}
