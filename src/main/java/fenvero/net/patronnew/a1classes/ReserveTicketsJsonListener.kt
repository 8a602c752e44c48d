package fenvero.net.patronnew.a1classes

import fenvero.net.patronnew.a1objects.A1Order
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1utils.A1RequestUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabaseUtils

import android.content.Context

import org.json.JSONObject

/**
 * The seat reservation reply fills the order's reservation details. The chosen tickets are then
 * stored against the order before the booking moves on.
 */
class ReserveTicketsJsonListener(private val activity: A1Activity, private val context: Context, private val order: A1Order?, private val orderItems: ArrayList<A1OrderItem>) : A1RequestUtils.RequestJSONComplete {

    override fun onRequestJSONComplete(jsonRoot: JSONObject) {
        // BuyTicketsActivity always holds an order when it reserves.
        val order = order ?: return
        A1Utils().updateReservationDetails(jsonRoot, order, activity.chosenPerformance, activity.chosenCinema, activity, object : A1Utils.ReservationDetailsUpdatedInterface {
            override fun reservationDetailsUpdateCompleted(errorMessage: String, errorCode: String) {
                if (errorMessage.isNotEmpty() || errorCode.isNotEmpty()) {
                    AppExecutors.getInstance().mainThread().execute { activity.showReservationError(errorCode, errorMessage) }
                    return
                }
                // Fee lines are built without an order ID, so every line is stamped with it here.
                for (item in orderItems) {
                    item.orderParentID = order.orderID
                }
                PatronDatabaseUtils().batchInsertOrderItems(context, orderItems, object : PatronDatabaseUtils.OrderItemInsertedInterface {
                    override fun insertSuccessful() {
                        AppExecutors.getInstance().mainThread().execute {
                            activity.removeLoadingView()
                            activity.ticketsContinueBooking()
                        }
                    }
                })
            }
        })
    }
}
