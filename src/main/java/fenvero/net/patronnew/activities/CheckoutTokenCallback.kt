/*
 * Forwards a checkout token reply to A1Utils.checkPaymentStatus only when the activity has a
 * current order, a chosen cinema and a chosen circuit. If any of these is null, nothing happens.
 * Performance and event are passed as they are.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.a1strings.A1RequestStrings
import fenvero.net.patronnew.a1utils.A1RequestUtils
import fenvero.net.patronnew.a1utils.A1Utils

import org.json.JSONObject

class CheckoutTokenCallback(
        private val activity: CheckoutDetailsActivity,
) : A1RequestUtils.RequestJSONComplete {

    override fun onRequestJSONComplete(jsonRoot: JSONObject) {

        activity.currentOrder?.let { order ->
            activity.chosenCinema?.let { cinema ->
                activity.chosenCircuit?.let { circuit ->

                    A1Utils().checkPaymentStatus(A1RequestStrings().getRequestURL(activity), false, activity, cinema, order, jsonRoot, activity.chosenPerformance, null, activity.chosenEvent, circuit, activity.strings, activity.cIdentifier)

                }
            }
        }

    }
}
