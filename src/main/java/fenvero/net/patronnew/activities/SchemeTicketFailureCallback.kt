/*
 * Handles a failed scheme ticket request by clearing the loading view and reporting a ticket
 * validation error with errorCode. The nested lets skip the report if either string is absent.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.a1utils.A1RequestUtils

internal class SchemeTicketFailureCallback(private val activity: BuyTicketsActivity) :
    A1RequestUtils.RequestError {

    override fun onRequestError(error: String, errorCode: String) {
        activity.removeLoadingView()
        activity.strings["app_ticketvalidationerrortitle"]?.let { title ->
            activity.strings["app_ticketvalidationerror"]?.let {
                activity.ticketValidationError(title, it, errorCode)
            }
        }
    }
}
