/*
 * Handles the confirm dialog shown before the user leaves for an external booking page.
 */
package fenvero.net.patronnew.a1classes

import fenvero.net.patronnew.a1utils.A1DialogUtils
import android.app.AlertDialog
import android.widget.EditText

internal class ExternalBookingConfirmListener(private val activity: A1Activity) : A1DialogUtils.ConfirmDialogInterface {

    override fun onConfirmTapped(alertDialog: AlertDialog, editText: EditText?) {
        // With no chosen performance or a null redirectURL, the internal browser is given an empty
        // address.
        val redirectUrl = activity.chosenPerformance?.redirectURL ?: ""
        activity.launchInternalBrowser(redirectUrl)
    }

    override fun onCancelTapped(alertDialog: AlertDialog) {
        alertDialog.dismiss()
    }
}
