/*
 * Lists filter sections, one per MultiFilterType, each holding its own nested RecyclerView backed
 * by a FilterItemAdapter. The current selection (eventCodes and showingType) is held here and set
 * through updateData, which rebinds every section. The showing-mode section is built directly from
 * showingTypes. The event section is filtered on the disk IO executor by querying stored
 * performances for each event against the selected showing type. Its nested adapter is then
 * attached on the main thread. With no showing type selected, every event is listed unfiltered.
 */
package fenvero.net.patronnew.a1adapters

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1Enums.MultiFilterType
import fenvero.net.patronnew.a1Enums.ShowingType
import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1Circuit
import fenvero.net.patronnew.a1objects.A1Event
import fenvero.net.patronnew.a1utils.A1DateUtils
import fenvero.net.patronnew.a1utils.A1DialogUtils
import fenvero.net.patronnew.a1utils.A1StringUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabase
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import java.util.Date
import java.util.Locale

class FilterItemHeaderAdapter(private val items: ArrayList<MultiFilterType>,
                              private val context: Context,
                              private val strings: Map<String, String>,
                              private val events: ArrayList<A1Event>?,
                              private val showingTypes: ArrayList<ShowingType>?,
                              private val cinema: A1Cinema?,
                              private val circuit: A1Circuit?,
                              private val filterItemChangedInterface: A1DialogUtils.FilterItemChangedInterface) : RecyclerView.Adapter<FilterItemHeaderAdapter.FilterItemHeaderViewHolder>() {

    /**
     * Both selections stay null until updateData is first called, so nothing is checked and events
     * are not filtered by date.
     */
    private var eventCodes: ArrayList<String>? = null
    private var showingType: ShowingType? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterItemHeaderViewHolder {
        return FilterItemHeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_filter_item_header, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: FilterItemHeaderViewHolder, position: Int) {
        val item: MultiFilterType = items[position]

        holder.header.text = A1Utils().getMultiFilterTypeToString(item, strings)

        // With only one section the heading is hidden, since there is nothing to tell apart.
        if (items.size <= 1) {
            holder.header.visibility = View.GONE
        }

        // A fresh layout manager and adapter are attached on every bind, so each rebind rebuilds
        // the nested list from the current selection.
        holder.rcyFilterList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        holder.rcyFilterList.itemAnimator = null

        if (item == MultiFilterType.ShowingMode) {
            holder.rcyFilterList.adapter = FilterItemAdapter(context, null, null, showingTypes, showingType, strings, filterItemChangedInterface)
        } else if (item == MultiFilterType.EventCode) {

            // Performance lookups hit the database, so they run on the disk IO executor rather
            // than the bind thread.
            AppExecutors.getInstance().diskIO().execute {
                var tempEvents = ArrayList<A1Event>()
                showingType?.let { showingT ->
                    events?.let {
                        // Despite its name, sevenDaysFromNow holds the current time, and
                        // eightDaysFromNow holds that time plus seven days; together they bound
                        // the NextWeek window.
                        val calendar = Calendar.getInstance(Locale.getDefault())
                        val sevenDaysFromNow = calendar.time
                        calendar.add(Calendar.DAY_OF_MONTH, 7)
                        val eightDaysFromNow = calendar.time

                        val allEvents = it
                        for (event in allEvents) {
                            if (showingT == ShowingType.Today) {
                                // A missing cinema queries with an empty cinema code.
                                val performances = PatronDatabase.invoke(context).performanceDao().getPerformanceByEvent(event.code, cinema?.code ?: "")
                                for (performance in performances) {
                                    val calDate = A1StringUtils().strToDate(performance.date, "ddMMyyyy")
                                    // Both sides come from strToDate with the same pattern, so
                                    // equality compares the parsed dates and not the raw strings.
                                    val nowDate = A1StringUtils().strToDate(A1DateUtils().dateToStr(Date(), false), "ddMMyyyy")
                                    if (calDate == nowDate && A1Utils().performanceIsValid(performance, circuit)) {
                                        tempEvents.add(event)
                                        // Stops at the first qualifying performance so each event
                                        // is added at most once.
                                        break
                                    }
                                }
                            } else if (showingT == ShowingType.NextWeek) {

                                val performances = PatronDatabase.invoke(context).performanceDao().getPerformanceByEvent(event.code, cinema?.code ?: "")
                                for (performance in performances) {
                                    // Date.compareTo yields -1, 0 or 1. A date between now and now
                                    // plus seven days gives -1 times -1 = 1 and is kept, a date
                                    // before now gives 1 times -1 = -1, a date after the window
                                    // gives -1 times 1 = -1, and either endpoint gives 0 and is
                                    // kept.
                                    val performanceDatem7 = sevenDaysFromNow.compareTo(A1StringUtils().strToDate(performance.date, A1DateUtils().STANDARDDATEFORMAT))
                                    val performanceDatep7 = A1StringUtils().strToDate(performance.date, A1DateUtils().STANDARDDATEFORMAT).compareTo(eightDaysFromNow)

                                    // A non-negative product means the performance date lies within the coming week
                                    if (performanceDatem7 * performanceDatep7 >= 0) {
                                        tempEvents.add(event)
                                        break
                                    }
                                }
                            } else {
                                // Showing types other than Today and NextWeek keep every event.
                                tempEvents.add(event)
                            }
                        }
                    }
                } ?: run {
                    events?.let {
                        // Assigns the same events list object, not a copy.
                        tempEvents = it
                    }
                }

                // The adapter is swapped on the main thread because views may only be touched
                // there; eventCodes is read at that moment, not when filtering began.
                AppExecutors.getInstance().mainThread().execute {
                    holder.rcyFilterList.adapter = FilterItemAdapter(context, tempEvents, eventCodes, null, null, strings, filterItemChangedInterface)
                }
            }
        }
    }

    class FilterItemHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val header: TextView = view.findViewById<TextView>(R.id.filterHeader)
        val rcyFilterList: RecyclerView = view.findViewById<RecyclerView>(R.id.filterList)
    }

    /**
     * Replaces both selections and rebinds all sections, which also reruns the event filtering for
     * the new showing type.
     */
    fun updateData(eventCodes: ArrayList<String>?, showingType: ShowingType?) {
        this.eventCodes = eventCodes
        this.showingType = showingType
        notifyDataSetChanged()
    }
}
