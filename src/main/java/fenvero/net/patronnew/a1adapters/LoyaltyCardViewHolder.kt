/*
 * Shows one loyalty card row that can expand to reveal a QR code or barcode, points, cash value
 * and expiry. In screenshot mode, set by a string resource, it fills rows with placeholder names
 * and random points and expands only the first row. Otherwise it labels the row from the card,
 * draws the code, wires the tap and default-switch callbacks and decides whether to expand. The
 * expanded state lives only in view visibility, which setElements toggles, so the order of those
 * calls in bind matters for recycled rows.
 */
package fenvero.net.patronnew.a1adapters

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1LoyaltyCard
import fenvero.net.patronnew.a1utils.A1DateUtils
import fenvero.net.patronnew.a1utils.A1StringUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.activities.LoyaltyCardActivity
import fenvero.net.patronnew.databinding.AdapterLoyaltycardBinding

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import java.util.Date
import java.util.Locale

import kotlin.math.roundToInt

class LoyaltyCardViewHolder(
    private val binding: AdapterLoyaltycardBinding,
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * index matters only in screenshot mode, where it picks the placeholder name and expands row
     * 0. selectedLoyaltyCard decides which real row starts expanded.
     */
    fun bind(loyaltyCard: A1LoyaltyCard?,
             strings: Map<String, String>,
             cinema: A1Cinema?,
             context: Context,
             index: Int,
             loyaltyCardInterface: LoyaltyCardActivity.LoyaltyCardInterface,
             selectedLoyaltyCard: A1LoyaltyCard?) {

        val pointsText = strings["app_points"] ?: ""
        binding.pointsLbl.text = String.format(Locale.getDefault(), "%s:",
            pointsText.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() })

        binding.expiryLbl.text = String.format(Locale.getDefault(), "%s:", strings["app_expirydate"])

        // The flag is a string resource compared with the text "true"; any other value takes the
        // real-card path.
        if (context.getString(R.string.screenshotMode) == "true"){
            // Even indexes get one placeholder name and odd ones the other, and only row 0 has its
            // default switch on.
            binding.loyaltyDetails.text = if (index % 2 == 0) "John Doe, XXXX-XXXX-XXXX" else "Jane Doe, XXXX-XXXX-XXXX"
            binding.defaultCardSwitch.isChecked = index == 0
            if (index == 0){
                binding.divider.visibility = View.VISIBLE
                binding.bottomLayout.visibility = View.VISIBLE
                if (cinema != null && cinema.preferQR)
                    binding.loyaltyCardQR.visibility = View.VISIBLE
                else
                    binding.loyaltyCardBarcode.visibility = View.VISIBLE

                binding.defaultCardSwitch.visibility = View.VISIBLE
                binding.defaultText.visibility = View.GONE

                // 100 dp is turned into pixels for the code image, so a density of 2.75 gives 275
                // px.
                val size = (100 * context.resources.displayMetrics.density).roundToInt()
                binding.pointsTextLbl.text = (0..100).random().toString()
                binding.expiryTextLbl.text = A1DateUtils().fullDateIncDay(A1DateUtils().dateToStr(Date(), false))

                if(cinema != null && cinema.preferQR){
                    val barcodeString = A1Utils().generateBarcodeString("XXXX-XXXX-XXXX", false, cinema)
                    A1Utils().createQRCode(barcodeString, binding.loyaltyCardQR,size , context)
                } else {
                    val barcodeString = A1Utils().generateBarcodeString("XXXX-XXXX-XXXX", false, cinema)
                    A1Utils().createStandardBarcode(barcodeString, binding.loyaltyCardBarcode,size, size)
                }
            } else {
                binding.divider.visibility = View.GONE
                binding.bottomLayout.visibility = View.GONE
                binding.loyaltyCardQR.visibility = View.GONE
                binding.loyaltyCardBarcode.visibility = View.GONE
                binding.defaultCardSwitch.visibility = View.INVISIBLE
                binding.defaultText.visibility = View.GONE
            }
        } else {

            val loyaltyDetails: String = if (loyaltyCard?.lastName != null && loyaltyCard.lastName.isNotEmpty()) {
                loyaltyCard.lastName.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
            } else {
                ""
            }
                // Labels the row the same way as the selector rows: surname first, then the card
                // number, else the validation value, else the surname alone.
                binding.loyaltyDetails.text = when {
                    loyaltyCard?.cardNumber != "" -> {
                        "${if (loyaltyDetails.isNotEmpty()) "$loyaltyDetails, " else ""}${loyaltyCard?.cardNumber}"
                    }

                    loyaltyCard!!.validationParam != ""  -> {
                        "${if (loyaltyDetails.isNotEmpty()) "$loyaltyDetails, " else ""}${loyaltyCard.validationParam}"
                    }

                    else -> loyaltyDetails
                }

            val size = (100 * context.resources.displayMetrics.density).roundToInt()
            // The cinema's preferQR picks a QR code and otherwise a standard barcode, which is
            // also used when there is no cinema; a missing card encodes an empty string.
            if (cinema != null && cinema.preferQR) {
                A1Utils().createQRCode(A1Utils().generateBarcodeString(loyaltyCard?.cardNumber ?: "", false, cinema), binding.loyaltyCardQR,
                    size, context)
            } else {
                A1Utils().createStandardBarcode(A1Utils().generateBarcodeString(loyaltyCard?.cardNumber ?: "",  false, cinema),
                    binding.loyaltyCardBarcode, size, size)
            }
            // Each tap flips the row between expanded and collapsed, then tells the activity which
            // card was tapped.
            binding.topLayout.setOnClickListener {
                setElements(binding, loyaltyCard, cinema)
                loyaltyCard?.let { loyaltyCardInterface.onLoyaltyCardTapped(it) }
            }

            // The old listener is removed first, so setting isChecked during bind neither reports
            // this card nor fires a listener left from the card this recycled row showed before.
            binding.defaultCardSwitch.setOnCheckedChangeListener(null)
            binding.defaultCardSwitch.isChecked = loyaltyCard != null && loyaltyCard.defaultCard
            // Only switching on is reported; turning the switch off does nothing here.
            binding.defaultCardSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked)
                    loyaltyCard?.let { loyaltyCardInterface.onDefaultSwitchChecked(it, isChecked) }
            }

            // A recycled row can still be expanded from its previous card, and this call collapses
            // it so the checks below start from a collapsed row.
            if (binding.bottomLayout.visibility != View.GONE) setElements(binding, loyaltyCard, cinema)
            // Expands the row for the selected card, matched by card number, or for the default
            // card when nothing is selected.
            if (selectedLoyaltyCard != null && selectedLoyaltyCard.cardNumber == loyaltyCard?.cardNumber){
                setElements(binding, loyaltyCard, cinema)
            } else if (selectedLoyaltyCard == null && loyaltyCard != null && loyaltyCard.defaultCard) {
                setElements(binding, loyaltyCard, cinema)
            }
            // The default card's switch ignores taps, so the default moves only when another
            // card's switch is turned on.
            binding.defaultCardSwitch.isClickable = loyaltyCard != null && !loyaltyCard.defaultCard
            if (loyaltyCard != null && loyaltyCard.defaultCard) binding.defaultText.visibility = View.VISIBLE else binding.defaultText.visibility =
                View.GONE
            binding.pointsTextLbl.text = loyaltyCard?.points.toString()
            // cashValue is in hundredths and shows only above 1; for example 250 is passed on as
            // 2.5 for currency formatting.
            if (loyaltyCard?.cashValue ?: 0 > 1) {
                binding.cashLbl.visibility = View.VISIBLE
                binding.cashTextLbl.visibility = View.VISIBLE
                binding.cashLbl.text = String.format(Locale.getDefault(), "%s:", strings["app_cashvalue"])
                binding.cashTextLbl.text = A1StringUtils().priceToCurrency((loyaltyCard?.cashValue ?: 0).toDouble() / 100, cinema)
            } else {
                binding.cashLbl.visibility = View.GONE
                binding.cashTextLbl.visibility = View.GONE
            }

            // expiryDate is text holding milliseconds since the epoch, as Date expects; an empty
            // value leaves the expiry blank.
            if (loyaltyCard != null && loyaltyCard.neverExpires) binding.expiryTextLbl.text = strings["app_neverexpires"]  else {
                if (loyaltyCard?.expiryDate != "") {
                    binding.expiryTextLbl.text =
                        A1DateUtils().fullDateIncDay(A1DateUtils().dateToStr(Date((loyaltyCard?.expiryDate)?.toLong() ?: -1000), false))
                } else binding.expiryTextLbl.text = ""
            }

        }
    }

    /**
     * Toggles by the current visibility of bottomLayout. From GONE it expands, showing the
     * divider, the code preferQR chooses and the switch, and hides the default label. From any
     * other state it collapses, hiding both codes and making the switch INVISIBLE so it keeps its
     * space; the default label then shows only for the default card.
     */
    private fun setElements(binding: AdapterLoyaltycardBinding, loyaltyCard: A1LoyaltyCard?, cinema: A1Cinema?) {
        when(binding.bottomLayout.visibility) {
            View.GONE -> {
                binding.divider.visibility = View.VISIBLE
                binding.bottomLayout.visibility = View.VISIBLE
                if (cinema != null && cinema.preferQR)
                    binding.loyaltyCardQR.visibility = View.VISIBLE
                else
                    binding.loyaltyCardBarcode.visibility = View.VISIBLE

                binding.defaultCardSwitch.visibility = View.VISIBLE
                binding.defaultText.visibility = View.GONE
            }
            else -> {
                binding.divider.visibility = View.GONE
                binding.bottomLayout.visibility = View.GONE
                binding.loyaltyCardQR.visibility = View.GONE
                binding.loyaltyCardBarcode.visibility = View.GONE

                binding.defaultCardSwitch.visibility = View.INVISIBLE
                if (loyaltyCard != null && loyaltyCard.defaultCard)
                    binding.defaultText.visibility = View.VISIBLE
                else
                    binding.defaultText.visibility = View.GONE
            }
        }
    }
}
