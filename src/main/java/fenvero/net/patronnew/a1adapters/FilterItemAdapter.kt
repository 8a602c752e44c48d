/*
 * Shows a checkbox list for a single filter section, made either of events or of showing types,
 * and reports each tap through the filter-change interface. The checked state is read once at bind
 * time from the selection passed in. The adapter never edits that selection, so a new checked
 * state needs the owner to rebuild or rebind the list.
 */
package fenvero.net.patronnew.a1adapters

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1Enums.ShowingType
import fenvero.net.patronnew.a1objects.A1Event
import fenvero.net.patronnew.a1utils.A1DialogUtils
import fenvero.net.patronnew.a1utils.A1Utils
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView

/**
 * Only one of events and showingTypes is expected to drive a given instance. eventCodes is the
 * selection for the event list, and showingType is the selection for the showing-type list.
 */
class FilterItemAdapter(private val context: Context,
                        private val events: ArrayList<A1Event>?,
                        private val eventCodes: ArrayList<String>?,
                        private val showingTypes: ArrayList<ShowingType>?,
                        private val showingType: ShowingType?,
                        private val strings: Map<String, String>,
                        private val filterItemChangedInterface: A1DialogUtils.FilterItemChangedInterface) : RecyclerView.Adapter<FilterItemAdapter.FilterItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterItemViewHolder {
        return FilterItemViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_filter_item, parent, false))
    }

    /**
     * Events take precedence whenever they are non-null, even if showingTypes is also given; with
     * both null the list is empty.
     */
    override fun getItemCount(): Int {
        return if (events != null) {
            events.size
        } else {
            showingTypes?.size ?: 0
        }
    }

    override fun onBindViewHolder(holder: FilterItemViewHolder, position: Int) {
        if (events != null) {
            val event = events[position]
            holder.itemCheckBox.text = event.title
            // A null selection list leaves every event unchecked, and an event is checked when its
            // code appears in the list.
            holder.itemCheckBox.isChecked = eventCodes?.contains(event.code) ?: false
            // The click is only forwarded; the stored eventCodes list is not updated here.
            holder.itemCheckBox.setOnClickListener {
                filterItemChangedInterface.eventCodeChanged(event.code)
            }
        } else if (showingTypes != null) {
            val showingT = showingTypes[position]
            holder.itemCheckBox.text = A1Utils().getShowingTypeToString(showingT, strings)
            // Equality against a single selected value means at most one showing type is shown
            // checked.
            holder.itemCheckBox.isChecked = (showingType == showingT)
            holder.itemCheckBox.setOnClickListener {
                filterItemChangedInterface.showingTypeChanged(showingT)
            }
        }
    }

    class FilterItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val itemCheckBox: CheckBox = view.findViewById(R.id.itemCheckbox)
    }
}
