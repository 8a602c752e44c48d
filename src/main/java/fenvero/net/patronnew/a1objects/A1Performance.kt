/*
 * Represents one screening of an event at a site; it is stored as a Room row and passed between
 * Android components as a Parcelable. The JSON constructor reads a feed object into the fields,
 * dividing the integer fee and cap by 100 where they are currency. Unless the feed is legacy, it
 * also matches the performance against the given specials, writes each matched special back to the
 * database and keeps the matched special IDs. bookingFee later combines the parsed fee, percentage
 * flag and cap with a ticket type, and the parcel constructor and writeToParcel must list the
 * fields in the same order.
 */
package fenvero.net.patronnew.a1objects

import fenvero.net.patronnew.a1utils.A1DateUtils
import fenvero.net.patronnew.a1utils.A1JSONUtils
import fenvero.net.patronnew.a1utils.A1StringUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.database.PatronDatabase
import fenvero.net.patronnew.database.PatronDatabaseUtils

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity

import java.util.ArrayList
import java.util.Locale

import org.json.JSONObject

/**
 * The key is composite, so the same performanceCode can appear at several sites as separate rows.
 */
@Entity(tableName = "performance", primaryKeys = ["performanceCode", "siteCode"])
class A1Performance: Parcelable {
    var performanceCode = ""
    var time = ""
    var hall = ""
    var redirectURL = ""
    var date = ""
    var ticketMessage = ""

    var seatMap = ""
    var seatPlanCode = ""
    /**
     * seatMap, seatPlanCode and selectedSeats are not filled by the JSON constructor; they stay
     * empty unless assigned after construction.
     */
    var selectedSeats = ""
    /**
     * Holds a currency amount when bookingFeeAsPercentage is false and a percentage when it is
     * true.
     */
    var bookingFee: Double = 0.0
    var bookingFeeCap: Double = 0.0
    var maxTickets = 0
    var available = false
    var accessible = false
    var threedee = false
    var reserved = false
    var bookingFeeAsPercentage = false
    var omitBookingFeeForMembers = false
    var includesSchemeTickets = false

    var ratingTerms = ""
    var ratingWarning = ""

    var ticketTypes = ""
    var seatTypes = ""

    /**
     * Comma-separated special IDs; a special that matches on several criteria appears once for
     * each match.
     */
    var attachedSpecials = ""
    var parentEventID = ""
    var siteCode = ""

    constructor()

    constructor(jsonObject: JSONObject, event: A1Event, context: Context, isLegacy: Boolean = false, circuit: A1Circuit?, cinema: A1Cinema?, specials: ArrayList<A1Special>) {
        performanceCode = jsonObject.optString(A1JSONUtils().tagCode,"")
        parentEventID = event.code
        siteCode = cinema?.code ?: ""
        // The sold-out flag is inverted, so a missing key reads as 0 and the performance counts as
        // available.
        available = A1Utils().convertIntToBool(jsonObject.optInt(A1JSONUtils().tagSoldOut,0)).not()
        val dateTimeStr = jsonObject.optString(A1JSONUtils().tagTime,"")
        date = A1DateUtils().dateToStr(A1StringUtils().performanceStrToDateTime(dateTimeStr), false)
        time = A1DateUtils().timeToStr(A1StringUtils().performanceStrToDateTime(dateTimeStr))
        hall = jsonObject.optString(A1JSONUtils().tagHall,"")
        redirectURL = A1JSONUtils().cleanJSONString(jsonObject.optString(A1JSONUtils().tagRedirectURL, ""))
        // Matches "3d" anywhere in the event title regardless of case, so "Film 3D" sets the flag.
        threedee = event.title.lowercase(Locale.getDefault()).contains("3d")
        reserved = A1StringUtils().strToBoolean(jsonObject.optString(A1JSONUtils().tagReserved,""))
        bookingFeeAsPercentage = A1StringUtils().strToBoolean(jsonObject.optString(A1JSONUtils().tagBookingFeeAsPercentage,""))
        omitBookingFeeForMembers = A1StringUtils().strToBoolean(jsonObject.optString(A1JSONUtils().tagOmitBookingFeeForMembers,""))
        bookingFee = jsonObject.optInt(A1JSONUtils().tagBookingFee,0).toDouble()
        // A flat fee arrives in minor units, so 150 becomes 1.5; a percentage value is kept as
        // given.
        bookingFee = if (!bookingFeeAsPercentage) A1Utils().round(bookingFee/100,2) else bookingFee
        bookingFeeCap = A1Utils().round(jsonObject.optInt(A1JSONUtils().tagBookingFeeCap,0).toDouble()/100,2)
        maxTickets = jsonObject.optInt(A1JSONUtils().tagMaxTickets,0)
        ticketMessage = jsonObject.optString(A1JSONUtils().tagTicketMessage,"")
        ratingTerms = jsonObject.optString(A1JSONUtils().tagRatingTerms,"")
        ratingWarning = jsonObject.optString(A1JSONUtils().tagRatingWarning,"")
        val performanceType = A1JSONUtils().cleanJSONString(jsonObject.optString(A1JSONUtils().tagPerformanceType, ""))
        val priceCard = A1JSONUtils().cleanJSONString(jsonObject.optString("priceCard", ""))

        var performances: String
        var specialIDs = ""

        // These steps mutate the passed specials and write them to the database, so building a
        // performance has side effects beyond this object.
        attachedSpecials = ""
        if (!isLegacy) {
            // Link this performance to every special it qualifies for and persist the updated specials
            for (s in specials) {
                // Reset for each special; if two criteria match, this holds "P1,P1," and the
                // special gains "P1,P1".
                performances = ""
                if (performanceType.isNotEmpty() && s.performanceTypes.contains(performanceType)) {
                    performances += "$performanceCode,"
                    specialIDs += "${s.specialID},"
                }
                if (priceCard.isNotEmpty() && s.priceCards.contains(priceCard)) {
                    performances += "$performanceCode,"
                    specialIDs += "${s.specialID},"
                }

                if (event.featureType != "" && s.featureTypes.contains(event.featureType)) {
                    performances += "$performanceCode,"
                    specialIDs += "${s.specialID},"
                }

                if (A1Utils().convertIntToBool(jsonObject.optInt(A1JSONUtils().tagSubtitled,0)) && s.subtitled) {
                    performances += "$performanceCode,"
                    specialIDs += "${s.specialID},"
                }

                if (performances.isNotEmpty()) {
                    // Adds a separator only when the special already lists performances, so no
                    // leading comma appears.
                    if (s.performances != "") {
                        s.performances += ","
                    }

                    // Drops the trailing comma before appending, then persists the special; only
                    // specials with at least one match are saved.
                    s.performances += performances.substring(0, performances.length - 1)
                    PatronDatabaseUtils().updateSpecial(s, context)
                }
            }

            if (specialIDs.isNotEmpty() ) {
                // Same trailing-comma trim; with no matches, attachedSpecials stays empty.
                attachedSpecials = specialIDs.substring(0, specialIDs.length - 1)
            }
        }

        // Runs last because it compares against hall, which is set from the JSON above.
        setAccessible(cinema)
    }

    /**
     * readString().toString() turns a null string in the parcel into the text "null" rather than
     * an empty string.
     */
    constructor(parcel: Parcel) : this() {
        performanceCode = parcel.readString().toString()
        time = parcel.readString().toString()
        hall = parcel.readString().toString()
        redirectURL = parcel.readString().toString()
        date = parcel.readString().toString()
        ticketMessage = parcel.readString().toString()
        seatMap = parcel.readString().toString()
        seatPlanCode = parcel.readString().toString()
        selectedSeats = parcel.readString().toString()
        bookingFee = parcel.readDouble()
        bookingFeeCap = parcel.readDouble()
        maxTickets = parcel.readInt()
        available = parcel.readByte() != 0.toByte()
        accessible = parcel.readByte() != 0.toByte()
        threedee = parcel.readByte() != 0.toByte()
        reserved = parcel.readByte() != 0.toByte()
        bookingFeeAsPercentage = parcel.readByte() != 0.toByte()
        omitBookingFeeForMembers = parcel.readByte() != 0.toByte()
        includesSchemeTickets = parcel.readByte() != 0.toByte()
        ratingTerms = parcel.readString().toString()
        ratingWarning = parcel.readString().toString()
        ticketTypes = parcel.readString().toString()
        seatTypes = parcel.readString().toString()
        attachedSpecials = parcel.readString().toString()
        parentEventID = parcel.readString().toString()
        siteCode = parcel.readString().toString()
    }

    private fun setAccessible(cinema: A1Cinema?) {
        // A null cinema or null hall list gives an empty list, leaving accessible false; names are
        // compared without case but also without trimming.
        val halls = cinema?.accessibleHalls?.split(",") ?: emptyList()
        for (hall in halls) {
            if (hall.lowercase() == this.hall.lowercase()) {
                accessible = true
            }
        }
    }

    /**
     * Charges only when an event is given, neither the event nor the ticket type forbids a fee,
     * the ticket has a price or the circuit forces the fee, and the member exemption does not
     * apply.
     */
    fun bookingFee(loyaltyValid: Boolean, ticketType: A1TicketType, event: A1Event?, circuit: A1Circuit?): Double {
        var fee = 0.0
        if (event != null && 
            !event.neverApplyBookingFee &&
            !ticketType.neverApplyBookingFee &&
            ((circuit != null && circuit.alwaysApplyBookingFee) || ticketType.price > 0) && 
            (!loyaltyValid || !omitBookingFeeForMembers)) {
            // As a percentage, price 7.99 at 10 gives floor(79.9) = 79, so 0.79, charged once; as
            // a flat fee, 1.5 for 2 seats gives 3.0.
            fee = if (bookingFeeAsPercentage) Math.floor(ticketType.price * bookingFee) / 100 else bookingFee * ticketType.seatQty
        }
        // The cap is applied to both kinds of fee; a cap missing from the feed parses to 0, so any
        // positive fee comes back as 0.
        return if (fee > bookingFeeCap) bookingFeeCap else fee
    }

    fun event(context: Context): A1Event {
        // Looks the event up by parentEventID through a new PatronDatabase on each call.
        return PatronDatabase(context).eventDao().getEventByCode(parentEventID)
    }

    /**
     * The field order here must match the parcel constructor exactly, or the values will be read
     * into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(performanceCode)
        parcel.writeString(time)
        parcel.writeString(hall)
        parcel.writeString(redirectURL)
        parcel.writeString(date)
        parcel.writeString(ticketMessage)
        parcel.writeString(seatMap)
        parcel.writeString(seatPlanCode)
        parcel.writeString(selectedSeats)
        parcel.writeDouble(bookingFee)
        parcel.writeDouble(bookingFeeCap)
        parcel.writeInt(maxTickets)
        // Booleans are written as single bytes, 1 or 0, which the parcel constructor reads back as
        // a nonzero check.
        parcel.writeByte((if (available) 1 else 0).toByte())
        parcel.writeByte((if (accessible) 1 else 0).toByte())
        parcel.writeByte((if (threedee) 1 else 0).toByte())
        parcel.writeByte((if (reserved) 1 else 0).toByte())
        parcel.writeByte((if (bookingFeeAsPercentage) 1 else 0).toByte())
        parcel.writeByte((if (omitBookingFeeForMembers) 1 else 0).toByte())
        parcel.writeByte((if (includesSchemeTickets) 1 else 0).toByte())
        parcel.writeString(ratingTerms)
        parcel.writeString(ratingWarning)
        parcel.writeString(ticketTypes)
        parcel.writeString(seatTypes)
        parcel.writeString(attachedSpecials)
        parcel.writeString(parentEventID)
        parcel.writeString(siteCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this Creator to rebuild instances and arrays when the object crosses a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<A1Performance> {
        override fun createFromParcel(parcel: Parcel): A1Performance {
            return A1Performance(parcel)
        }

        override fun newArray(size: Int): Array<A1Performance?> {
            return arrayOfNulls(size)
        }
    }
}
