/*
 * Implements the dialog interface by simply dismissing whichever dialog it is handed.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.a1utils.A1DialogUtils

import android.app.AlertDialog

class BuyTicketsDismissDialog : A1DialogUtils.DialogUtilsInterface {

    override fun dismissDialog(alertDialog: AlertDialog) {
        alertDialog.dismiss()
    }
}
