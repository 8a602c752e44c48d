/*
 * Dialog callback that, once the user dismisses the alert, closes it and then recomputes the order
 * total from the item list it was constructed with.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1utils.A1DialogUtils
import android.app.AlertDialog

class CodeNotValidatedDialogListener(
        private val ticketsActivity: BuyTicketsActivity,
        private val orderItems: ArrayList<A1OrderItem>
) : A1DialogUtils.DialogUtilsInterface {

    override fun dismissDialog(alertDialog: AlertDialog) {
        alertDialog.dismiss()
        ticketsActivity.updateOrderTotal(orderItems)
    }
}
