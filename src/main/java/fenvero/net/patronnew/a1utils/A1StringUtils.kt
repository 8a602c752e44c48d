package fenvero.net.patronnew.a1utils

import fenvero.net.patronnew.a1objects.A1Cinema

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Conversions from server and stored text to dates, flags, lists and prices.
 */
class A1StringUtils {
    // Performance times as the server sends them, e.g. "2024-03-08 19:30:00"
    private val PERFORMANCEDATETIMEFORMAT: String = "yyyy-MM-dd HH:mm:ss"

    /**
     * Null when the text does not match the format, e.g. an empty date.
     */
    fun strToDateTime(str: String, format: String): Date? {
        return try {
            SimpleDateFormat(format, Locale.getDefault()).parse(str)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * Like strToDateTime, but text that cannot be parsed gives the epoch (1 January 1970), so
     * it sorts before every real date.
     */
    fun strToDate(str: String, format: String): Date {
        return strToDateTime(str, format) ?: Date(0)
    }

    /**
     * Reads a stored date: reversed picks A1DateUtils.REVERSEDATEFORMAT instead of DATEFORMAT.
     */
    fun strToDate(str: String, reversed: Boolean): Date {
        return strToDate(str, if (reversed) A1DateUtils().REVERSEDATEFORMAT else A1DateUtils().DATEFORMAT)
    }

    fun performanceStrToDateTime(str: String): Date? {
        return strToDateTime(str, PERFORMANCEDATETIMEFORMAT)
    }

    /**
     * Server flags sent as text: "1" or "true" (any case) are true, anything else false.
     */
    fun strToBoolean(str: String): Boolean {
        return str == "1" || str.equals("true", ignoreCase = true)
    }

    /**
     * A comma separated list such as "Ann Lee,Bob Smith" becomes "Ann Lee, Bob Smith"; empty
     * entries are dropped.
     */
    fun formatInfoList(str: String): String {
        return str.split(",").map { it.trim() }.filter { it.isNotEmpty() }.joinToString(", ")
    }

    /**
     * The price in the cinema's currency with two decimals, e.g. 9.5 with symbol "£" gives
     * "£9.50". A currency delimiter, when the cinema has one, replaces the decimal point.
     */
    fun priceToCurrency(price: Double, cinema: A1Cinema?): String {
        var amount = String.format(Locale.ROOT, "%.2f", price)
        val delimiter = cinema?.currencyDelimiter ?: ""
        if (delimiter.isNotEmpty())
            amount = amount.replace(".", delimiter)
        return (cinema?.currencySymbol ?: "") + amount
    }
}
