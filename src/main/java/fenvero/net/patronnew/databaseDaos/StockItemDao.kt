/*
 * Room access to stock items: a filtered read and a replacing insert.
 */
package fenvero.net.patronnew.databaseDaos

import fenvero.net.patronnew.a1objects.A1StockItem
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface StockItemDao {

    /**
     * Booleans are stored as 1 or 0; this selects the true rows.
     */
    @Query("SELECT * FROM stockItem WHERE isBookingConcession = 1")
    fun getAllBookingConcessions(): List<A1StockItem>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStockItem(item: A1StockItem)
}
