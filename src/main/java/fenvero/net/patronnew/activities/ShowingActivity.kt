/*
 * Lists cinema events for a showing mode (today, next week or all), read from the local database
 * on a background executor and shown in a RecyclerView through EventAdapter. onCreate reads the
 * mode from the intent, colours the layout, builds the sort spinner and wires the filter button.
 * Both the spinner selection and the filter dialog end in setupEventAdapter, which loads, filters
 * by event code, sorts and posts the result to the main thread. fMode, filterType and
 * eventCodeFilters are read on each reload, so they must be set before setupEventAdapter is
 * called.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1Enums.FilterType
import fenvero.net.patronnew.a1Enums.MultiFilterType
import fenvero.net.patronnew.a1Enums.ShowingType
import fenvero.net.patronnew.a1adapters.EventAdapter
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1objects.A1Event
import fenvero.net.patronnew.a1objects.A1MenuItems
import fenvero.net.patronnew.a1utils.A1DateUtils
import fenvero.net.patronnew.a1utils.A1StringUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabaseUtils
import fenvero.net.patronnew.databinding.A1toolbarBinding
import fenvero.net.patronnew.databinding.ActivityShowingBinding

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ShowingActivity : A1Activity() {

    /**
     * Null until onCreate reads the intent; any value other than the three handled modes makes
     * onCreate call onBackPressed.
     */
    internal var fMode: ShowingType? = null
    private var fAdapter: EventAdapter? = null
    private lateinit var binding: ActivityShowingBinding
    private lateinit var toolBarBinding: A1toolbarBinding

    /**
     * Title ascending until the spinner reports a selection.
     */
    private var filterType: FilterType = FilterType.FilterAsc
    /**
     * Event codes chosen in the filter dialog; an empty list turns the code filter off, so every
     * loaded event passes.
     */
    internal var eventCodeFilters = ArrayList<String>()
    /**
     * Cleared and refilled on the disk executor in each reload; the main thread receives a
     * separate filtered list, never this one.
     */
    private val eventsList = ArrayList<A1Event>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShowingBinding.inflate(layoutInflater)
        toolBarBinding = binding.topBar
        setContentView(binding.root)

        // The cast is to a nullable type, so a missing extra gives null and reaches the else
        // branch of the when below.
        fMode = intent?.getSerializableExtra("mode") as ShowingType?

        strings["app_nowshowing"]?.let {
            loadToolBar(it, ContextCompat.getDrawable(this, R.drawable.ic_mobile_icon_all_showings), toolBarBinding)
        }

        val primary = ContextCompat.getColor(this, R.color.primary)
        val backgroundOne = ContextCompat.getColor(this, R.color.backgroundOne)
        val backgroundTwo = ContextCompat.getColor(this, R.color.backgroundTwo)

        // The background is derived in two steps: a suggestion from primary, then a suggestion
        // from that result, each against the same two background colours.
        val color = A1Utils().getSuggestedColor(primary, backgroundOne, backgroundTwo)
        val bkColor = A1Utils().getSuggestedColor(color, backgroundOne, backgroundTwo)
        binding.mainLayout.setBackgroundColor(bkColor)

        // Text colour is picked between black and white against the final background, and applied
        // to all four labels.
        val foreColor = A1Utils().getSuggestedColor(
                bkColor,
                ContextCompat.getColor(this, R.color.black),
                ContextCompat.getColor(this, R.color.white))
        binding.cardHeaderText.setTextColor(foreColor)
        binding.dateStamp.setTextColor(foreColor)
        binding.noPerfsLbl.setTextColor(foreColor)
        binding.titleLbl.setTextColor(foreColor)
        binding.titleLbl.text = strings["app_ohno"]
        binding.noPerfsLbl.text = strings["app_noperformancesscheduled"]

        // onCreate makes no direct call to setupEventAdapter; the first load comes from the
        // spinner's selection callback once its adapter is set.
        when(fMode) {
            ShowingType.Today, ShowingType.NextWeek, ShowingType.All -> {
                createFilterSpinner()
            }
            else -> onBackPressed()
        }

        // Each callback stores the event in chosenEvent before selectItem, which is passed only a
        // menu item.
        fAdapter = EventAdapter(this, object:EventClickListener {
            override fun onMoreInfoClick(event: A1Event) {
                chosenEvent = event
                selectItem(A1MenuItems().eventDetails)
            }

            override fun onShowTimesClick(event: A1Event) {
                chosenEvent = event
                selectItem(A1MenuItems().showtimes)
            }

        }, chosenCircuit, chosenCinema, strings)

        binding.cardRecyclerView.layoutManager = LinearLayoutManager(this)


        // All showings are read off the main thread so the dialog can offer their event codes; the
        // dialog itself is opened back on the main thread.
        binding.filterBtn.setOnClickListener {
            AppExecutors.getInstance().diskIO().execute {
                val allShowing = ArrayList<A1Event>()

                // Both cinema and circuit must be set; otherwise allShowing stays empty.
                chosenCinema?.let { cinema ->
                    chosenCircuit?.let { circuit ->
                        val showing = PatronDatabaseUtils().getAllShowing(this, cinema, circuit)
                        if (showing != null) {
                            allShowing.addAll(showing)
                        }
                    }
                }

                AppExecutors.getInstance().mainThread().execute {
                    val mode = ArrayList<MultiFilterType>()
                    mode.add(MultiFilterType.ShowingMode)
                    // The mode choice is always offered; the event-code choice is offered only
                    // when at least one showing exists.
                    if (allShowing.size > 0) {
                        mode.add(MultiFilterType.EventCode)
                    }

                    val showingTypes = ArrayList<ShowingType>()
                    showingTypes.add(ShowingType.Today)
                    showingTypes.add(ShowingType.NextWeek)
                    showingTypes.add(ShowingType.All)

                    showFilterDialog(allShowing, eventCodeFilters, mode, showingTypes, fMode, object: FilterDialogInterface {
                        override fun filtersUpdated(
                            filters: ArrayList<String>?,
                            showingType: ShowingType?,
                            alertDialog: AlertDialog
                        ) {
                            alertDialog.dismiss()
                            // A null filter list becomes empty, which disables code filtering; the
                            // new mode then applies on the reload.
                            eventCodeFilters = filters ?: ArrayList()
                            fMode = showingType
                            setupEventAdapter()
                        }

                        override fun dismissFilterView(alertDialog: AlertDialog) {
                            alertDialog.dismiss()
                        }
                    })
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the screen opened by selectItem.
        removeLoadingView()
    }

    /**
     * Loads events for fMode, keeps those whose code is in eventCodeFilters, sorts them by
     * filterType and posts the header text, the date range and the list to the UI.
     */
    internal fun setupEventAdapter() {
        var str = ""
        var dateStampStr = ""

        // Dates go through this ddMMyyyy pattern before fullDateIncDay formats them for display.
        val df = SimpleDateFormat("ddMMyyyy", Locale.getDefault())

        // The calendar is moved by 1 day and then 7 more, so on the 10th tomorrow is the 11th and
        // nextWeek the 18th. Both are fixed here, before the executor runs.
        val today = Calendar.getInstance(Locale.getDefault())
        today.add(Calendar.DATE, 1)
        val tomorrow = today.time
        today.add(Calendar.DATE, 7)
        val nextWeek = today.time

        // str and dateStampStr are filled in on this background thread and copied into vals before
        // the main-thread block.
        AppExecutors.getInstance().diskIO().execute {
            eventsList.clear()

            // A null or other mode leaves the list empty, which shows the empty-state labels.
            when(fMode) {
                ShowingType.Today -> {
                    dateStampStr = A1DateUtils().fullDateIncDay(df.format(Date()))

                    chosenCinema?.let { cinema ->
                        chosenCircuit?.let { circuit ->
                            val prefs = PatronDatabaseUtils().getShowingToday(this, cinema, circuit)
                            if (prefs != null) {
                                eventsList.addAll(prefs)
                            }
                        }
                    }

                    str = strings["app_today"].toString()
                }
                ShowingType.NextWeek -> {
                    // Unlike the other modes, this query uses only the cinema, not the circuit.
                    dateStampStr = A1DateUtils().fullDateIncDay(df.format(tomorrow)) + " - " + A1DateUtils().fullDateIncDay(df.format(nextWeek))

                    chosenCinema?.let { cinema ->
                        val prefs = PatronDatabaseUtils().getShowingNextWeek(this, cinema)
                        if (prefs != null) {
                            eventsList.addAll(prefs)
                        }
                    }

                    str = strings["app_nextweek"].toString()
                }
                ShowingType.All -> {
                    dateStampStr = A1DateUtils().fullDateIncDay(df.format(Date())) + " - "

                    // Without a cinema, or if no latest date comes back, now is used, so the range
                    // reads from today to today.
                    val latestEventDate = chosenCinema?.let { cinema ->
                        PatronDatabaseUtils().getLatestPerformanceDate(this, cinema)
                    } ?: Date()

                    dateStampStr += A1DateUtils().fullDateIncDay(df.format(latestEventDate))

                    chosenCinema?.let { cinema ->
                        chosenCircuit?.let { circuit ->
                            val prefs = PatronDatabaseUtils().getAllShowing(this, cinema, circuit)
                            if (prefs != null) {
                                eventsList.addAll(prefs)
                            }
                        }
                    }

                    str = strings["app_all"].toString()
                }
                else -> {

                }
            }

            val filteredEvents = ArrayList<A1Event>()

            // Keeps the loaded order; sorting happens afterwards.
            if (!eventCodeFilters.isEmpty()) {
                eventsList.forEach {
                    if (eventCodeFilters.contains(it.code)) {
                        filteredEvents.add(it)
                    }
                }
            } else {
                filteredEvents.addAll(eventsList)
            }


            when (filterType) {
                FilterType.FilterAsc -> {
                    // Lists of zero or one item skip sorting.
                    if (filteredEvents.size > 1) {
                        filteredEvents.sortWith { t, t2 -> compareValues(t.title, t2.title)}
                    }
                }
                FilterType.FilterDesc -> {
                    if (filteredEvents.size > 1) {
                        filteredEvents.sortWith { t, t2 -> compareValues(t2.title, t.title)}
                    }
                }
                FilterType.ReleaseDateAsc -> {
                    if (filteredEvents.size > 1) {
                        // Release dates are parsed again on every comparison; if strToDateTime
                        // returns null, compareValues puts it before any date, so such events come
                        // first here and last in the descending case.
                        filteredEvents.sortWith { t, t2 -> compareValues(
                            A1StringUtils().strToDateTime(t.releaseDate, A1DateUtils().DATEFORMAT),
                                A1StringUtils().strToDateTime(t2.releaseDate, A1DateUtils().DATEFORMAT)) }
                    }
                }
                FilterType.ReleaseDateDesc -> {
                    if (filteredEvents.size > 1) {
                        filteredEvents.sortWith { t, t2 -> compareValues(
                            A1StringUtils().strToDateTime(t2.releaseDate, A1DateUtils().DATEFORMAT),
                                A1StringUtils().strToDateTime(t.releaseDate, A1DateUtils().DATEFORMAT)) }
                    }
                }
            }

            // Snapshots of the labels for the main-thread block.
            val titleStr = str
            val dataStr = dateStampStr

            AppExecutors.getInstance().mainThread().execute {
                binding.cardHeaderText.text = titleStr
                binding.dateStamp.visibility = View.VISIBLE
                binding.dateStamp.text = dataStr

                // An empty result shows the two labels and hides the list; otherwise the reverse.
                if (filteredEvents.size <= 0) {
                    binding.titleLbl.visibility = View.VISIBLE
                    binding.noPerfsLbl.visibility = View.VISIBLE
                    binding.cardRecyclerView.visibility = View.GONE
                } else {
                    binding.titleLbl.visibility = View.GONE
                    binding.noPerfsLbl.visibility = View.GONE
                    binding.cardRecyclerView.visibility = View.VISIBLE
                }

                updateRecyclerView(filteredEvents)
            }
        }
    }

    /**
     * Clears the adapter, adds a null placeholder, reattaches the adapter, and after 1000 ms swaps
     * in the real data. Calls within that second each post their own swap, so the last one to run
     * wins.
     */
    private fun updateRecyclerView(prefs: ArrayList<A1Event>) {
        fAdapter?.removeAllData()
        fAdapter?.addNullData()
        binding.cardRecyclerView.adapter = fAdapter
        // Show the placeholder for a moment before swapping in the real data
        Handler(Looper.getMainLooper()).postDelayed({
            fAdapter?.removeNullData()
            fAdapter?.addData(prefs, true)
        }, 1000)
    }

    /**
     * Builds the sort choices; their order must match the positions handled in onItemSelected.
     */
    private fun createFilterSpinner() {
        val filterNames = ArrayList<String>()
        // A missing string key shortens this list, which shifts the positions that the when below
        // maps to sort orders.
        strings["app_titleascending"]?.let { filterNames.add(it) }
        strings["app_titledescending"]?.let { filterNames.add(it) }
        strings["app_releasedateascending"]?.let { filterNames.add(it) }
        strings["app_releasedatedescending"]?.let { filterNames.add(it) }

        val genreAdapter = ArrayAdapter(this, R.layout.a1spinner_item_custom, filterNames)
        genreAdapter.setDropDownViewResource(R.layout.a1spinner_item_dropdown_custom)

        binding.eventSpinner.adapter = genreAdapter
        binding.eventSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Posting defers the update until the spinner has finished handling the selection;
                // a position above 3 leaves filterType unchanged but still reloads.
                binding.eventSpinner.post {
                    when (position) {
                        0 -> filterType = FilterType.FilterAsc
                        1 -> filterType = FilterType.FilterDesc
                        2 -> filterType = FilterType.ReleaseDateAsc
                        3 -> filterType = FilterType.ReleaseDateDesc
                    }

                    setupEventAdapter()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
    }
}
