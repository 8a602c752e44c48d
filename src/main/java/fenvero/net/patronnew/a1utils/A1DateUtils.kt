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
    // Date.toString(), e.g. "Fri Mar 08 19:30:00 GMT 2024"
    private val DATETOSTRINGFORMAT: String = "EEE MMM dd HH:mm:ss zzz yyyy"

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
     * Turns a DATEFORMAT date, or a Date.toString() one (Showing's today), into one with the day
     * name, e.g. "08032024" gives "Friday 8 March 2024". Text that is neither (e.g. an "All dates"
     * entry) is returned unchanged.
     */
    fun fullDateIncDay(date: String): String {
        for (parser in listOf(SimpleDateFormat(DATEFORMAT, Locale.getDefault()), SimpleDateFormat(DATETOSTRINGFORMAT, Locale.US))) {
            parser.isLenient = false
            try {
                return SimpleDateFormat(FULLDATEFORMAT, Locale.getDefault()).format(parser.parse(date)!!)
            } catch (e: ParseException) {
            }
        }
        return date
    }
}
