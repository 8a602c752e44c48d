/*
 * Responds to the buttons of the account deletion confirmation dialog shown by
 * AccountDetailsActivity.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.a1utils.A1DialogUtils

import android.app.AlertDialog
import android.widget.EditText

class DeleteConfirmCallback(private val activity: AccountDetailsActivity) : A1DialogUtils.ConfirmDialogInterface {
    override fun onConfirmTapped(alertDialog: AlertDialog, editText: EditText?) {
        // Both buttons clear showingDeleteConfirm before dismissing the dialog, and only confirm
        // goes on to deleteAccount. The text field passed in is ignored.
        activity.showingDeleteConfirm = false
        alertDialog.dismiss()
        activity.deleteAccount()
    }

    override fun onCancelTapped(alertDialog: AlertDialog) {
        activity.showingDeleteConfirm = false
        alertDialog.dismiss()
    }
}
