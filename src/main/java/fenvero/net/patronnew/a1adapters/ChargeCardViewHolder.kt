/*
 * Fills one charge card and wires its switch and more-info link to the charges screen's callbacks.
 */
package fenvero.net.patronnew.a1adapters

import fenvero.net.patronnew.a1objects.A1Charge
import fenvero.net.patronnew.activities.ChargesActivity
import fenvero.net.patronnew.databinding.A1chargesCardDetailsBinding

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ChargeCardViewHolder (private val binding: A1chargesCardDetailsBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(charge: A1Charge, onChargeCardFunctions: ChargesActivity.ChargeCardFunctions) {
        binding.chargeTitle.text = charge.name
        binding.chargeDescription.text = charge.description
        // The old listener is cleared before the switch is set, so restoring the checked state on
        // a recycled row does not fire a callback for the previous charge.
        binding.addChargeSwitch.setOnCheckedChangeListener(null)
        binding.addChargeSwitch.isChecked = charge.isChosen

        // A toggle writes the choice straight onto the shared charge object, then asks the screen
        // to refresh the summary for that charge.
        binding.addChargeSwitch.setOnCheckedChangeListener{ _, isChecked ->
            charge.isChosen = isChecked
            onChargeCardFunctions.onRefreshSummaryInfo(charge)
        }

        // An empty terms URL hides the link; any other value shows it and opens more info for this
        // charge.
        if (charge.termsURL != "") {
            binding.chargeMoreInfo.visibility = View.VISIBLE
            binding.chargeMoreInfo.setOnClickListener {
                onChargeCardFunctions.onShowMoreInfo(charge)
            }
        } else {
            binding.chargeMoreInfo.visibility = View.GONE
        }
    }
}
