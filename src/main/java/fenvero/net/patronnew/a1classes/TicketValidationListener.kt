/*
 * Reports the outcome of a ticket code check to a ValidationInterface, removing the loading view
 * first in both cases.
 */
package fenvero.net.patronnew.a1classes

import fenvero.net.patronnew.activities.BuyTicketsActivity

internal class TicketValidationListener(private val activity: A1Activity, private val validationInterface: A1Activity.ValidationInterface, private val code: String) : BuyTicketsActivity.CodeValidation {

    // Code validated
    override fun onCodeValidated(handle: Int) {
        activity.removeLoadingView()
        // Passes on the handle and the checked code, with false and an empty text.
        validationInterface.codeValidated(handle, code, false, "")
    }

    // Code not validated
    override fun onCodeNotValidated(error: String) {
        activity.removeLoadingView()
        val ticketValidationErrorTitle = activity.strings!!["app_ticketvalidationerrortitle"]
        // Without the title text no dialog is shown, so codeNotValidated is never reached.
        if (ticketValidationErrorTitle != null) {
            activity.showErrorDialog(error, ticketValidationErrorTitle, ValidateTicketsErrorDialogListener(validationInterface), "")
        }
    }
}
