/*
 * Handles a failed ticket validation request: it clears the loading view, shows a localized error
 * dialog tagged with the request's error code, and recomputes the order total from the stored
 * items only once that dialog is dismissed.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1utils.A1DialogUtils
import fenvero.net.patronnew.a1utils.A1RequestUtils
import android.app.AlertDialog

class TicketValidationRequestError(private val ticketsActivity: BuyTicketsActivity, private val orderItems: ArrayList<A1OrderItem>) : A1RequestUtils.RequestError {

    override fun onRequestError(error: String, errorCode: String) {
        ticketsActivity.removeLoadingView()
        // If either localized string is missing, this returns without a dialog, so the order total
        // is never recomputed.
        val errorString = ticketsActivity.strings["app_ticketvalidationerror"] as String? ?: return
        val errorTitle = ticketsActivity.strings["app_ticketvalidationerrortitle"] as String? ?: return
        (ticketsActivity as A1Activity).showErrorDialog(errorString, errorTitle, object : A1DialogUtils.DialogUtilsInterface {
            override fun dismissDialog(alertDialog: AlertDialog) {
                alertDialog.dismiss()
                ticketsActivity.updateOrderTotal(orderItems)
            }
        }, errorCode)
        return
    }
}
