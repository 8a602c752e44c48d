package fenvero.net.patronnew.a1adapters

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1objects.APIOrderItem
import fenvero.net.patronnew.a1utils.A1StringUtils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

/**
 * The lines of a booking card. isAPIOrders selects apiOrderItems (server orders, values in minor
 * units) or orderItems (local bookings); the other list is ignored.
 */
class BookingSummaryAdapter(
    private val context: Context,
    private val cinema: A1Cinema?,
    private val orderItems: ArrayList<A1OrderItem>?,
    private val apiOrderItems: ArrayList<APIOrderItem>?,
    private val isAPIOrders: Boolean,
    // The order's currency; lines are priced in the cinema's format, as the card's total is.
    private val currencyCode: String
) : RecyclerView.Adapter<SummaryCardViewHolder>() {

    override fun getItemCount(): Int {
        return if (isAPIOrders) apiOrderItems?.size ?: 0 else orderItems?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryCardViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.adapter_summary_card_line, parent, false)

        return SummaryCardViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: SummaryCardViewHolder, position: Int) {
        holder.separator.visibility = View.GONE
        val description: String
        val quantity: Int
        val price: Double
        if (isAPIOrders) {
            val item = apiOrderItems!![position]
            description = item.name
            quantity = item.quantity
            price = item.value / 100.0
        } else {
            val item = orderItems!![position]
            description = item.description
            quantity = item.quantity
            price = item.price
        }
        // "description: xN" and the line total, e.g. 2 at 7.50 gives 15.00.
        holder.regularItemText.text = String.format(Locale.getDefault(), "%s: x%d", description, quantity)
        holder.regularItemPriceText.text = A1StringUtils().priceToCurrency(price * quantity, cinema)
    }
}
