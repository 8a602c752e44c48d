/*
 * Room row pairing a seat type code, its key, with the description that toString returns.
 */
package fenvero.net.patronnew.a1objects

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "seatType")
class A1SeatType {
    @PrimaryKey
    var seatTypeCode: String = ""
    var seatTypeDescription: String = ""

    constructor()

    @Ignore
    constructor(code: String, description: String) {
        seatTypeCode = code
        seatTypeDescription = description
    }

    // The seat plan's seat type spinner shows the description.
    override fun toString(): String {
        return seatTypeDescription
    }
}
