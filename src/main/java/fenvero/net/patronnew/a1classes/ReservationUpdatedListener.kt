/*
 * Reloads the tickets on the main thread after a reservation update, ignoring the error and the
 * error code it is given.
 */
package fenvero.net.patronnew.a1classes

import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.database.AppExecutors

internal class ReservationUpdatedListener(private val activity: A1Activity) : A1Utils.ReservationDetailsUpdatedInterface {

    // Update complete
    override fun reservationDetailsUpdateCompleted(error: String, errorCode: String) {
        AppExecutors.getInstance().mainThread().execute { activity.loadTickets(true) }
    }
}
