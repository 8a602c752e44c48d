package fenvero.net.patronnew.a1objects

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A completed booking kept on the device. It refers to its stored order by orderID, which keeps
 * that order from being cleaned up.
 */
@Entity(tableName = "booking")
class A1Booking {
    @PrimaryKey
    var bookingAudit: String = ""
    var bookingAltRef: String = ""
    var orderID: Long = 0
    var performanceDate: String = ""
    var cinemaCode: String = ""
    var seatString: String = ""
    var legacyBooking: Boolean = false

    constructor()

    @Ignore
    constructor(audit: String, altRef: String, orderID: Long, performanceDate: String, cinemaCode: String) {
        this.bookingAudit = audit
        this.bookingAltRef = altRef
        this.orderID = orderID
        this.performanceDate = performanceDate
        this.cinemaCode = cinemaCode
    }
}
