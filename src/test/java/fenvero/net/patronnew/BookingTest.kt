/*
 * Drives a booking end to end through AppHarness. Each test starts the app and picks the first
 * cinema, then opens the showtimes of tomorrow's first film. It narrows them to the last listed
 * date and a showing, then works the ticket and seat-plan screens. What the app shows is checked
 * against TicketServer through ask, which sends requests the way the app does and returns the
 * admitOne object. held reads the server's seat map to see which seats are really taken, and stop
 * after each test waits for the disk thread, stops the server and drops the database singleton.
 */
package fenvero.net.patronnew

import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import fenvero.net.patronnew.a1strings.A1RequestStrings
import fenvero.net.patronnew.a1utils.A1RequestUtils
import fenvero.net.patronnew.activities.BuyTicketsActivity
import fenvero.net.patronnew.activities.ChargesActivity
import fenvero.net.patronnew.activities.MainActivity
import fenvero.net.patronnew.activities.SeatPlanActivity
import fenvero.net.patronnew.activities.ShowtimesActivity
import fenvero.net.patronnew.database.PatronDatabaseUtils
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The standard booking flow at Riverside, on the last listed day's Starfall 3D (Screen 2). */
@RunWith(RobolectricTestRunner::class)
class BookingTest {
    private val app = AppHarness()

    /**
     * Runs after every test, a failing one too, so the next test starts against a new server and
     * database instance.
     */
    @After fun tearDown() = app.stop()

    @Test fun showtimesFilterByTypeAndDateThenBuyOpensTheTickets() {
        val showtimes = showtimes()
        showtimes.binding.showingTypeSpinner.performClick()
        // performClick on the spinner opens its choices in a dialog, so the wait checks only that
        // dialog's views.
        app.until(5, "showing types") { app.dialog()?.window?.decorView?.let { shows(it, "Kids Club") } == true }
        app.click("Kids Club").click("OK")
        // Only the 09:30 Kids Club showing stays, and the 14:00 showing going away shows that the
        // filter applied.
        app.until(5, "Kids Club times only") { app.sees("09:30") && !app.sees("14:00") }
        lastDate(showtimes)
        // After lastDate a single date header remains, and the 09:30 showing survives both
        // filters.
        app.until(5, "one day") { dateHeaders() == 1 && app.sees("09:30") }
        app.click("09:30")
        app.until(5, "performance information") { app.sees("Screen 2") && app.sees("Continue") }
        app.click("Continue")
        app.waitFor(BuyTicketsActivity::class.java)
        app.until(20, "tickets") { app.sees("Adult") }
    }

    @Test fun twoTicketsAreReservedAndASeatChanged() {
        tickets()
        plus("Adult")
        plus("Adult")
        // Two tickets at £10.95 and a £0.75 booking fee on each.
        app.until(5, "subtotal") { app.sees("£23.40") }
        val plan = seatPlan()
        // The two seats were placed by the server when the tickets were reserved; indexes 12 and
        // 13 are its choice before any tap.
        assertEquals(listOf(12, 13), held(plan))
        // Tapping seat index 1 moves the pair to start there, so the summary line and the server's
        // map must both agree on A2 and A3.
        tap(plan, 1)
        app.until(20, "seats changed") { app.sees("Screen 2 | A2, A3") }
        assertEquals(listOf(1, 2), held(plan))
        // getCurrentOrder reads the database, so it runs through onDisk, off the main thread. The
        // saved order must carry the new seats too.
        assertEquals("A2, A3", app.onDisk { PatronDatabaseUtils().getCurrentOrder(plan) }?.seats)
        app.click("Continue")
        app.waitFor(ChargesActivity::class.java)
    }

    @Test fun backAndCancelReleaseTheSeats() {
        var plan = twoAdults()
        plan.onBackPressed()
        app.until(10, "tickets again") { app.front is BuyTicketsActivity }
        // The release is sent without waiting for its answer.
        app.until(10, "seats released") { held(plan).isEmpty() }
        // Besides the server's hold, the local order is deleted.
        assertNull(app.onDisk { PatronDatabaseUtils().getCurrentOrder(plan) })
        // seatPlan presses Continue on the same ticket screen, so a new plan opens. Cancel and its
        // Yes then leave for home.
        plan = seatPlan()
        app.click("Cancel").click("Yes")
        app.waitFor(MainActivity::class.java)
        app.until(10, "seats released") { held(plan).isEmpty() }
        assertNull(app.onDisk { PatronDatabaseUtils().getCurrentOrder(plan) })
    }

    @Test fun anOrderTheServerNoLongerHoldsIsEnded() {
        val plan = twoAdults()
        // The hold is cleared on the server without the app knowing, so the local order still
        // names a handle that the server no longer holds.
        ask("clearReservation", "handle" to plan.currentOrder!!.bookingHandle)
        app.click("Continue")
        app.waitFor(ChargesActivity::class.java)
        // Continuing to charges meets the missing hold and shows the reservation error. OK returns
        // home, and the local order has been removed.
        app.until(10, "expired notice") { app.sees("Reservation error") }
        app.click("OK")
        app.waitFor(MainActivity::class.java)
        assertNull(app.onDisk { PatronDatabaseUtils().getCurrentOrder(plan) })
    }

    @Test fun ticketCountsFollowTheFeeCapAndTheMaximum() {
        tickets()
        // Five adults are £54.75. Five fees would be £3.75, so the cap holds them at £3.00, which
        // gives £57.75.
        repeat(5) { plus("Adult") }
        // The booking fee stops at its £3.00 cap.
        app.until(5, "capped fee") { app.sees("£57.75") }
        minus("Adult")
        // Four adults are 4 × £10.95 = £43.80, and 4 × £0.75 = £3.00 in fees already reaches the
        // cap, which gives £46.80.
        app.until(5, "one less") { app.sees("£46.80") }
        // Four plus seven would be eleven. The eleventh press is refused with the limit message,
        // and the count stays at ten.
        repeat(7) { plus("Adult") }
        app.until(5, "too many") { app.sees("You can buy up to 10 tickets for this performance.") }
        app.click("OK")
        // Ten adults are £109.50, plus the capped £3.00 fee, which gives £112.50.
        app.until(5, "ten tickets") { app.sees("£112.50") }
    }

    @Test fun reservationErrorsAreExplained() {
        tickets()
        // Five sofas for two need ten sofa seats; the screen has eight.
        repeat(5) { plus("Sofa for two") }
        app.click("Continue")
        app.until(20, "reservation error") { app.sees("Reservation error") }
        app.until(5, "message") { app.sees("There are not enough seats left together for this performance.") && app.sees("A-1021") }
        app.click("OK")
        // The error leaves the user on the ticket screen to change the counts.
        assertTrue(app.front is BuyTicketsActivity)
    }

    @Test fun seatRulesRefuseSplitsAndSingletonsAndAskForWheelchairs() {
        val plan = twoAdults()
        // A5 and A6 are split by the aisle.
        tap(plan, 4)
        // The refusal shows as a dialog with the server's code, and OK closes it before the next
        // move.
        app.until(10, "split refused") { app.sees("A-2004-03") }
        app.click("OK")
        // Someone else holds A5; the plan shows it after the next move.
        val performance = plan.chosenPerformance!!.performanceCode
        // A second reservation, made straight on the server with its own handle, takes one
        // standard seat. The next request moves it to index 4.
        val other = ask("reserveSeats", "performance" to performance, "seatType" to "STD", "qty" to "1").getString("handle")
        ask("reserveSeats", "performance" to performance, "seatType" to "STD", "handle" to other, "seats" to "4")
        // B2 and B3 would leave B1 on its own: the seats move to B1 and B2.
        tap(plan, 10)
        app.until(20, "moved left") { app.sees("Screen 2 | B1, B2") }
        // B3 and B4 would leave B5 on its own at the row's end: the seats move to B4 and B5, and
        // the server has nothing to refuse.
        tap(plan, 11)
        app.until(20, "moved right at the row's end") { app.sees("Screen 2 | B4, B5") }
        // Index 4 is the other handle's seat, and 12 and 13 are the moved pair.
        assertEquals(listOf(4, 12, 13), held(plan))
        // getShownDialogs covers every dialog shown during the test, so no refusal with that code
        // came from the move to the row's end.
        assertEquals(0, ShadowDialog.getShownDialogs().count { shows(it.window!!.decorView, "A-1062") })
        // A2 and A3 would leave A4 on its own beside A5: the app moves the seats to A3 and A4.
        tap(plan, 1)
        app.until(20, "moved right") { app.sees("Screen 2 | A3, A4") }
        tap(plan, 0)
        // Seat index 0 is a wheelchair space, and the app asks for confirmation before moving the
        // pair there.
        app.until(10, "wheelchair confirmation") { app.sees("This is a wheelchair space. Please confirm that you need it.") }
        app.click("OK")
        app.until(20, "wheelchair space") { app.sees("Screen 2 | A1, A2") }
        // The pair now sits at 0 and 1, beside the other hold at 4.
        assertEquals(listOf(0, 1, 4), held(plan))
    }

    /** From a first start at Riverside to the showtimes of the first film of tomorrow's list. */
    private fun showtimes(): ShowtimesActivity {
        app.home(cinema = 0)
        val dates = app.front.findViewById<RecyclerView>(R.id.rcyDatePicker)
        // The date strip is a RecyclerView. Scrolling and a step lay out position 1's holder, so
        // findViewHolderForAdapterPosition can return it.
        dates.scrollToPosition(1)
        app.step()
        dates.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.dateLbl).performClick()
        // The date is chosen by clicking the item's label, as a finger would, rather than through
        // the adapter.
        app.until(20, "tomorrow's films") { app.sees("(3D) Starfall 3D") && app.sees("All times") }
        app.click("All times")
        val showtimes = app.waitFor(ShowtimesActivity::class.java)
        app.until(20, "times") { app.sees("All dates") && app.sees("14:00") }
        return showtimes
    }

    private fun lastDate(showtimes: ShowtimesActivity) {
        val spinner = showtimes.findViewById<Spinner>(R.id.dateSpinner)
        // The spinner's last entry is the last listed date, and the step lets the selection's
        // listener run.
        spinner.setSelection(spinner.count - 1)
        app.step()
    }

    /**
     * Returns one less than the number of visible texts shaped like a full weekday date, so 1
     * means two such texts are on screen.
     */
    private fun dateHeaders() = app.texts().count { it.matches(Regex("\\w+day \\d+ \\w+ \\d{4}")) } - 1

    /** The ticket screen for the last listed day's 14:00 showing. */
    private fun tickets(): BuyTicketsActivity {
        lastDate(showtimes())
        app.until(5, "one day") { dateHeaders() == 1 && app.sees("14:00") }
        // The first click picks the 14:00 showing, and the second presses Continue on its
        // performance information.
        app.click("14:00").click("Continue")
        val buy = app.waitFor(BuyTicketsActivity::class.java)
        app.until(20, "tickets") { app.sees("Adult") }
        return buy
    }

    private fun twoAdults(): SeatPlanActivity {
        tickets()
        plus("Adult")
        plus("Adult")
        return seatPlan()
    }

    private fun seatPlan(): SeatPlanActivity {
        app.click("Continue")
        val plan = app.waitFor(SeatPlanActivity::class.java)
        // The plan counts as ready once seat 0's view exists and no dialog is open. Before that, a
        // tap could find no seat, and click would search the dialog first.
        app.until(20, "seats") { seat(plan, 0) != null && app.dialog() == null }
        return plan
    }

    /**
     * Each press is followed by a step, so the counts and subtotal update before the next press.
     */
    private fun plus(ticket: String) = row(ticket).findViewById<View>(R.id.plusImageView).performClick().also { app.step() }

    private fun minus(ticket: String) = row(ticket).findViewById<View>(R.id.minusImageView).performClick().also { app.step() }

    /**
     * The ticket's name view is found by its text. Parents are then climbed until one holds the
     * plus button, which is the whole row that plus and minus use.
     */
    private fun row(ticket: String): View {
        val found = ArrayList<View>()
        app.front.window.decorView.findViewsWithText(found, ticket, View.FIND_VIEWS_WITH_TEXT)
        var v: View = found.first { it.id == R.id.ticketName }
        while (v.findViewById<View>(R.id.plusImageView) == null) v = v.parent as View
        return v
    }

    /**
     * Seat views carry their plan index as their tag. The first child whose tag equals index is
     * returned, or null while the plan has no seats.
     */
    private fun seat(plan: SeatPlanActivity, index: Int): View? {
        val seats = plan.binding.seatPlan
        return (0 until seats.childCount).map { seats.getChildAt(it) }.firstOrNull { it.tag == index }
    }

    private fun tap(plan: SeatPlanActivity, index: Int) {
        seat(plan, index)!!.performClick()
        app.step()
    }

    /**
     * Searches a view tree recursively for the text. Unlike AppHarness.sees, it ignores
     * visibility, so it works on any dialog's tree.
     */
    private fun shows(view: View, text: String): Boolean =
        view is TextView && view.text.contains(text) || view is android.view.ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), text) }

    /** The seats the server holds for the performance on the plan (every hold, as its seat map tells). */
    private fun held(plan: SeatPlanActivity): List<Int> {
        // Each character of seatMap is one seat by index, and any character but '0' counts as
        // held. For example, "0110" gives [1, 2].
        val map = ask("seatPlanInformation", "performance" to plan.chosenPerformance!!.performanceCode).getString("seatMap")
        return map.indices.filter { map[it] != '0' }
    }

    /** A request to the server stand-in, sent the app's way. */
    private fun ask(function: String, vararg args: Pair<String, String>): JSONObject {
        var reply: JSONObject? = null
        val request = A1RequestUtils()
        // The request is built the way the app builds its own, with the URL from A1RequestStrings,
        // and site S1 is added below.
        request.setRequiredParams(app.front, A1RequestStrings().getRequestURL(app.front), "", "", "DC")
        request.addParam("function", function)
        request.addParam("site", "S1")
        args.forEach { request.addParam(it.first, it.second) }
        request.setOnRequestJSONComplete(object : A1RequestUtils.RequestJSONComplete {
            // Only the admitOne object of the reply is kept, and setting it is what ends the wait
            // below.
            override fun onRequestJSONComplete(jsonRoot: JSONObject) { reply = jsonRoot.getJSONObject("admitOne") }
        })
        request.setOnRequestError(object : A1RequestUtils.RequestError {
            // An error reply throws an AssertionError that names the function and the code.
            override fun onRequestError(error: String, errorCode: String) { throw AssertionError("$function: $errorCode $error") }
        })
        request.launchRequest()
        // The reply arrives through the callback, so the wait steps the app until reply is set or
        // ten seconds pass.
        app.until(10, function) { reply != null }
        return reply!!
    }
}
