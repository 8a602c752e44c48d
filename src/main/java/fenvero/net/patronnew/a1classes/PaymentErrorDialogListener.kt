package fenvero.net.patronnew.a1classes

import fenvero.net.patronnew.a1utils.A1DialogUtils

import android.app.AlertDialog

/**
 * Closes the payment error and, when asked to, leaves the page it was shown on.
 */
class PaymentErrorDialogListener(private val shouldGoBack: Boolean, private val activity: A1Activity) : A1DialogUtils.DialogUtilsInterface {

    override fun dismissDialog(alertDialog: AlertDialog) {
        alertDialog.dismiss()
        if (shouldGoBack) {
            activity.onBackPressed()
        }
    }
}
