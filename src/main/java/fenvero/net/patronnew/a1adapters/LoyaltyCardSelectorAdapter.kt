/*
 * Supplies a RecyclerView with one checkbox row per loyalty card. Each row gets its card, the
 * current selection and the selection callback, and draws and reports its own checked state.
 */
package fenvero.net.patronnew.a1adapters

import fenvero.net.patronnew.a1objects.A1LoyaltyCard
import fenvero.net.patronnew.a1utils.A1DialogUtils
import fenvero.net.patronnew.databinding.AdapterLoyaltycardselectorBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class LoyaltyCardSelectorAdapter(
    private val context: Context,
    private val items: ArrayList<A1LoyaltyCard>,
    private val loyaltyCardSelectorInterface: A1DialogUtils.LoyaltySelectorInterface,
) :
    RecyclerView.Adapter<LoyaltyCardSelectorViewHolder>() {

    /**
     * Read only when a row binds, so after changing it the rows must be rebound before their
     * checkboxes show the new selection.
     */
    var selectedLoyaltyCard: A1LoyaltyCard? = null
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): LoyaltyCardSelectorViewHolder {
        val binding = AdapterLoyaltycardselectorBinding
            .inflate(LayoutInflater.from(context), parent, false)
        return LoyaltyCardSelectorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LoyaltyCardSelectorViewHolder, position: Int) {
        holder.bind(items[position], selectedLoyaltyCard, loyaltyCardSelectorInterface, context)
    }
}
