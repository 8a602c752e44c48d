/*
 * Completes a code-checked ticket add for BuyTicketsActivity: on success the ticket is added with
 * the returned handle and the text from editText, then the order total is refreshed; on failure an
 * error dialog is shown with a CodeNotValidatedDialogListener.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1objects.A1TicketType

import android.widget.EditText

import java.util.ArrayList

internal class CodeValidationCallback(private val activity: BuyTicketsActivity, private val ticketType: A1TicketType, private val itemAlreadyAdded: Boolean, private val bookingFeeAlreadyAdded: Boolean, private val editText: EditText?, private val orderItems: ArrayList<A1OrderItem>) : BuyTicketsActivity.CodeValidation {

    /**
     * Clears the loading view first, then adds the ticket, then recomputes the total from
     * orderItems so the new item is counted.
     */
    override fun onCodeValidated(handle: Int) {
        activity.removeLoadingView()
        activity.addTicketToOrder(ticketType, itemAlreadyAdded, bookingFeeAlreadyAdded, handle, editText?.text.toString())
        activity.updateOrderTotal(orderItems)
    }

    override fun onCodeNotValidated(error: String) {
        activity.removeLoadingView()
        val stringVal_ticketValidationErrorTitle = activity.strings["app_ticketvalidationerrortitle"]
        if (stringVal_ticketValidationErrorTitle != null) {
            activity.showErrorDialog(error, stringVal_ticketValidationErrorTitle, CodeNotValidatedDialogListener(activity, orderItems), "")
        }
    }
}
