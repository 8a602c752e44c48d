/*
 * Room access to the orderItem table, whose rows belong to an order through orderParentID; items
 * are read per order, optionally filtered by itemType, and removed one at a time by orderItemID or
 * in bulk per order.
 */
package fenvero.net.patronnew.databaseDaos

import fenvero.net.patronnew.a1objects.A1OrderItem
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface OrderItemDao {

    @Query("SELECT * FROM orderItem WHERE orderParentID = :orderID")
    fun getOrderItems(orderID: Long): List<A1OrderItem>

    @Query("SELECT * FROM orderItem WHERE itemType = :itemType AND orderParentID = :orderID")
    fun getOrderItemsByType(itemType: Int, orderID: Long): List<A1OrderItem>

    /**
     * An orderItemID of 0 is stored as null so SQLite assigns a new ID, which this call does not
     * return.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrderItem(item: A1OrderItem)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateOrderItem(item: A1OrderItem)

    @Delete
    fun deleteOrderItem(item: A1OrderItem)

    @Query("DELETE FROM orderItem WHERE orderParentID = :orderID")
    fun deleteOrderItemsByOrderID(orderID: Long)

    /**
     * A null itemCode compares as unknown in SQL, so it deletes nothing.
     */
    @Query("DELETE FROM orderItem WHERE orderParentID = :orderID AND itemCode = :itemCode")
    fun deleteOrderItemsByOrderIDAndItemCode(orderID: Long, itemCode: String)

    @Query("DELETE FROM orderItem WHERE orderParentID = :orderID AND itemType = :itemType")
    fun deleteOrderItemsByOrderIDAndItemType(orderID: Long, itemType: Int)
}
