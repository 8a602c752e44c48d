package fenvero.net.patronnew.activities

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1adapters.BookingCardAdapter
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1objects.A1Booking
import fenvero.net.patronnew.a1objects.APIEvent
import fenvero.net.patronnew.a1strings.A1RequestStrings
import fenvero.net.patronnew.a1utils.A1DateUtils
import fenvero.net.patronnew.a1utils.A1JSONUtils
import fenvero.net.patronnew.a1utils.A1RequestUtils
import fenvero.net.patronnew.a1utils.A1StringUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabaseUtils
import fenvero.net.patronnew.databinding.A1toolbarBinding
import fenvero.net.patronnew.databinding.ActivityBookingsBinding

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.Button

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

import org.json.JSONObject

class BookingsActivity : A1Activity() {

    // View binding
    private lateinit var binding : ActivityBookingsBinding
    private lateinit var toolBarBinding : A1toolbarBinding

    // Id of the previously selected tab button
    private var fOldView = 0

    /**
     * A val, because the adapter holds this exact instance; refill it, never replace it.
     */
    private val tempBookings = ArrayList<A1Booking>()
    private var bookings = ArrayList<A1Booking>()

    private val tempAPIBookings = ArrayList<APIEvent>()
    internal var apiBookings = ArrayList<APIEvent>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the layout
        binding = ActivityBookingsBinding.inflate(layoutInflater)
        toolBarBinding = binding.topBar

        setContentView(binding.root)

        val toolBarTitle = strings["app_bookings"]
        if (toolBarTitle != null) {

            val toolBarIcon = ContextCompat.getDrawable(this,R.drawable.ic_mobile_icon_bookings)
            loadToolBar(toolBarTitle,toolBarIcon,toolBarBinding)

        }

        val primaryColor = ContextCompat.getColor(this, R.color.primary)
        val backgroundOne = ContextCompat.getColor(this,R.color.backgroundOne)
        val backgroundTwo= ContextCompat.getColor(this,R.color.backgroundTwo)

        // select a background colour for the main layout that is either slightly darkened or lightened depending on the primary color luminance
        val primaryColorSuggested = A1Utils().getSuggestedColor(primaryColor,backgroundOne,backgroundTwo)

        // select a card background colour for the main layout that is different to the main layout background colour
        val backgroundColor = A1Utils().getSuggestedColor(primaryColorSuggested,backgroundOne,backgroundTwo)

        //set the background colour for the main layout
        binding.mainLayout.setBackgroundColor(primaryColorSuggested)

        //set the background colour for the hidden view
        binding.hiddenView.setBackgroundColor(backgroundColor)

        // setup the background card
        A1Utils().setupCardBackground(this,binding.backgroundCard,backgroundColor,chosenCircuit)

        // set the title label text color depending on the available background colour
        binding.titleLbl.setTextColor(A1Utils().getSuggestedColor(backgroundColor,ContextCompat.getColor(this,R.color.black),ContextCompat.getColor(this,R.color.white)))

        // set the no performances label text color depending on the available background colour
        binding.noPerfsLbl.setTextColor(A1Utils().getSuggestedColor(backgroundColor,ContextCompat.getColor(this,R.color.black),ContextCompat.getColor(this,R.color.white)))

        // bookings recycler view
        binding.rcyBookings.layoutManager = LinearLayoutManager(this)

        // tab buttons
        // if this is a straight corner theme then implement straight corners for the tabLayouts
        if (chosenCircuit?.straightCorners == true) {

            binding.tabLayout.setBackgroundResource(R.drawable.selector_straight_background)

        } else {

            binding.tabLayout.setBackgroundResource(R.drawable.selector_background)

        }

        // After these two calls both buttons are bold and pastBtn is recorded as the old view;
        // populateCurrent below then bolds currentBtn and returns pastBtn to medium.
        updateButton(binding.currentBtn)
        updateButton(binding.pastBtn)
        binding.currentBtn.setOnClickListener {
            populateCurrent()
            // Disabling the active tab's button stops a second tap from rebuilding the list that
            // is already shown.
            binding.currentBtn.isClickable = false
            binding.pastBtn.isClickable = true
        }
        binding.pastBtn.setOnClickListener {
            populatePast()
            binding.currentBtn.isClickable = true
            binding.pastBtn.isClickable = false
        }

        // Set strings
        binding.titleLbl.text = strings["app_ohno"]
        binding.currentBtn.text = strings["app_current"]
        binding.pastBtn.text = strings["app_previous"]

        // The height adjustment runs on the main thread 100 ms later, after onCreate has returned,
        // rather than while the layout is still being set up.
        Handler(Looper.getMainLooper()).postDelayed({
            A1Utils().adjustScrollViewHeight(binding.tabHolder,binding.scrollerLayout)
        },100)

        // Opens on the current tab; with nothing loaded yet, both lists are empty and the
        // no-bookings message is shown.
        populateCurrent()

    }

    fun loadBookings() {

        // The adapter keeps these same tempBookings and tempAPIBookings list instances, so
        // populateCurrent and populatePast must clear and refill them in place rather than assign
        // new lists, or notifyDataSetChanged would redraw stale data.
        binding.rcyBookings.adapter = BookingCardAdapter(this,chosenCinema,tempBookings,strings,tempAPIBookings,cIdentifier != "")

        // A non-empty cIdentifier selects the API orders path; otherwise bookings come only from
        // the local database.
        if (cIdentifier != "") {

            val text = "Loading bookings"

            // Show progress bar
            showLoadingView(text)

            // Reload the API bookings on a background thread
            AppExecutors.getInstance().diskIO().execute {

                // Do here all the things to reload API Bookings including supply a callback function for when they are all completed
                A1Utils().removeAllAPIOrders(this,object : A1Utils.APIOrdersInterface {

                    override fun apiOrdersRemoved() {

                        val apiOrdersRequest = A1RequestUtils()

                        // Required params are set only when chosenCinema is non-null.
                        chosenCinema?.let { apiOrdersRequest.setRequiredParams(this@BookingsActivity,A1RequestStrings().getRequestURL(this@BookingsActivity),"","", it.circuitCode) }

                        apiOrdersRequest.addParam("function","loadOrders")
                        apiOrdersRequest.addParam("identifier",cIdentifier)
                        apiOrdersRequest.addParam("site",chosenCinema?.code)

                        apiOrdersRequest.setOnRequestJSONComplete (object : A1RequestUtils.RequestJSONComplete {

                            override fun onRequestJSONComplete(jsonRoot: JSONObject) {

                                A1JSONUtils().parseAPIOrders(jsonRoot,this@BookingsActivity,object :
                                    A1JSONUtils.APIOrdersParsedInterface {

                                    override fun apiOrdersParsedSuccessful() {

                                        // The database read runs on diskIO, and the UI is only
                                        // touched after hopping to mainThread.
                                        AppExecutors.getInstance().diskIO().execute {

                                            // Load the stored API bookings
                                            apiBookings = PatronDatabaseUtils().getAllAPIBookings(this@BookingsActivity) as ArrayList<APIEvent>

                                            // Update UI
                                            AppExecutors.getInstance().mainThread().execute {

                                                // Hide progress bar
                                                removeLoadingView()

                                                // Update the UI
                                                populateCurrent()

                                            }

                                        }

                                    }

                                    // On a parse failure the loading view is still removed, and
                                    // the list is rebuilt from whatever apiBookings already held.
                                    override fun apiOrdersParsedFailed(errorCode: String) {

                                        // Update UI
                                        AppExecutors.getInstance().mainThread().execute {

                                            // Hide progress bar
                                            removeLoadingView()

                                            // Update the UI
                                            populateCurrent()

                                        }

                                    }

                                })

                            }

                        })

                        apiOrdersRequest.setOnRequestError(object : A1RequestUtils.RequestError {

                            override fun onRequestError(error: String, errorCode: String) {

                                // Update UI
                                AppExecutors.getInstance().mainThread().execute {

                                    // Hide progress bar
                                    removeLoadingView()

                                    // Update the UI
                                    populateCurrent()

                                }

                            }

                        })

                        apiOrdersRequest.launchRequest()

                    }

                })

            }

        } else {

            // Load the stored bookings on a background thread
            AppExecutors.getInstance().diskIO().execute {

                // Get all bookings
                bookings = PatronDatabaseUtils().getAllBookings(this) as ArrayList<A1Booking>

                // Back to UI thread
                AppExecutors.getInstance().mainThread().execute {

                    // Populate the current bookings
                    populateCurrent()

                }

            }

        }

    }

    internal fun populateCurrent() {

        tempBookings.clear()
        tempAPIBookings.clear()

        updateButton(binding.currentBtn)

        if (cIdentifier != "") {

            for (booking in apiBookings) {

                val bookingDate = A1StringUtils().strToDate(booking.date,"E d MMM yyyy")
                // Inclusive cutoff at today's midnight, so a booking dated today stays in the
                // current tab even after its time has passed.
                if (bookingDate >= dateAtMidnight()) { tempAPIBookings.add(booking) } // add bookings from today onwards

            }

            // Sort bookings by date and time
            val sortedTempAPIBookings = tempAPIBookings.sortedWith(compareByDescending<APIEvent> { A1StringUtils().strToDateTime(it.date,"E d MMM yyyy") }.thenBy { it.time })
            // Cleared and refilled rather than reassigned, so the adapter keeps its reference.
            tempAPIBookings.clear()

            for (booking in sortedTempAPIBookings) {

                tempAPIBookings.add(booking)

            }

        } else {

            for (booking in bookings) {

                val bookingDate = A1StringUtils().strToDate(booking.performanceDate, "ddMMyyyy")
                // Today is formatted and then parsed with the same "ddMMyyyy" pattern as
                // performanceDate, so both sides of the comparison come from that one pattern.
                val currentDate = A1StringUtils().strToDate(A1DateUtils().dateToStr(Date(), false), "ddMMyyyy")

                if (bookingDate >= currentDate) {

                    tempBookings.add(booking)

                }

            }

            // Sort bookings by date
            val sortedTempBookings = tempBookings.sortedWith(compareByDescending<A1Booking> { A1StringUtils().strToDateTime(it.performanceDate,"ddMMyyyy")})
            tempBookings.clear()

            for (booking in sortedTempBookings) {

                tempBookings.add(booking)

            }

        }

        // Check if bookings are empty so can show oops error message
        if (tempBookings.isEmpty() && tempAPIBookings.isEmpty()) {

            binding.titleLbl.visibility = View.VISIBLE
            binding.noPerfsLbl.visibility = View.VISIBLE
            binding.noPerfsLbl.text = strings["app_nocurrentbookings"]

        } else {

            // Sort apiOrders by date and time
            val sortedTempBookings = apiBookings.sortedWith(compareBy<APIEvent> { it.date }.thenBy { it.time })

            binding.titleLbl.visibility = View.GONE
            binding.noPerfsLbl.visibility = View.GONE

        }

        // Notify data set of change
        binding.rcyBookings.adapter?.notifyDataSetChanged()

    }

    private fun populatePast() {

        tempBookings.clear()
        tempAPIBookings.clear()

        updateButton(binding.pastBtn)

        if (cIdentifier != "") {

            for (booking in apiBookings) {

                val bookingDate = A1StringUtils().strToDate(booking.date,"E d MMM yyyy")
                // Strictly before today's midnight, so the past and current tabs never show the
                // same booking.
                if (bookingDate < dateAtMidnight()) { tempAPIBookings.add(booking) } // add bookings from before today

            }

            // Sort bookings by date and time
            val sortedTempAPIBookings = tempAPIBookings.sortedWith(compareByDescending<APIEvent> { A1StringUtils().strToDateTime(it.date,"E d MMM yyyy") }.thenBy { it.time })
            tempAPIBookings.clear()

            for (booking in sortedTempAPIBookings) {

                tempAPIBookings.add(booking)

            }

        } else {

            for (booking in bookings) {

                val bookingDate = A1StringUtils().strToDate(booking.performanceDate, "ddMMyyyy")
                val currentDate = A1StringUtils().strToDate(A1DateUtils().dateToStr(Date(), false), "ddMMyyyy")

                if (bookingDate < currentDate) {

                    tempBookings.add(booking)

                }

            }

            // Sort bookings by date
            val sortedTempBookings = tempBookings.sortedWith(compareByDescending<A1Booking> { A1StringUtils().strToDateTime(it.performanceDate,"ddMMyyyy")})
            tempBookings.clear()

            for (booking in sortedTempBookings) {

                tempBookings.add(booking)

            }

        }

        // Check if bookings are empty so can show oops error message
        if (tempBookings.isEmpty() && tempAPIBookings.isEmpty()) {

            binding.titleLbl.visibility = View.VISIBLE
            binding.noPerfsLbl.visibility = View.VISIBLE
            binding.noPerfsLbl.text = strings["app_nopreviousbookings"]

        } else {

            binding.titleLbl.visibility = View.GONE
            binding.noPerfsLbl.visibility = View.GONE

        }

        // Notify data set of change
        binding.rcyBookings.adapter?.notifyDataSetChanged()

    }

    /**
     * Bolds the given tab button and restores the previously selected one to medium; both use 13sp
     * so only the weight changes.
     */
    private fun updateButton(view:Button) {

        view.typeface = ResourcesCompat.getFont(this, R.font.quicksand_bold)
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)

        // Get the old button view
        val oldView: Button? = if (fOldView > 0) findViewById(fOldView) else null

        // Check if the current view is same as old view
        if (!(oldView != null && view.id == oldView.id)) {

            oldView?.typeface = ResourcesCompat.getFont(this, R.font.quicksand_medium)
            oldView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)

        }

        // Update the old view reference
        fOldView = view.id

    }

    /**
     * Start of today in the default time zone, e.g. 15:42:10.500 becomes 00:00:00.000 of the same
     * day.
     */
    private fun dateAtMidnight(): Date {

        val calendar = GregorianCalendar()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time

    }

}
