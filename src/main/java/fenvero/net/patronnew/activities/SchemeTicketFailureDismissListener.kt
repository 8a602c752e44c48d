/*
 * Supplies a dialog listener that dismisses the given AlertDialog and does nothing else.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.a1utils.A1DialogUtils

import android.app.AlertDialog

internal class SchemeTicketFailureDismissListener : A1DialogUtils.DialogUtilsInterface {
    override fun dismissDialog(alertDialog: AlertDialog) {
        alertDialog.dismiss()
    }
}
