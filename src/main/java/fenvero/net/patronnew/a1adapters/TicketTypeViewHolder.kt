/*
 * Renders one ticket-type row of a seat-type group in the ticket purchase list and routes its
 * plus, minus and info taps to the activity's AdjustTicketQty callbacks. bind colours the row from
 * theme colours, fills in name, price or scheme points and any validation or minimum-quantity
 * note, then calls updateQuantities once with a no-op callback. The plus button calls
 * updateQuantities again and decides inside its callback whether to add a ticket or report the
 * maximum. updateQuantities rebuilds its counts from the shared orderItems list on every call, so
 * the row reflects that list as it stands at the moment of the call.
 */
package fenvero.net.patronnew.a1adapters

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1Enums.ItemType
import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1objects.A1Performance
import fenvero.net.patronnew.a1objects.A1TicketType
import fenvero.net.patronnew.a1utils.A1StringUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.activities.BuyTicketsActivity
import fenvero.net.patronnew.databinding.A1eventBuyTicketBinding

import android.content.Context
import android.content.res.ColorStateList
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

class TicketTypeViewHolder(private val binding: A1eventBuyTicketBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Sum of the quantities of matching order items, collected only for tickets that require
     * validation.
     */
    private var itemQuantity = 0
    /**
     * First order item whose item code and seat code match this ticket.
     */
    private var orderItem: A1OrderItem? = null
    /**
     * Total quantity of every ticket order item across all ticket types, compared against the
     * performance maximum by the plus listener.
     */
    internal var orderQuantity = 0

    fun bind(context: Context, ticket: A1TicketType, position: Int, items: List<A1TicketType>, strings: Map<String, String>, cinema: A1Cinema?, onAdjustTicketQty: BuyTicketsActivity.AdjustTicketQty, parent: SeatTypeViewHolder, performance: A1Performance?, orderItems: ArrayList<A1OrderItem>) {
        val suggestedColor = A1Utils().getSuggestedColor(ContextCompat.getColor(context, R.color.primary), ContextCompat.getColor(context, R.color.backgroundOne), ContextCompat.getColor(context, R.color.backgroundTwo))
        // The first suggestion is passed back through getSuggestedColor with the same two
        // background candidates; the result is the row background and the basis for the text and
        // info icon colours.
        val suggestedColor1 = A1Utils().getSuggestedColor(suggestedColor, ContextCompat.getColor(context, R.color.backgroundOne), ContextCompat.getColor(context, R.color.backgroundTwo))

        binding.buyTicketHolder.setBackgroundColor(suggestedColor1)
        binding.ticketName.setTextColor(A1Utils().getSuggestedColor(suggestedColor1, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white)))
        binding.ticketPrice.setTextColor(A1Utils().getSuggestedColor(suggestedColor1, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white)))
        binding.requiresValidation.setTextColor(A1Utils().getSuggestedColor(suggestedColor1, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white)))

        // The quantity text stays black whatever the row background is.
        binding.ticketQty.setTextColor(ContextCompat.getColor(context, R.color.black))
        binding.requiresValidation.visibility = View.GONE
        binding.ticketName.text = ticket.name
        binding.minusImageView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primary))
        binding.plusImageView.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primary))
        // Both icons are recoloured black or white against the primary colour, because that colour
        // is the buttons' tint.
        binding.minusImageView.setImageDrawable(A1Utils().recoloredDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mobile_icons_minus), A1Utils().getSuggestedColor(ContextCompat.getColor(context, R.color.primary), ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white))))
        binding.plusImageView.setImageDrawable(A1Utils().recoloredDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mobile_icons_plus), A1Utils().getSuggestedColor(ContextCompat.getColor(context, R.color.primary), ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white))))

        // The divider is hidden only under the last row: with 3 items, position 2 hides it.
        if (position + 1 == items.size) {
            binding.divider.visibility = View.GONE
        } else {
            binding.divider.visibility = View.VISIBLE
        }

        if (ticket.requiresValidation || ticket.schemeCodes.isNotEmpty()) {
            binding.requiresValidation.visibility = View.VISIBLE
            binding.requiresValidation.text = strings["app_additionalvalidation"]
        } else {
            binding.requiresValidation.visibility = View.GONE
        }
        // This runs after the validation check, so a minimum-quantity note replaces the validation
        // note when both apply. With minQty 2 the text is the app_minqty string, ": 2 " and the
        // app_tickets string in lower case; without app_tickets the text is null.
        if (ticket.minQty > 1) {
            binding.requiresValidation.visibility = View.VISIBLE
            binding.requiresValidation.text = strings["app_tickets"]?.let { String.format(Locale.getDefault(), "%s: %d %s", strings["app_minqty"], ticket.minQty, it.lowercase(Locale.ROOT)) }
        }
        // The first pass only shows the current count and sets the minus listener.
        updateQuantities(ticket, object : QuantitiesUpdated {
            override fun updateFinished() {
                // Leave blank
            }
        }, binding, position, onAdjustTicketQty, orderItems, parent)

        // With 0 points only the price is shown. With points and a price above 0, the price and
        // points go on two lines. With points and a zero price, only the points are shown. A
        // negative value matches no branch, so the price text is not set here.
        if (ticket.schemePoints == 0) {
            binding.ticketPrice.text = A1StringUtils().priceToCurrency(ticket.price, cinema)
        } else if (ticket.schemePoints > 0 && ticket.price > 0.0) {
            binding.ticketPrice.text = String.format(Locale.getDefault(), "%s\n%d %s", A1StringUtils().priceToCurrency(ticket.price, cinema), ticket.schemePoints, strings["app_points"])
        } else if (ticket.schemePoints > 0) {
            binding.ticketPrice.text = String.format(Locale.getDefault(), "%d %s", ticket.schemePoints, strings["app_points"])
        }


        binding.plusImageView.setOnClickListener {
            updateQuantities(ticket, object : QuantitiesUpdated {
                override fun updateFinished() {
                    // The counts are rebuilt just before this check. With maxTickets 10 and
                    // orderQuantity 10, the tap reports the maximum. A null performance gives 0,
                    // so every tap reports the maximum.
                    if (orderQuantity < (performance?.maxTickets ?: 0)) {
                        onAdjustTicketQty.onAddTicketQty(ticket, parent, position)
                    } else {
                        onAdjustTicketQty.onMaxTicketsReached()
                    }
                }
            }, binding, position, onAdjustTicketQty, orderItems, parent)
        }

        // The info button appears only when both the header and the text are non-empty.
        if (ticket.additionalInfoHeader != "" && ticket.additionalInfoText != "") {
            binding.additionalInfoBtn.visibility = View.VISIBLE
        } else {
            binding.additionalInfoBtn.visibility = View.GONE
        }
        binding.additionalInfoBtn.setImageDrawable(A1Utils().recoloredDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mobile_icons_information), A1Utils().getSuggestedColor(suggestedColor1, ContextCompat.getColor(context, R.color.black), ContextCompat.getColor(context, R.color.white))))
        binding.additionalInfoBtn.setOnClickListener {
            onAdjustTicketQty.onAdditionalInfoTapped(ticket.additionalInfoHeader, ticket.additionalInfoText)
        }
    }

    private fun updateQuantities(ticket: A1TicketType, quantitiesUpdated: QuantitiesUpdated, binding: A1eventBuyTicketBinding, position: Int, onAdjustTicketQty: BuyTicketsActivity.AdjustTicketQty, orderItems: ArrayList<A1OrderItem>, parent: SeatTypeViewHolder) {
        // Make sure the order item is null before checking for it again
        orderItem = null
        // The counts are reset so that repeated calls from bind and the plus listener do not add
        // up.
        orderQuantity = 0
        itemQuantity = 0

        for (item in orderItems) {
            // Only ticket items are counted, but orderQuantity adds every ticket item, matching or
            // not.
            if (item.itemType == ItemType.Ticket.id) {
                if (item.itemCode == ticket.ticketTypeCode && item.seatCode == ticket.seatCode) {
                    if (orderItem == null) {
                        orderItem = item
                    }
                    if (ticket.requiresValidation) {
                        // A ticket that needs validation may be split across several matching
                        // items, so all of their quantities are summed.
                        itemQuantity += item.quantity
                    }
                }
                orderQuantity += item.quantity
            }
        }

        // A validated ticket with matching items of quantity 1 and 2 shows 3; otherwise the row
        // shows the first match's quantity, or 0 when nothing matches.
        val q = if (itemQuantity > 0) {
            itemQuantity
        } else {
            orderItem?.quantity ?: 0
        }

        binding.ticketQty.text = q.toString()
        // The minus listener is attached only when the shown quantity is at least minQty; below
        // that, the listener is cleared.
        if (q >= ticket.minQty) {
            // With minQty 2 and a count of 1 the minus action is cleared; with minQty 0 and a
            // count of 0 it is attached.
            binding.minusImageView.setOnClickListener {
                onAdjustTicketQty.onMinusTicketQty(ticket, parent, position)
            }
        } else {
            binding.minusImageView.setOnClickListener(null)
        }

        // The callback runs synchronously after the counts are set, so the plus listener reads an
        // up-to-date orderQuantity.
        quantitiesUpdated.updateFinished()
    }

    /**
     * Lets a caller act only after updateQuantities has refreshed the counts.
     */
    internal interface QuantitiesUpdated {
        fun updateFinished()
    }
}
