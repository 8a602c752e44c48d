/*
 * Lists one ticket card per seat header and delegates each card's content to
 * SeatTypeViewHolder.bind. The adapter stores the activity's data and passes it on unchanged,
 * using the row position to select the matching inner list of ticketTypes.
 */
package fenvero.net.patronnew.a1adapters

import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1objects.A1Performance
import fenvero.net.patronnew.a1objects.A1TicketType
import fenvero.net.patronnew.activities.BuyTicketsActivity
import fenvero.net.patronnew.databinding.A1eventTicketCardBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * ticketTypes runs parallel to seatHeaders: index i holds the ticket types for header i.
 */
class SeatTypeAdapter(
    val context: Context,
    private val onAdjustTicketQty: BuyTicketsActivity.AdjustTicketQty,
    val performance: A1Performance?,
    private val cinema: A1Cinema?,
    private val backgroundView: Int,
    private val strings: Map<String, String>,
    private val ticketTypes: ArrayList<ArrayList<A1TicketType>>,
    private val orderItems: ArrayList<A1OrderItem>,
    private val seatHeaders: ArrayList<String>,
    private val isSeatPlanFirst: Boolean
) : RecyclerView.Adapter<SeatTypeViewHolder>() {

    /**
     * This holds the most recently inflated card binding; each holder keeps its own binding.
     */
    lateinit var binding: A1eventTicketCardBinding

    /**
     * The card count comes from seatHeaders, not from ticketTypes.
     */
    override fun getItemCount(): Int {
        return seatHeaders.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeatTypeViewHolder {
        binding = A1eventTicketCardBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return SeatTypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SeatTypeViewHolder, position: Int) {
        val item = seatHeaders[position]
        // The position is passed so that bind can select ticketTypes[position].
        holder.bind(item, backgroundView, context, ticketTypes, position, strings, cinema, orderItems, isSeatPlanFirst, performance, onAdjustTicketQty)
    }

}
