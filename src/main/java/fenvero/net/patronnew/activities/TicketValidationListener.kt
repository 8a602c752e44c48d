/*
 * Passes ticket validation callbacks to the activity it wraps. Code updates go straight back to
 * the activity. A loyalty request builds a validation dialog from the activity's strings, chosen
 * circuit and loyalty cards. That dialog gets a LoyaltyValidationListener holding this listener,
 * the ticket type and the ticket index.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.a1objects.A1TicketType
import fenvero.net.patronnew.a1utils.A1DialogUtils

class TicketValidationListener(private val activity: TicketValidationActivity) : TicketValidationActivity.TicketValidationInterface
{
    override fun updateValidationCode(text: String, index: Int) {
        activity.updateValidationCode(text, index)
    }

    override fun showLoyaltyDialog(index: Int, ticketType: A1TicketType?) {
        val message = activity.strings["app_membervalidation"]
        val accept = activity.strings["app_validate"]
        val cancel = activity.strings["app_cancel"]

        // If any of the three string lookups gives null, no dialog is shown and nothing is
        // reported.
        if (message != null && accept != null && cancel != null)
        {
            // The sixth argument is true exactly when the activity holds no loyalty cards.
            A1DialogUtils().showLoyaltyValidationDialog(activity, message, accept, cancel, activity.chosenCircuit, activity.loyaltyCards.size <= 0, LoyaltyValidationListener(activity, ticketType, this, index), activity.loyaltyCards, false, false, activity.strings)
        }
    }
}
