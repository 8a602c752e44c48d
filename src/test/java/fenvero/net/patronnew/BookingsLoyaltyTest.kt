/*
 * Covers the bookings screen and the loyalty card screen, each reached through the home screen's
 * drawer, with AppHarness driving the app against TicketServer. A booking is made straight on the
 * server with request, the way the app posts an order, and the bookings screen must then list it.
 * Loyalty cards are added, made default, refreshed and removed through the screen's dialogs. The
 * device database is read through onDisk to check what was stored.
 */
package fenvero.net.patronnew

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import fenvero.net.patronnew.a1strings.A1RequestStrings
import fenvero.net.patronnew.a1utils.A1RequestUtils
import fenvero.net.patronnew.activities.BookingsActivity
import fenvero.net.patronnew.activities.LoyaltyCardActivity
import fenvero.net.patronnew.activities.MainActivity
import fenvero.net.patronnew.database.PatronDatabaseUtils
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.TicketServer

/** Bookings and loyalty cards, from the app's start against the server stand-in, on a phone-sized screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BookingsLoyaltyTest {
    private val app = AppHarness()
    /**
     * A getter, so each use asks Robolectric for the current application rather than keeping one
     * from construction.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @After fun tearDown() = app.stop()

    @Test fun loggedInUserSeesTheBookingSheMadeWithItsCode() {
        val main = app.home()
        drawer(main, "Log in")
        // The log-in dialog's fields are filled directly, and click then presses its Continue.
        app.dialog()!!.findViewById<EditText>(R.id.edtEmail).setText("jane.smith@example.com")
        app.dialog()!!.findViewById<EditText>(R.id.edtPassword).setText("Password1")
        // Sign-in counts as done once the activity's cIdentifier holds the server's user id.
        app.click("Continue").until(30, "signed in") { main.cIdentifier == "U1001" }
        // Picks the last of the performances that the home screen loaded for site S1.
        val perf = main.performances.last { it.siteCode == "S1" }
        // The booking is made on the server under the signed-in identifier. Its returned audit
        // value must end one of the texts on the bookings screen.
        val audit = book(main, perf.performanceCode, main.cIdentifier)
        drawer(main, "Bookings")
        val bookings = app.waitFor(BookingsActivity::class.java)
        app.until(30, "the booking") { app.texts().any { it.endsWith(audit) } }
        assertTrue(app.sees(main.events.first { it.code == perf.parentEventID }.title))
        // The booking's QR image must have been drawn.
        assertNotNull(bookings.findViewById<ImageView>(R.id.bookingQR).drawable)
        // Without the server, the screen stops loading and shows what it has.
        bookings.onBackPressed()
        // With the server gone, opening Bookings again shows another loading dialog. The wait
        // needs a dialog beyond the count taken before, with none still showing.
        TicketServer.stop()
        val shown = loading().size
        drawer(app.waitFor(MainActivity::class.java), "Bookings")
        app.until(30, "loading given up") { loading().size > shown && loading().none { it.isShowing } }
    }

    @Test fun cardIsAddedMadeDefaultRefreshedShownAndRemoved() {
        val main = app.home()
        var screen = openLoyalty(main)
        // The second card's last name is typed in lower case, and the row is expected to show it
        // capitalised.
        addCard("6330001000000017", "Smith").until(20, "first card") { app.sees("Smith, 6330001000000017") }
        addCard("6330001000000033", "jones").until(20, "second card") { app.sees("Jones, 6330001000000033") }
        // Only the first card added is the default.
        assertEquals("6330001000000017", defaultCard())

        // The first tap opens the row so that its default switch shows, and the second tap flips
        // it.
        tap(screen, "Jones", R.id.topLayout)
        tap(screen, "Jones", R.id.defaultCardSwitch)
        app.until(10, "new default") { defaultCard() == "6330001000000033" }

        // A stale balance on the device is refreshed from the server when the screen opens again.
        app.onDisk { PatronDatabaseUtils().getLoyaltyCards(context).forEach { it.points = 0; PatronDatabaseUtils().saveLoyaltyCard(context, it) } }
        // Leaving and reopening the screen triggers the refresh that the test waits for.
        screen.onBackPressed()
        screen = openLoyalty(main)
        // The points are sorted first, so the order in which cards are stored does not matter.
        app.until(20, "refreshed points") { app.onDisk { PatronDatabaseUtils().getLoyaltyCards(context).map { it.points } }.sorted() == listOf(75, 120) }

        tap(screen, "Smith", R.id.topLayout)
        // The QR view counts only once it is shown in the opened row and has its drawable set.
        app.until(5, "the card's code") { row(screen, "Smith")?.findViewById<ImageView>(R.id.loyaltyCardQR)?.let { it.isShown && it.drawable != null } == true }

        // Remove opens a choice of cards. The card is picked, and OK leads to the confirmation
        // question.
        app.click("Remove").click("Smith, 6330001000000017").click("OK")
        app.until(5, "confirmation") { app.sees("Are you sure you want to remove card 6330001000000017?") }
        app.click("OK").until(10, "card removed") { !app.sees("Smith, 6330001000000017") }
        // Only the second card is left in the database.
        assertEquals(listOf("6330001000000033"), app.onDisk { PatronDatabaseUtils().getLoyaltyCards(context).map { it.cardNumber } })
    }

    @Test fun cardIsRefusedWithoutLastNameOrWhenUnknownOrExpired() {
        openLoyalty(app.home())
        // An empty last name is refused with a validation message.
        addCard("6330001000000017", "").until(5, "last name needed") { app.sees("We could not validate this loyalty card") }
        app.click("OK")
        addCard("6330009999999999", "Smith").until(20, "unknown card") { app.sees("A-1040") }
        app.click("OK")
        addCard("6330001000000025", "Brown").until(20, "expired card") { app.sees("This loyalty card has expired.") }
        app.click("OK")
        // None of the refused cards reaches the database.
        assertEquals(0, app.onDisk { PatronDatabaseUtils().getLoyaltyCards(context).size })
    }

    /** Opens the drawer of [main] and taps the row of its entry [item]. */
    /** The loading dialogs of the bookings screen shown so far. */
    private fun loading() = ShadowDialog.getShownDialogs().filter { dialog ->
        ArrayList<View>().also { dialog.window!!.decorView.findViewsWithText(it, "Loading bookings", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
    }

    /**
     * The drawer opens without animation, so its rows can be found in the next steps.
     */
    private fun drawer(main: MainActivity, item: String) {
        main.binding.a1drawerLayout.openDrawer(GravityCompat.START, false)
        app.until(20, "drawer entry $item") { app.sees(item) }
        var view: View = shown(main.binding.drawerNavView, item)!!
        // The match is the row's TextView, so parents are climbed to the first clickable one,
        // which takes the row's click.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        app.step()
    }

    /**
     * Unlike BookingTest's shows, this stops at hidden views and needs the whole text to match.
     */
    private fun shown(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shown(view.getChildAt(it), text) }
        else -> null
    }

    private fun openLoyalty(main: MainActivity): LoyaltyCardActivity {
        drawer(main, "Demo Rewards")
        val screen = app.waitFor(LoyaltyCardActivity::class.java)
        app.until(10, "loyalty screen") { app.sees("Add card") }
        return screen
    }

    /**
     * Returns the harness after Validate, so callers chain until to wait for the result that fits
     * their case.
     */
    private fun addCard(card: String, lastName: String): AppHarness {
        app.click("Add card")
        app.dialog()!!.findViewById<EditText>(R.id.validationParamEdit).setText(card)
        app.dialog()!!.findViewById<EditText>(R.id.lastNameEdit).setText(lastName)
        return app.click("Validate")
    }

    /**
     * single fails if no card, or more than one, is marked default.
     */
    private fun defaultCard() = app.onDisk { PatronDatabaseUtils().getLoyaltyCards(context).single { it.defaultCard }.cardNumber }

    /** Taps the view [id] of the card row that names [lastName], once it shows. */
    private fun tap(screen: LoyaltyCardActivity, lastName: String, id: Int) {
        // The row may not be bound yet, so the wait repeats the lookup until the view is shown.
        app.until(5, "$lastName row") { row(screen, lastName)?.findViewById<View>(id)?.isShown == true }
        row(screen, lastName)!!.findViewById<View>(id).performClick()
        app.step()
    }

    /** The card row of the loyalty list that names [lastName]. */
    private fun row(screen: LoyaltyCardActivity, lastName: String): ViewGroup? {
        val list = screen.findViewById<RecyclerView>(R.id.rcyLoyaltyCards)
        // Only the RecyclerView's current children are searched, so a row not laid out is not
        // found.
        return (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }
            .firstOrNull { it.findViewById<TextView>(R.id.loyaltyDetails).text.startsWith(lastName) }
    }

    /** Books one adult seat of [perf] on the stand-in, paid by gift card, as the app's order post does. */
    private fun book(main: MainActivity, perf: String, identifier: String): String {
        val hold = request(main, "function" to "reserveSeats", "site" to "S1", "performance" to perf, "seatType" to "STD", "qty" to 1)
        // The order uses the hold's handle, one adult standard ticket and a gift card payment. It
        // carries the customer identifier so that it belongs to the signed-in user.
        val order = request(main, "function" to "postPrePaidOrder", "site" to "S1", "handle" to hold.getString("handle"),
            "tickets" to "ADT,STD,1,0", "giftCards" to "6339000011112222,1095", "identifier" to identifier)
        return order.getString("audit")
    }

    /**
     * Follows the same path as BookingTest.ask, but every parameter, site included, comes from
     * args, and values may be any type.
     */
    private fun request(main: MainActivity, vararg args: Pair<String, Any>): JSONObject {
        var reply: JSONObject? = null
        A1RequestUtils().apply {
            setRequiredParams(main, A1RequestStrings().getRequestURL(main), "", "", "DC")
            args.forEach { addParam(it.first, it.second) }
            setOnRequestJSONComplete(object : A1RequestUtils.RequestJSONComplete {
                override fun onRequestJSONComplete(jsonRoot: JSONObject) { reply = jsonRoot.getJSONObject("admitOne") }
            })
            setOnRequestError(object : A1RequestUtils.RequestError {
                override fun onRequestError(error: String, errorCode: String) = throw AssertionError("$errorCode $error")
            })
            launchRequest()
        }
        // The callback sets reply, so the wait steps the app until it is set or twenty seconds
        // pass.
        app.until(20, "reply") { reply != null }
        return reply!!
    }
}
