/*
 * Closes the ticket error dialog when dismiss is tapped, with nothing else done.
 */
package fenvero.net.patronnew.a1classes

import fenvero.net.patronnew.a1utils.A1DialogUtils
import android.app.AlertDialog

internal class TicketErrorDialogListener : A1DialogUtils.DialogUtilsInterface {

    // Dismiss tapped
    override fun dismissDialog(alertDialog: AlertDialog) {
        alertDialog.dismiss()
    }
}
