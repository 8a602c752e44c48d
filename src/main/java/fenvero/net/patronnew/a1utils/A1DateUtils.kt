package fenvero.net.patronnew.a1utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Date formats used to store dates as text, and the conversions from Date to text.
 */
class A1DateUtils {
    // Performance and release dates are stored in this form, e.g. "08032024"
    val DATEFORMAT: String = "ddMMyyyy"
    val STANDARDDATEFORMAT: String = "ddMMyyyy"
    // Server release dates, e.g. "2024-03-08"
    val REVERSEDATEFORMAT: String = "yyyy-MM-dd"
    // Date line of bookings saved by the old app version, e.g. "Fri 8 Mar 2024 @ 19:30"
    val LEGACYDATE: String = "E d MMM yyyy @ HH:mm"
    private val TIMEFORMAT: String = "HH:mm"
    private val FULLDATEFORMAT: String = "EEEE d MMMM yyyy"

    /**
     * A null date gives "". reversed picks REVERSEDATEFORMAT instead of DATEFORMAT.
     */
    fun dateToStr(date: Date?, reversed: Boolean): String {
        if (date == null)
            return ""
        return SimpleDateFormat(if (reversed) REVERSEDATEFORMAT else DATEFORMAT, Locale.getDefault()).format(date)
    }

    fun timeToStr(date: Date?): String {
        if (date == null)
            return ""
        return SimpleDateFormat(TIMEFORMAT, Locale.getDefault()).format(date)
    }

    /**
     * Turns a DATEFORMAT date into one with the day name, e.g. "08032024" gives "Friday 8 March
     * 2024". Other text (e.g. an "All dates" entry) is returned unchanged.
     */
    fun fullDateIncDay(date: String): String {
        val parser = SimpleDateFormat(DATEFORMAT, Locale.getDefault())
        parser.isLenient = false
        return try {
            SimpleDateFormat(FULLDATEFORMAT, Locale.getDefault()).format(parser.parse(date)!!)
        } catch (e: ParseException) {
            date
        }
    }
}
