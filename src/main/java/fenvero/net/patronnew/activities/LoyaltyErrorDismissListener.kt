/*
 * Supplies a dialog listener that only dismisses the dialog, used after a loyalty-card request
 * error.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.a1utils.A1DialogUtils

import android.app.AlertDialog

internal class LoyaltyErrorDismissListener : A1DialogUtils.DialogUtilsInterface {

    override fun dismissDialog(alertDialog: AlertDialog) {
        alertDialog.dismiss()
    }
}
