/*
 * Room DAO for the apievent table, which reads all rows, inserts, updates or deletes one event, or
 * clears the table.
 */
package fenvero.net.patronnew.databaseDaos

import fenvero.net.patronnew.a1objects.APIEvent
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface APIEventDao {

    @Query("SELECT * from apievent")
    fun getAllEvents():List<APIEvent>

    /**
     * With REPLACE, inserting an event whose primary key already exists overwrites the stored row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertEvent(item: APIEvent)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateEvent(item: APIEvent)

    @Delete
    fun deleteEvent(item: APIEvent)


    /**
     * Empties the whole table, unlike deleteEvent, which removes only the row matching the given
     * item's primary key.
     */
    @Query("DELETE FROM apievent")
    fun deleteEvents()
}
