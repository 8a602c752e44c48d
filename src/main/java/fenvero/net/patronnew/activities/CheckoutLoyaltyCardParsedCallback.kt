package fenvero.net.patronnew.activities

import fenvero.net.patronnew.a1objects.A1LoyaltyCard
import fenvero.net.patronnew.a1utils.A1JSONUtils

/**
 * A parsed card is shown on the checkout page and put on the order; a failure shows the loyalty
 * error.
 */
class CheckoutLoyaltyCardParsedCallback(private val activity: CheckoutDetailsActivity) : A1JSONUtils.LoyaltyCardParsedInterface {

    override fun onLoyaltyCardParsed(loyaltyCard: A1LoyaltyCard) {
        activity.setLoyaltyInformation(loyaltyCard)
    }

    override fun onLoyaltyCardParsedFailure(errorCode: String, error: String) {
        // An empty parser error falls back to the generic loyalty text.
        val errorMessage = error.ifEmpty { activity.strings["app_errorvalidatingloyaltytext"].toString() }
        val title = activity.strings["app_errorvalidatingloyalty"] ?: return
        activity.showErrorDialog(errorMessage, title, LoyaltyCardFailureDialogDismisser(), errorCode)
    }
}
