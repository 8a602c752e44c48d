/*
 * Lists the ticket types for one seat type row. Each row is bound with the whole list, its own
 * position, the current order items and the quantity callback. updateItem swaps in new order items
 * and then rebinds either the given rows or all of them.
 */
package fenvero.net.patronnew.a1adapters

import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1objects.A1Performance
import fenvero.net.patronnew.a1objects.A1TicketType
import fenvero.net.patronnew.activities.BuyTicketsActivity
import fenvero.net.patronnew.databinding.A1eventBuyTicketBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * items defaults to an empty list, which gives zero rows. orderItems is a var so that updateItem
 * can replace it before rows rebind.
 */
class TicketTypeAdapter(private val onAdjustTicketQty: BuyTicketsActivity.AdjustTicketQty, private val performance: A1Performance?, private val context : Context, private val cinema: A1Cinema?, private val items: List<A1TicketType> = ArrayList<A1TicketType>(), private val strings: Map<String,String>, private val parent : SeatTypeViewHolder, private var orderItems: java.util.ArrayList<A1OrderItem>) : RecyclerView.Adapter<TicketTypeViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketTypeViewHolder {
        val binding = A1eventBuyTicketBinding.inflate(LayoutInflater.from(context),parent,false)
        return TicketTypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TicketTypeViewHolder, position: Int) {
        holder.bind(context, items[position], position, items, strings, cinema, onAdjustTicketQty, parent, performance, orderItems)
    }

    /**
     * onBindViewHolder reads the orderItems field, so rows notified here see oItems. Example:
     * positions [0,2] rebinds rows 0 and 2 only, while an empty list rebinds every row.
     */
    fun updateItem(oItems: java.util.ArrayList<A1OrderItem>, positions: java.util.ArrayList<Int>) {
        orderItems = oItems
        // Handle ticket changes
        if (positions.size >= 1) {
            for (position in positions) {
                notifyItemChanged(position)
            }
        } else {
            notifyDataSetChanged()
        }
    }
}
