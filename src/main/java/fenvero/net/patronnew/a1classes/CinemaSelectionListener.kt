/*
 * Reacts to a cinema picked in the spinner by matching the selected label against the activity's
 * cinemas and switching to that cinema. If the cinema allows login, or no user is signed in, the
 * switch happens at once on the disk executor. It unsubscribes the old cinema's push topic,
 * subscribes the new one, saves the code and refreshes the main screen. Otherwise a sign-out
 * confirmation dialog is shown, and CinemaConfirmDialogListener carries on from there.
 */
package fenvero.net.patronnew.a1classes

import fenvero.net.patronnew.a1utils.A1DialogUtils
import fenvero.net.patronnew.activities.MainActivity
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabaseUtils

import android.view.View
import android.widget.AdapterView

import com.google.firebase.messaging.FirebaseMessaging

import java.util.Locale

class CinemaSelectionListener(private val spinnerItems: ArrayList<String>, private val activity: A1Activity): AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // position is used directly as an index into spinnerItems, so the list must match the
        // spinner's entries in order.
        val newCinemaName = spinnerItems[position]
        val existingCinemaName = activity.chosenCinema?.displayName() ?: ""
        // Selecting the cinema already chosen does nothing; with no cinema chosen, the comparison
        // is against an empty string, so any label proceeds.
        if (newCinemaName != existingCinemaName) {
            for (cinema in activity.cinemas) {
                if (cinema.displayName() == newCinemaName) {
                    // An empty cIdentifier counts as signed out, so a login-disabled cinema can
                    // then be chosen without the prompt.
                    if (!cinema.disableLogin || activity.cIdentifier == "") {
                        AppExecutors.getInstance()?.diskIO()?.execute {
                            val existingCinema = activity.chosenCinema
                            val existingCinemaCode = existingCinema?.code
                            // Unsubscribing is skipped when there was no previous cinema or its
                            // code is empty.
                            if (existingCinema != null && existingCinemaCode != null && existingCinemaCode.isNotEmpty()) {
                                FirebaseMessaging.getInstance().unsubscribeFromTopic(existingCinemaCode)
                            }
                            val newCinemaCode = cinema.code
                            FirebaseMessaging.getInstance().subscribeToTopic(newCinemaCode)
                            PatronDatabaseUtils().addStringSetting(activity,"chosenCinema",newCinemaCode)
                            // chosenCinema is set on the background thread after the setting is
                            // saved and before the refresh is posted, so the refresh sees the new
                            // cinema.
                            activity.chosenCinema = cinema
                            AppExecutors.getInstance()?.mainThread()?.execute {
                                (activity as MainActivity).swipeRefreshLayout?.onRefresh()
                            }
                        }
                    } else {
                        val okLabel = activity.strings["app_ok"]
                        val cancelLabel = activity.strings["app_cancel"]
                        val circuit = activity.chosenCircuit
                        // If either label or the circuit is missing, no dialog appears: the
                        // spinner shows the new label while chosenCinema stays unchanged.
                        if (okLabel != null && cancelLabel != null && circuit != null) {
                            val dialogUtils = A1DialogUtils()
                            dialogUtils.showConfirmDialog(activity, String.format(Locale.getDefault(),"%s does not currently support the login features of the app.\n\nIf you continue you will be signed out of your current session and you will need to login again if you return to %s or another cinema compatible with the login features.\n\nWe apologise for any inconvenience that this causes",cinema.displayName(),activity.chosenCinema?.displayName() ?: "this current cinema"),"Sign Out",okLabel,cancelLabel,circuit,CinemaConfirmDialogListener(activity,cinema))
                        }
                    }
                }
            }
        }
    }
}
