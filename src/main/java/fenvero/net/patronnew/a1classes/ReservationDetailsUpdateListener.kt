/*
 * When reservation details finish updating, reloads tickets on the main thread with true. The
 * error message and code are ignored, so success and failure are handled the same way.
 */
package fenvero.net.patronnew.a1classes

import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.database.AppExecutors

class ReservationDetailsUpdateListener(private val activity: A1Activity):A1Utils.ReservationDetailsUpdatedInterface {

    override fun reservationDetailsUpdateCompleted(errorMessage: String, errorCode: String) {
        AppExecutors.getInstance()?.mainThread()?.execute {
            activity.loadTickets(true)
        }
    }
}
