/*
 * Acts on the scheme ticket validation result from A1JSONUtils. On authorisation, the ticket is
 * added using the auth code and the loyalty card number, and then the total is refreshed. On
 * failure, the activity's ticketValidationError is called with the localized title and message and
 * the error code.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.a1objects.A1LoyaltyCard
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1objects.A1TicketType
import fenvero.net.patronnew.a1utils.A1JSONUtils

import java.util.ArrayList

internal class SchemeTicketAuthorisedCallback(private val activity: BuyTicketsActivity, private val ticketType: A1TicketType, private val itemAlreadyAdded: Boolean, private val bookingFeeAlreadyAdded: Boolean, private val loyaltyCard: A1LoyaltyCard, private val orderItems: ArrayList<A1OrderItem>) : A1JSONUtils.SchemeTicketAuthorisedInterface {

    override fun onSchemeTicketAuthorised(authCode: String) {
        activity.removeLoadingView()
        // Passes -1 where CodeValidationCallback passes its validated handle, and adds the card
        // number as an extra argument.
        activity.addTicketToOrder(ticketType, itemAlreadyAdded, bookingFeeAlreadyAdded, -1, authCode, loyaltyCard.cardNumber)
        activity.updateOrderTotal(orderItems)
    }

    override fun onSchemeTicketAuthorisationFailure(errorCode: String) {
        activity.removeLoadingView()
        // Nothing is reported if either string key is missing, though the loading view has already
        // been removed.
        val stringVal_ticketValidationErrorTitle = activity.strings["app_ticketvalidationerrortitle"]
        if (stringVal_ticketValidationErrorTitle != null) {
            val stringVal_ticketValidationError = activity.strings["app_ticketvalidationerror"]
            if (stringVal_ticketValidationError != null) {
                activity.ticketValidationError(stringVal_ticketValidationErrorTitle, stringVal_ticketValidationError, errorCode)

            }
        }
    }
}
