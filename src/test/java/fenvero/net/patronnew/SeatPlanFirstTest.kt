/*
 * Drives the seat-plan-first booking flow and the checks of promo and member codes through the
 * views a user would tap. showing() opens tomorrow's showing from a fresh home screen. seatPlan()
 * builds on it, taps seats found by their view tag, and waits after each tap until the order's
 * seat list has grown by one. plus(), codeField() and inRow() reach a row's controls from its
 * visible label. items() and tickets() read the order back from the database, so the assertions
 * check what was stored, not only what is shown.
 */
package fenvero.net.patronnew

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import fenvero.net.patronnew.a1Enums.ItemType
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.activities.BuyTicketsActivity
import fenvero.net.patronnew.activities.BuyTicketsSeatPlanFirstActivity
import fenvero.net.patronnew.activities.ChargesActivity
import fenvero.net.patronnew.activities.SeatPlanFirstActivity
import fenvero.net.patronnew.activities.TicketValidationActivity
import fenvero.net.patronnew.database.PatronDatabaseUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Hillcrest (picker position 1) shows its seat plan first; special tickets need a code.
 * A phone-sized screen: on Robolectric's default 320x470 the validation list has room for one row only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SeatPlanFirstTest {
    private val app = AppHarness()

    @After fun tearDown() = app.stop()

    @Test fun seatsFirstThenTicketsOfThatAreaThenAddOns() {
        // The three seats come first, so the refused tap on tag 24 must leave the order's seats as
        // they were.
        val plan = seatPlan(3)
        tapSeat(plan, 24) // a sofa: another price area
        app.until(10, "area refused") { app.sees("This seat is in a different seating area") }
        app.click("OK")
        app.click("Continue").waitFor(BuyTicketsSeatPlanFirstActivity::class.java)
        app.until(20, "tickets") { app.sees("Adult") }
        assertFalse(app.sees("Sofa for two")) // only the ticket types of the chosen seats' area
        val order = app.onDisk { PatronDatabaseUtils().getCurrentOrder(app.front)!! }
        // The stored seat IDs are the view tags that seatPlan(3) tapped, 10 to 12.
        assertEquals("10,11,12", order.assignedSeatIDs)
        assertTrue(order.bookingHandle.isNotEmpty())
        app.click("Continue").waitFor(ChargesActivity::class.java)
        // Three seats of one type give a single line of quantity 3, in the "code xQuantity" form
        // of tickets().
        assertEquals(listOf("ADT x3"), tickets())
    }

    /** A showing that allows one ticket takes one seat, and no second. */
    @Test fun aShowingOfOneTicketTakesOneSeat() {
        // No seat is tapped yet, so the lower limit is in place before the first seat is chosen.
        val plan = seatPlan(0)
        plan.chosenPerformance!!.maxTickets = 1
        // The wait for tag 11 makes sure both seats are drawn before either is tapped.
        app.until(20, "seat plan") { seatView(plan, 11) != null }
        tapSeat(plan, 10)
        tapSeat(plan, 11)
        app.until(10, "maximum") { app.sees("You can buy up to 1 tickets for this performance.") }
        // Only the first tap counts: tag 10 stays the only seat ID.
        assertEquals("10", plan.currentOrder!!.assignedSeatIDs)
    }

    @Test fun promoAndMemberCodesAreValidatedBeforeAddOns() {
        seatPlan(3)
        app.click("Continue").waitFor(BuyTicketsSeatPlanFirstActivity::class.java)
        app.until(20, "tickets") { app.sees("Promo pass") }
        plus("Promo pass")
        plus("Member")
        app.click("Continue").until(10, "validation notice") { app.sees("Requires Additional Validation") }
        app.click("OK")
        val validation = app.waitFor(TicketValidationActivity::class.java)
        app.until(10, "code fields") { app.sees("1 x Promo pass") && app.sees("1 x Member") }
        val confirm = validation.findViewById<View>(R.id.confirmSelectionBtn)
        codeField("1 x Promo pass").setText("PASS9999")
        // With only the promo code filled, the button stays unclickable. It turns clickable once
        // the member card is in, as the next wait checks.
        assertFalse(confirm.isClickable)
        codeField("1 x Member").performClick()
        card("6330001000000017", "Smith")
        app.until(20, "member code") { confirm.isClickable }
        confirm.performClick()
        // The first confirm sends PASS9999, which is refused. The same screen then takes PASS1001
        // in its place and confirms again.
        app.until(20, "server's refusal") { app.sees("This code is not valid") }
        app.click("OK")
        codeField("1 x Promo pass").setText("PASS1001")
        confirm.performClick()
        app.waitFor(ChargesActivity::class.java)
        // The stored items carry what validation returned: the accepted code and its handles for
        // the promo, and the card number and an AUTH code for the member.
        val promo = items().first { it.itemCode == "PRM" }
        val member = items().first { it.itemCode == "MEM" }
        assertEquals("PASS1001", promo.validationCode)
        assertTrue(promo.validationHandles.isNotEmpty())
        assertEquals("6330001000000017", member.loyaltyCards)
        assertTrue(member.validationCode.startsWith("AUTH"))
    }

    @Test fun refusedCodesAddNoTicket() {
        // The 13:30 showing at cinema 0 opens the ordinary ticket screen. There each special
        // ticket asks for its code in a dialog as it is added.
        showing(0, "13:30").waitFor(BuyTicketsActivity::class.java)
        app.until(20, "tickets") { app.sees("Promo pass") }
        plus("Adult")
        plus("Promo pass")
        app.until(10, "code dialog") { app.sees("Promo pass validation") }
        app.dialog()!!.findViewById<EditText>(R.id.editText).setText("PASS9999")
        app.click("Validate").until(20, "server's refusal") { app.sees("This code is not valid") }
        app.click("OK")
        plus("Member")
        card("6330001000000025", "Brown")
        app.until(20, "expired card") { app.sees("This loyalty card has expired.") }
        app.click("OK")
        // Of four plus taps, only the Adult ticket stays: the refused code and the expired card
        // add nothing.
        assertEquals(listOf("ADT"), (app.front as BuyTicketsActivity).orderItems.filter { it.itemType == ItemType.Ticket.id }.map { it.itemCode })
    }

    @Test fun removingOneOfTwoPromoPassesKeepsTheOtherOnce() {
        showing(0, "13:30").waitFor(BuyTicketsActivity::class.java)
        app.until(20, "tickets") { app.sees("Promo pass") }
        plus("Adult")
        plus("Adult")
        for (code in listOf("PASS1001", "PASS1002")) {
            plus("Promo pass")
            app.until(10, "code dialog") { app.sees("Promo pass validation") }
            app.dialog()!!.findViewById<EditText>(R.id.editText).setText(code)
            // Each accepted code raises the PRM quantity, and code.last() gives the expected
            // count: 1 after PASS1001, 2 after PASS1002. So the codes must be entered in this
            // order.
            app.click("Validate").until(20, "$code taken") { ticketsToBuy().contains("PRM x" + code.last()) }
        }
        inRow("Promo pass", R.id.ticketName, R.id.minusImageView).performClick()
        app.step()
        // One minus tap on the promo row leaves one PRM beside the two adults.
        assertEquals(listOf("ADT x2", "PRM x1"), ticketsToBuy())
    }

    /** From a first start at [cinema], tomorrow's showing at [time], its information dialog confirmed. */
    private fun showing(cinema: Int, time: String): AppHarness {
        app.home(cinema)
        val dates = app.front.findViewById<RecyclerView>(R.id.rcyDatePicker)
        // The row is scrolled into view first, so that position 1 has a view holder to find.
        dates.scrollToPosition(1)
        app.step()
        dates.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.dateLbl).performClick()
        app.until(20, "tomorrow's times") { app.sees(time) }
        // Continue confirms the showing's information dialog. The returned harness lets callers
        // chain waitFor.
        return app.click(time).click("Continue")
    }

    /** Hillcrest's 18:00 seat plan with [count] seats of row B tapped one by one (B3 on). */
    private fun seatPlan(count: Int): SeatPlanFirstActivity {
        val plan = showing(1, "18:00").waitFor(SeatPlanFirstActivity::class.java)
        // Tags start at 10, so seat tag 10 + i is the (i+1)th tap.
        for (seat in 10 until 10 + count) {
            app.until(20, "seat $seat") { seatView(plan, seat) != null }
            tapSeat(plan, seat)
            // Counts the order's comma-separated seats, dropping empty parts, and expects seat -
            // 9, e.g. 2 after tag 11. With no order yet the result is null, and the wait goes on.
            app.until(10, "seat $seat taken") { plan.currentOrder?.seats?.split(", ")?.count { it.isNotEmpty() } == seat - 9 }
        }
        return plan
    }

    private fun seatView(plan: SeatPlanFirstActivity, index: Int): View? {
        val seats = plan.findViewById<ViewGroup>(R.id.seatPlan)
        // Seats are direct children of seatPlan, matched by tag. The result is null until the plan
        // has drawn that seat, which the callers' waits rely on.
        return (0 until seats.childCount).map { seats.getChildAt(it) }.firstOrNull { it.tag == index }
    }

    private fun tapSeat(plan: SeatPlanFirstActivity, index: Int) {
        seatView(plan, index)!!.performClick()
        app.step()
    }

    /** The view of the row that shows [text] (as its [label]) and holds [target]. */
    private fun inRow(text: String, label: Int, target: Int): View {
        val found = ArrayList<View>()
        app.front.window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // first() throws when no view with that text has the label id. The climb then goes up
        // parents until one contains target.
        var view: View = found.first { it.id == label }
        while (view.findViewById<View>(target) == null) view = view.parent as View
        return view.findViewById(target)
    }

    private fun plus(ticket: String) {
        inRow(ticket, R.id.ticketName, R.id.plusImageView).performClick()
        app.step()
    }

    /**
     * Rows on the validation screen are titled "1 x <ticket>", and the code field is found from
     * that title.
     */
    private fun codeField(title: String) = inRow(title, R.id.titleLbl, R.id.edtCode) as EditText

    /** Fills the member dialog with a new card and confirms it. */
    private fun card(number: String, lastName: String) {
        app.until(10, "card dialog") { app.sees("Member validation") }
        val dialog = app.dialog()!!
        dialog.findViewById<EditText>(R.id.validationParamEdit).setText(number)
        dialog.findViewById<EditText>(R.id.lastNameEdit).setText(lastName)
        app.click("Validate")
    }

    /** The tickets on the ticket screen, as "code xQuantity". */
    private fun ticketsToBuy() = (app.front as BuyTicketsActivity).orderItems.filter { it.itemType == ItemType.Ticket.id }.map { "${it.itemCode} x${it.quantity}" }

    /** The stored items of the current order. */
    private fun items(): List<A1OrderItem> = app.onDisk {
        PatronDatabaseUtils().getOrderItems(app.front, PatronDatabaseUtils().getCurrentOrder(app.front)!!.orderID)
    }

    /** The current order's tickets, as "code xQuantity". */
    private fun tickets() = items().filter { it.itemType == ItemType.Ticket.id }.map { "${it.itemCode} x${it.quantity}" }
}
