/*
 * Declares Room reads and writes for the performance table, mostly filtered by siteCode. Room
 * generates the implementation, which runs each write in its own transaction and copies every
 * column into an A1Performance.
 */
package fenvero.net.patronnew.databaseDaos

import fenvero.net.patronnew.a1objects.A1Performance
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface PerformanceDao {

    @Query("SELECT * FROM performance WHERE siteCode = :siteCode")
    fun getAllPerformances(siteCode: String): List<A1Performance>

    @Query("SELECT * FROM performance WHERE parentEventID = :eventCode AND siteCode = :siteCode")
    fun getPerformanceByEvent(eventCode: String, siteCode: String): List<A1Performance>

    /**
     * Returns the first matching row, or null when no row matches.
     */
    @Query("SELECT * FROM performance WHERE performanceCode = :performanceCode AND siteCode = :siteCode")
    fun getPerformanceByID(performanceCode: String, siteCode: String): A1Performance?

    @Query("SELECT * FROM performance WHERE performanceCode IN (:codes)")
    fun getPerformancesByCodes(codes: List<String>): List<A1Performance>

    /**
     * With REPLACE, a row that conflicts on a key is overwritten rather than raising an error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPerformance(item: A1Performance)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updatePerformance(item: A1Performance)

    /**
     * Finds the row by performanceCode and siteCode alone; the item's other fields play no part.
     */
    @Delete
    fun deletePerformance(item: A1Performance)
}
