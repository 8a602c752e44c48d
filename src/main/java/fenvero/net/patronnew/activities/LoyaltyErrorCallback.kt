/*
 * Handles a failed loyalty-card request by clearing the loading view and showing an error dialog
 * whose listener only dismisses it.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.a1utils.A1RequestUtils

internal class LoyaltyErrorCallback(private val activity: BuyTicketsActivity) :
    A1RequestUtils.RequestError {

    override fun onRequestError(error: String, errorCode: String) {
        activity.removeLoadingView()
        // Both strings must be present in activity.strings, and errorCode is passed as the last
        // argument. If either key is missing, the loading view is still removed but no dialog
        // appears.
        val stringVal_errorValidatingLoyaltyText = activity.strings["app_errorvalidatingloyaltytext"]
        if (stringVal_errorValidatingLoyaltyText != null) {
            val stringVal_errorValidatingLoyalty = activity.strings["app_errorvalidatingloyalty"]
            if (stringVal_errorValidatingLoyalty != null) {
                activity.showErrorDialog(
                        stringVal_errorValidatingLoyaltyText,
                        stringVal_errorValidatingLoyalty,
                        LoyaltyErrorDismissListener(),
                        errorCode
                )
            }
        }
    }
}
