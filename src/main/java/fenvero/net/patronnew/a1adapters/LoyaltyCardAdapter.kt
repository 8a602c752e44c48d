/*
 * Shows loyalty cards, with each row's content and behaviour supplied by
 * LoyaltyCardViewHolder.bind along with the selected card and the interface. setData replaces both
 * the card list and the selected card and rebinds everything. When the screenshotMode string
 * resource equals "true", the list shows six rows bound with a null card, whatever data was set.
 */
package fenvero.net.patronnew.a1adapters

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1LoyaltyCard
import fenvero.net.patronnew.activities.LoyaltyCardActivity
import fenvero.net.patronnew.databinding.AdapterLoyaltycardBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class LoyaltyCardAdapter(private val context: Context,
                         private val cinema: A1Cinema?,
                         private val loyaltyCardInterface: LoyaltyCardActivity.LoyaltyCardInterface,
                         private val strings: Map<String, String>) : RecyclerView.Adapter<LoyaltyCardViewHolder>() {

    /**
     * The same selected card is passed to every row, letting each row compare itself against it.
     */
    private var selectedLoyaltyCard: A1LoyaltyCard? = null
    private var items: ArrayList<A1LoyaltyCard> = ArrayList()

    override fun getItemCount(): Int {
        // In screenshot mode the count is fixed at six, and binding passes null instead of
        // indexing items, so a shorter list cannot go out of range.
        return if (context.getString(R.string.screenshotMode) == "true") 6 else items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyCardViewHolder {
        val binding = AdapterLoyaltycardBinding.inflate(LayoutInflater.from(context), parent, false)
        return LoyaltyCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LoyaltyCardViewHolder, position: Int) {
        holder.bind(if (context.getString(R.string.screenshotMode) == "true") null else items[position], strings,
                    cinema, context, position, loyaltyCardInterface, selectedLoyaltyCard)
    }

    /**
     * The given list is stored as is, not copied, so later changes to it by the caller show up on
     * the next bind.
     */
    fun setData(loyaltyCards: ArrayList<A1LoyaltyCard>, selectedCard: A1LoyaltyCard?) {
        items = loyaltyCards
        selectedLoyaltyCard = selectedCard
        notifyDataSetChanged()
    }
}
