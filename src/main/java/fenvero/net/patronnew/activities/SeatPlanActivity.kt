/*
 * Runs the seat selection step of a booking: it loads the performance's seat plan from the server,
 * stores it and its seats in the local database, and draws row headers, seat images, the screen
 * and two filter spinners. A tapped seat is checked locally (contiguity, sofas, single gaps) or,
 * for free-select cinemas, sent to a rules endpoint, then reserved with a reservation request. A
 * successful reservation updates the order's seat IDs and seat text and redraws the plan. Database
 * work runs on the disk executor and view work is posted back to the main executor, so most
 * methods hop between the two threads. `aSeatPlanSeatList`, `firstLoad`, `currentFreeSelectIndex`
 * and `freeSelectErrorMessage` carry state from one redraw to the next.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1Enums.ItemType
import fenvero.net.patronnew.a1adapters.CardSummaryAdapter
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1Order
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1objects.A1SeatPlan
import fenvero.net.patronnew.a1objects.A1SeatPlanSeat
import fenvero.net.patronnew.a1objects.A1SeatType
import fenvero.net.patronnew.a1objects.A1TicketType
import fenvero.net.patronnew.a1strings.A1ArgStrings
import fenvero.net.patronnew.a1strings.A1RequestStrings
import fenvero.net.patronnew.a1utils.A1DialogUtils
import fenvero.net.patronnew.a1utils.A1JSONUtils
import fenvero.net.patronnew.a1utils.A1RequestUtils
import fenvero.net.patronnew.a1utils.A1StringUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabase
import fenvero.net.patronnew.database.PatronDatabaseUtils
import fenvero.net.patronnew.databinding.A1toolbarBinding
import fenvero.net.patronnew.databinding.ActivitySeatplanBinding
import fenvero.net.patronnew.databinding.EventPerformanceHeaderBinding

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * Open so subclasses can override how the plan is drawn, how taps are handled and how seats are
 * reserved; booking context such as orderItems, currentOrder, chosenCinema, chosenPerformance,
 * chosenCircuit and strings comes from A1Activity.
 */
open class SeatPlanActivity : A1Activity() {

    lateinit var binding: ActivitySeatplanBinding
    lateinit var headerViewBinding: EventPerformanceHeaderBinding

    /**
     * Created in onCreate over the same orderItems list, so updateOrderTotal's re-sort and notify
     * refresh the summary in place.
     */
    private var cardSummaryAdapter: CardSummaryAdapter? = null
    /**
     * Seats of the current plan, reloaded from the database by generateSeatPlan on the disk
     * thread; drawSeatPlan draws from it and checkWheelchairStatus searches it by seatIndex.
     */
    var aSeatPlanSeatList = java.util.ArrayList<A1SeatPlanSeat>()
    /**
     * Read from the database after the seat string is built in onCreate and shown by the seat type
     * spinner.
     */
    var seatTypeList = java.util.ArrayList<A1SeatType>()
    /**
     * Assigned only in the seat plan request's success callback, so reading it before that
     * response throws.
     */
    lateinit var aSeatPlan: A1SeatPlan

    /**
     * True until drawSeatPlan has attached the spinner adapters once, so later redraws keep the
     * spinner lists built from the full plan.
     */
    var firstLoad = true
    /**
     * Position in the comma-separated seat ID list that the next free-select tap replaces; it
     * cycles and is never reset.
     */
    private var currentFreeSelectIndex = 0
    /**
     * Error code from the last free-select rules request, or empty after a success;
     * drawFreeSelectCard turns it into a status message.
     */
    private var freeSelectErrorMessage = ""
    /**
     * Page background picked by getSuggestedColor from the two background resources with the
     * primary color as reference; set once in onCreate.
     */
    private var mainBackground: Int = 0
    /**
     * Picked from the same two candidates with mainBackground as the reference, and used for the
     * plan card, row headers, seats and screen.
     */
    var secondaryBackgroundColor: Int = 0

    private lateinit var toolBarBinding: A1toolbarBinding


    /**
     * Builds the static UI, then starts the seat plan request; the plan is drawn only after the
     * response has been stored and the order's seat text rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySeatplanBinding.inflate(layoutInflater)
        toolBarBinding = binding.topBar
        headerViewBinding = binding.headerView
        setContentView(binding.root)

        // Orders the summary items by item type before the adapter is made; updateOrderTotal later
        // re-sorts the same list by item code.
        if (orderItems.size > 1) {
            orderItems.sortBy { it.itemType }
        }

        mainBackground = A1Utils().getSuggestedColor(ContextCompat.getColor(this, R.color.primary), ContextCompat.getColor(this, R.color.backgroundOne),
                ContextCompat.getColor(this, R.color.backgroundTwo))

        secondaryBackgroundColor = A1Utils().getSuggestedColor(mainBackground, ContextCompat.getColor(this, R.color.backgroundOne),
                ContextCompat.getColor(this, R.color.backgroundTwo))

        // Called before any free-select request, so freeSelectErrorMessage is still empty and a
        // free-select cinema shows the valid state first.
        drawFreeSelectCard()


        binding.seatPlanLayout.setBackgroundColor(mainBackground)
        binding.hiddenView.setBackgroundColor(secondaryBackgroundColor)

        A1Utils().adjustScrollViewHeight(binding.layoutHolder, binding.scrollerLayout)

        // The toolbar is loaded only when the title string exists; the page number icon comes from
        // the circuit, cinema, performance and terms flags.
        strings["app_selectyourseats"]?.let { title ->
            val pageNumberDrawable = A1Utils().getPageNumberDrawable(this, chosenCircuit, chosenCinema, chosenPerformance, showTerms)
            val drawable: Drawable? = ContextCompat.getDrawable(this, pageNumberDrawable)
            loadToolBar(title, drawable, toolBarBinding)
        }

        A1Utils().setupCardBackground(this, binding.seatPlanCard, secondaryBackgroundColor, chosenCircuit)

        A1Utils().setupProgressView(this, binding.progressBar, chosenCircuit, chosenCinema, chosenPerformance, showTerms)

        A1Utils().setupPerformanceHeader(this, binding.layoutHolder, headerViewBinding, chosenEvent, chosenPerformance,
                mainBackground, chosenCinema, binding.scrollerLayout, currentOrder, false, binding.ticketsSummaryHeader, binding.rcyCardSummary,
                chosenCircuit, strings,true)

        binding.helpImage.setImageDrawable(A1Utils().recoloredDrawable(ContextCompat.getDrawable(this, R.drawable.ic_mobile_icons_information),
                A1Utils().getSuggestedColor(secondaryBackgroundColor, ContextCompat.getColor(this, R.color.black),
                        ContextCompat.getColor(this, R.color.white))
        ))

        binding.helpImage.setOnClickListener {
            A1DialogUtils().showSeatPlanLegend(this, secondaryBackgroundColor, chosenCircuit, strings)
        }

        // Clears any click handling on the holder so taps reach the seat views and the summary
        // header.
        binding.layoutHolder.setOnClickListener(null)
        binding.layoutHolder.isClickable = false

        // Spinner corners follow the circuit's straightCorners flag; a null circuit gets the
        // rounded background.
        val spinnerBackground: Int = if (chosenCircuit?.straightCorners == true) {
            R.drawable.spinner_background_straight
        } else {
            R.drawable.spinner_background
        }

        binding.rowSpinner.setBackgroundResource(spinnerBackground)
        binding.seatTypeSpinner.setBackgroundResource(spinnerBackground)

        // The bottom card's two actions are wired to checkForChargesAndTerms and cancelBooking.
        A1Utils().setupBottomCardView(this, binding.bottomCardView, mainBackground, {checkForChargesAndTerms()}, {cancelBooking()}, chosenCircuit, false, strings)

        // Toggles the ticket summary: showing it also shows the separator and turns the arrow 180
        // degrees, and hiding it resets any positive rotation to 0.
        binding.ticketsSummaryHeader.setOnClickListener {
            if (binding.rcyCardSummary.visibility == View.GONE) {
                binding.rcyTopSeparator.visibility = View.VISIBLE
                binding.rcyCardSummary.visibility = View.VISIBLE
                binding.ticketsSummayHeaderImageView.rotation = 180F
            } else {
                binding.rcyCardSummary.visibility = View.GONE
                binding.rcyTopSeparator.visibility = View.GONE
                if (binding.ticketsSummayHeaderImageView.rotation > 0) {
                    binding.ticketsSummayHeaderImageView.rotation = 0F
                }
            }
        }

        binding.rcyCardSummary.layoutManager = LinearLayoutManager(this)
        cardSummaryAdapter = CardSummaryAdapter(this, chosenCinema, mainBackground, orderItems)
        binding.rcyCardSummary.adapter = cardSummaryAdapter

        // Filters show only when the cinema is known, does not show the seat plan first and has
        // showSeatPlanFilters set; every other case hides them.
        if (chosenCinema != null && !chosenCinema!!.showSeatPlanFirst) {
            if (chosenCinema?.showSeatPlanFilters == true) {
                binding.seatPlanFiltersContainer.visibility = View.VISIBLE
            } else {
                binding.seatPlanFiltersContainer.visibility = View.GONE
            }
        } else {
            binding.seatPlanFiltersContainer.visibility = View.GONE
        }

        // Fills the subtotal before the plan loads; the adapter already exists here, so the
        // summary list refreshes too.
        updateOrderTotal(orderItems)

        // The loading view stays up until drawSeatPlan finishes its database writes or the request
        // fails.
        strings["app_loadingseatplan"]?.let {
            showLoadingView(it)
        }

        val aRequest = A1RequestUtils()

        // A missing cinema sends an empty circuit code, and the site and seat plan parameters may
        // then be null.
        aRequest.setRequiredParams(this, A1RequestStrings().getRequestURL(this),
                "", "", chosenCinema?.circuitCode ?: "")

        aRequest.addParam(A1ArgStrings().argsSite, chosenCinema?.code)
        aRequest.addParam(A1ArgStrings().argsSeatPlan, chosenPerformance?.seatPlanCode)
        aRequest.addParam(A1ArgStrings().argsFunction, A1RequestStrings().requestSeatPlan)

        // On failure the error dialog's dismiss closes the activity, because no plan can be drawn;
        // the loading view is removed at once, and no dialog appears if either string is missing.
        aRequest.setOnRequestError(object : A1RequestUtils.RequestError {
            override fun onRequestError(error: String, errorCode: String) {
                strings["app_seatswaperror"]?.let { message ->
                    strings["app_errorseatswaperrortitle"]?.let { title ->
                        this@SeatPlanActivity.showErrorDialog(message, title,
                                object : A1DialogUtils.DialogUtilsInterface {
                                    override fun dismissDialog(alertDialog: AlertDialog) {
                                        alertDialog.dismiss()
                                        finish()
                                    }
                                }, errorCode)
                    }
                }
                removeLoadingView()
            }
        })

        // Success runs a chain across threads: clear stored seats, build the plan on the main
        // thread, store it, rebuild the order's seat text, then draw.
        aRequest.setOnRequestJSONComplete(object : A1RequestUtils.RequestJSONComplete {
            override fun onRequestJSONComplete(jsonRoot: JSONObject) {

                // Clearing all stored seat plan seats finishes before the new plan is built, so
                // seats from an earlier plan are not mixed with this one.
                AppExecutors.getInstance().diskIO().execute {
                    PatronDatabase(this@SeatPlanActivity).seatPlanSeatDao().deleteAllSeatPlanSeats()
                    AppExecutors.getInstance().mainThread().execute {

                        // The plan is built from the JSON with an empty code when the performance
                        // has no seat plan code, and its seat size is then set from the screen.
                        aSeatPlan = A1SeatPlan(chosenPerformance?.seatPlanCode
                                ?: "", jsonRoot, this@SeatPlanActivity, chosenPerformance)
                        aSeatPlan.seatSize = A1Utils().calculateMinimumSeatSize(this@SeatPlanActivity, aSeatPlan)


                        // Replaces every stored seat plan with this one, so later lookups by code
                        // or performance find only the current plan.
                        AppExecutors.getInstance().diskIO().execute {
                            PatronDatabase(this@SeatPlanActivity).seatPlanDao().deleteAllSeatPlans()

                            PatronDatabaseUtils().insertSeatPlan(this@SeatPlanActivity, aSeatPlan)

                            // The seat string is built from the order against this plan; the
                            // callback writes it to the order, saves the order and loads the seat
                            // types that the spinner will list.
                            A1Utils().createSeatString(this@SeatPlanActivity, chosenPerformance, currentOrder, chosenCircuit, strings, false,
                                    object : A1Utils.SeatStringInterface {
                                        override fun onSeatStringCreated(seatString: String) {
                                            currentOrder?.seats = seatString

                                            if (currentOrder != null) {
                                                PatronDatabaseUtils().updateOrder(currentOrder!!, this@SeatPlanActivity)
                                            }

                                            seatTypeList = PatronDatabaseUtils().getSeatTypesByPerformance(this@SeatPlanActivity, chosenPerformance) as java.util.ArrayList<A1SeatType>

                                            // Drawing waits until the order's seats text is saved,
                                            // because drawSeatPlan shows that text in the header.
                                            generateSeatPlan(this@SeatPlanActivity, aSeatPlan)
                                        }
                                    })
                        }
                    }
                }
            }
        })
        aRequest.launchRequest()
    }

    /**
     * Reloads the plan and its seats from the database and draws every row; it is called after the
     * first load and after each successful reservation.
     */
    fun generateSeatPlan(context: Context, aSeatPlan: A1SeatPlan) {

        // Refreshes the free-select status card with the latest rules result before the plan is
        // redrawn.
        drawFreeSelectCard()

        // Written inside the disk-thread lambda, so these are captured vars rather than vals.
        var aTicketType: A1TicketType? = null
        var anOrder: A1Order? = null

        AppExecutors.getInstance().diskIO().execute {
            // Takes the ticket type of the first ticket item only; with no ticket item the type
            // stays null and drawSeatPlan draws nothing.
            for (anItem in orderItems) {
                if (anItem.itemType == ItemType.Ticket.id) {
                    aTicketType = PatronDatabaseUtils().getTicketTypeByCode(context, anItem.itemCode)
                    break
                }
            }


            // This local shadows the parameter; only the parameter's seatPlanCode is used to fetch
            // the stored copy.
            val aSeatPlan = PatronDatabaseUtils().getSeatPlanByID(context, aSeatPlan.seatPlanCode)

            if (aSeatPlan != null) {

                // Replaces the shared seat list on the disk thread; drawSeatPlan later reads it on
                // the main thread.
                aSeatPlanSeatList = PatronDatabaseUtils().getSeatsBySeatPlan(context, aSeatPlan.seatPlanCode) as java.util.ArrayList<A1SeatPlanSeat>

                anOrder = currentOrder

                // The empty row string means all rows are drawn.
                if (anOrder != null && chosenCinema != null) {
                    drawSeatPlan("", aTicketType, aSeatPlan, anOrder!!, chosenCinema)
                }
            }

        }
    }

    /**
     * Adds views to the seatPlan layout; row "" draws all rows, otherwise only seats whose
     * rowLabel equals row, and nothing is drawn when ticketType is null.
     */
    open fun drawSeatPlan(row: String = "", ticketType: A1TicketType?, aSeatPlan: A1SeatPlan, currentOrder: A1Order, chosenCinema: A1Cinema?) {
        val tempList = java.util.ArrayList<A1SeatPlanSeat>()

        if (ticketType != null) {

            // View work is posted to the main thread because callers invoke this from the disk
            // executor.
            AppExecutors.getInstance().mainThread().execute {

                binding.seatPlan.removeAllViews()

                // rowIDList makes each row header appear once; rowTextList feeds the row spinner,
                // with the "All" entry first when that string exists.
                val rowIDList = java.util.ArrayList<Int>()
                val rowTextList = java.util.ArrayList<String>()

                strings["app_all"]?.let {
                    rowTextList.add(it)
                }

                // The seat plan view is sized from the plan itself, so every seat and header view
                // fits inside it.
                val layoutParams = binding.seatPlan.layoutParams
                layoutParams.width = aSeatPlan.seatPlanWidth(false)
                layoutParams.height = aSeatPlan.seatPlanHeight()

                for (aSeat in aSeatPlanSeatList) {
                    // Each new rowID met in list order gets a header (flag false) before its first
                    // seat; seats of a row need not be adjacent in the list.
                    if (row == "" || aSeat.rowLabel == row) {
                        if (rowIDList.indexOf(aSeat.rowID) < 0) {
                            binding.seatPlan.addView(aSeatPlan.createRowHeader(this, aSeat, false, secondaryBackgroundColor))
                            rowIDList.add(aSeat.rowID)
                            rowTextList.add(aSeat.rowLabel)
                        }

                        // Each seat image reports taps through the callback; an empty errorMessage
                        // means the tap may go on to the seat change logic.
                        val seatImage = aSeatPlan.createSeatImage(this, aSeat, chosenPerformance, currentOrder, ticketType, chosenCinema,
                                secondaryBackgroundColor, object : SeatPlanSeatTappedInterface {
                                    override fun onSeatPlanSeatTapped(title: String, errorMessage: String, view: View, seatPlan: A1SeatPlan, isWheelchair: Boolean) {
                                        if (errorMessage.isEmpty()) {
                                            updateSelectedSeats(view, seatPlan, ticketType, currentOrder, chosenCinema)
                                        } else {
                                            // Falls back to an empty title when the string is
                                            // missing, and shows the plan's error message with
                                            // code 1014.
                                            var safeTitle = ""

                                            if (strings.containsKey("app_seatswaperrortitle")) {
                                                safeTitle = strings["app_seatswaperrortitle"]!!
                                            }

                                            this@SeatPlanActivity.showErrorDialog(errorMessage, safeTitle, object : A1DialogUtils.DialogUtilsInterface {
                                                override fun dismissDialog(alertDialog: AlertDialog) {
                                                    alertDialog.dismiss()
                                                }
                                            }, "1014")
                                        }
                                    }
                                }, strings)

                        binding.seatPlan.addView(seatImage)
                        // Only drawn seats are collected, so a row-filtered redraw writes back
                        // only that row's seats.
                        tempList.add(aSeat)
                    }
                }

                // A second pass adds one more header per drawn row, this time with the flag true.
                rowIDList.clear()
                for (aSeat in aSeatPlanSeatList) {
                    if ((row == "" || aSeat.rowLabel == row) && rowIDList.indexOf(aSeat.rowID) < 0) {
                        binding.seatPlan.addView(aSeatPlan.createRowHeader(this, aSeat, true, secondaryBackgroundColor))
                        rowIDList.add(aSeat.rowID)
                    }
                }

                // The header shows the hall and the seat text, for example "Screen 3 | A5, A6",
                // only when the order has seats.
                if (currentOrder.seats.isNotEmpty()) {
                    headerViewBinding.performanceScreen.text = String.format(Locale.getDefault(), "%s | %s", chosenPerformance?.hall, currentOrder.seats)
                }

                binding.seatPlan.addView(aSeatPlan.createScreen(this, secondaryBackgroundColor))
                binding.seatPlan.addView(aSeatPlan.createScreenLabel(this, secondaryBackgroundColor, strings))

                // Built only on the first draw, which always has row "" and so lists every row;
                // filtered redraws leave both spinners as they are.
                if (firstLoad) {
                    val spinAdapterType = ArrayAdapter<A1SeatType>(this, R.layout.a1spinner_item_custom, seatTypeList)
                    spinAdapterType.setDropDownViewResource(R.layout.a1spinner_item_dropdown_custom)

                    binding.seatTypeSpinner.adapter = spinAdapterType
                    // Both spinners share one listener, which reads the row spinner whichever one
                    // changed.
                    binding.seatTypeSpinner.onItemSelectedListener = itemSelectedListener
                    binding.seatTypeSpinner.setSelection(0)

                    // For example, rows A and B with the "All" string give ["All", "A", "B"], and
                    // index 0 then means no row filter.
                    val spinAdapterRow = ArrayAdapter<String>(this, R.layout.a1spinner_item_custom, rowTextList)
                    spinAdapterRow.setDropDownViewResource(R.layout.a1spinner_item_dropdown_custom)
                    binding.rowSpinner.adapter = spinAdapterRow
                    binding.rowSpinner.onItemSelectedListener = itemSelectedListener
                    binding.rowSpinner.setSelection(0)

                    firstLoad = false
                }


                // Saves the drawn seats back to the database, then removes the loading view and
                // makes the zoom area twice the plan's measured height.
                AppExecutors.getInstance().diskIO().execute {
                    for (aSeat in tempList) {
                        PatronDatabaseUtils().updateSeatPlanSeat(aSeat, this@SeatPlanActivity)
                    }

                    AppExecutors.getInstance().mainThread().execute {
                        removeLoadingView()
                        binding.zoomLayout.layoutParams.height = binding.seatPlan.height * 2
                        binding.zoomLayout.requestLayout()
                    }
                }
            }

        }
    }

    /**
     * Redraws the plan whenever either spinner changes; the position argument is ignored and only
     * the row spinner's selection decides the filter.
     */
    var itemSelectedListener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {}

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

            var aTicketType: A1TicketType? = null

            var row = ""

            // Position 0 is treated as "All"; for example, position 2 in ["All", "A", "B"] filters
            // to row "B".
            if (binding.rowSpinner.selectedItemPosition > 0) {
                row = binding.rowSpinner.selectedItem.toString()
            }

            // Looks up the plan by performance code rather than seat plan code; the database holds
            // only one plan after onCreate.
            AppExecutors.getInstance().diskIO().execute {
                val aSeatPlan = PatronDatabaseUtils().getSeatPlanByPerformance(this@SeatPlanActivity, chosenPerformance?.performanceCode
                        ?: "")

                val orderItems = if (currentOrder != null) {
                    PatronDatabaseUtils().getOrderItems(this@SeatPlanActivity, currentOrder!!.orderID)
                } else {
                    null
                }

                // As in generateSeatPlan, the first ticket item's type is used, and a null type
                // draws nothing.
                for (anOrderItem in orderItems!!) {
                    if (anOrderItem.itemType == ItemType.Ticket.id) {
                        aTicketType = PatronDatabaseUtils().getTicketTypeByCode(this@SeatPlanActivity, anOrderItem.itemCode)
                        break
                    }
                }

                if (currentOrder != null && chosenCinema != null && aSeatPlan != null) {
                    drawSeatPlan(row, aTicketType, aSeatPlan, currentOrder!!, chosenCinema!!)
                }
            }
        }
    }

    /**
     * Callback from A1SeatPlan.createSeatImage carrying the tapped view and the plan's verdict on
     * the tap.
     */
    interface SeatPlanSeatTappedInterface{
        fun onSeatPlanSeatTapped(title: String, errorMessage: String, view: View, seatPlan: A1SeatPlan, isWheelchair: Boolean)
    }

    /**
     * Hook for subclasses; the base version ignores taps when no ticket type was found.
     */
    open fun updateSelectedSeats(view: View, aSeatPlan: A1SeatPlan, ticketType: A1TicketType?, currentOrder: A1Order, chosenCinema: A1Cinema?) {
        if (ticketType != null) {
            changeSeats(view, aSeatPlan, ticketType, currentOrder, chosenCinema)
        }
    }

    /**
     * Works out the seats a tap would select and sends them on to checkWheelchairStatus, or shows
     * an error dialog with a code.
     */
    private fun changeSeats(view: View, aSeatPlan: A1SeatPlan, aTicketType: A1TicketType, currentOrder: A1Order, chosenCinema: A1Cinema?) {

        AppExecutors.getInstance().diskIO().execute {
            // This fresh database copy is used for the contiguity and single-gap checks;
            // checkWheelchairStatus searches the field instead.
            val aSeatPlanSeatList = PatronDatabaseUtils().getSeatsBySeatPlan(this, aSeatPlan.seatPlanCode) as java.util.ArrayList<A1SeatPlanSeat>

            // Counts the comma-separated IDs, so "12,13,14" gives 3; an empty string still gives
            // 1.
            val totalSelected = currentOrder.assignedSeatIDs.split(",").size

            // Seat views carry their seat ID as an Int tag.
            val seatID = view.tag as Int


            if (chosenCinema != null && chosenCinema.freeSelectSeatPlan) {
                // Free select keeps the same number of seats and overwrites one position per tap.
                val newSelectedSeats: MutableList<String> = currentOrder.assignedSeatIDs.split(",").toMutableList()

                // Free select replaces the assigned seats one at a time, cycling through them
                currentFreeSelectIndex = if (currentFreeSelectIndex >= totalSelected - 1) {
                    0
                } else {
                    currentFreeSelectIndex + 1
                }

                // With "12,13,14" and the index at 0, tapping seat 20 moves the index to 1 and
                // gives "12,20,14"; with one seat the index stays 0.
                newSelectedSeats[currentFreeSelectIndex] = seatID.toString()

                aSeatPlan.newSelectedSeats = newSelectedSeats.joinToString(",")
                checkWheelchairStatus(chosenCinema, aSeatPlan, aTicketType, currentOrder, seatID)
            } else {


                // Runs the plan's contiguity check first, then its sofa check; either failure
                // shows the split seats message (2004-03 or 2005-01).
                if (aSeatPlan.checkSeatsAreGood(seatID, totalSelected, aSeatPlanSeatList)) {

                    if (aSeatPlan.checkSofas(seatID, totalSelected, aSeatPlanSeatList)) {

                        // When singles are not allowed and the tap leaves one free seat to the
                        // left, the same check is repeated one seat to the left; it continues only
                        // if that check passes, otherwise it shows 2004-01.
                        if (!aSeatPlan.allowSingles && aSeatPlan.hasLeftSingleton(seatID, aSeatPlanSeatList)) {
                            if (aSeatPlan.checkSeatsAreGood(seatID - 1, totalSelected, aSeatPlanSeatList)) {
                                checkWheelchairStatus(chosenCinema, aSeatPlan, aTicketType, currentOrder, seatID)
                            } else {
                                strings["app_insufficientseatserror"]?.let { message ->
                                    strings["app_seatswaperrortitle"]?.let { title ->
                                        this.showErrorDialog(message, title,
                                                object : A1DialogUtils.DialogUtilsInterface {
                                                    override fun dismissDialog(alertDialog: AlertDialog) {
                                                        alertDialog.dismiss()
                                                    }
                                                }, "2004-01")
                                    }
                                }
                            }
                        } else if (!aSeatPlan.allowSingles && aSeatPlan.hasRightSingleton(seatID, totalSelected, aSeatPlanSeatList)) {
                            // The same rule on the right side, checked one seat to the right, with
                            // 2004-02 on failure.
                            if (aSeatPlan.checkSeatsAreGood(seatID + 1, totalSelected, aSeatPlanSeatList)) {
                                checkWheelchairStatus(chosenCinema, aSeatPlan, aTicketType, currentOrder, seatID)
                            } else {
                                strings["app_insufficientseatserror"]?.let { message ->
                                    strings["app_seatswaperrortitle"]?.let { title ->
                                        this.showErrorDialog(message, title,
                                                object : A1DialogUtils.DialogUtilsInterface {
                                                    override fun dismissDialog(alertDialog: AlertDialog) {
                                                        alertDialog.dismiss()
                                                    }
                                                }, "2004-02")
                                    }
                                }
                            }
                        } else {
                            checkWheelchairStatus(chosenCinema, aSeatPlan, aTicketType, currentOrder, seatID)
                        }
                    } else {
                        strings["app_splitseatsmessage"]?.let { message ->
                            strings["app_seatswaperrortitle"]?.let { title ->
                                this.showErrorDialog(message, title,
                                        object : A1DialogUtils.DialogUtilsInterface {
                                            override fun dismissDialog(alertDialog: AlertDialog) {
                                                alertDialog.dismiss()
                                            }
                                        }, "2005-01")
                            }
                        }
                    }
                } else {
                    strings["app_splitseatsmessage"]?.let { message ->
                        strings["app_seatswaperrortitle"]?.let { title ->
                            this.showErrorDialog(message, title,
                                    object : A1DialogUtils.DialogUtilsInterface {
                                        override fun dismissDialog(alertDialog: AlertDialog) {
                                            alertDialog.dismiss()
                                        }
                                    }, "2004-03")
                        }
                    }
                }
            }
        }
    }

    /**
     * Finds the tapped seat in aSeatPlanSeatList by seatIndex; if no seat matches, the tap goes no
     * further.
     */
    private fun checkWheelchairStatus(chosenCinema: A1Cinema?, aSeatPlan: A1SeatPlan, ticketType: A1TicketType, currentOrder: A1Order, seatID: Int) {
        for (aSeat in aSeatPlanSeatList) {
            if (aSeat.seatIndex == seatID) {
                // A wheelchair seat at a cinema with a confirm message needs the user to confirm
                // before the reservation.
                if (aSeat.wheelchair) {
                    if (chosenCinema != null) {
                        if (!chosenCinema.wheelchairSeatConfirmMessage.isNullOrEmpty()) {
                            // The dialog is posted to the main thread because this runs from the
                            // disk executor, and it appears only when all three strings exist.
                            AppExecutors.getInstance().mainThread().execute {
                                strings["app_confirmseats"]?.let { title ->
                                    strings["app_ok"]?.let { okText ->
                                        strings["app_cancel"]?.let { cancelText ->
                                            this@SeatPlanActivity.showConfirmDialog(A1JSONUtils().cleanJSONString(chosenCinema.wheelchairSeatConfirmMessage),
                                                    title, okText, cancelText,
                                                    object : A1DialogUtils.ConfirmDialogInterface {
                                                        // Confirming goes straight to swapSeats, so the
                                                        // free-select rules request is not made on this
                                                        // path.
                                                        override fun onConfirmTapped(alertDialog: AlertDialog, editText: android.widget.EditText?) {
                                                            alertDialog.dismiss()
                                                            swapSeats(aSeatPlan, ticketType, currentOrder)
                                                        }

                                                        override fun onCancelTapped(alertDialog: AlertDialog) {
                                                            alertDialog.dismiss()
                                                        }
                                                    })
                                        }
                                    }
                                }

                            }
                        } else {
                            // Without a confirm message, free-select cinemas check the rules first
                            // and others reserve at once; the same choice is made for
                            // non-wheelchair seats.
                            if (chosenCinema.freeSelectSeatPlan) {
                                performValidateSeatPlanRules(aSeatPlan, ticketType, currentOrder)
                            } else {
                                swapSeats(aSeatPlan, ticketType, currentOrder)
                            }
                        }
                    } else {
                        if (chosenCinema?.freeSelectSeatPlan == true) {
                            performValidateSeatPlanRules(aSeatPlan, ticketType, currentOrder)
                        } else {
                            swapSeats(aSeatPlan, ticketType, currentOrder)
                        }
                    }


                } else {
                    if (chosenCinema?.freeSelectSeatPlan == true) {
                        performValidateSeatPlanRules(aSeatPlan, ticketType, currentOrder)
                    } else {
                        swapSeats(aSeatPlan, ticketType, currentOrder)
                    }
                }
            }
        }
    }

    /**
     * Sends the proposed seat IDs to the rules endpoint; either way it then calls swapSeats, so
     * the result only changes the free-select status card.
     */
    private fun performValidateSeatPlanRules(aSeatPlan: A1SeatPlan, aTicketType: A1TicketType?, currentOrder: A1Order?) {
        val aRequest = A1RequestUtils()

        if (chosenCinema != null) {
            aRequest.setRequiredParams(this, A1RequestStrings().getRequestURL(this),
                    "", "", chosenCinema!!.circuitCode)
        }

        if (chosenCinema != null) {
            aRequest.addParam(A1ArgStrings().argsSite, chosenCinema!!.code)
        }

        aRequest.addParam(A1ArgStrings().argsFunction, A1RequestStrings().requestSeatPlanRules)
        aRequest.addParam(A1ArgStrings().argsSeatPlan, aSeatPlan.seatPlanCode)
        // newSelectedSeats holds the comma-joined IDs built in changeSeats.
        aRequest.addParam("currentIDs", aSeatPlan.newSelectedSeats)
        aRequest.addParam("perfCode", chosenPerformance?.performanceCode)

        aRequest.setOnRequestError(object : A1RequestUtils.RequestError {
            override fun onRequestError(error: String, errorCode: String) {
                // Keeps the error code so drawFreeSelectCard can match it to a message on the next
                // redraw.
                freeSelectErrorMessage = errorCode

                Log.e("FREESELECT", "ERROR")
                Log.e("FREESELECT", "ERROR CODE $errorCode")
                Log.e("FREESELECT", "ERROR MESSAGE $error")
                swapSeats(aSeatPlan, aTicketType, currentOrder)
            }
        })

        aRequest.setOnRequestJSONComplete(object : A1RequestUtils.RequestJSONComplete {
            override fun onRequestJSONComplete(jsonRoot: JSONObject) {
                // An empty value makes the next status card show the valid state.
                freeSelectErrorMessage = ""

                Log.e("FREESELECT", "SUCCESS")
                swapSeats(aSeatPlan, aTicketType, currentOrder)
            }
        })


        aRequest.launchRequest()
    }

    /**
     * Reserves aSeatPlan.newSelectedSeats under the order's booking handle; on success the order
     * is updated and the plan redrawn.
     */
    open fun swapSeats(aSeatPlan: A1SeatPlan?, aTicketType: A1TicketType?, currentOrder: A1Order?) {

        // Covers the plan until the redraw after success removes it, or until the error dialog is
        // dismissed.
        strings["app_loadingseatplan"]?.let {
            showLoadingView(it)
        }

        val aRequest = A1RequestUtils()

        if (chosenCinema != null) {
            aRequest.setRequiredParams(this, A1RequestStrings().getRequestURL(this),
                    "", "", chosenCinema!!.circuitCode)
        }

        if (chosenCinema != null) {
            aRequest.addParam(A1ArgStrings().argsSite, chosenCinema!!.code)
        }

        aRequest.addParam(A1ArgStrings().argsPerformance, chosenPerformance?.performanceCode)
        // The seat type sent is the ticket type's seatCode, not the seat type spinner's selection.
        aRequest.addParam(A1ArgStrings().argsSeatType, aTicketType?.seatCode)
        aRequest.addParam(A1ArgStrings().argsHandle, currentOrder?.bookingHandle)
        aRequest.addParam(A1ArgStrings().argsSeats, aSeatPlan?.newSelectedSeats)

        aRequest.addParam(A1ArgStrings().argsFunction, A1RequestStrings().requestResveration)

        // On failure nothing is changed; dismissing the dialog removes the loading view.
        aRequest.setOnRequestError(object : A1RequestUtils.RequestError {
            override fun onRequestError(error: String, errorCode: String) {
                strings["app_seatswaperror"]?.let { message ->
                    strings["app_seatswaperrortitle"]?.let { title ->
                        this@SeatPlanActivity.showErrorDialog(message, title,
                                object : A1DialogUtils.DialogUtilsInterface {
                                    override fun dismissDialog(alertDialog: AlertDialog) {
                                        alertDialog.dismiss()
                                        removeLoadingView()
                                    }
                                }, errorCode)
                    }

                }
            }
        })

        aRequest.setOnRequestJSONComplete(object : A1RequestUtils.RequestJSONComplete {
            override fun onRequestJSONComplete(jsonRoot: JSONObject) {

                try {
                    // A missing admit object throws JSONException, which is caught below and
                    // recorded to Crashlytics.
                    val jsonAdmit = jsonRoot.getJSONObject(A1JSONUtils().tagAdmitOne) ?: JSONObject()

                    AppExecutors.getInstance().diskIO().execute {
                        val seatMap = jsonAdmit.optString(A1JSONUtils().tagSeatMap, "")

                        // A non-empty seat map is copied to the performance and saved; an empty
                        // one leaves the stored performance as it was.
                        if (seatMap.isNotEmpty()) {
                            chosenPerformance?.seatMap = seatMap

                            PatronDatabaseUtils().updatePerformance(chosenPerformance, this@SeatPlanActivity, chosenCinema)
                        }

                        // The reserved IDs become the order's assigned seats, and the next tap in
                        // changeSeats counts and cycles from them.
                        currentOrder?.assignedSeatIDs = aSeatPlan?.newSelectedSeats.toString()
                        // Runs only when a circuit is set; its callback saves the new seat text
                        // and starts the redraw.
                        chosenCircuit?.let { A1Utils().createSeatString(this@SeatPlanActivity, chosenPerformance, currentOrder, it, strings, false, object : A1Utils.SeatStringInterface {
                            override fun onSeatStringCreated(seatString: String) {
                                currentOrder?.seats = seatString

                                if (currentOrder != null) {
                                    PatronDatabaseUtils().updateOrder(currentOrder, this@SeatPlanActivity)
                                }

                                if (aSeatPlan != null) generateSeatPlan(this@SeatPlanActivity, aSeatPlan)
                            }
                        }) }
                    }
                } catch (e: JSONException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

            }
        })
        aRequest.launchRequest()
    }

    /**
     * Sums price and points over quantity, for example 2 × 8.50 with 0 points plus 1 × 3.00 with
     * 10 points gives 20.00 and 10 points.
     */
    open fun updateOrderTotal(orderItems: ArrayList<A1OrderItem>) {

        var total = 0.00
        var points = 0

        for (anItem in orderItems) {
            total += (anItem.quantity * anItem.price)
            points += (anItem.quantity * anItem.points)
        }

        // Sorts the shared list by item code before refreshing the adapter, which shows this same
        // list.
        if (orderItems.size > 1) {
            orderItems.sortBy { it.itemCode }
        }

        cardSummaryAdapter?.notifyDataSetChanged()

        // The subtotal text is null when no cinema is chosen, because the currency format needs
        // the cinema.
        binding.subtotalPriceText.text = chosenCinema?.let { A1StringUtils().priceToCurrency(total, it) }
        binding.subtotalPointsText.text = String.format(Locale.getDefault(), "%d %s", points, "points")

        // The points line is shown only when the total is above zero.
        if (points <= 0) {
            binding.subtotalPointsText.visibility = View.GONE
        } else {
            binding.subtotalPointsText.visibility = View.VISIBLE
        }
    }

    /**
     * Cancels the order on the server side when order, cinema and circuit are all known, then
     * leaves as usual.
     */
    override fun onBackPressed() {

        if (currentOrder != null && chosenCinema != null && chosenCircuit != null) {
            A1Utils().cancelOrder(this, chosenCinema!!, currentOrder!!, chosenCircuit!!)
        }

        super.onBackPressed()
    }

    /**
     * Shows the free-select status for free-select cinemas and hides the card for all others.
     */
    private fun drawFreeSelectCard() {

        // Posted to the main thread because generateSeatPlan calls this before moving to the disk
        // executor.
        AppExecutors.getInstance().mainThread().execute {
            if (chosenCinema != null && chosenCinema!!.freeSelectSeatPlan) {
                if (freeSelectErrorMessage != "") {
                    binding.freeSelectImage.setImageResource(R.drawable.ic_mobile_icons_cross_circle)

                    // The stored error code is matched by substring, so "1061" selects the
                    // contiguity message; any other code gets the generic one.
                    if (freeSelectErrorMessage.contains("1060")) {
                        binding.freeSelectMessageLbl.text = strings["app_sofaerror"]
                    } else if (freeSelectErrorMessage.contains("1061")) {
                        binding.freeSelectMessageLbl.text = strings["app_contiguouserror"]
                    } else if (freeSelectErrorMessage.contains("1062")) {
                        binding.freeSelectMessageLbl.text = strings["app_orphanerror"]
                    } else {
                        binding.freeSelectMessageLbl.text = strings["app_genericerror"]
                    }
                } else {
                    binding.freeSelectMessageLbl.text = strings["app_seatselectionvalid"]
                    binding.freeSelectImage.setImageResource(R.drawable.ic_mobile_icons_tick_circle)
                }

                binding.freeSelectLabelHolder.setCardBackgroundColor(ContextCompat.getColor(this@SeatPlanActivity, R.color.soldOut))
                // The radius is half the card's height when this block runs, which gives rounded
                // ends; a card not yet measured has height 0 and gets square corners.
                binding.freeSelectLabelHolder.radius = (binding.freeSelectLabelHolder.height / 2).toFloat()
                binding.freeSelectMessageLbl.setTextColor(ContextCompat.getColor(this@SeatPlanActivity, R.color.white))
            } else {
                binding.freeSelectLabelHolder.visibility = View.GONE
            }
        }
    }
}
