/*
 * Room lists order items by audit, fetches one by id, saves and clears them. An item whose id is 0
 * gets a new generated id, because the insert binds id through nullif(?, 0).
 */
package fenvero.net.patronnew.databaseDaos

import fenvero.net.patronnew.a1objects.APIOrderItem
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface APIOrderItemDao {

    /**
     * No match gives an empty list, not null.
     */
    @Query("SELECT * FROM apiorderitem WHERE audit = :audit")
    fun getOrderItems(audit: String): List<APIOrderItem>

    /**
     * No row with this id gives null.
     */
    @Query("SELECT * FROM apiorderitem WHERE id = :id")
    fun getOrderItem(id: Long): APIOrderItem?

    /**
     * Returns the row id, which is the generated id of a new item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrderItem(item: APIOrderItem): Long

    @Query("DELETE FROM apiorderitem")
    fun deleteOrderItems()
}
