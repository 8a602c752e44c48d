/*
 * Handles the confirm and cancel buttons of the loyalty entry dialog. On confirm it finds the
 * order item for the chosen ticket type, checks that a typed card has both fields filled in, then
 * sends a loyalty validation request with either the saved card's details or the typed ones. The
 * response goes to LoyaltyJsonCompleteListener and request errors go to
 * LoyaltyConfirmErrorHandler. Cancel only dismisses the dialog.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.a1objects.A1LoyaltyCard
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1objects.A1TicketType
import fenvero.net.patronnew.a1strings.A1ArgStrings
import fenvero.net.patronnew.a1strings.A1RequestStrings
import fenvero.net.patronnew.a1utils.A1DialogUtils
import fenvero.net.patronnew.a1utils.A1RequestUtils
import android.app.AlertDialog
import android.widget.CheckBox
import android.widget.EditText
import kotlin.jvm.internal.Ref

class LoyaltyValidationListener(private val activity: TicketValidationActivity, private val ticketType: A1TicketType?, private val setViewHandler: TicketValidationListener, private val index: Int) : A1DialogUtils.LoyaltyValidationInterface {
    override fun onConfirmTapped(alertDialog: AlertDialog, validationParam: EditText, lastName: EditText, saveCardCheckBox: CheckBox, loyaltyCard: A1LoyaltyCard?) {
        alertDialog.dismiss()

        // Mutable holder shared with the later listeners; it stays null when no ticket to validate
        // has a matching item code.
        val ticketOrderItem = Ref.ObjectRef<A1OrderItem?>()

        // No break: when several items share the ticket type code, the last one in
        // ticketsToValidate is kept.
        for (item in activity.ticketsToValidate!!) {
            if (item.itemCode == ticketType?.ticketTypeCode) {
                ticketOrderItem.element = item
            }
        }

        // Input is checked only for a typed card; a saved card skips this, and an empty validation
        // parameter or last name stops here with an error dialog and no request.
        if (loyaltyCard == null) {
            if (validationParam.text.isEmpty() || lastName.text.toString().isEmpty()) {
                activity.removeLoadingView()
                val errorValidatingLoyaltyText = activity.strings!!["app_errorvalidatingloyaltytext"]
                if (errorValidatingLoyaltyText != null) {
                    val errorValidatingLoyaltyTitle = activity.strings!!["app_errorvalidatingloyalty"]
                    if (errorValidatingLoyaltyTitle != null)
                        activity.showErrorDialog(errorValidatingLoyaltyText, errorValidatingLoyaltyTitle, DismissAlertDialogListener(), "")
                }
                return
            }
        }

        val checkingLoyaltyDetailsString = activity.strings!!["app_checkingloyaltydetails"]
        if (checkingLoyaltyDetailsString != null) activity.showLoadingView(checkingLoyaltyDetailsString)

        val ticketValidationUtils = A1RequestUtils()
        ticketValidationUtils.setRequiredParams(activity,
                A1RequestStrings().getRequestURL(activity), "", "",
                activity.chosenCinema?.circuitCode ?: "");
        ticketValidationUtils.addParam(A1ArgStrings().argsFunction, A1RequestStrings().requestLoyaltyValidation)
        if (loyaltyCard != null) {
            ticketValidationUtils.addParam("lastName", loyaltyCard.lastName)
            // For a saved card the card number is sent as the validation parameter, falling back
            // to the card's validationParam when the number is empty.
            var lastName = loyaltyCard.cardNumber
            if (lastName == "") lastName = loyaltyCard.validationParam
            ticketValidationUtils.addParam(A1ArgStrings().argsValidationParam, lastName)
        } else {
            ticketValidationUtils.addParam("lastName", lastName.text.toString())
            ticketValidationUtils.addParam(A1ArgStrings().argsValidationParam, validationParam.text.toString())
        }

        ticketValidationUtils.addParam(A1ArgStrings().argsSite, activity.chosenCinema?.code)
        ticketValidationUtils.setOnRequestError(LoyaltyConfirmErrorHandler(activity))
        ticketValidationUtils.setOnRequestJSONComplete(LoyaltyJsonCompleteListener(activity, saveCardCheckBox, loyaltyCard, validationParam, ticketType, ticketOrderItem, setViewHandler, index))
        ticketValidationUtils.launchRequest()
    }

    override fun onCancelTapped(alertDialog: AlertDialog) {
        alertDialog.dismiss()
    }
}
