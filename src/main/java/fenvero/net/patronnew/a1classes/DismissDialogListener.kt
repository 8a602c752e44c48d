/*
 * Dialog callback that only closes the dialog it is given, taking no further action.
 */
package fenvero.net.patronnew.a1classes

import fenvero.net.patronnew.a1utils.A1DialogUtils

import android.app.AlertDialog

class DismissDialogListener:A1DialogUtils.DialogUtilsInterface {
    override fun dismissDialog(dialog: AlertDialog) {
        dialog.dismiss()
    }
}
