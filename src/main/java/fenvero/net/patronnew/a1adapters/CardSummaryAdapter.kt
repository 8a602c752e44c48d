/*
 * Binds each order item to a summary row that shows its description, quantity and line total, with
 * text coloured to suit the given background. A row gets a separator above it only when its type
 * differs from the row before it and it is neither a ticket nor a booking fee. This splits groups
 * of other items apart while leaving tickets and fees joined. The cinema, when present, formats
 * the currency and decides whether booking fees drop their quantity suffix.
 */
package fenvero.net.patronnew.a1adapters

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1Enums.ItemType
import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1utils.A1StringUtils
import fenvero.net.patronnew.a1utils.A1Utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList
import java.util.Locale

class CardSummaryAdapter(
    private val context: Context,
    private val cinema: A1Cinema?,
    private val backgroundColor: Int,
    private val orderItems: ArrayList<A1OrderItem>
) : RecyclerView.Adapter<SummaryCardViewHolder>() {

    /**
     * Holds the type of the row most recently bound, refreshed on every bind.
     */
    private var itemType = 0
    /**
     * Type of the row before the one being bound. The separator check compares against this, so it
     * follows list order rather than bind order.
     */
    private var previousItemType = 0

    override fun getItemCount(): Int {
        return orderItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryCardViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.adapter_summary_card_line, parent, false)

        return SummaryCardViewHolder(itemView)
    }

    /**
     * Example with types [Ticket, StockItem, StockItem, GiftCard]: row 0 never shows a separator,
     * row 1 shows one because StockItem differs from Ticket, row 2 hides it because the type
     * repeats, and row 3 shows one because GiftCard differs from StockItem.
     */
    override fun onBindViewHolder(holder: SummaryCardViewHolder, position: Int) {
        val item = orderItems[position]
        itemType = item.itemType
        previousItemType = if (position > 0) orderItems[position - 1].itemType else 0
        // Separator only shown between groups of non-ticket, non-fee items
        if (itemType == ItemType.Ticket.id || itemType == ItemType.BookingFee.id || itemType == previousItemType || position <= 0) {
            holder.separator.visibility = View.GONE
        } else {
            holder.separator.visibility = View.VISIBLE
        }
        // The separator colour comes from getSuggestedColor, which is given the screen background
        // and two theme background colours to choose between.
        holder.separator.setBackgroundColor(
            A1Utils().getSuggestedColor(
                backgroundColor,
                ContextCompat.getColor(context, R.color.backgroundOne),
                ContextCompat.getColor(context, R.color.backgroundTwo)
            )
        )
        holder.regularItemPriceText.setTextColor(
            A1Utils().getSuggestedColor(
                backgroundColor,
                ContextCompat.getColor(context, R.color.black),
                ContextCompat.getColor(context, R.color.white)
            )
        )
        holder.regularItemText.setTextColor(
            A1Utils().getSuggestedColor(
                backgroundColor,
                ContextCompat.getColor(context, R.color.black),
                ContextCompat.getColor(context, R.color.white)
            )
        )

        // With a cinema that shows the seat plan first, booking fees show the bare description
        // with no quantity suffix; the same rule is used in CheckoutReviewAdapter.
        if (cinema != null && cinema.showSeatPlanFirst && itemType == ItemType.BookingFee.id){
            holder.regularItemText.text = String.format(Locale.getDefault(), "%s", item.description)
        } else {
            holder.regularItemText.text = String.format(Locale.getDefault(), "%s: x%d", item.description, item.quantity)
        }
        // The price is per unit, so the line total multiplies by quantity; two items at 7.50 give
        // 15.00, formatted through the possibly null cinema.
        holder.regularItemPriceText.text = A1StringUtils().priceToCurrency(item.price * item.quantity, cinema)

        previousItemType = item.itemType

    }
}
