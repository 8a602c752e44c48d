/*
 * Draws one selectable loyalty card row and labels it from the card's details. Its checkbox is
 * ticked when the card matches the selection by card number and customer code, and newly ticking
 * it reports the card through the selector callback.
 */
package fenvero.net.patronnew.a1adapters

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1objects.A1LoyaltyCard
import fenvero.net.patronnew.a1utils.A1DialogUtils
import fenvero.net.patronnew.databinding.AdapterLoyaltycardselectorBinding

import android.content.Context
import android.util.TypedValue

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

class LoyaltyCardSelectorViewHolder(
    private val binding: AdapterLoyaltycardselectorBinding,
) :
    RecyclerView.ViewHolder(binding.root) {

    //  Function to set all the elements
    fun bind(
        loyaltyCard: A1LoyaltyCard,
        selectedLoyaltyCard: A1LoyaltyCard?,
        loyaltyCardSelectorInterface: A1DialogUtils.LoyaltySelectorInterface,
        context: Context,
    ) {
        // Only the first letter is upper-cased, so "smith" shows as "Smith"; a blank surname stays
        // blank.
        val loyaltyName =
            if (loyaltyCard.lastName.isNotEmpty())
                loyaltyCard.lastName.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            else ""
        // The card number wins over the validation value. Surname "smith" with number "1234" gives
        // "Smith, 1234"; with no number but value "ab" it gives "Smith, ab"; with neither it gives
        // "Smith".
        val cardNumber = when {
            loyaltyCard.cardNumber != "" -> {
                "${if (loyaltyName.isNotEmpty()) "$loyaltyName, " else ""}${loyaltyCard.cardNumber}"
            }

            loyaltyCard.validationParam != "" -> {
                "${if (loyaltyName.isNotEmpty()) "$loyaltyName, " else ""}${loyaltyCard.validationParam}"
            }

            else -> loyaltyName
        }
        binding.loyaltyCardCheckbox.text = cardNumber

        // Attached before isChecked is set below, so ticking the selected card during bind also
        // calls onLoyaltyCardSelected. Replacing the listener on each bind stops a recycled row
        // reporting its previous card, and unticking reports nothing.
        binding.loyaltyCardCheckbox.setOnCheckedChangeListener{ _, isChecked ->
            if (isChecked) {
                loyaltyCardSelectorInterface.onLoyaltyCardSelected(loyaltyCard)
            }
        }

        binding.loyaltyCardCheckbox.isChecked = loyaltyCard.cardNumber == selectedLoyaltyCard?.cardNumber &&
                loyaltyCard.customerCode == selectedLoyaltyCard!!.customerCode

        binding.loyaltyCardCheckbox.typeface = ResourcesCompat.getFont(context, R.font.quicksand_medium)
        binding.loyaltyCardCheckbox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
    }
}
