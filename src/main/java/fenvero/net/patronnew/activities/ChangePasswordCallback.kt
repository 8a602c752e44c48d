/*
 * Handles the result of a password change for AccountDetailsActivity, doing all view work on the
 * main thread through AppExecutors. A successful change follows the same path as account deletion:
 * remove the loading view, sign out through A1Utils, then relaunch InitialLoadingActivity with
 * shouldLogin set and CLEAR_TOP.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1utils.A1JSONUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.database.AppExecutors

import android.content.Context
import android.content.Intent

class ChangePasswordCallback(
    private val activity: AccountDetailsActivity
) : A1JSONUtils.ChangePasswordParsedInterface {
    override fun changePasswordSuccessful() {
        AppExecutors.getInstance().mainThread().execute {
            activity.removeLoadingView()

            val a1Utils = A1Utils()
            a1Utils.signOut(activity.cIdentifier,
                activity as A1Activity,
                activity.strings, true, activity.chosenCircuit, object : A1Utils.SignOutInterface {
                override fun userSignedOut() {
                    activity.startActivity(
                        Intent(activity as Context, InitialLoadingActivity::class.java)
                            .putExtra("shouldLogin", true).addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    )
                }
            })
        }
    }

    override fun changePasswordFailed(errorCode: String) {
        AppExecutors.getInstance().mainThread().execute {
            activity.removeLoadingView()

            // The first argument is left empty, and the error code from the callback is forwarded
            // unchanged.
            activity.showChangePasswordError("", errorCode)
        }
    }
}
