/*
 * Reads, upserts, updates and clears special rows keyed by specialID, storing booleans as 0 or 1.
 */
package fenvero.net.patronnew.databaseDaos

import fenvero.net.patronnew.a1objects.A1Special
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface SpecialDao {

    @Query("SELECT * FROM special")
    fun getAllSpecials(): List<A1Special>

    /**
     * Null if no row matches.
     */
    @Query("SELECT * FROM special WHERE specialID = :specialID")
    fun getSpecialByID(specialID: Int): A1Special?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSpecial(item: A1Special)

    /**
     * Rewrites the row with the item's specialID; no matching row means no change.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateSpecial(item: A1Special)

    @Query("DELETE FROM special")
    fun deleteAllSpecial()
}
