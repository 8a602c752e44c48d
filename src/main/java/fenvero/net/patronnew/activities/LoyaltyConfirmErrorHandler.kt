/*
 * Error callback for the loyalty confirm request: it removes the activity's loading view and shows
 * an error dialog that carries the request's error code.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.a1utils.A1DialogUtils
import fenvero.net.patronnew.a1utils.A1RequestUtils

import android.app.AlertDialog

class LoyaltyConfirmErrorHandler : A1RequestUtils.RequestError {

    private var activity: TicketValidationActivity? = null

    constructor(activity: TicketValidationActivity) {
        this.activity = activity
    }

    override fun onRequestError(error: String, errorCode: String) {
        activity?.removeLoadingView()
        activity?.let {
            // If either string key is missing this returns early, leaving the loading view removed
            // but no dialog shown.
            val title = it.strings?.get("app_errorvalidatingloyaltytext") ?: return
            val message = it.strings?.get("app_errorvalidatingloyalty") ?: return
            // The dialog's callback simply dismisses it.
            it.showErrorDialog(title,
                    message,
                    object : A1DialogUtils.DialogUtilsInterface {
                        override fun dismissDialog(alertDialog: AlertDialog) {
                            alertDialog.dismiss()
                        }
                    }, errorCode)
        }
    }
}
