/*
 * Dialog callback that closes whichever alert dialog it is handed and does nothing else.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.a1utils.A1DialogUtils

import android.app.AlertDialog

class LoyaltyCardFailureDialogDismisser : A1DialogUtils.DialogUtilsInterface {
    override fun dismissDialog(alertDialog: AlertDialog) {
        alertDialog.dismiss()
    }
}
