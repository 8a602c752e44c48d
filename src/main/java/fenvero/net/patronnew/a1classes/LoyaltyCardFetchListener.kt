/*
 * Continues login after a loyalty card fetch. Success checks login completion with the stored
 * email and password, and failure shows the login error. Both outcomes are posted to the main
 * thread because they update the activity's UI.
 */
package fenvero.net.patronnew.a1classes

import fenvero.net.patronnew.database.AppExecutors

class LoyaltyCardFetchListener(private val activity: A1Activity, private val email: String, private val password: String): A1Activity.LoyaltyCardFetchInterface {
    override fun loyaltyCardFetchSuccessful() {
        AppExecutors.getInstance()?.mainThread()?.execute {
            activity.checkLoginCompletion(email, password)
        }
    }

    override fun loyaltyCardFetchFailed(errorMessage: String, errorCode: String) {
        AppExecutors.getInstance()?.mainThread()?.execute {
            activity.showLoginError(errorMessage, errorCode)
        }
    }
}
