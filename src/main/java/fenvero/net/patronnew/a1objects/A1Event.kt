/*
 * Builds a cinema event record from a server JSON object, normalises its text fields and sorts it
 * into one of the EventType categories. The JSON constructor reads the raw values, then derives
 * the 3D title prefix, the live-rating code, the reformatted release date, the formatted people
 * lists and the poster and banner URLs. Room stores it keyed by code plus siteCode. The Parcelable
 * path writes the fields in a fixed order, and the parcel constructor reads them back in that same
 * order.
 */
package fenvero.net.patronnew.a1objects

import fenvero.net.patronnew.a1classes.A1Application
import fenvero.net.patronnew.a1strings.A1RequestStrings
import fenvero.net.patronnew.a1utils.A1DateUtils
import fenvero.net.patronnew.a1utils.A1JSONUtils
import fenvero.net.patronnew.a1utils.A1StringUtils
import fenvero.net.patronnew.a1utils.A1Utils

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity

import java.util.Locale

import org.json.JSONObject

/**
 * The composite key lets the same event code be stored once per site; siteCode is empty when no
 * cinema was given.
 */
@Entity(tableName = "event", primaryKeys = ["code", "siteCode"])
@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
class A1Event : Parcelable {

    var code = ""
    var eventClass = ""
    var featureType = ""
    var title = ""
    var rating = ""
    var ratingURL = ""
    var ratingInfo = ""
    var runningTime = ""
    var ratingAdvice = ""
    var releaseDate = ""
    var genre = ""
    var distributor = ""
    var director = ""
    var producer = ""
    var writer = ""
    var cast = ""
    var trailer = ""
    var synopsis = ""
    /**
     * Holds an EventType id rather than the enum, and defaults to Movie (1).
     */
    var eventType: Int = EventType.Movie.id
    var bannerURL = ""
    var imageURL = ""
    var siteCode = ""
    var threeDee: Boolean = false
    var posterExists: Boolean = false
    var bannerExists: Boolean = false
    var showcase: Boolean = false
    var highlight: Boolean = false
    var neverApplyBookingFee: Boolean = false

    /**
     * Leaves every field at its default; the parcel constructor delegates here before overwriting
     * the fields.
     */
    constructor()


    constructor(json: JSONObject, comingSoon: Boolean, context: Context, cinema: A1Cinema?, circuit: A1Circuit?) {
        val app: A1Application = A1Application.getInstance()
        code = json.optString(A1JSONUtils().tagCode, "")
        eventClass = json.optString(A1JSONUtils().tagEventClassName, "").replace("+", " ")
        featureType = json.optString(A1JSONUtils().tagFeatureType, "").replace("+", " ")
        title = A1JSONUtils().cleanJSONString(json.optString(A1JSONUtils().tagTitle, ""))
        // Detection is case-insensitive and runs on the cleaned title before the prefix is added,
        // e.g. "Avatar 3d" becomes "(3D) Avatar 3d".
        threeDee = title.toLowerCase(Locale.getDefault()).contains("3d")
        title = if (threeDee) String.format("(3D) %s", title) else title
        // With a null circuit the right side is null, which never equals the non-null code, so
        // highlight stays false.
        highlight = code == circuit?.highlightEventCode
        // Branch order sets precedence: the app's custom event wins over coming-soon, which wins
        // over the event-cinema check.
        eventType = when {
            code == app.getCustomEvent() -> EventType.Custom.id
            comingSoon -> EventType.ComingSoon.id
            cinema != null && cinema.getEventCinema() -> {
                val movieIds:String? = circuit?.movieIds
                // True only when circuit and movieIds are both present and eventClass is not a
                // substring of movieIds, e.g. movieIds "Film,Kids" with eventClass "Opera" gives
                // EventCinema, while "Film" gives Movie.
                val splitCinema:Boolean = !(circuit == null || movieIds == null || movieIds.contains(eventClass))
                if (splitCinema) EventType.EventCinema.id else EventType.Movie.id
            }
            else -> EventType.Movie.id
        }

        rating = json.optString(A1JSONUtils().tagRating, "")
        // Must follow the rating assignment, because checkLiveRating rewrites rating in place.
        checkLiveRating()
        runningTime = json.optString(A1JSONUtils().tagRunTime, "")
        releaseDate = json.optString(A1JSONUtils().tagReleaseDate, "")
        // Only non-empty dates are parsed with REVERSEDATEFORMAT and re-rendered by dateToStr; a
        // missing date stays empty.
        if (releaseDate != "") {
            releaseDate = A1DateUtils().dateToStr(A1StringUtils().strToDateTime(releaseDate, A1DateUtils().REVERSEDATEFORMAT), false)
        }
        // These flags arrive as integers; a missing key defaults to 0 and so to false.
        posterExists = A1Utils().convertIntToBool(json.optInt(A1JSONUtils().tagPosterExists, 0))
        bannerExists = A1Utils().convertIntToBool(json.optInt(A1JSONUtils().tagBannerExists, 0))
        showcase = A1Utils().convertIntToBool(json.optInt(A1JSONUtils().tagShowcase, 0))
        synopsis = A1JSONUtils().cleanJSONString(json.optString(A1JSONUtils().tagSynopsis, ""))
        ratingAdvice = json.optString(A1JSONUtils().tagRatingAdvice, "")
        trailer = json.optString(A1JSONUtils().tagTrailer, "")
        distributor = A1JSONUtils().cleanJSONString(A1StringUtils().formatInfoList(json.optString(A1JSONUtils().tagDistributor, "")))
        director = A1StringUtils().formatInfoList(A1JSONUtils().cleanJSONString(json.optString(A1JSONUtils().tagDirector, "")))
        producer = A1StringUtils().formatInfoList(A1JSONUtils().cleanJSONString(json.optString(A1JSONUtils().tagProducer, "")))
        writer = A1StringUtils().formatInfoList(A1JSONUtils().cleanJSONString(json.optString(A1JSONUtils().tagWriter, "")))
        cast = A1StringUtils().formatInfoList(A1JSONUtils().cleanJSONString(json.optString(A1JSONUtils().tagCast, "")))
        genre = A1StringUtils().formatInfoList(A1JSONUtils().cleanJSONString(json.optString(A1JSONUtils().tagGenre, "")))
        // Built from the event code plus ".jpg" only when bannerExists is set; otherwise empty.
        bannerURL = if (bannerExists) """${A1RequestStrings().eventBannerURL()}$code.jpg""" else ""
        neverApplyBookingFee = A1StringUtils().strToBoolean(json.optString(A1JSONUtils().tagNeverApplyBookingFee, ""))
        // Must run after code and posterExists are set, since getImageURl reads both.
        imageURL = getImageURl()
        siteCode = cinema?.getCode() ?: ""
    }

    /**
     * Checks run in order 12A, 15, 18, and each needs "LIVE" somewhere in the upper-cased rating,
     * e.g. "12a live" becomes "ASLIVE12A"; a rating without LIVE is kept unchanged.
     */
    private fun checkLiveRating() {
        val upRating = rating.toUpperCase(Locale.getDefault())
        rating = when {
            upRating.contains("12A") && upRating.contains("LIVE") -> "ASLIVE" + "12A"
            upRating.contains("15") && upRating.contains("LIVE") -> "ASLIVE" + "15"
            upRating.contains("18") && upRating.contains("LIVE") -> "ASLIVE" + "18"
            else -> rating
        }
    }

    private fun getImageURl(): String {
        return if (posterExists) """${A1RequestStrings().eventImageURL()}$code.jpg""" else ""
    }

    /**
     * Resolves the drawable by name at runtime, independent of this event; Android returns 0 when
     * no such resource exists.
     */
    fun showcaseGlyphResourceID(context: Context): Int {
        return context.resources.getIdentifier("showcase", "drawable", context.packageName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the parcel constructor's read order exactly, including eventType
     * between highlight and bannerURL. A field added here must be added there at the same
     * position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(eventClass)
        out.writeString(featureType)
        out.writeString(title)
        out.writeString(rating)
        out.writeString(ratingURL)
        out.writeString(ratingInfo)
        out.writeString(runningTime)
        out.writeString(ratingAdvice)
        out.writeString(releaseDate)
        out.writeString(genre)
        out.writeString(distributor)
        out.writeString(director)
        out.writeString(producer)
        out.writeString(writer)
        out.writeString(cast)
        out.writeString(trailer)
        out.writeString(synopsis)
        out.writeByte(if (threeDee) 1.toByte() else 0.toByte())
        out.writeByte(if (posterExists) 1.toByte() else 0.toByte())
        out.writeByte(if (bannerExists) 1.toByte() else 0.toByte())
        out.writeByte(if (showcase) 1.toByte() else 0.toByte())
        out.writeByte(if (highlight) 1.toByte() else 0.toByte())
        out.writeInt(eventType)
        out.writeString(bannerURL)
        out.writeString(imageURL)
        out.writeString(siteCode)
        out.writeByte(if (neverApplyBookingFee) 1.toByte() else 0.toByte())
    }

    /**
     * The string template always yields a non-null String; if readString returns null, the field
     * holds the text "null".
     */
    constructor(parcel: Parcel): this() {

        code = "${parcel.readString()}"
        eventClass = "${parcel.readString()}"
        featureType = "${parcel.readString()}"
        title = "${parcel.readString()}"
        rating = "${parcel.readString()}"
        ratingURL = "${parcel.readString()}"
        ratingInfo = "${parcel.readString()}"
        runningTime = "${parcel.readString()}"
        ratingAdvice = "${parcel.readString()}"
        releaseDate = "${parcel.readString()}"
        genre = "${parcel.readString()}"
        distributor = "${parcel.readString()}"
        director = "${parcel.readString()}"
        producer = "${parcel.readString()}"
        writer = "${parcel.readString()}"
        cast = "${parcel.readString()}"
        trailer = "${parcel.readString()}"
        synopsis = "${parcel.readString()}"
        // Any nonzero byte reads as true, matching the 1 or 0 written for each boolean.
        threeDee = parcel.readByte() != 0.toByte()
        posterExists = parcel.readByte() != 0.toByte()
        bannerExists = parcel.readByte() != 0.toByte()
        showcase = parcel.readByte() != 0.toByte()
        highlight = parcel.readByte() != 0.toByte()
        eventType = parcel.readInt()
        bannerURL = "${parcel.readString()}"
        imageURL = "${parcel.readString()}"
        siteCode = "${parcel.readString()}"
        neverApplyBookingFee = parcel.readByte() != 0.toByte()
    }

    /**
     * Android finds this creator through the CREATOR name, which is why the companion object
     * carries it.
     */
    companion object CREATOR : Parcelable.Creator<A1Event> {
        override fun createFromParcel(parcel: Parcel): A1Event {
            return A1Event(parcel)
        }

        override fun newArray(size: Int): Array<A1Event?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * These ids are what eventType stores and parcels, so renumbering them changes the meaning of
     * saved rows.
     */
    enum class EventType(var id: Int) {
        Movie(1),
        EventCinema(2),
        ComingSoon(3),
        Custom(4)
    }
}
