/*
 * Room reads and writes for the `order` table; an order is saved, changed or removed as a whole
 * object and found again by its orderID, by performanceID, or by listing every row.
 */
package fenvero.net.patronnew.databaseDaos

import fenvero.net.patronnew.a1objects.A1Order
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * Implemented by the checked-in OrderDao_Impl.
 */
@Dao
interface OrderDao {

    /**
     * Returns the row id, which is the generated orderID of a new order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrder(item: A1Order): Long

    @Delete
    fun deleteOrder(item: A1Order)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateOrder(item: A1Order)

    /**
     * Yields null when no row has this orderID; the table name is quoted because order is an SQL
     * keyword.
     */
    @Query("select * from `order` where orderID == :orderID ")
    fun getOrderByID(orderID: Long): A1Order?

    @Query("select * from `order` where performanceID == :performanceID ")
    fun getOrderByPerformanceID(performanceID: String): List<A1Order>

    @Query("select * from `order`")
    fun getAllOrders(): List<A1Order>
}
