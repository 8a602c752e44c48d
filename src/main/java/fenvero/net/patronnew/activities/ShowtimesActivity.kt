/*
 * Shows the showtimes of the chosen event at the chosen cinema and lets the user filter them by
 * date and by performance type. The flow runs as a chain. onCreate sets up the screen and starts a
 * schedule refresh. On success, the performances are read from the database on the disk thread,
 * and then loadConcessions runs on the main thread. Whether that request succeeds or fails,
 * refreshAdapter builds both spinners. Selecting a date then calls addPerformances, which fills
 * the list. The flow shares state through eventPerformances, specials, selectedSpecialName and
 * firstLoad.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1adapters.ShowtimesCardAdapter
import fenvero.net.patronnew.a1adapters.SpinnerAdapter
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1Performance
import fenvero.net.patronnew.a1objects.A1Special
import fenvero.net.patronnew.a1utils.A1DateUtils
import fenvero.net.patronnew.a1utils.A1DialogUtils
import fenvero.net.patronnew.a1utils.A1JSONUtils
import fenvero.net.patronnew.a1utils.A1RequestUtils
import fenvero.net.patronnew.a1utils.A1StringUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabaseUtils
import fenvero.net.patronnew.databinding.A1toolbarBinding
import fenvero.net.patronnew.databinding.ActivityShowtimesBinding
import fenvero.net.patronnew.databinding.EventPerformanceHeaderBinding
import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Date
import org.json.JSONObject

/**
 * Screen that lists an event's performances, with a date spinner and a multi-select
 * performance-type spinner above the list.
 */
class ShowtimesActivity : A1Activity() {
    lateinit var binding: ActivityShowtimesBinding

    private var adapter: ShowtimesCardAdapter? = null
    private lateinit var headerViewBinding: EventPerformanceHeaderBinding
    private lateinit var toolBarBinding: A1toolbarBinding

    /**
     * Special name passed in through the intent extra "specialName". When it is not empty, it is
     * preselected as the type filter on first load.
     */
    private var selectedSpecialName: String = ""
    /**
     * True until the first date selection has applied the intent's special. After that, date
     * changes filter by the spinner's own selection.
     */
    private var firstLoad: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowtimesBinding.inflate(layoutInflater)
        toolBarBinding = binding.topBar
        headerViewBinding = binding.headerView

        val view = binding.root
        setContentView(view)

        // Read once at creation. Both spinners later compare it against the empty string to decide
        // whether a preselection is wanted.
        selectedSpecialName = (intent.getStringExtra("specialName") as String?).toString()

        strings["app_selecttime"]?.let {
            val backgroundLogoDrawable =
                ContextCompat.getDrawable(this, A1Utils().getPageNumberDrawable(this,
                    chosenCircuit, chosenCinema, null, showTerms))
            loadToolBar(it, backgroundLogoDrawable, toolBarBinding)
        }

        val primaryColor = ContextCompat.getColor(this, R.color.primary)
        val bgColorOne = ContextCompat.getColor(this, R.color.backgroundOne)
        val bgColorTwo = ContextCompat.getColor(this, R.color.backgroundTwo)
        // The page colour is chosen between the two background colours based on the primary
        // colour. The card colour is chosen the same way based on the page colour.
        val pageBackgroundColor = A1Utils().getSuggestedColor(primaryColor, bgColorOne, bgColorTwo)
        val cardBackgroundColor = A1Utils().getSuggestedColor(pageBackgroundColor, bgColorOne, bgColorTwo)
        binding.mainActivityLayout.setBackgroundColor(pageBackgroundColor)
        binding.hiddenView.setBackgroundColor(cardBackgroundColor)

        A1Utils().setupCardBackground(this, binding.holderCardBackground, cardBackgroundColor, chosenCircuit)

        A1Utils().setupPerformanceHeader(this, binding.layoutHolder, headerViewBinding, chosenEvent,
            null, pageBackgroundColor, chosenCinema, binding.scrollerLayout, null, false,
            null, null, chosenCircuit, strings)

        A1Utils().setupProgressView(this, binding.progressBar, chosenCircuit, chosenCinema,
            null, showTerms)

        val spinnerBackground =
            if (chosenCircuit?.straightCorners == true)
                R.drawable.spinner_background_straight
            else
                R.drawable.spinner_background
        binding.dateSpinner.setBackgroundResource(spinnerBackground)
        binding.showingTypeSpinner.setBackgroundResource(spinnerBackground)

        binding.titleLbl.text = strings["app_ohno"]
        binding.noPerfsLbl.text = strings["app_noperformances"]
        val whiteTextColor = ContextCompat.getColor(this, R.color.white)
        val blackTextColor = ContextCompat.getColor(this, R.color.black)
        // Label text colour is chosen between black and white against the card colour, so the
        // empty-state labels stay readable on the card.
        val textColor = A1Utils().getSuggestedColor(cardBackgroundColor, blackTextColor, whiteTextColor)
        binding.titleLbl.setTextColor(textColor)
        binding.noPerfsLbl.setTextColor(textColor)

        binding.performanceList.layoutManager = LinearLayoutManager(this)
        // Tapping buy on a card opens the performance info dialog for that performance.
        adapter =
            ShowtimesCardAdapter(this, object : BuyTicketsClickListener {
                override fun onBuyTicketsClick(performance: A1Performance) {
                    showPerformanceInfoDialog(performance)
                }
            }, cardBackgroundColor, chosenCircuit, chosenCinema)

        A1Utils().adjustScrollViewHeight(binding.layoutHolder, binding.scrollerLayout)
        // The adapter is attached with whatever addNullData puts in, before any schedule has
        // arrived. addPerformances later clears it with removeData.
        adapter?.addNullData()
        binding.performanceList.adapter = adapter

        // On success, the schedule JSON is parsed first. Then the event's performances are read on
        // the disk thread, and only after that does loadConcessions run on the main thread. This
        // keeps eventPerformances filled before any spinner is built from it.
        A1Utils().refreshSchedule(object : A1RequestUtils.RequestJSONComplete {
            override fun onRequestJSONComplete(jsonRoot: JSONObject) {
                A1JSONUtils().getScheduleInfo(jsonRoot, this@ShowtimesActivity, chosenCinema, chosenCircuit)
                AppExecutors.getInstance().diskIO().execute {
                    eventPerformances = PatronDatabaseUtils().getAllPerformancesForEvent(
                        this@ShowtimesActivity, chosenEvent, chosenCinema, chosenCircuit, true) as ArrayList<A1Performance>

                    AppExecutors.getInstance().mainThread().execute {
                        loadConcessions()
                    }
                }
            }
        }, object : A1RequestUtils.RequestError {
            // The error dialog is shown only when both strings exist. Dismissing it closes the
            // screen, since there is no schedule to show.
            override fun onRequestError(error: String, errorCode: String) {
                strings["app_errorfetchingdata"]?.let {
                    strings["app_loadingdataerror"]?.let { it1 ->
                        showErrorDialog(it, it1, object : A1DialogUtils.DialogUtilsInterface {
                            override fun dialogDismissed() {
                                finish()
                            }
                        }, errorCode)
                    }
                }
            }
        }, this, chosenCinema, chosenCircuit, true, chosenEvent)

        // Specials load on the disk thread as a separate job. Both spinners match performance
        // special IDs against this list.
        AppExecutors.getInstance().diskIO().execute {
            specials = PatronDatabaseUtils().getAllSpecials(this) as ArrayList<A1Special>
        }
    }

    /**
     * Fetches concession items for the cinema, then builds the spinners. With no chosen cinema it
     * returns at once, so the spinners and the list are not built.
     */
    private fun loadConcessions() {
        val intCinema: A1Cinema = chosenCinema ?: return

        A1Utils().loadConcessions(object : A1RequestUtils.RequestJSONComplete {
            override fun onRequestJSONComplete(jsonRoot: JSONObject) {
                A1JSONUtils().getConcessionItems(jsonRoot, this@ShowtimesActivity, intCinema)
                refreshAdapter()
            }
        }, object: A1RequestUtils.RequestError {
            // A concession failure still calls refreshAdapter, so the showtimes appear even
            // without concession data.
            override fun onRequestError(error: String, errorCode: String) {
                refreshAdapter()
            }
        }, this, intCinema)
    }

    /**
     * Builds both spinners on the main looper after a 1000 ms delay. It then selects date position
     * 0, the all-dates entry, which leads to the first addPerformances call.
     */
    private fun refreshAdapter() {
        AppExecutors.getInstance().mainThread().execute {
            Handler(Looper.getMainLooper()).postDelayed({
                createDateSpinner()
                createPerformanceTypeSpinner()
                binding.dateSpinner.setSelection(0)
            }, 1000)
        }
    }

    /**
     * Collects the distinct type labels found across eventPerformances and loads them into the
     * multi-select spinner. The labels are the names of attached specials, plus the wheelchair and
     * 3D strings.
     */
    private fun createPerformanceTypeSpinner() {
        val performanceTypesList = ArrayList<String>()
        for (performance in eventPerformances) {
            if (performance.attachedSpecials.isNotEmpty()) {
                // attachedSpecials holds comma-separated special IDs. For example, "3,7" matches
                // the specials whose specialID is 3 or 7.
                val specialIds: Array<String> = performance.attachedSpecials.split(",").toTypedArray()
                for (special in specials) {
                    for (specialId in specialIds) {
                        if (specialId == special.specialID.toString()) {
                            // A special is skipped when its filters contain the chosen cinema's
                            // code. Each name is added at most once.
                            if (!performanceTypesList.contains(special.name) && !special.filters.contains(chosenCinema?.code ?: "")) {
                                performanceTypesList.add(special.name)
                            }
                        }
                    }
                }
            }
            if (performance.accessible) {
                if (!performanceTypesList.contains(strings["app_wheelchairaccessible"])) {
                    strings["app_wheelchairaccessible"]?.let { performanceTypesList.add(it) }
                }
            }

            if (performance.threedee) {
                if (!performanceTypesList.contains(strings["app_threedee"])) {
                    strings["app_threedee"]?.let { performanceTypesList.add(it) }
                }
            }
        }
        // Sorted alphabetically. For example, Seniors, 3D label and Kids become the 3D label,
        // Kids, Seniors when the 3D string starts with a digit.
        performanceTypesList.sort()

        AppExecutors.getInstance().mainThread().execute {
            // The type spinner is hidden when no performance has any special, accessible or 3D
            // flag.
            if (performanceTypesList.size >= 1) {
                binding.showingTypeSpinner.visibility = View.VISIBLE
            } else {
                binding.showingTypeSpinner.visibility = View.GONE
            }

            binding.showingTypeSpinner.items = performanceTypesList
            binding.showingTypeSpinner.setSelectionItems(performanceTypesList)
            binding.showingTypeSpinner.strings = strings
            binding.showingTypeSpinner.circuit = chosenCircuit
            // adapter shows one summary line of the current selection, rebuilt from the new
            // items.
            binding.showingTypeSpinner.adapter.clear()
            binding.showingTypeSpinner.adapter.add(binding.showingTypeSpinner.buildSelectedItemString())
            binding.showingTypeSpinner.selectionInterface = object : PerformanceTypeSelectedListener {
                override fun onSelectionChanged(selected: ArrayList<String>, alert: AlertDialog) {
                    // An empty selection puts the summary line back into the adapter before the
                    // list is refiltered.
                    if (selected.size <= 0) {
                        binding.showingTypeSpinner.adapter.add(binding.showingTypeSpinner.buildSelectedItemString())
                    }

                    performanceTypeSelected(selected)
                    alert.dismiss()
                }
                override fun onSelectionCancelled(alert: AlertDialog) {
                    alert.dismiss()
                }
            }

            // On first load, the intent's special is preselected in the spinner. The list itself
            // is filtered by the date listener.
            if (firstLoad && selectedSpecialName != "") {
                binding.showingTypeSpinner.setSelection(arrayListOf(selectedSpecialName))
            }
        }
    }

    /**
     * Refilters with the given types while keeping the current date choice. Position 0 is all
     * dates and maps to an empty date string.
     */
    fun performanceTypeSelected(types: ArrayList<String>) {
        val dateString =
            if (binding.dateSpinner.selectedItemPosition > 0)
                binding.dateSpinner.selectedItem.toString()
            else
                ""

        addPerformances(dateString, types)
    }

    /**
     * Fills the date spinner with an all-dates entry first, then each distinct performance date in
     * the order eventPerformances lists them.
     */
    private fun createDateSpinner() {
        val spinnerValues: ArrayList<String> = java.util.ArrayList()

        //Add in "All Dates" option as the first option
        strings["app_alldates"]?.let { spinnerValues.add(it) }

        //Generate the list of dates
        for (performance in eventPerformances) {
            if (!spinnerValues.contains(performance.date)) {
                spinnerValues.add(performance.date)
            }
        }

        val spinnerAdapter = SpinnerAdapter(this, R.layout.a1spinner_item_custom, spinnerValues)
        spinnerAdapter.setDropDownViewResource(R.layout.a1spinner_item_dropdown_custom)
        // The spinner is shown only when at least one real date follows the all-dates entry.
        // Nothing here hides it again.
        if (spinnerValues.size > 1)
            binding.dateSpinner.visibility = View.VISIBLE
        binding.dateSpinner.adapter = spinnerAdapter
        binding.dateSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Posted so the filtering runs after the selection event has finished.
                binding.dateSpinner.post {
                    val dateString =
                        if (position > 0) spinnerValues[position] else ""

                    // On the first selection with a special passed in, filtering is done by that
                    // special alone and firstLoad is cleared. Every later selection uses the
                    // spinner's chosen types.
                    if (firstLoad && selectedSpecialName != "") {
                        firstLoad = false
                        val selection: ArrayList<String> = arrayListOf(selectedSpecialName)
                        performanceTypeSelected(selection)
                    } else {
                        addPerformances(dateString, binding.showingTypeSpinner.getSelectedItems())
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the list from eventPerformances, filtered by date and by the selected types. It
     * then toggles between the list and the empty-state labels.
     */
    private fun addPerformances(date: String, performanceTypes: ArrayList<String>) {
        val dateList = ArrayList<String>()
        val performances = ArrayList<A1Performance>()
        adapter?.removeData()
        binding.performanceList.removeAllViews()
        for (performance in eventPerformances) {
            // A non-empty date keeps only exact string matches. An empty date keeps performances
            // dated today or later. The current date is turned into a string and parsed back with
            // the same format, so both sides are compared the same way. A date that fails to parse
            // is dropped.
            var validPerformance: Boolean =
                if (date.isNotEmpty())
                    performance.date == date
                else {
                    //No specific date, so default to only showing performances in the future
                    val performanceDate = A1StringUtils().strToDateTime(performance.date, A1DateUtils().DATEFORMAT)
                    val nowDate = A1DateUtils().dateToStr(Date(), false)
                    val now = A1StringUtils().strToDateTime(nowDate, A1DateUtils().DATEFORMAT)
                    performanceDate != null && now != null && performanceDate >= now
                }

            // The selected types are ORed. For example, with types 3D and Kids, a performance that
            // is not 3D but has attachedSpecials "3", where special 3 is named Kids, is kept. No
            // selected types means no type filtering.
            if (validPerformance && performanceTypes.isNotEmpty()) {
                var typeValid = false
                for (type in performanceTypes) {
                    if (type == strings["app_wheelchairaccessible"])
                        typeValid = typeValid || performance.accessible
                    else if (type == strings["app_threedee"])
                        typeValid = typeValid || performance.threedee
                    else {
                        if (performance.attachedSpecials.isNotEmpty()) {
                            val specialIds: Array<String> =
                                performance.attachedSpecials.split(",").toTypedArray()
                            for (special in specials) {
                                for (id in specialIds) {
                                    if (id == special.specialID.toString()) {
                                        if (special.name == type)
                                            typeValid = true
                                    }
                                }
                            }
                        }
                    }
                }

                validPerformance = typeValid
            }

            if (validPerformance) {
                performances.add(performance)
                // dateList gathers the distinct dates of the kept performances in order, and is
                // handed to the adapter together with them.
                if (!dateList.contains(performance.date))
                    dateList.add(performance.date)
            }
        }

        adapter?.addData(dateList, performances)
        // When nothing passes the filters, the list is hidden and the no-performances labels are
        // shown.
        if (performances.size <= 0) {
            binding.titleLbl.visibility = View.VISIBLE
            binding.noPerfsLbl.visibility = View.VISIBLE
            binding.performanceList.visibility = View.GONE
        } else {
            binding.titleLbl.visibility = View.GONE
            binding.noPerfsLbl.visibility = View.GONE
            binding.performanceList.visibility = View.VISIBLE
        }
    }

    /**
     * Callback from a showtimes card when its buy button is tapped.
     */
    interface BuyTicketsClickListener {
        fun onBuyTicketsClick(
            performance: A1Performance
        )
    }

    /**
     * Callback from the multi-select type spinner. Each method is passed the dialog, and the
     * listener dismisses it in both cases.
     */
    interface PerformanceTypeSelectedListener {
        fun onSelectionChanged(selected: ArrayList<String>, alert: AlertDialog)
        fun onSelectionCancelled(alert: AlertDialog)
    }
}
