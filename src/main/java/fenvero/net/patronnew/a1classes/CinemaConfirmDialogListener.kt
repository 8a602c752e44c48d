/*
 * Handles the two buttons of the sign-out prompt shown before switching to a cinema with login
 * disabled. Confirming signs the user out and lets CinemaSignOutListener switch cinema. Cancelling
 * only refreshes the main screen, so the previous cinema stays chosen.
 */
package fenvero.net.patronnew.a1classes

import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1utils.A1DialogUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.activities.MainActivity
import fenvero.net.patronnew.database.AppExecutors

import android.app.AlertDialog
import android.widget.EditText

class CinemaConfirmDialogListener(private val activity: A1Activity,private val cinema: A1Cinema): A1DialogUtils.ConfirmDialogInterface {
    override fun onConfirmTapped(dialog: AlertDialog,editText: EditText?) {
        dialog.dismiss()
        // The cinema is not switched here; CinemaSignOutListener does that once sign-out reports
        // completion.
        A1Utils().signOut(activity.cIdentifier,activity,activity.strings,false,activity.chosenCircuit,CinemaSignOutListener(activity,cinema))
    }

    override fun onCancelTapped(dialog: AlertDialog) {
        dialog.dismiss()
        AppExecutors.getInstance()?.mainThread()?.execute {
            (activity as MainActivity).swipeRefreshLayout?.onRefresh()
        }
    }
}
