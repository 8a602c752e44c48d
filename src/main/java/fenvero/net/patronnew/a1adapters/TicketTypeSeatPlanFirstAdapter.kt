/*
 * Lists the ticket types for a seat type row in the seat-plan-first flow. Each row receives its
 * ticket type, the whole list, the quantity callback, the order items and a set of grouped ticket
 * types held here. updateItem replaces the order items, and optionally the groups, then rebinds
 * every row one at a time.
 */
package fenvero.net.patronnew.a1adapters

import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1objects.A1TicketType
import fenvero.net.patronnew.activities.BuyTicketsActivity
import fenvero.net.patronnew.databinding.A1eventBuyTicketBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class TicketTypeSeatPlanFirstAdapter(private val onAdjustTicketQty: BuyTicketsActivity.AdjustTicketQty, private val context : Context, private val cinema: A1Cinema?, private val items: List<A1TicketType> = ArrayList<A1TicketType>(), private val strings: Map<String,String>, private val parent: SeatTypeViewHolder, private var orderItems: ArrayList<A1OrderItem>) : RecyclerView.Adapter<TicketTypeSeatPlanFirstViewHolder>() {

    /**
     * Holds groups of ticket types that are passed unchanged to every row. It stays empty until
     * updateItem supplies a non-null value.
     */
    private var ticketTypes: ArrayList<ArrayList<A1TicketType>> =  arrayListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketTypeSeatPlanFirstViewHolder {
        val binding = A1eventBuyTicketBinding.inflate(LayoutInflater.from(context),parent,false)
        return TicketTypeSeatPlanFirstViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TicketTypeSeatPlanFirstViewHolder, position: Int) {
        holder.bind(context, items[position], strings, parent, position, items, onAdjustTicketQty, cinema, ticketTypes, orderItems)
    }

    fun updateItem(oItems: ArrayList<A1OrderItem>, ticketTypes: ArrayList<ArrayList<A1TicketType>>?) {
        orderItems = oItems
        // A null argument keeps the previous groups, so callers can refresh the order items on
        // their own.
        if (ticketTypes != null)this.ticketTypes = ticketTypes
        // Handle ticket changes
        val range = 0..itemCount - 1
        for (index in range) {
            notifyItemChanged(index)
        }
    }

}
