/*
 * Holds one seat of a seat plan, stored in the seatPlanSeat table under the pair of seat plan ID
 * and seat position. The parsing constructor fills a seat from one pipe-separated record, and the
 * empty constructor lets Room build rows when it reads from the table.
 */
package fenvero.net.patronnew.a1objects

import androidx.room.Entity

/**
 * The same seatID may appear in many plans, so each row is keyed by its plan and its position in
 * that plan.
 */
@Entity(tableName = "seatPlanSeat", primaryKeys = ["seatPlanID", "seatIndex"])
class A1SeatPlanSeat {
    var seatID: Int = 0
    var rowID: Int = 0
    var columnID: Int = 0
    var rowLabel: String = ""
    var columnLabel: String = ""
    var priceArea: String = ""
    var isAvailable: Boolean = true
    var isLeftEdge: Boolean = true
    var rightLinked: Boolean = false
    var restricted: Boolean = false
    var wheelchair: Boolean = false
    var seatIndex: Int = 0
    var seatPlanID: String = ""

    constructor () {}

    /**
     * Reads fields by position and skips field 2; for example "12|A|x|3|5|B|3|2" gives seatID 12,
     * priceArea A, columnID 3, rowID 5, rowLabel B, columnLabel 3 and restricted true. A record
     * with fewer than eight fields throws, and so does non-numeric text in fields 0, 3 or 4.
     */
    constructor(seat: String, index: Int, aSeatPlan: String) {
        val properties: List<String> = seat.split("|")

        seatIndex = index
        seatPlanID = aSeatPlan

        seatID = properties[0].toInt()
        priceArea = properties[1]
        columnID = properties[3].toInt()
        rowID = properties[4].toInt()
        rowLabel = properties[5]
        columnLabel = properties[6]

        // Only codes 1, 2 and 4 set a flag, and each sets just one; any other code leaves
        // wheelchair, restricted and rightLinked false.
        when (properties[7]) {
            "1" -> wheelchair = true
            "2" -> restricted = true
            "4" -> rightLinked = true
            else -> {
            }
        }
    }
}
