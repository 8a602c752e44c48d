/*
 * Room reads, saves and clears order rows in the apiorder table, and getOrder looks one up by its
 * audit value.
 */
package fenvero.net.patronnew.databaseDaos

import fenvero.net.patronnew.a1objects.APIOrder
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface APIOrderDao {

    /**
     * Only the first matching row is returned; no match gives null.
     */
    @Query("SELECT * FROM apiorder WHERE audit = :audit")
    fun getOrder(audit: String): APIOrder?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrder(item: APIOrder)

    @Query("DELETE FROM apiorder")
    fun deleteOrders()
}
