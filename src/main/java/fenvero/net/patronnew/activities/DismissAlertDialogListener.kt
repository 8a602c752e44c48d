/*
 * Dismisses the given alert dialog; used as the close action for loyalty validation error dialogs.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.a1utils.A1DialogUtils
import android.app.AlertDialog

class DismissAlertDialogListener : A1DialogUtils.DialogUtilsInterface {
    override fun dismissDialog(alertDialog: AlertDialog) {
        alertDialog.dismiss()
    }
}
