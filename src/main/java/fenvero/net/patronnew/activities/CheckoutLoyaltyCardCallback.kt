/*
 * Handles the loyalty card lookup reply on the checkout screen. It clears the loading view, then
 * passes the JSON, the save-card checkbox state, the typed validation text and whether the
 * activity holds no saved cards to A1JSONUtils. Unlike the ticket-buying path, the saved cards are
 * not reloaded first.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.a1objects.A1LoyaltyCard
import fenvero.net.patronnew.a1utils.A1JSONUtils
import fenvero.net.patronnew.a1utils.A1RequestUtils

import android.widget.CheckBox
import android.widget.EditText

import org.json.JSONObject

class CheckoutLoyaltyCardCallback(
        private val activity: CheckoutDetailsActivity,
        private val saveCardCheckBox: CheckBox,
        private val loyaltyCard: A1LoyaltyCard?,
        private val validationParam: EditText
) : A1RequestUtils.RequestJSONComplete {

    override fun onRequestJSONComplete(jsonRoot: JSONObject) {

        activity.removeLoadingView()

        A1JSONUtils().getLoyaltyCardInformation(jsonRoot, activity, saveCardCheckBox.isChecked, loyaltyCard, validationParam.text.toString(), activity.loyaltyCards.size <= 0,
                CheckoutLoyaltyCardParsedCallback(activity),
                activity.strings)
    }
}
