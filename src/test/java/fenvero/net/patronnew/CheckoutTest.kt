package fenvero.net.patronnew

import android.app.Notification
import android.app.NotificationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.wallet.PaymentsClient
import fenvero.net.patronnew.activities.BuyTicketsActivity
import fenvero.net.patronnew.activities.ChargesActivity
import fenvero.net.patronnew.activities.CheckoutDetailsActivity
import fenvero.net.patronnew.activities.CheckoutPaymentActivity
import fenvero.net.patronnew.activities.CheckoutReviewActivity
import fenvero.net.patronnew.activities.GiftVoucherActivity
import fenvero.net.patronnew.activities.SeatPlanActivity
import fenvero.net.patronnew.activities.ShowtimesActivity
import fenvero.net.patronnew.activities.TermsActivity
import fenvero.net.patronnew.activities.TreatsActivity
import fenvero.net.patronnew.database.PatronDatabaseUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.TicketServer

/** Add-ons, review, checkout details and the payment result. */
@RunWith(RobolectricTestRunner::class)
// A phone-sized screen: on Robolectric's default 320x470 the terms list gets no height.
@Config(qualifiers = "w360dp-h760dp")
class CheckoutTest {
    private val app = AppHarness()
    private val context get() = RuntimeEnvironment.getApplication()

    @After fun tearDown() {
        TicketServer.setPaymentsApproved(false)
        PaymentsClient.testToken = null
        app.stop()
    }

    /** A donation, a treat (added twice, removed once), the terms and a voucher, listed on the review page. */
    @Test fun orderWithTreatAndVoucherReachesReviewAndCheckout() {
        app.home()
        toCharges(fromShowtimes = true)
        app.front.findViewById<CheckBox>(R.id.chargeSelected)!!.performClick()
        app.until(10, "donation added") { app.sees("£12.70") }
        app.click("Continue").waitFor(TreatsActivity::class.java)
        snacks()
        app.until(10, "treats") { app.sees("Popcorn") }
        repeat(2) { i -> rowButton("Popcorn", R.id.plusImageView); app.until(10, "popcorn") { rowQty("Popcorn") == i + 1 } }
        rowButton("Popcorn", R.id.minusImageView)
        app.until(10, "one popcorn") { rowQty("Popcorn") == 1 && app.sees("£17.20") }
        app.click("Continue")
        acceptTerms()
        applyCode("VCH500")
        app.until(10, "voucher taken off") { app.sees("£12.20") }
        app.click("Review booking").waitFor(CheckoutReviewActivity::class.java)
        app.until(10, "review") { app.sees("Popcorn: x1") }
        for (line in listOf("Adult: x1", "£10.95", "Booking fee: x1", "£4.50", "VCH500", "£-5.00", "Donation", "£1.00")) assertTrue(line, app.sees(line))
        val seats = app.front.findViewById<TextView>(R.id.seatTextLbl)!!.text.toString()
        assertTrue(seats, seats.matches(Regex("[A-E]\\d+")))
        assertEquals("£12.20", app.front.findViewById<TextView>(R.id.subtotalPriceText)!!.text.toString())
        app.click("Confirm order").waitFor(CheckoutDetailsActivity::class.java)
        app.until(10, "details") { app.sees("Debit or credit card") }
    }

    /** Refusals: the treat maximum, Continue before every term is accepted, empty, unknown and reused codes. */
    @Test fun addOnsRefuseTooManyTreatsUnacceptedTermsAndSpentCodes() {
        app.home()
        toCharges(fromShowtimes = true)
        app.click("Continue").waitFor(TreatsActivity::class.java)
        snacks()
        app.until(10, "treats") { app.sees("Nachos") }
        val max = 10
        for (i in 1..max) { rowButton("Nachos", R.id.plusImageView); app.until(10, "nachos") { rowQty("Nachos") == i } }
        rowButton("Nachos", R.id.plusImageView)
        app.until(10, "maximum") { app.sees("You can add up to 10 of each treat.") }
        app.click("OK")
        assertNull(app.dialog())
        assertEquals(max, rowQty("Nachos"))
        app.click("Continue").waitFor(TermsActivity::class.java)
        app.until(10, "terms") { app.sees("Age rating") }
        tap(app.front.findViewById(R.id.confirmSelectionBtn)!!)
        assertTrue(app.front is TermsActivity)
        app.front.findViewById<CheckBox>(R.id.termsCheckbox)!!.performClick()
        tap(app.front.findViewById(R.id.confirmSelectionBtn)!!)
        app.waitFor(GiftVoucherActivity::class.java)
        applyCode("VCH0", applied = false)
        app.until(10, "empty code") { app.sees("This gift card or voucher has no balance left.") && app.sees("A-2024-01") }
        app.click("OK")
        applyCode("NOPE1", applied = false)
        app.until(10, "unknown code") { app.sees("This code is not recognised") }
        app.click("OK")
        applyCode("VCH500")
        applyCode("VCH500", applied = false)
        app.until(10, "used code") { app.sees("This gift card or voucher is already part of your order.") && app.sees("A-1059-01") }
    }

    /** A gift card pays what is owed; the order is posted prepaid, stored, confirmed and notified. */
    @Test fun zeroTotalOrderIsBookedAndConfirmed() {
        app.home()
        // The voucher leaves 6.70 owed, which doubles hold as 6.6999…; the gift card (25.00) settles it to the penny.
        toDetails("VCH500", "6339000011112222", onReview = "£-6.70")
        assertTrue(app.sees("Complete order") && !app.sees("PayPal"))
        fillDetails("ann.lee@example.com")
        app.click("Complete order")
        confirmed()
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        app.until(10, "booking notification") { notifications.allNotifications.any { it.extras.getString(Notification.EXTRA_TEXT) == "Your film starts soon. Enjoy the show!" } }
    }

    /** A missing detail is refused with its error code. */
    @Test fun detailsRefuseAnEmptyEmail() {
        app.home()
        toDetails()
        fillDetails("")
        app.click("Debit or credit card")
        app.until(10, "error") { app.sees("Please enter your email address.") && app.sees("A-2016-01") }
        app.click("OK")
        assertTrue(app.front is CheckoutDetailsActivity)
    }

    /** The card page of the stand-in answers unpaid; the failure is shown and the order kept. */
    @Test fun cardPaymentEndsUnpaidAndKeepsTheOrder() {
        app.home()
        toDetails()
        fillDetails("ann.lee@example.com")
        app.click("Debit or credit card")
        val next = payOnPaymentPage()
        assertTrue(next, next.contains("appfail.php"))
        app.until(10, "payment error") { app.sees("Your payment was not completed. You have not been charged.\n\nThe payment was declined") && app.sees("A-2049-01") }
        app.click("OK").waitFor(CheckoutDetailsActivity::class.java)
        assertTrue(app.onDisk { PatronDatabaseUtils().getAllBookings(context) }.isEmpty())
        assertNotNull(app.onDisk { PatronDatabaseUtils().getCurrentOrder(context) })
    }

    /** With payments approved at the stand-in, the card payment is booked. */
    @Test fun approvedCardPaymentIsStoredAndConfirmed() {
        TicketServer.setPaymentsApproved(true)
        app.home()
        toDetails()
        fillDetails("ann.lee@example.com")
        app.click("Debit or credit card")
        assertTrue(payOnPaymentPage().contains("appsuccess.php"))
        confirmed()
    }

    /** Once Google Pay is ready and pays (the stand-in's test token), the token is posted as a wallet order and booked. */
    @Test fun googlePayTokenIsPostedAndBooked() {
        PaymentsClient.testToken = "tok_ticketserver"
        TicketServer.setPaymentsApproved(true)
        app.home()
        toDetails()
        fillDetails("ann.lee@example.com")
        val gPay = app.front.findViewById<View>(R.id.gPayButton)!!
        app.until(10, "Google Pay offered") { gPay.isShown }
        gPay.performClick()
        confirmed()
    }

    /** From home to the charges step with one adult ticket for a showing tomorrow, the seats the server picks. */
    private fun toCharges(fromShowtimes: Boolean) {
        val dates = app.front.findViewById<RecyclerView>(R.id.rcyDatePicker)!!
        dates.scrollToPosition(1)
        app.step()
        dates.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.dateLbl)!!.performClick()
        app.until(10, "tomorrow's times") { app.sees("13:30") }
        if (fromShowtimes) {
            // Treats are offered once the showtimes page has loaded the cinema's stock items.
            app.click("All times").waitFor(ShowtimesActivity::class.java)
            val days = app.front.findViewById<RecyclerView>(R.id.performanceList)!!
            app.until(10, "showtimes") { days.childCount > 1 }
            // The second day listed lies ahead whatever the time of day.
            days.getChildAt(1).findViewById<ViewGroup>(R.id.buttonView)!!.getChildAt(0).performClick()
            app.step()
        } else {
            app.click("13:30")
        }
        app.click("Continue").waitFor(BuyTicketsActivity::class.java)
        app.until(10, "tickets") { app.sees("Adult") }
        rowButton("Adult", R.id.plusImageView)
        app.until(10, "one ticket") { app.sees("£11.70") }
        app.click("Continue").waitFor(SeatPlanActivity::class.java)
        app.click("Continue").waitFor(ChargesActivity::class.java)
        app.until(10, "charges") { app.sees("Donation") }
    }

    /** On to the details page, optionally paying with [codes]; the review page shows [onReview]. */
    private fun toDetails(vararg codes: String, onReview: String = "Adult: x1") {
        toCharges(fromShowtimes = false)
        app.click("Continue")
        acceptTerms()
        codes.forEach { applyCode(it) }
        app.click("Review booking").waitFor(CheckoutReviewActivity::class.java)
        app.until(10, onReview) { app.sees(onReview) }
        app.click("Confirm order").waitFor(CheckoutDetailsActivity::class.java)
        app.until(10, "details") { app.sees("Your details") && app.sees("United States") }
    }

    private fun acceptTerms() {
        app.waitFor(TermsActivity::class.java)
        app.until(10, "terms") { app.sees("Age rating") }
        app.front.findViewById<CheckBox>(R.id.termsCheckbox)!!.performClick()
        app.click("I accept the terms and conditions").waitFor(GiftVoucherActivity::class.java)
    }

    private fun applyCode(code: String, applied: Boolean = true) {
        app.front.findViewById<EditText>(R.id.codeEdt)!!.setText(code)
        app.click("Validate")
        if (applied) {
            app.until(10, "$code applied") { app.sees("Gift card applied") }
            app.click("OK")
        }
    }

    private fun fillDetails(email: String) {
        for ((id, text) in listOf(R.id.edtFirstName to "Ann", R.id.edtLastName to "Lee", R.id.edtEmail to email, R.id.edtTelephone to "07700900111"))
            app.front.findViewById<EditText>(id)!!.setText(text)
    }

    /**
     * Runs the payment page as the WebView would (which loads nothing here): its first request goes through the
     * app's interception, which posts the order to the server's page; the page's redirect is then offered to the
     * app's URL hook. Returns that redirect.
     */
    private fun payOnPaymentPage(): String {
        val page = app.waitFor(CheckoutPaymentActivity::class.java)
        val web = page.findViewById<WebView>(R.id.a1webview)!!
        app.until(10, "payment page set up") { shadowOf(web).webViewClient != null }
        val client = shadowOf(web).webViewClient
        val html = app.onDisk { client.shouldInterceptRequest(web, null as WebResourceRequest?)!!.data.reader().readText() }
        val next = Regex("location.replace\\('([^']+)'\\)").find(html)!!.groupValues[1]
        client.shouldOverrideUrlLoading(web, next)
        app.step()
        return next
    }

    /** The booking confirmation is shown with its reference, the booking stored and the order no longer current. */
    private fun confirmed() {
        app.until(20, "booking confirmed") { app.sees("Booking confirmed") }
        val bookings = app.onDisk { PatronDatabaseUtils().getAllBookings(context) }
        assertEquals(1, bookings.size)
        val audit = bookings[0].bookingAudit
        assertTrue(app.sees("Order no. $audit"))
        assertNull(app.onDisk { PatronDatabaseUtils().getCurrentOrder(context) })
    }

    /** A tap that, unlike performClick, is refused by a view that is not clickable. */
    private fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        app.step()
    }

    /** The list row that shows [text] and a plus button. */
    private fun row(text: String): View {
        var view = find(app.front.window.decorView) { it is TextView && it.text.toString() == text }!!
        while (view.findViewById<View>(R.id.plusImageView) == null) view = view.parent as View
        return view
    }

    /** Treats are listed by group, drinks first: the snacks group is picked. */
    private fun snacks() {
        app.until(10, "treat groups") { app.front.findViewById<Spinner>(R.id.treatGroupSpinner)!!.count == 3 }
        app.front.findViewById<Spinner>(R.id.treatGroupSpinner)!!.setSelection(2)
        app.step()
    }

    private fun rowButton(text: String, id: Int) {
        row(text).findViewById<View>(id)!!.performClick()
        app.step()
    }

    private fun rowQty(text: String) = row(text).findViewById<TextView>(R.id.treatQtyLbl)!!.text.toString().toInt()

    private fun find(view: View, match: (View) -> Boolean): View? {
        if (!view.isShown) return null
        if (match(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
        return null
    }
}
