/*
 * After sign-out completes, starts InitialLoadingActivity with shouldLogin set to true. CLEAR_TOP
 * finishes any activities stacked above an existing instance of it in the task.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.a1utils.A1Utils

import android.content.Context
import android.content.Intent

class SignOutCallback(private val activity: AccountDetailsActivity) : A1Utils.SignOutInterface {
    override fun userSignedOut() {
        activity.startActivity(
            Intent(activity as Context, InitialLoadingActivity::class.java)
                .putExtra("shouldLogin", true).addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                )
        )
    }
}
