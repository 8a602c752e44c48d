/*
 * Receives the JSON from a loyalty-card request and passes it to A1JSONUtils for scheme ticket
 * validation. The same ticket, flags, card and order list are carried into the
 * SchemeTicketAuthorisedCallback that acts on the result.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.a1objects.A1LoyaltyCard
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1objects.A1TicketType
import fenvero.net.patronnew.a1utils.A1JSONUtils
import fenvero.net.patronnew.a1utils.A1RequestUtils

import java.util.ArrayList

import org.json.JSONObject

internal class LoyaltyCardJsonCallback(private val activity: BuyTicketsActivity, private val ticketType: A1TicketType, private val itemAlreadyAdded: Boolean, private val bookingFeeAlreadyAdded: Boolean, private val loyaltyCard: A1LoyaltyCard, private val orderItems: ArrayList<A1OrderItem>) : A1RequestUtils.RequestJSONComplete {

    override fun onRequestJSONComplete(jsonRoot: JSONObject) {
        // A new A1JSONUtils is created for each response, and the loading view is not cleared
        // here; SchemeTicketAuthorisedCallback clears it in both of its outcomes.
        val jsonUtils: A1JSONUtils = A1JSONUtils()
        jsonUtils.getSchemeTicketValidation(jsonRoot, SchemeTicketAuthorisedCallback(activity, ticketType, itemAlreadyAdded, bookingFeeAlreadyAdded, loyaltyCard, orderItems))
    }
}
