/*
 * When the performance info reply arrives, it starts a new order, tags it with the chosen
 * performance code and fills its reservation details from the reply.
 */
package fenvero.net.patronnew.a1classes

import fenvero.net.patronnew.a1objects.A1Order
import fenvero.net.patronnew.a1utils.A1RequestUtils
import fenvero.net.patronnew.a1utils.A1Utils
import org.json.JSONObject

internal class PerformanceInfoJSONListener(private val activity: A1Activity) : A1RequestUtils.RequestJSONComplete {

    // Request returned
    override fun onRequestJSONComplete(jsonRoot: JSONObject) {
        activity.currentOrder = A1Order()
        if (activity.currentOrder != null) {
            // With no chosen performance, the order's performanceID is empty.
            activity.currentOrder!!.performanceID = activity.chosenPerformance?.performanceCode ?: ""
        }
        if (activity.currentOrder != null) {
            val utils = A1Utils()
            // ReservationUpdatedListener reloads the tickets once the details are filled, whether
            // or not the update reports an error.
            utils.updateReservationDetails(jsonRoot, activity.currentOrder!!, activity.chosenPerformance, activity.chosenCinema, activity, ReservationUpdatedListener(activity))
        } else {
            activity.removeLoadingView()
            // The error dialog appears only when both texts exist; strings!! throws when the map
            // is null.
            val seatPlanErrorMessage = activity.strings!!["app_seatplanerror"]
            if (seatPlanErrorMessage != null) {
                val seatPlanErrorTitle = activity.strings!!["app_seatplanerrortitle"]
                if (seatPlanErrorTitle != null) {
                    activity.showErrorDialog(seatPlanErrorMessage, seatPlanErrorTitle, SeatPlanErrorDialogListener(), "2037-01")
                }
            }
        }
    }
}
