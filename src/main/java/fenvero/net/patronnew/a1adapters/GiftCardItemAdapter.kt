/*
 * Lists the gift cards applied to an order, each row showing the card code, its price formatted
 * for the cinema and a remove button. Label colours are picked from the supplied background colour
 * so text contrasts with it. Removal is only reported through the gift-card interface. The adapter
 * keeps the list it was given, so the owner must change that list and notify the adapter for a row
 * to disappear.
 */
package fenvero.net.patronnew.a1adapters

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1customcomponents.A1Button
import fenvero.net.patronnew.a1customcomponents.A1StandardTextView
import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1Circuit
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1utils.A1StringUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.activities.GiftVoucherActivity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class GiftCardItemAdapter(private val context: Context,
                          private val giftCards: ArrayList<A1OrderItem>,
                          private val cinema: A1Cinema?,
                          private val circuit: A1Circuit?,
                          private val giftCardControlInterface: GiftVoucherActivity.GiftCardControlInterface,
                          private val backgroundColor: Int,
                          private val strings: Map<String, String>) : RecyclerView.Adapter<GiftCardItemAdapter.GiftCardItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardItemViewHolder {
        return GiftCardItemViewHolder(LayoutInflater.from(context).inflate(R.layout.a1_checkout_gift_card_item, parent, false))
    }

    override fun getItemCount(): Int {
        return giftCards.size
    }

    override fun onBindViewHolder(holder: GiftCardItemViewHolder, position: Int) {
        val giftCard: A1OrderItem = giftCards[position]

        // The remove button is restyled on every bind using the circuit.
        A1Utils().drawFillButton(context, holder.removeBtn, true, circuit)

        holder.codeLbl.text = giftCard.itemCode
        holder.priceLbl.text = A1StringUtils().priceToCurrency(giftCard.price, cinema)

        // getSuggestedColor chooses between black and white for the given background; the same
        // choice is computed separately for each label.
        holder.codeLbl.setTextColor(A1Utils().getSuggestedColor(backgroundColor, ContextCompat.getColor(context,R.color.black),ContextCompat.getColor(context,R.color.white)))
        holder.priceLbl.setTextColor(A1Utils().getSuggestedColor(backgroundColor, ContextCompat.getColor(context,R.color.black),ContextCompat.getColor(context,R.color.white)))
        // A missing app_remove key yields null button text.
        holder.removeBtn.text = strings["app_remove"]

        // The listener captures the card bound at this position, so the interface receives that
        // exact order item.
        holder.removeBtn.setOnClickListener {
            giftCardControlInterface.onRemoveGiftCard(giftCard)
        }
    }

    class GiftCardItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val removeBtn: A1Button = view.findViewById<A1Button>(R.id.removeButton)
        val codeLbl: A1StandardTextView = view.findViewById<A1StandardTextView>(R.id.codeLbl)
        val priceLbl: A1StandardTextView = view.findViewById<A1StandardTextView>(R.id.priceLbl)
    }
}
