/*
 * Receives the JSON from a ticket code request and hands it to A1JSONUtils.getTicketValidation. It
 * also passes the activity, its localized strings and a CodeValidationCallback that carries the
 * ticket, flags, code field and order list.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1objects.A1TicketType
import fenvero.net.patronnew.a1utils.A1JSONUtils
import fenvero.net.patronnew.a1utils.A1RequestUtils

import android.widget.EditText

import java.util.ArrayList

import org.json.JSONObject

internal class TicketJsonCallback(private val activity: BuyTicketsActivity, private val ticketType: A1TicketType, private val itemAlreadyAdded: Boolean, private val bookingFeeAlreadyAdded: Boolean, private val editText: EditText?, private val orderItems: ArrayList<A1OrderItem>) : A1RequestUtils.RequestJSONComplete {

    override fun onRequestJSONComplete(jsonRoot: JSONObject) {
        val jsonUtils: A1JSONUtils = A1JSONUtils()
        // The loading view is cleared and the order is updated by CodeValidationCallback, not by
        // this method.
        jsonUtils.getTicketValidation(jsonRoot, activity, CodeValidationCallback(activity, ticketType, itemAlreadyAdded, bookingFeeAlreadyAdded, editText, orderItems), activity.strings)
    }
}
