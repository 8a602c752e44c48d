/*
 * Room access to event rows, mostly filtered by siteCode too.
 */
package fenvero.net.patronnew.databaseDaos

import fenvero.net.patronnew.a1objects.A1Event
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface EventDao {

    @Query("SELECT * FROM event")
    fun getAllEvents(): List<A1Event>

    @Query("SELECT * FROM event WHERE code = :code")
    fun getEventByCode(code: String): A1Event

    /**
     * Each code gets its own placeholder and siteCode is bound last, so codes ["A","B"] become IN
     * (?,?) with siteCode as argument 3.
     */
    @Query("SELECT * FROM event WHERE code IN (:codes) AND siteCode = :siteCode")
    fun getEventsByCode(codes: List<String>, siteCode: String): List<A1Event>

    @Query("SELECT * FROM event WHERE eventType = :eventType AND siteCode = :siteCode")
    fun getEventsByEventType(eventType: Int, siteCode: String): List<A1Event>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEvent(item: A1Event)

    /**
     * Deletes the row whose code and siteCode both match the item's.
     */
    @Delete
    fun deleteEvent(item: A1Event)
}
