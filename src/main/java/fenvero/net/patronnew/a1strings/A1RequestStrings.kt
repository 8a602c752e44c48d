/*
 * Builds the server addresses and API action names the app sends its requests to. Each base URL
 * passes through server() when an instance is built, so the patron.server system property can
 * point every address at another host. The accessor methods then swap live hosts for test hosts
 * when the debugMode string resource is "true", and fill %s slots with circuit, cinema or event
 * codes. getRequestURL also appends the customAPI resource as an fm query parameter, while the
 * action names are plain constants.
 */
package fenvero.net.patronnew.a1strings

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1Circuit
import fenvero.net.patronnew.a1objects.A1Event
import android.content.Context
import java.util.Locale

class A1RequestStrings {
    val fmVersion: Int = 6

    // Main request URL
    private val requestURL: String = server("https://mobileapi.ticketvendor.example/firemonkey2.php")

    // Credit Card Redirect page
    private val redirectURL: String = server("https://mobileapi.ticketvendor.example/cc/appsubmit.php")

    // Image Directories
    private val eventBannerURL: String = server("https://mobileapi.ticketvendor.example/filmimages/banners/")
    /**
     * Each %s below is a String.format slot, filled by the matching accessor method further down.
     */
    private val specialImageURL: String = server("https://mobileapi.ticketvendor.example/useruploads/%s/iphoneimages/")
    private val notificationImageURL: String = server("https://mobileapi.ticketvendor.example/useruploads/%s/")
    private val eventImageURL: String = server("https://mobileapi.ticketvendor.example/filmimages/small/")
    private val articleImageURL: String = server("https://support.ticketvendor.example/useruploads/")
    /**
     * The first %s takes the cinema's certCode and the second the event's rating, so cert code A
     * and rating 12 give a path ending /ratings/A/12lrg.gif.
     */
    private val ratingImageURL: String = server("https://mobileapi.ticketvendor.example/ratings/%s/%slrg.gif")

    // App Payment Redirect Pages
    val successPageURL: String = "appsuccess.php"
    val failPageURL: String = "appfail.php"

    // Requests
    val onlineCinemaTickets = "onlinecinematickets"
    val requestCircuit: String = "circuitInfo"
    val requestSchedule: String = "schedule"
    val requestScheduleForEvent: String = "scheduleForEvent"
    val requestResveration: String = "reserveSeats"
    val requestSeatPlan: String = "seatPlanLayout"
    val requestNewsArticles: String = "getNews"
    val requestSettings: String = "settings"
    val requestLoyaltyValidation: String = "validateLoyalty"
    val requestVoucherValidation: String = "validateVoucher"
    val requestCheckHandle: String = "checkOrderHandle"
    val requestCheckPaymentStatus: String = "checkPaymentStatus"
    val requestCheckGiftCardBalance: String = "giftCardBalance"
    val requestCheckVoucherBalance: String = "getVoucherBalance"
    val requestCheckOrderHandle: String = "checkOrderHandle"
    val requestClearReservation = "clearReservation"
    val loadBookingConcessions: String = "getBookingStockItems"
    val requestSchmeTicketValidation: String = "schemeTicketValidation"
    val getApplicationStrings: String = "getAppStrings"
    val requestSeatPlanRules: String = "seatPlanRules"

    val requestPerformLogin: String = "logInUser"
    val requestPerformRegister: String = "registerUser"
    val requestPerformForgotPassword: String = "forgotPassword"
    val requestUpdateUser: String = "updateUser"
    val requestChangePassword: String = "changePassword"

    // Private Access
    private val liveDomain = "ticketvendor"
    /**
     * In debug mode String.replace swaps every occurrence of the live name for the test name; text
     * without the live name comes back unchanged, as can happen once server() has replaced the
     * host.
     */
    private val testDomain = "ticketvendor-test"
    private val liveSupport = "support.ticketvendor.example"
    private val testSupport = "support.ticketvendor-uk.example"

    val timeoutThirtySeconds:Int = 30000

    fun eventImageURL():String{
        return eventImageURL
    }

    fun eventBannerURL():String{
        return eventBannerURL
    }

    fun specialImageURL(circuit:A1Circuit?):String{
        // A null circuit or a null circuitCode gives an empty segment, so the path reads
        // .../useruploads//iphoneimages/.
        return String.format(specialImageURL, circuit?.circuitCode ?: "")
    }

    fun notificationImageURL(circuit: A1Circuit):String{
        return String.format(notificationImageURL, circuit.circuitCode)
    }

    private fun requestURL(context: Context):String{
        // Only the exact resource value "true" selects the test host; any other value keeps the
        // live one.
        if (context.getString(R.string.debugMode) == "true"){
            return requestURL.replace(liveDomain, testDomain)
        }
        return requestURL
    }

    fun redirectURL(context: Context):String{
        if (context.getString(R.string.debugMode) == "true"){
            return redirectURL.replace(liveDomain, testDomain)
        }
        return redirectURL
    }

    fun articleImageURL(activity: A1Activity):String{
        if (activity.getString(R.string.debugMode) == "true"){
            return articleImageURL.replace(liveSupport, testSupport)
        }
        return articleImageURL
    }

    fun getRequestURL(context: Context):String{
        return if (context.getString(R.string.customAPI).isNotBlank()){
            // A new instance is built here, so server() reads patron.server again. With customAPI
            // set to abc, the result is the request URL followed by ?fm=abc, appended as is
            // without URL encoding.
            A1RequestStrings().requestURL(context) + "?fm=" + context.getString(R.string.customAPI)
        } else {
            A1RequestStrings().requestURL(context)
        }
    }

    fun getRatingImageURL(cinema: A1Cinema?, event: A1Event?):String{
        // A null cinema or event makes String.format write the word null into that path segment.
        return String.format(Locale.getDefault(), ratingImageURL, cinema?.certCode, event?.rating)
    }

    // The system property patron.server (e.g. "http://127.0.0.1:8123"), when set and not blank,
    // replaces the scheme and host of every URL above.
    private fun server(url: String): String {
        // This is called from every base URL field initializer, so the property is read once per
        // URL each time an instance is constructed.
        val server = System.getProperty("patron.server")
        if (server.isNullOrBlank())
            return url
        return server.trimEnd('/') + url.substring(url.indexOf('/', url.indexOf("//") + 2))
    }
}
