package fenvero.net.patronnew.a1objects

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One line of an account order. id 0 means not stored yet; insertOrderItem returns the generated
 * id.
 */
@Entity(tableName = "apiorderitem")
class APIOrderItem {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
    var audit: String = ""
    var name: String = ""
    var eventCode: String = ""
    var perfCode: String = ""
    var itemType: Int = 0
    var value: Int = 0
    var seats: String = ""
    var quantity: Int = 0
}
