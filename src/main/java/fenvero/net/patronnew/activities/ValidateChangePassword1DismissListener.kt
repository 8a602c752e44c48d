/*
 * Dismiss handler for a password validation error dialog: it closes the AlertDialog and does
 * nothing else.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.a1utils.A1DialogUtils

import android.app.AlertDialog

class ValidateChangePassword1DismissListener : A1DialogUtils.DialogUtilsInterface {
    override fun dismissDialog(alertDialog: AlertDialog) {
        alertDialog.dismiss()
    }
}
