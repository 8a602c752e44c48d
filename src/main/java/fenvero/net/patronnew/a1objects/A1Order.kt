package fenvero.net.patronnew.a1objects

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

/**
 * An order in progress. orderID 0 means not stored yet; insertOrder returns the generated id.
 */
@Entity(tableName = "order")
class A1Order : Serializable {
    @PrimaryKey(autoGenerate = true)
    var orderID: Long = 0
    var bookingHandle: String = ""
    var performanceID: String = ""
    @ColumnInfo(name = "assignedSeatID")
    var assignedSeatIDs: String = ""
    var seats: String = ""
    var udfs: String = ""
    var customer: String = ""
    var loyalty: String = ""
}
