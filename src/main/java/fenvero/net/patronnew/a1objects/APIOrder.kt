package fenvero.net.patronnew.a1objects

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An order of the logged-in account as loadOrders returns it. Money is in hundredths.
 */
@Entity(tableName = "apiorder")
class APIOrder {
    @PrimaryKey
    var audit: String = ""
    var altRef: String = ""
    var siteName: String = ""
    var siteCode: String = ""
    var currencyCode: String = ""
    var total: Int = 0
    var pointsAwarded: Int = 0
    var pointsRedeemed: Int = 0
}
