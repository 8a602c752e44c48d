/*
 * Fills one seat-category card. It colours the label and divider against backgroundView, shows the
 * category name, and builds an inner vertical list of that category's ticket types.
 * isSeatPlanFirst chooses the inner adapter: TicketTypeSeatPlanFirstAdapter without the
 * performance, or TicketTypeAdapter with it. Both adapters receive this holder, the shared
 * orderItems list and the quantity callback.
 */
package fenvero.net.patronnew.a1adapters

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1objects.A1Performance
import fenvero.net.patronnew.a1objects.A1TicketType
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.activities.BuyTicketsActivity
import fenvero.net.patronnew.databinding.A1eventTicketCardBinding

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SeatTypeViewHolder(val binding: A1eventTicketCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    public fun bind(seat: String, backgroundView: Int, context: Context, ticketTypes: ArrayList<ArrayList<A1TicketType>>, position: Int, strings: Map<String, String>, cinema: A1Cinema?, orderItems: ArrayList<A1OrderItem>, isSeatPlanFirst: Boolean, performance: A1Performance?, onAdjustTicketQty: BuyTicketsActivity.AdjustTicketQty) {

        // getSuggestedColor chooses black or white for the label, given backgroundView.
        binding.seatDescription.setTextColor(
            A1Utils().getSuggestedColor(
                backgroundView,
                ContextCompat.getColor(context, R.color.black),
                ContextCompat.getColor(context, R.color.white)
            )
        )

        // The divider gets whichever of the two background colours getSuggestedColor picks for
        // backgroundView.
        binding.viewDivider.setBackgroundColor(
            A1Utils().getSuggestedColor(
                backgroundView,
                ContextCompat.getColor(context, R.color.backgroundOne),
                ContextCompat.getColor(context, R.color.backgroundTwo)
            )
        )

        binding.ticketList.layoutManager = LinearLayoutManager(
            binding.ticketList.context,
            RecyclerView.VERTICAL,
            false
        )
        // With no item animator, changes to ticket rows redraw without RecyclerView's default
        // change animations.
        binding.ticketList.itemAnimator = null

        binding.seatDescription.text = seat

        // An empty ticketTypes gives an empty inner list. Otherwise ticketTypes must have an entry
        // for every header position; for example, three headers with two inner lists fail on the
        // third card.
        var lstTicketType = ArrayList<A1TicketType>()
        if (ticketTypes.count() > 0) {
            lstTicketType = ticketTypes[position]
        }

        binding.ticketList.layoutManager = LinearLayoutManager(
            binding.ticketList.context,
            RecyclerView.VERTICAL,
            false
        )
        // The choice of adapter decides whether the performance reaches the ticket rows.
        if (isSeatPlanFirst) {
            binding.ticketList.adapter = TicketTypeSeatPlanFirstAdapter(
                onAdjustTicketQty,
                context,
                cinema,
                lstTicketType,
                strings,
                this,
                orderItems
            )
        } else {
            binding.ticketList.adapter = TicketTypeAdapter(
                onAdjustTicketQty,
                performance,
                context,
                cinema,
                lstTicketType,
                strings,
                this,
                orderItems
            )
        }
        binding.ticketList.itemAnimator = null
    }
}
