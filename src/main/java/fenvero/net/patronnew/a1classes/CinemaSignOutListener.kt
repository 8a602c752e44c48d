/*
 * Completes a cinema switch after sign-out. It clears the stored identifier, then on the disk
 * executor moves the push subscription from the old cinema's topic to the new one. It then saves
 * the new code as the chosenCinema setting, updates the activity and refreshes the main screen.
 * These steps mirror the immediate switch in CinemaSelectionListener.
 */
package fenvero.net.patronnew.a1classes

import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.activities.MainActivity
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabaseUtils

import com.google.firebase.messaging.FirebaseMessaging

class CinemaSignOutListener(private val activity: A1Activity,private val cinema: A1Cinema): A1Utils.SignOutInterface {
    override fun userSignedOut() {
        // Cleared first, on the calling thread, so the activity counts as signed out before the
        // background switch runs.
        activity.cIdentifier = ""
        AppExecutors.getInstance()?.diskIO()?.execute {
            val existingCinema = activity.chosenCinema
            val existingCinemaCode = existingCinema?.code
            if (existingCinema != null && existingCinemaCode != null && existingCinemaCode.isNotEmpty()) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(existingCinemaCode)
            }
            val newCinemaCode = cinema.code
            FirebaseMessaging.getInstance().subscribeToTopic(newCinemaCode)
            PatronDatabaseUtils().addStringSetting(activity,"chosenCinema",newCinemaCode)
            activity.chosenCinema = cinema
            AppExecutors.getInstance()?.mainThread()?.execute {
                (activity as MainActivity).swipeRefreshLayout?.onRefresh()
            }
        }
    }
}
