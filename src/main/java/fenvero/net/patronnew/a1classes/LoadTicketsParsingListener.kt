/*
 * Handles the outcome of ticket parsing. Failure removes the loading view and shows the ticket
 * error. With showSeatPlanFirst, success opens the free seat plan screen. Otherwise a fresh order
 * is inserted into the database and its generated key is stored back on it. It is then recorded as
 * the current order and the buy-tickets screen opens.
 */
package fenvero.net.patronnew.a1classes

import fenvero.net.patronnew.a1objects.A1MenuItems
import fenvero.net.patronnew.a1objects.A1Order
import fenvero.net.patronnew.a1utils.A1JSONUtils
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabase
import fenvero.net.patronnew.database.PatronDatabaseUtils

class LoadTicketsParsingListener(private val activity: A1Activity,private val showSeatPlanFirst: Boolean):A1JSONUtils.TicketParsingInterface {
    override fun onTicketParsingFailed(errorMessage: String, errorCode: String) {
        activity.removeLoadingView()
        activity.showTicketError(errorMessage,errorCode)
    }

    override fun onTicketParsingSuccess() {
        activity.removeLoadingView()
        if (!showSeatPlanFirst) {
            // The database insert runs on whichever thread calls onTicketParsingSuccess; only the
            // screen change is posted to the main thread.
            activity.currentOrder = A1Order()
            val currentOrder = activity.currentOrder
            if (currentOrder != null) {
                val orderID = PatronDatabase.invoke(activity).orderDao().insertOrder(currentOrder) //INSERT THE NEW ORDER, AND GET THE IDFROM THAT (PRIMARY KEY)
                activity.currentOrder?.orderID = orderID
                val databaseUtils = PatronDatabaseUtils()
                databaseUtils.setCurrentOrder(activity, activity.currentOrder!!)
                AppExecutors.getInstance()?.mainThread()?.execute {
                    activity.selectItem(A1MenuItems().buyTickets)
                }
            }
        } else {
            AppExecutors.getInstance()?.mainThread()?.execute {
                activity.selectItem(A1MenuItems().freeSelectSeatPlan)
            }
        }
    }
}
