package fenvero.net.patronnew.a1utils

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1Enums.MultiFilterType
import fenvero.net.patronnew.a1Enums.ShowingType
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1customcomponents.A1Button
import fenvero.net.patronnew.a1objects.A1Booking
import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1Circuit
import fenvero.net.patronnew.a1objects.A1Event
import fenvero.net.patronnew.a1objects.A1MenuItems
import fenvero.net.patronnew.a1objects.A1Order
import fenvero.net.patronnew.a1objects.A1Performance
import fenvero.net.patronnew.a1objects.A1SeatPlan
import fenvero.net.patronnew.a1objects.A1String
import fenvero.net.patronnew.a1strings.A1ArgStrings
import fenvero.net.patronnew.a1strings.A1RequestStrings
import fenvero.net.patronnew.a1strings.A1SettingStrings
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
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabase
import fenvero.net.patronnew.database.PatronDatabaseUtils
import fenvero.net.patronnew.databinding.EventPerformanceHeaderBinding

import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.squareup.picasso.Picasso

import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.json.JSONObject

import kotlin.math.max

class A1Utils {

    // Interfaces _____________________________________________________________________________________________________________________
    interface SignOutInterface {
        fun userSignedOut()
    }

    interface LocalisedMultipleStringInterface {
        fun foundLocalisedStrings(foundStrings: Map<String, String>)
        fun localisedStringFailed() {}
    }

    interface DataSaverInterface {
        fun restrictBackgroundStatusEnabled()
        fun restrictBackgroundStatusWhitelisted()
        fun restrictBackgroundStatusDisabled()
        fun noRestrictions()
    }

    interface PullDataInterface {
        fun pullData(shouldPull: Boolean)
    }

    interface SeatStringInterface {
        fun onSeatStringCreated(seatString: String)
    }

    interface ReservationDetailsUpdatedInterface {
        fun reservationDetailsUpdateCompleted(errorMessage: String, errorCode: String)
    }

    interface CheckPaymentStatusInterface {
        fun onSuccess()
        fun onFailure()
    }

    interface APIOrdersInterface {
        fun apiOrdersRemoved()
    }

    // Colours and drawing ____________________________________________________________________________________________________________

    /**
     * Picks the colour to draw on background: preferred when it is readable there (contrast ratio of
     * at least 4.5), otherwise whichever of the two contrasts more with it.
     */
    fun getSuggestedColor(background: Int, preferred: Int, alternative: Int): Int {
        val preferredContrast = contrast(background, preferred)
        if (preferredContrast >= 4.5) return preferred
        return if (contrast(background, alternative) > preferredContrast) alternative else preferred
    }

    private fun contrast(first: Int, second: Int): Double {
        val l1 = ColorUtils.calculateLuminance(first)
        val l2 = ColorUtils.calculateLuminance(second)
        return (max(l1, l2) + 0.05) / (minOf(l1, l2) + 0.05)
    }

    private fun dp(context: Context, value: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics)
    }

    // Straight-cornered circuits get square shapes; everything else, including no circuit, is rounded.
    private fun cornerRadius(context: Context, circuit: A1Circuit?): Float {
        return if (circuit?.straightCorners == true) 0f else dp(context, 8f)
    }

    /**
     * Fills the button with the primary colour, or with alternateColour when useAlternateColour is
     * set (sold out, disabled, or a custom colour). Small buttons sit inside cards and use smaller text.
     */
    fun drawFillButton(context: Context, button: Button, small: Boolean, circuit: A1Circuit?, useAlternateColour: Boolean = false, alternateColour: Int = ContextCompat.getColor(context, R.color.soldOut)) {
        val fillColour = if (useAlternateColour) alternateColour else ContextCompat.getColor(context, R.color.primary)
        val background = GradientDrawable()
        background.setColor(fillColour)
        background.cornerRadius = cornerRadius(context, circuit)
        button.background = background
        button.setTextColor(getSuggestedColor(fillColour, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white)))
        if (small) button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
    }

    /**
     * Draws the button in backgroundColour with a 2dp outline in outlineColourRes (primary unless
     * given). The text takes the outline colour when that is readable on the background.
     */
    fun drawOutlineButton(context: Context, backgroundColour: Int, button: Button, circuit: A1Circuit?, outlineColourRes: Int = R.color.primary) {
        val outlineColour = ContextCompat.getColor(context, outlineColourRes)
        val background = GradientDrawable()
        background.setColor(backgroundColour)
        background.setStroke(dp(context, 2f).toInt(), outlineColour)
        background.cornerRadius = cornerRadius(context, circuit)
        button.background = background
        val plainText = getSuggestedColor(backgroundColour, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white))
        button.setTextColor(getSuggestedColor(backgroundColour, outlineColour, plainText))
    }

    fun recoloredDrawable(drawable: Drawable?, colour: Int): Drawable? {
        val recolored = drawable?.mutate()
        recolored?.setTint(colour)
        return recolored
    }

    /**
     * A raised card gets a shadow, so a white card still stands out on a light page.
     */
    fun setupCardBackground(context: Context, card: CardView, colour: Int, circuit: A1Circuit?, raised: Boolean = false) {
        card.setCardBackgroundColor(colour)
        card.radius = cornerRadius(context, circuit)
        if (raised) card.cardElevation = dp(context, 4f)
    }

    // Spins the image for as long as it is shown, as a loading indicator.
    fun rotateImage(imageView: ImageView) {
        val rotation = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotation.duration = 1000
        rotation.repeatCount = Animation.INFINITE
        rotation.interpolator = LinearInterpolator()
        imageView.startAnimation(rotation)
    }

    fun createTwoToneString(textView: TextView, firstPart: String, secondPart: String, firstColour: Int, secondColour: Int) {
        val text = SpannableString(firstPart + secondPart)
        text.setSpan(ForegroundColorSpan(firstColour), 0, firstPart.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(ForegroundColorSpan(secondColour), firstPart.length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = text
    }

    /**
     * Placeholder and error image for Picasso loads: the app logo on a grey card.
     */
    fun createDownloadHolder(context: Context, circuit: A1Circuit?): Drawable {
        val background = GradientDrawable()
        background.setColor(ContextCompat.getColor(context, R.color.backgroundTwo))
        background.cornerRadius = cornerRadius(context, circuit)
        val logo = InsetDrawable(ContextCompat.getDrawable(context, R.drawable.logo), dp(context, 16f).toInt())
        return LayerDrawable(arrayOf(background, logo))
    }

    /**
     * Makes the scroll content at least as tall as holderView, so the page background fills the
     * screen when the content is short.
     */
    fun adjustScrollViewHeight(holderView: View, scrollerLayout: LinearLayout) {
        val height = holderView.height
        if (height > 0 && scrollerLayout.minimumHeight != height) {
            scrollerLayout.minimumHeight = height
            scrollerLayout.requestLayout()
        }
    }

    // Booking step header, progress and bottom card ____________________________________________________________________________________

    /**
     * The booking steps in order. Seat-plan-first cinemas pick seats before tickets; otherwise the
     * seat plan follows the tickets for reserved performances only. The payment page belongs to the
     * details step.
     */
    private fun bookingSteps(circuit: A1Circuit?, cinema: A1Cinema?, performance: A1Performance?, showTerms: Boolean): List<Class<*>> {
        val steps = ArrayList<Class<*>>()
        steps.add(ShowtimesActivity::class.java)
        if (cinema?.showSeatPlanFirst == true) {
            steps.add(SeatPlanActivity::class.java)
            steps.add(BuyTicketsActivity::class.java)
        } else {
            steps.add(BuyTicketsActivity::class.java)
            if (performance?.reserved == true) steps.add(SeatPlanActivity::class.java)
        }
        if (circuit?.optionalExtras == true) steps.add(ChargesActivity::class.java)
        if (cinema?.bookingConcessionsAvailable == true) steps.add(TreatsActivity::class.java)
        if (showTerms) steps.add(TermsActivity::class.java)
        if (circuit?.giftCards == true) steps.add(GiftVoucherActivity::class.java)
        steps.add(CheckoutReviewActivity::class.java)
        steps.add(CheckoutDetailsActivity::class.java)
        return steps
    }

    // The 1-based step of the screen, or page when a screen outside the list gives it.
    private fun currentStep(context: Context, steps: List<Class<*>>, page: Int): Int {
        if (page > 0) return page
        val screen = if (context is CheckoutPaymentActivity) CheckoutDetailsActivity::class.java else context.javaClass
        return max(1, steps.indexOfFirst { it.isAssignableFrom(screen) } + 1)
    }

    /**
     * The step number icon shown in the booking screens' toolbar.
     */
    fun getPageNumberDrawable(context: Context, circuit: A1Circuit?, cinema: A1Cinema?, performance: A1Performance?, showTerms: Boolean, page: Int = -1): Int {
        val pageIcons = intArrayOf(R.drawable.ic_mobile_icons_step_1, R.drawable.ic_mobile_icons_step_2, R.drawable.ic_mobile_icons_step_3,
            R.drawable.ic_mobile_icons_step_4, R.drawable.ic_mobile_icons_step_5, R.drawable.ic_mobile_icons_step_6,
            R.drawable.ic_mobile_icons_step_7, R.drawable.ic_mobile_icons_step_8, R.drawable.ic_mobile_icons_step_9)
        val step = currentStep(context, bookingSteps(circuit, cinema, performance, showTerms), page)
        return pageIcons[minOf(step, pageIcons.size) - 1]
    }

    /**
     * Fills progressBar with one segment per booking step; the steps up to this one take the
     * primary colour.
     */
    fun setupProgressView(context: Context, progressBar: ConstraintLayout, circuit: A1Circuit?, cinema: A1Cinema?, performance: A1Performance?, showTerms: Boolean, page: Int = -1) {
        val steps = bookingSteps(circuit, cinema, performance, showTerms)
        val step = currentStep(context, steps, page)
        val segments = LinearLayout(context)
        segments.orientation = LinearLayout.HORIZONTAL
        for (i in 1..steps.size) {
            val segment = View(context)
            segment.setBackgroundColor(ContextCompat.getColor(context, if (i <= step) R.color.primary else R.color.soldOut))
            val params = LinearLayout.LayoutParams(0, dp(context, 4f).toInt(), 1f)
            params.setMargins(dp(context, 1f).toInt(), 0, dp(context, 1f).toInt(), 0)
            segments.addView(segment, params)
        }
        val params = ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        progressBar.removeAllViews()
        progressBar.addView(segments, params)
    }

    /**
     * Fills the event/performance header of the booking screens. Tapping the header shows or hides
     * the synopsis (closing an open summary list first), except on the checkout pages. showSeats adds
     * the order's seats after the screen name.
     */
    fun setupPerformanceHeader(context: Context, layoutHolder: ConstraintLayout, headerViewBinding: EventPerformanceHeaderBinding, event: A1Event?, performance: A1Performance?,
                               backgroundColor: Int, cinema: A1Cinema?, scrollerLayout: LinearLayout, order: A1Order?, isCheckout: Boolean,
                               ticketsSummaryHeader: ConstraintLayout?, rcyCardSummary: RecyclerView?, circuit: A1Circuit?, strings: Map<String, String>, showSeats: Boolean = false) {
        val textColour = getSuggestedColor(backgroundColor, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white))
        headerViewBinding.root.setBackgroundColor(backgroundColor)
        headerViewBinding.eventTitle.setTextColor(textColour)
        headerViewBinding.performanceTime.setTextColor(textColour)
        headerViewBinding.performanceScreen.setTextColor(textColour)
        headerViewBinding.eventSynopsis.setTextColor(textColour)

        headerViewBinding.eventTitle.text = event?.title
        headerViewBinding.eventSynopsis.text = event?.synopsis
        if (event == null || event.imageURL.isEmpty()) {
            headerViewBinding.eventImage.setImageDrawable(createDownloadHolder(context, circuit))
        } else {
            Picasso.get().load(event.imageURL).placeholder(createDownloadHolder(context, circuit)).error(createDownloadHolder(context, circuit)).into(headerViewBinding.eventImage)
        }
        Picasso.get().load(A1RequestStrings().getRatingImageURL(cinema, event)).into(headerViewBinding.ratingImage)

        // Showtimes has no performance yet, so only the event is shown there.
        if (performance == null) {
            headerViewBinding.performanceTime.visibility = View.GONE
            headerViewBinding.performanceScreen.visibility = View.GONE
        } else {
            headerViewBinding.performanceTime.text = String.format(Locale.getDefault(), "%s | %s", A1DateUtils().fullDateIncDay(performance.date), performance.time)
            headerViewBinding.performanceScreen.text = if (showSeats && !order?.seats.isNullOrEmpty()) {
                String.format(Locale.getDefault(), "%s | %s", performance.hall, order?.seats)
            } else {
                performance.hall
            }
        }

        ticketsSummaryHeader?.findViewById<TextView>(R.id.ticketSummaryText)?.let {
            it.text = strings["app_reviewyourorder"]
            it.setTextColor(textColour)
        }
        ticketsSummaryHeader?.findViewById<ImageView>(R.id.ticketsSummayHeaderImageView)?.setColorFilter(textColour)

        headerViewBinding.eventSynopsisHolder.visibility = View.GONE
        if (!isCheckout) {
            headerViewBinding.root.setOnClickListener {
                if (headerViewBinding.eventSynopsisHolder.visibility == View.VISIBLE) {
                    headerViewBinding.eventSynopsisHolder.visibility = View.GONE
                } else {
                    // Only one section is open at a time: an open summary list is closed by its own header.
                    if (rcyCardSummary?.visibility == View.VISIBLE) ticketsSummaryHeader?.performClick()
                    headerViewBinding.eventSynopsisHolder.visibility = View.VISIBLE
                }
                layoutHolder.post { adjustScrollViewHeight(layoutHolder, scrollerLayout) }
            }
        }
    }

    /**
     * The bottom card of the booking screens: Continue and Cancel (when the card holds them) and the
     * subtotal, which reads as the total on the checkout pages.
     */
    fun setupBottomCardView(context: Context, bottomCardView: CardView, backgroundColor: Int, onContinue: View.OnClickListener?, onCancel: View.OnClickListener?,
                            circuit: A1Circuit?, isCheckout: Boolean, strings: Map<String, String>) {
        setupCardBackground(context, bottomCardView, backgroundColor, circuit)
        val textColour = getSuggestedColor(backgroundColor, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white))

        bottomCardView.findViewById<A1Button>(R.id.confirmSelectionBtn)?.let {
            drawFillButton(context, it, false, circuit)
            it.text = strings["app_continue"]
            it.setOnClickListener(onContinue)
        }
        bottomCardView.findViewById<A1Button>(R.id.cancelBtn)?.let {
            drawOutlineButton(context, backgroundColor, it, circuit)
            it.text = strings["app_cancel"]
            it.setOnClickListener(onCancel)
        }
        bottomCardView.findViewById<TextView>(R.id.subtotalText)?.let {
            it.text = strings[if (isCheckout) "app_total" else "app_subtotal"]
            it.setTextColor(textColour)
        }
        bottomCardView.findViewById<TextView>(R.id.subtotalPriceText)?.setTextColor(textColour)
        bottomCardView.findViewById<TextView>(R.id.subtotalPointsText)?.setTextColor(textColour)
    }

    // Numbers, dates and text __________________________________________________________________________________________________________

    fun convertIntToBool(value: Int): Boolean {
        return value != 0
    }

    fun convertBoolToInt(value: Boolean): Int {
        return if (value) 1 else 0
    }

    // Half-up rounding, e.g. round(2.345, 2) gives 2.35.
    fun round(value: Double, places: Int): Double {
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).toDouble()
    }

    fun getStartOfDay(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }

    /**
     * The TIMESTAMP request header; it is also part of the request encryption key.
     */
    @get:JvmName("currentDateTimeStr")
    val currentDateTimeStr: String
        get() = getCurrentDateTimeStr()

    fun getCurrentDateTimeStr(): String {
        return SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date())
    }

    /**
     * The encrypted Base64 arguments go into an x-www-form-urlencoded body, which the server
     * URL-decodes, so +, / , = and the line breaks are percent-encoded.
     */
    fun replaceWebSafeCharacters(value: String): String {
        return URLEncoder.encode(value, "UTF-8")
    }

    // Genre and running time, e.g. "Drama | 120 mins"; empty when the event has neither.
    fun getEventSubtitle(event: A1Event): String {
        val parts = ArrayList<String>()
        if (event.genre.isNotEmpty()) parts.add(event.genre)
        if (event.runningTime.isNotEmpty()) parts.add(String.format(Locale.getDefault(), "%s mins", event.runningTime))
        return parts.joinToString(" | ")
    }

    fun getShowingTypeToString(showingType: ShowingType, strings: Map<String, String>): String {
        return when (showingType) {
            ShowingType.Today -> strings["app_showingtoday"]
            ShowingType.NextWeek -> strings["app_showingnextweek"]
            ShowingType.All -> strings["app_showingall"]
        } ?: ""
    }

    fun getMultiFilterTypeToString(filterType: MultiFilterType, strings: Map<String, String>): String {
        return when (filterType) {
            MultiFilterType.EventCode -> strings["app_events"]
            MultiFilterType.ShowingMode -> strings["app_showings"]
        } ?: ""
    }

    // The cinema's ageRestrictionRatings is a comma list of the ratings that need an age check.
    fun eventIsAgeRestricted(event: A1Event?, cinema: A1Cinema): Boolean {
        val rating = event?.rating ?: return false
        return rating.isNotEmpty() && cinema.ageRestrictionRatings.split(",").any { it.trim().equals(rating, true) }
    }

    /**
     * A performance can be booked until circuit.minsBeforeStart minutes before it starts.
     */
    fun performanceIsValid(performance: A1Performance, circuit: A1Circuit?): Boolean {
        val start = A1StringUtils().strToDateTime(performance.date + performance.time, A1DateUtils().DATEFORMAT + "HH:mm") ?: return false
        val closes = start.time - (circuit?.minsBeforeStart ?: 0) * 60000L
        return System.currentTimeMillis() < closes
    }

    // Seat size in pixels: the plan fills the screen width, but seats never get smaller than the
    // plan's default size.
    fun calculateMinimumSeatSize(context: Context, seatPlan: A1SeatPlan): Int {
        val fitWidth = context.resources.displayMetrics.widthPixels / max(1, seatPlan.totalColumns)
        return max(seatPlan.seatSize, fitWidth)
    }

    // Runs work off the main thread and hands the result back on the caller's thread: the main
    // thread when called from it, otherwise the calling background thread.
    private fun <T> readThenReply(work: () -> T, reply: (T) -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AppExecutors.getInstance().diskIO().execute {
                val result = work()
                AppExecutors.getInstance().mainThread().execute { reply(result) }
            }
        } else {
            reply(work())
        }
    }

    /**
     * Seat labels of the order, e.g. "A1, A2", from its assigned seat indexes and the stored seats
     * of the performance's seat plan. With unallocatedText set, an unreserved performance gives
     * the unallocated seating text instead.
     */
    fun createSeatString(context: Context, performance: A1Performance?, order: A1Order?, circuit: A1Circuit?, strings: Map<String, String>, unallocatedText: Boolean, seatStringInterface: SeatStringInterface) {
        readThenReply({
            if (unallocatedText && performance?.reserved != true) {
                strings["app_unallocatedseating"] ?: ""
            } else {
                val seats = PatronDatabaseUtils().getSeatsBySeatPlan(context, performance?.seatPlanCode ?: "")
                val labels = ArrayList<String>()
                for (index in (order?.assignedSeatIDs ?: "").split(",")) {
                    val seat = seats.firstOrNull { it.seatIndex.toString() == index.trim() } ?: continue
                    labels.add(seat.rowLabel + seat.columnLabel)
                }
                labels.joinToString(", ")
            }
        }, { seatStringInterface.onSeatStringCreated(it) })
    }

    // Barcodes _________________________________________________________________________________________________________________________

    // The text a booking or loyalty card barcode encodes; booking references are read in capitals.
    fun generateBarcodeString(code: String, isBooking: Boolean, cinema: A1Cinema?): String {
        val trimmed = code.trim()
        return if (isBooking) trimmed.uppercase(Locale.ROOT) else trimmed
    }

    fun createQRCode(code: String, imageView: ImageView, size: Int, context: Context) {
        if (code.isEmpty()) return
        imageView.setImageBitmap(toBitmap(MultiFormatWriter().encode(code, BarcodeFormat.QR_CODE, size, size)))
    }

    fun createStandardBarcode(code: String, imageView: ImageView, width: Int, height: Int) {
        if (code.isEmpty()) return
        imageView.setImageBitmap(toBitmap(MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, width, height)))
    }

    private fun toBitmap(matrix: BitMatrix): Bitmap {
        val pixels = IntArray(matrix.width * matrix.height) { if (matrix[it % matrix.width, it / matrix.width]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }

    // App strings ______________________________________________________________________________________________________________________

    /**
     * Turns the stored app strings into a key/value map, on the calling thread. No strings at all
     * counts as a failure.
     */
    fun getLocalisedStringMap(context: Context, stringsArray: List<A1String>, localisedInterface: LocalisedMultipleStringInterface) {
        if (stringsArray.isEmpty()) {
            localisedInterface.localisedStringFailed()
            return
        }
        val stringsMap = LinkedHashMap<String, String>()
        for (string in stringsArray) stringsMap[string.key] = string.value
        localisedInterface.foundLocalisedStrings(stringsMap)
    }

    /**
     * Reads the given keys from the stored app strings; the map comes back on the caller's thread.
     */
    fun getLocalisedStrings(context: Context, keys: List<String>, localisedInterface: LocalisedMultipleStringInterface) {
        readThenReply({ PatronDatabaseUtils().getAppStrings(context, keys) }, { getLocalisedStringMap(context, it, localisedInterface) })
    }

    // Data refresh _____________________________________________________________________________________________________________________

    @RequiresApi(Build.VERSION_CODES.N)
    fun checkDataSaverPreferences(context: Context, dataSaverInterface: DataSaverInterface) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Data Saver only restricts metered networks.
        if (!connectivityManager.isActiveNetworkMetered) {
            dataSaverInterface.noRestrictions()
            return
        }
        when (connectivityManager.restrictBackgroundStatus) {
            ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED -> dataSaverInterface.restrictBackgroundStatusEnabled()
            ConnectivityManager.RESTRICT_BACKGROUND_STATUS_WHITELISTED -> dataSaverInterface.restrictBackgroundStatusWhitelisted()
            else -> dataSaverInterface.restrictBackgroundStatusDisabled()
        }
    }

    /**
     * The server data is pulled again when forced or when the last pull is over an hour old. The
     * answer comes on the disk thread; a yes records now as the last pull.
     */
    fun shouldPullData(context: Context, pullDataInterface: PullDataInterface, forceRefresh: Boolean = false) {
        AppExecutors.getInstance().diskIO().execute {
            val lastPull = PatronDatabaseUtils().getStringSettings(context, "lastDataPull").toLongOrNull() ?: 0L
            val now = System.currentTimeMillis()
            val shouldPull = forceRefresh || now - lastPull > 60 * 60000L
            if (shouldPull) PatronDatabaseUtils().addStringSetting(context, "lastDataPull", now.toString())
            pullDataInterface.pullData(shouldPull)
        }
    }

    /**
     * Requests the schedule of the cinema, or of one event when singleEvent is set.
     */
    fun refreshSchedule(onComplete: A1RequestUtils.RequestJSONComplete, onError: A1RequestUtils.RequestError, context: Context, cinema: A1Cinema?, circuit: A1Circuit?, singleEvent: Boolean, event: A1Event?) {
        val request = A1RequestUtils()
        request.setRequiredParams(context, A1RequestStrings().getRequestURL(context), "", "", cinema?.circuitCode ?: circuit?.circuitCode ?: "")
        request.addParam(A1ArgStrings().argsSite, cinema?.code)
        if (singleEvent && event != null) {
            request.addParam(A1ArgStrings().argsFunction, A1RequestStrings().requestScheduleForEvent)
            request.addParam("eventCode", event.code)
        } else {
            request.addParam(A1ArgStrings().argsFunction, A1RequestStrings().requestSchedule)
        }
        // The stored schedule of the cinema, or of the one event, is cleaned up on the disk thread
        // before the reply is handed on, so that its inserts queue behind the cleanup.
        request.setOnRequestJSONComplete(object : A1RequestUtils.RequestJSONComplete {
            override fun onRequestJSONComplete(jsonRoot: JSONObject) {
                AppExecutors.getInstance().diskIO().execute {
                    PatronDatabaseUtils().cleanupSchedule(context, cinema, circuit, singleEvent, event)
                    AppExecutors.getInstance().mainThread().execute { onComplete.onRequestJSONComplete(jsonRoot) }
                }
            }
        })
        request.setOnRequestError(onError)
        request.launchRequest()
    }

    fun loadConcessions(onComplete: A1RequestUtils.RequestJSONComplete, onError: A1RequestUtils.RequestError, context: Context, cinema: A1Cinema) {
        val request = A1RequestUtils()
        request.setRequiredParams(context, A1RequestStrings().getRequestURL(context), "", "", cinema.circuitCode)
        request.addParam(A1ArgStrings().argsFunction, A1RequestStrings().loadBookingConcessions)
        request.addParam(A1ArgStrings().argsSite, cinema.code)
        request.setOnRequestJSONComplete(onComplete)
        request.setOnRequestError(onError)
        request.launchRequest()
    }

    // Runs on the calling (disk) thread.
    fun removeAllAPIOrders(context: Context, apiOrdersInterface: APIOrdersInterface) {
        PatronDatabaseUtils().deleteAPIOrders(context)
        apiOrdersInterface.apiOrdersRemoved()
    }

    // Account ___________________________________________________________________________________________________________________________

    /**
     * Signs the user out on this device: the stored identifier is cleared, and with
     * removeCredentials the saved login no longer signs the user straight back in. The callback runs
     * on the main thread.
     */
    fun signOut(identifier: String, activity: A1Activity, strings: Map<String, String>, removeCredentials: Boolean, circuit: A1Circuit?, signOutInterface: SignOutInterface) {
        if (removeCredentials) {
            Credentials.getClient(activity).disableAutoSignIn()
        }
        AppExecutors.getInstance().diskIO().execute {
            val user = PatronDatabaseUtils().getUser(activity)
            if (user != null) {
                user.identifier = ""
                PatronDatabaseUtils().saveUser(activity, user)
            }
            AppExecutors.getInstance().mainThread().execute {
                activity.cIdentifier = ""
                signOutInterface.userSignedOut()
            }
        }
    }

    // Orders and payment ________________________________________________________________________________________________________________

    /**
     * Stores the reservation from a seatPlanInformation or reserveSeats reply (handle, seat map,
     * plan code and the seats held) on the order and performance, and saves the order as the
     * current one. The callback runs on the disk thread.
     */
    fun updateReservationDetails(jsonRoot: JSONObject, order: A1Order?, performance: A1Performance?, cinema: A1Cinema?, context: Context, reservationInterface: ReservationDetailsUpdatedInterface) {
        val admitOne = jsonRoot.optJSONObject(A1JSONUtils().tagAdmitOne)
        if (admitOne == null || order == null) {
            reservationInterface.reservationDetailsUpdateCompleted("", "2037-02")
            return
        }
        order.bookingHandle = admitOne.optString(A1JSONUtils().tagHandle, "")
        order.assignedSeatIDs = admitOne.optString(A1JSONUtils().tagSelectedSeats, "")
        val seatMap = admitOne.optString(A1JSONUtils().tagSeatMap, "")
        val planCode = admitOne.optString(A1JSONUtils().tagPlanCode, "")
        if (seatMap.isNotEmpty()) performance?.seatMap = seatMap
        if (planCode.isNotEmpty()) performance?.seatPlanCode = planCode
        AppExecutors.getInstance().diskIO().execute {
            order.orderID = PatronDatabase(context).orderDao().insertOrder(order)
            PatronDatabaseUtils().setCurrentOrder(context, order)
            PatronDatabaseUtils().updatePerformance(performance, context, cinema)
            reservationInterface.reservationDetailsUpdateCompleted("", "")
        }
    }

    /**
     * Releases the order's reservation on the server and cancels it locally.
     */
    fun cancelOrder(context: Context, cinema: A1Cinema, order: A1Order, circuit: A1Circuit) {
        if (order.bookingHandle.isNotEmpty()) {
            val request = A1RequestUtils()
            request.setRequiredParams(context, A1RequestStrings().getRequestURL(context), "", "", cinema.circuitCode)
            request.addParam(A1ArgStrings().argsFunction, A1RequestStrings().requestClearReservation)
            request.addParam(A1ArgStrings().argsSite, cinema.code)
            request.addParam(A1ArgStrings().argsHandle, order.bookingHandle)
            request.launchRequest()
        }
        PatronDatabaseUtils().cancelOrder(context, order)
    }

    /**
     * Asks the server whether the order's reservation still holds. An expired one is cancelled and
     * the user is told, then sent to the main page.
     */
    fun checkOrderHandleIsValid(activity: A1Activity, order: A1Order, cinema: A1Cinema, circuit: A1Circuit, strings: Map<String, String>) {
        if (order.bookingHandle.isEmpty()) return
        val request = A1RequestUtils()
        request.setRequiredParams(activity, A1RequestStrings().getRequestURL(activity), "", "", cinema.circuitCode)
        request.addParam(A1ArgStrings().argsFunction, A1RequestStrings().requestCheckOrderHandle)
        request.addParam(A1ArgStrings().argsSite, cinema.code)
        request.addParam(A1ArgStrings().argsHandle, order.bookingHandle)
        request.setOnRequestJSONComplete(object : A1RequestUtils.RequestJSONComplete {
            override fun onRequestJSONComplete(jsonRoot: JSONObject) {
                if (!A1JSONUtils().checkStatus(jsonRoot)) {
                    PatronDatabaseUtils().cancelOrder(activity, order)
                    activity.currentOrder = null
                    activity.showErrorDialog(strings["app_seatreservationerror"] ?: "", strings["app_reservationerror"] ?: "", object : A1DialogUtils.DialogUtilsInterface {
                        override fun dialogDismissed() {
                            activity.selectItem(-1)
                        }
                    }, "2048-01")
                }
            }
        })
        // Without an answer the order is left as it is.
        request.setOnRequestError(object : A1RequestUtils.RequestError {
            override fun onRequestError(error: String, errorCode: String) {}
        })
        request.launchRequest()
    }

    /**
     * Decides the payment outcome. From the payment web page, appsuccess.php / appfail.php in url
     * tell it; any other page is still part of the payment. Otherwise jsonRoot is the
     * postWalletOrder / postPrePaidOrder reply and url the request URL. A reply without the booking
     * references is followed by a checkPaymentStatus request. A paid order is stored as a booking.
     */
    fun checkPaymentStatus(url: String?, isWebView: Boolean, activity: A1Activity, cinema: A1Cinema?, order: A1Order?, jsonRoot: JSONObject?, performance: A1Performance?,
                           checkPaymentStatusInterface: CheckPaymentStatusInterface?, event: A1Event?, circuit: A1Circuit?, strings: Map<String, String>, identifier: String) {
        if (isWebView) {
            if (url == null) return
            if (url.contains(A1RequestStrings().successPageURL)) {
                checkPaymentStatusInterface?.onSuccess()
                requestPaymentStatus(A1RequestStrings().getRequestURL(activity), activity, cinema, order, performance, event, circuit, strings)
            } else if (url.contains(A1RequestStrings().failPageURL)) {
                checkPaymentStatusInterface?.onFailure()
                activity.showPaymentError("2049-01", Uri.parse(url).getQueryParameter("error") ?: "")
            }
        } else if (jsonRoot != null && bookingAudit(jsonRoot).isNotEmpty()) {
            confirmBooking(jsonRoot, activity, cinema, order, performance, event, circuit, strings)
        } else {
            requestPaymentStatus(url ?: A1RequestStrings().getRequestURL(activity), activity, cinema, order, performance, event, circuit, strings)
        }
    }

    private fun bookingAudit(jsonRoot: JSONObject): String {
        return jsonRoot.optJSONObject(A1JSONUtils().tagAdmitOne)?.optString("audit", "") ?: ""
    }

    private fun requestPaymentStatus(requestURL: String, activity: A1Activity, cinema: A1Cinema?, order: A1Order?, performance: A1Performance?, event: A1Event?, circuit: A1Circuit?, strings: Map<String, String>) {
        strings["app_checkingbooking"]?.let { activity.showLoadingView(it) }
        val request = A1RequestUtils()
        request.setRequiredParams(activity, requestURL, "", "", cinema?.circuitCode ?: "")
        request.addParam(A1ArgStrings().argsFunction, A1RequestStrings().requestCheckPaymentStatus)
        request.addParam(A1ArgStrings().argsSite, cinema?.code)
        request.addParam(A1ArgStrings().argsHandle, order?.bookingHandle)
        request.setOnRequestJSONComplete(object : A1RequestUtils.RequestJSONComplete {
            override fun onRequestJSONComplete(jsonRoot: JSONObject) {
                if (bookingAudit(jsonRoot).isNotEmpty()) {
                    confirmBooking(jsonRoot, activity, cinema, order, performance, event, circuit, strings)
                } else {
                    activity.showPaymentError("2049-02", "")
                }
            }
        })
        request.setOnRequestError(object : A1RequestUtils.RequestError {
            override fun onRequestError(error: String, errorCode: String) {
                activity.showPaymentError(errorCode, error)
            }
        })
        request.launchRequest()
    }

    private fun confirmBooking(jsonRoot: JSONObject, activity: A1Activity, cinema: A1Cinema?, order: A1Order?, performance: A1Performance?, event: A1Event?, circuit: A1Circuit?, strings: Map<String, String>) {
        val admitOne = jsonRoot.optJSONObject(A1JSONUtils().tagAdmitOne) ?: JSONObject()
        val audit = admitOne.optString("audit", "")
        val altRef = admitOne.optString("altRef", "")
        AppExecutors.getInstance().diskIO().execute {
            val booking = A1Booking(audit, altRef, order?.orderID ?: -1L, performance?.date ?: "", cinema?.code ?: "")
            booking.seatString = order?.seats ?: ""
            PatronDatabaseUtils().insertBooking(booking, activity)
            // The order is kept with its booking but is no longer the order in progress.
            PatronDatabaseUtils().deleteCurrentOrder(activity)
            val notify = PatronDatabaseUtils().getBoolSetting(activity, A1SettingStrings().notificationsEnabled)
            AppExecutors.getInstance().mainThread().execute {
                activity.currentOrder = null
                activity.orderItems = ArrayList()
                if (notify) NotificationUtils().createNotificationForBooking(activity, cinema, performance, event, booking)
                A1AnalyticUtils().sendPurchaseAnalyticEvent(activity, order, cinema)
                activity.removeLoadingView()

                val reference = if (cinema?.useAltRef == true) altRef else audit
                A1DialogUtils().showBookingConfirmedDialog(activity, String.format(Locale.getDefault(), "%s. %s", strings["app_orderno"] ?: "", reference),
                    strings["app_bookingconfirmed"] ?: "", strings["app_bookings"] ?: "", strings["app_ok"] ?: "", circuit,
                    object : A1DialogUtils.ConfirmDialogInterface {
                        override fun onConfirmTapped(alertDialog: AlertDialog, editText: EditText?) {
                            alertDialog.dismiss()
                            activity.selectItem(A1MenuItems().bookings)
                        }

                        override fun onCancelTapped(alertDialog: AlertDialog) {
                            alertDialog.dismiss()
                            activity.selectItem(-1)
                        }
                    })
            }
        }
    }
}
