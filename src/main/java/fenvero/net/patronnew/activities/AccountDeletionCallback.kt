/*
 * Handles the result of an account deletion request for AccountDetailsActivity. Both outcomes post
 * their work to the main thread through AppExecutors, so the views are touched there whatever
 * thread reports the result. On success the loading view is removed and A1Utils signs the user out
 * with the activity's identifier, strings and chosen circuit. InitialLoadingActivity is then
 * started with shouldLogin set. On failure the loading view is removed and an error dialog
 * carrying the error code is shown.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1utils.A1DialogUtils
import fenvero.net.patronnew.a1utils.A1JSONUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.database.AppExecutors

import android.app.AlertDialog
import android.content.Context
import android.content.Intent

class AccountDeletionCallback(private val activity: AccountDetailsActivity) : A1JSONUtils.AccountDeletionParsedInterface {

    override fun accountDeletionSuccessful() {
        AppExecutors.getInstance().mainThread().execute {
            activity.removeLoadingView()

            val a1Utils = A1Utils()
            a1Utils.signOut(activity.cIdentifier,
                activity as A1Activity,
                activity.strings, true, activity.chosenCircuit, object : A1Utils.SignOutInterface {
                override fun userSignedOut() {
                    // FLAG_ACTIVITY_CLEAR_TOP means that, if InitialLoadingActivity already sits
                    // in the task, the activities above it are finished instead of a new copy
                    // being stacked over the account screens.
                    activity.startActivity(
                        Intent(activity as Context, InitialLoadingActivity::class.java)
                            .putExtra("shouldLogin", true).addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    )
                }
            })
        }
    }

    override fun accountDeletionFailed(errorCode: String) {
        AppExecutors.getInstance().mainThread().execute {
            activity.removeLoadingView()
            activity.removeLoadingView()

            // The dialog is shown only when the app_deleteaccounterror string exists. If that
            // string is missing, the failure ends with the loading view gone and no message. The
            // same string fills both text arguments.
            if (activity.strings["app_deleteaccounterror"] != null && activity.strings["app_deleteaccounterror"] != null) {
                (activity as A1Activity).showErrorDialog(activity.strings["app_deleteaccounterror"].toString(),
                    activity.strings["app_deleteaccounterror"].toString(), object : A1DialogUtils.DialogUtilsInterface {
                        // Closing the dialog is the only response; the user stays on the account
                        // details screen.
                        override fun dismissDialog(alertDialog: AlertDialog) {
                            alertDialog.dismiss()
                        }
                    }, errorCode)
            }
        }
    }
}
