/*
 * Forwards a checkout request's JSON reply to A1Utils.checkPaymentStatus, along with the request
 * URL and the activity's cinema, order, performance, event, circuit, strings and cIdentifier as
 * they stand when the reply arrives, with no null checks.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.a1strings.A1RequestStrings
import fenvero.net.patronnew.a1utils.A1RequestUtils
import fenvero.net.patronnew.a1utils.A1Utils

import org.json.JSONObject

class CheckoutPaymentStatusCallback(private val activity: CheckoutDetailsActivity) : A1RequestUtils.RequestJSONComplete {

    override fun onRequestJSONComplete(jsonRoot: JSONObject) {

        A1Utils().checkPaymentStatus(A1RequestStrings().getRequestURL(activity), false, activity, activity.chosenCinema, activity.currentOrder, jsonRoot, activity.chosenPerformance, null, activity.chosenEvent, activity.chosenCircuit, activity.strings, activity.cIdentifier)

    }
}
