/*
 * Shows the chosen cinema's events of one kind (movies, live events or coming soon) in a recycler
 * list, with the kind picked by the "mode" intent extra. onCreate colours the screen, sets the
 * toolbar and copies matching events into eventArrayList. It then wires EventAdapter and the
 * filter button, and builds the sort spinner. populateEventList derives the shown list from
 * eventArrayList on each call: it keeps events whose code is in eventCodeFilters, or all of them
 * when that list is empty, then sorts by filterType and swaps between the list and the empty-state
 * labels. The spinner and the filter dialog each update their state and then call
 * populateEventList.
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
import fenvero.net.patronnew.databinding.A1toolbarBinding
import fenvero.net.patronnew.databinding.ActivityEventlistBinding

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

class EventListActivity: A1Activity() {
    private lateinit var binding: ActivityEventlistBinding
    /**
     * Nullable until onCreate builds it; updateRecyclerView does nothing while it is null.
     */
    private var fAdapter: EventAdapter? = null
    private lateinit var toolBarBinding: A1toolbarBinding
    /**
     * Holds the "mode" extra, which selects the toolbar title and icon, the event type kept, and
     * the flag passed to the adapter.
     */
    private var fMode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEventlistBinding.inflate(layoutInflater)
        toolBarBinding = binding.topBar
        setContentView(binding.root)
        fMode = intent?.getStringExtra("mode").toString()
        // Colours are chained: the suggested primary feeds the background choice, and that
        // background then picks between black and white for both labels.
        val suggestedPrimary = A1Utils().getSuggestedColor(ContextCompat.getColor(this, R.color.primary), ContextCompat.getColor(this, R.color.backgroundOne), ContextCompat.getColor(this, R.color.backgroundTwo))
        val suggestedBackground = A1Utils().getSuggestedColor(suggestedPrimary, ContextCompat.getColor(this, R.color.backgroundOne), ContextCompat.getColor(this, R.color.backgroundTwo))
        binding.eventListLayout.setBackgroundColor(suggestedBackground)
        binding.titleLbl.setTextColor(A1Utils().getSuggestedColor(suggestedBackground, ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.white)))
        binding.noPerfsLbl.setTextColor(A1Utils().getSuggestedColor(suggestedBackground, ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.white)))
        binding.titleLbl.text = strings["app_ohno"]
        binding.noPerfsLbl.text = strings["app_noperformancesscheduled"]
        // A mode other than the three names or empty gets no toolbar; an empty mode calls
        // onBackPressed, and the loop below then keeps no events.
        when (fMode) {
            "movies" -> strings["app_movies"]?.let { loadToolBar(it, ContextCompat.getDrawable(this, R.drawable.ic_mobile_icon_movies), toolBarBinding) }
            "liveEvents" -> strings["app_liveevents"]?.let { loadToolBar(it, ContextCompat.getDrawable(this, R.drawable.ic_mobile_icon_theatre), toolBarBinding) }
            "comingSoon" -> strings["app_comingsoon"]?.let { loadToolBar(it, ContextCompat.getDrawable(this, R.drawable.ic_mobile_icon_coming_soon), toolBarBinding) }
            "" -> onBackPressed()
        }
        // Builds the per-mode base list once; later filtering and sorting copy from it and never
        // change it.
        eventArrayList.clear()
        events.forEach { event ->
            when (fMode) {
                "movies" -> {
                    if (event.eventType == A1Event.EventType.Movie.id) {
                        // The Elvis operator binds before ==, so with no chosen cinema the site
                        // code is compared against an empty code.
                        if (event.siteCode == chosenCinema?.code ?: "") {
                            eventArrayList.add(event)
                        }
                    }
                }
                "liveEvents" -> {
                    if (event.eventType == A1Event.EventType.EventCinema.id) {
                        if (event.siteCode == chosenCinema?.code ?: "") {
                            eventArrayList.add(event)
                        }
                    }
                }
                "comingSoon" -> {
                    if (event.eventType == A1Event.EventType.ComingSoon.id) {
                        if (event.siteCode == chosenCinema?.code ?: "") {
                            eventArrayList.add(event)
                        }
                    }
                }
            }
        }
        binding.cardRecyclerView.layoutManager = LinearLayoutManager(this)
        // Each click stores the event in the shared chosenEvent before selectItem is called with
        // the matching menu item.
        fAdapter = EventAdapter(this, object: EventClickListener{
            override fun onMoreInfoClick(event: A1Event) {
                chosenEvent = event
                selectItem(A1MenuItems().eventDetails)
            }

            override fun onShowTimesClick(event: A1Event) {
                chosenEvent = event
                selectItem(A1MenuItems().showtimes)
            }
        }, chosenCircuit, chosenCinema, strings)

        binding.filterBtn.setOnClickListener {
            val filters = ArrayList<MultiFilterType>().apply { add(MultiFilterType.EventCode) }
            // Offers only the event-code filter and passes the base list and the current code
            // filters.
            showFilterDialog(eventArrayList, eventCodeFilters, filters, null, null, object : FilterDialogInterface {
                override fun filtersUpdated(filters: ArrayList<String>?, showingType: ShowingType?, alertDialog: AlertDialog) {
                    alertDialog.dismiss()
                    // A null result clears the filter, and populateEventList treats an empty list
                    // as showing every event.
                    eventCodeFilters = filters ?: ArrayList()
                    populateEventList()
                }

                // Closing without applying leaves eventCodeFilters and the displayed list
                // unchanged.
                override fun dismissFilterView(alertDialog: AlertDialog) {
                    alertDialog.dismiss()
                }
            })
        }

        binding.cardRecyclerView.adapter = fAdapter
        // onCreate never calls populateEventList itself; the first draw comes from the spinner
        // reporting its initial selection.
        createFilterSpinner()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate.
        removeLoadingView()
    }

    /**
     * Rebuilds the shown list from eventArrayList on each call. For example, a code filter of [A]
     * over events with codes A, B, A keeps two events, which are then sorted by the current
     * filterType.
     */
    fun populateEventList() {
        val filteredEvents = ArrayList<A1Event>()
        if (eventCodeFilters.isNotEmpty()) {
            eventArrayList.forEach { event ->
                if (eventCodeFilters.contains(event.code)) {
                    filteredEvents.add(event)
                }
            }
        } else {
            filteredEvents.addAll(eventArrayList)
        }

        when (filterType) {
            FilterType.FilterAsc -> {
                // Lists of zero or one event are left as they are.
                if (filteredEvents.size > 1) {
                    filteredEvents.sortBy { it.title }
                }
            }
            FilterType.FilterDesc -> {
                if (filteredEvents.size > 1) {
                    filteredEvents.sortByDescending { it.title }
                }
            }
            FilterType.ReleaseDateDesc -> {
                if (filteredEvents.size > 1) {
                    // Sorts on the value parsed from releaseDate with DATEFORMAT rather than on
                    // the raw string.
                    filteredEvents.sortByDescending { A1StringUtils().strToDateTime(it.releaseDate, A1DateUtils().DATEFORMAT) }
                }
            }
            FilterType.ReleaseDateAsc -> {
                if (filteredEvents.size > 1) {
                    filteredEvents.sortBy { A1StringUtils().strToDateTime(it.releaseDate, A1DateUtils().DATEFORMAT) }
                }
            }
            else -> {}
        }
        // An empty result hides the list and shows the two no-performance labels; otherwise the
        // reverse.
        if (filteredEvents.isEmpty()) {
            binding.cardRecyclerView.visibility = View.GONE
            binding.titleLbl.visibility = View.VISIBLE
            binding.noPerfsLbl.visibility = View.VISIBLE
        } else {
            binding.cardRecyclerView.visibility = View.VISIBLE
            binding.titleLbl.visibility = View.GONE
            binding.noPerfsLbl.visibility = View.GONE
        }
        updateRecyclerView(filteredEvents)
    }

    private fun updateRecyclerView(data: ArrayList<A1Event>) {
        // The second argument is false only in comingSoon mode; a null adapter turns the call into
        // a no-op that returns Unit.
        return fAdapter?.addData(data, (fMode != "comingSoon")) ?: Unit
    }

    private fun createFilterSpinner() {
        val spinnerArray =  ArrayList<String>()
        // Spinner positions follow this insertion order, which onItemSelected maps to title
        // ascending, title descending, release date ascending and release date descending.
        strings["app_titleascending"]?.let { spinnerArray.add(it) }
        strings["app_titledescending"]?.let { spinnerArray.add(it) }
        strings["app_releasedateascending"]?.let { spinnerArray.add(it) }
        strings["app_releasedatedescending"]?.let { spinnerArray.add(it) }

        val spinnerAdapter = ArrayAdapter(this, R.layout.a1spinner_item_custom, spinnerArray)
        spinnerAdapter.setDropDownViewResource(R.layout.a1spinner_item_dropdown_custom)
        binding.eventSpinner.adapter = spinnerAdapter
        binding.eventSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, id: Long) {
                // post defers the update until the main thread has finished the current callback.
                binding.eventSpinner.post {
                    when (position) {
                        0 -> filterType = FilterType.FilterAsc
                        1 -> filterType = FilterType.FilterDesc
                        2 -> filterType = FilterType.ReleaseDateAsc
                        3 -> filterType = FilterType.ReleaseDateDesc
                    }
                    // Runs for any position, so an unmapped one redraws with the previous
                    // filterType.
                    populateEventList()
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }
    }

    /**
     * Declared after onCreate but initialized at construction, so they exist before onCreate runs.
     */
    private val eventArrayList = ArrayList<A1Event>()
    private var filterType = FilterType.FilterAsc
    /**
     * Public and empty by default, which means no code filter.
     */
    var eventCodeFilters = ArrayList<String>()
}
