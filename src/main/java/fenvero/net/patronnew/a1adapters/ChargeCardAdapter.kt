/*
 * Shows charges as cards, with each card bound by ChargeCardViewHolder to the charges screen's
 * callbacks. The list starts empty and is filled only through addData.
 */
package fenvero.net.patronnew.a1adapters

import fenvero.net.patronnew.a1objects.A1Charge
import fenvero.net.patronnew.activities.ChargesActivity
import fenvero.net.patronnew.databinding.A1chargesCardDetailsBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

class ChargeCardAdapter(
    val context: Context,
    private val onChargeCardFunctions: ChargesActivity.ChargeCardFunctions
) :
    RecyclerView.Adapter<ChargeCardViewHolder>() {

    private val items = ArrayList<A1Charge>()

    override fun getItemCount(): Int { return items.size }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChargeCardViewHolder {
        val binding = A1chargesCardDetailsBinding.inflate(LayoutInflater.from(context), parent, false)
        return ChargeCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChargeCardViewHolder, position: Int) {
        val charge = items[position]
        holder.bind(charge, onChargeCardFunctions)
    }

    /**
     * Replaces the whole list with the caller's charges and redraws every row. The adapter keeps
     * its own list, so later changes to the caller's list are not seen until addData is called
     * again.
     */
    fun addData (data: ArrayList<A1Charge>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }
}
