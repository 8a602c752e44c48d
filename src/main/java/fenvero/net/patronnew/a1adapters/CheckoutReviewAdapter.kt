/*
 * Lists every order item on the checkout review screen. Each row has a title chosen by item type
 * and a description made of the price, the points or both. The activity is used both as the
 * inflation context and for looking up colours. The string map supplies the localized word for
 * points.
 */
package fenvero.net.patronnew.a1adapters

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1Enums.ItemType
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1utils.A1StringUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.databinding.AdapterReviewBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList
import java.util.Locale

class CheckoutReviewAdapter (
    private val context: A1Activity,
    private var items: ArrayList<A1OrderItem>,
    private val cinema: A1Cinema,
    private val backgroundColor: Int,
    private val strings: Map<String, String>
): RecyclerView.Adapter<CheckoutReviewAdapter.CheckoutReviewViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckoutReviewViewHolder {
        val binding = AdapterReviewBinding.inflate(LayoutInflater.from(context), parent, false)
        return CheckoutReviewViewHolder(binding)
    }

    override fun getItemCount(): Int { return items.size }

    override fun onBindViewHolder(holder: CheckoutReviewViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, cinema, strings, backgroundColor, context)
    }

    class CheckoutReviewViewHolder (private val binding: AdapterReviewBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * Tickets and stock items always show "description: xN". Booking fees drop the quantity
         * when the cinema shows the seat plan first. Gift cards show their validation code instead
         * of a description, and any other type shows the bare description.
         */
        fun bind (item: A1OrderItem, cinema: A1Cinema, strings: Map<String, String>, backgroundColor: Int, context: A1Activity) {
            val itemType = item.itemType
            if (itemType == ItemType.Ticket.id) {
                binding.reviewTitle.text = String.format(Locale.getDefault(), "%s: x%d", item.description, item.quantity)
            } else if (itemType == ItemType.BookingFee.id){
                if (cinema.showSeatPlanFirst) {
                    binding.reviewTitle.text = String.format(Locale.getDefault(), "%s", item.description)
                } else {
                    binding.reviewTitle.text = String.format(Locale.getDefault(), "%s: x%d", item.description, item.quantity)
                }
            } else if (itemType == ItemType.StockItem.id) {
                binding.reviewTitle.text = String.format(Locale.getDefault(), "%s: x%d",  item.description, item.quantity)
            } else if (itemType == ItemType.GiftCard.id) {
                binding.reviewTitle.text = item.validationCode
            } else {
                binding.reviewTitle.text = item.description
            }

            // Zero points shows only the line total. Positive points shows total points for the
            // line, with the price above it when the price is positive. Example: price 5.00,
            // points 10, quantity 2 gives "10.00" then "20 points"; with price 0 it gives just "20
            // points".
            if (item.points == 0) {
                binding.reviewDescription.text = A1StringUtils().priceToCurrency(item.price * item.quantity, cinema)
            } else if (item.points > 0) {
                if (item.price > 0) {
                    binding.reviewDescription.text = String.format(Locale.getDefault(), "%s\n%d %s", A1StringUtils().priceToCurrency(item.quantity * item.price, cinema), item.points * item.quantity, strings["app_points"])
                } else {
                    binding.reviewDescription.text = String.format(Locale.getDefault(),"%d %s",  item.points * item.quantity, strings["app_points"])
                }
            }

            // Title and description share one colour, chosen by getSuggestedColor between black
            // and white for the given background.
            binding.reviewTitle.setTextColor(A1Utils().getSuggestedColor(backgroundColor,
                ContextCompat.getColor(context, R.color.black),
                ContextCompat.getColor(context, R.color.white)))
            binding.reviewDescription.setTextColor(A1Utils().getSuggestedColor(backgroundColor,
                ContextCompat.getColor(context, R.color.black),
                ContextCompat.getColor(context, R.color.white)))
        }

    }
}
