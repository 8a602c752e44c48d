/*
 * Handles a parsed loyalty card by checking that it is not already in use and, if not, asking the
 * server to validate it against the chosen ticket type. The card list is reloaded on the disk
 * executor, then all UI work and the request run on the main thread. Duplicate use is found by
 * scanning the comma-separated card numbers stored on ticket order items. A successful response
 * goes to LoyaltyCardJsonHandler; request errors, duplicates and parse failures each end in an
 * error dialog.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.a1Enums.ItemType
import fenvero.net.patronnew.a1objects.A1LoyaltyCard
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1objects.A1TicketType
import fenvero.net.patronnew.a1strings.A1ArgStrings
import fenvero.net.patronnew.a1strings.A1RequestStrings
import fenvero.net.patronnew.a1utils.A1DialogUtils
import fenvero.net.patronnew.a1utils.A1JSONUtils
import fenvero.net.patronnew.a1utils.A1RequestUtils
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabaseUtils
import android.app.AlertDialog
import kotlin.jvm.internal.Ref

/**
 * ticketOrderItem is a mutable holder filled by LoyaltyValidationListener and passed on unchanged,
 * so later handlers see the same matched order item, or null if none matched.
 */
class LoyaltyCardParsedListener(private val activity: TicketValidationActivity, private val ticketType: A1TicketType?, private val ticketOrderItem: Ref.ObjectRef<A1OrderItem?>, private val setViewHandler: TicketValidationListener, private val index: Int) : A1JSONUtils.LoyaltyCardParsedInterface {
    override fun onLoyaltyCardParsed(loyaltyCard: A1LoyaltyCard) {
        val executors = AppExecutors.getInstance()
        executors.diskIO().execute {
            // Reloads the saved cards off the main thread; UI code waits for the main-thread hop
            // below.
            activity.loyaltyCards = PatronDatabaseUtils().getLoyaltyCards(activity) as ArrayList<A1LoyaltyCard>
            val activityExecutors = AppExecutors.getInstance()
            activityExecutors.mainThread().execute {
                // A card already attached to a ticket in this order can't be used again
                var canValidate = true

                for (item in activity.orderItems)
                    if (item.itemType == ItemType.Ticket.id) {
                        if (item.loyaltyCards.isNotEmpty()) {
                            val currentCards = item.loyaltyCards

                            // Exact match per entry: with loyaltyCards "111,222" and card number
                            // "222", canValidate becomes false and no request is sent.
                            for (card in currentCards.split(",")) {
                                if (card == loyaltyCard.cardNumber) canValidate = false
                            }
                        }
                    }

                if (canValidate) {
                    var validationParam = loyaltyCard.cardNumber
                    // A card-specific validation parameter wins; the card number is used only when
                    // that parameter is empty.
                    if (loyaltyCard.validationParam != "") validationParam = loyaltyCard.validationParam

                    val validatingTicketsString = activity.strings!!["app_validatingtickets"]
                    if (validatingTicketsString != null) activity.showLoadingView(validatingTicketsString)

                    val ticketValidationUtils = A1RequestUtils()
                    ticketValidationUtils.setRequiredParams(activity, A1RequestStrings().getRequestURL(activity), "", "", activity.chosenCinema?.circuitCode
                            ?: "")
                    ticketValidationUtils.addParam(A1ArgStrings().argsFunction, A1RequestStrings().requestSchmeTicketValidation)
                    ticketValidationUtils.addParam(A1ArgStrings().argsSite, activity.chosenCinema?.code)
                    ticketValidationUtils.addParam(A1ArgStrings().argsPerformance, activity.chosenPerformance?.performanceCode)
                    // With ticketType null, or both schemePoints and schemeAccount at most 0, the
                    // card's scheme code is sent as "scheme"; with schemeAccount 7,
                    // "schemeAccount" carries 7 instead. If only schemePoints is positive,
                    // schemeAccount is still sent with its non-positive value.
                    if ((ticketType?.schemePoints ?: 0) <= 0 && (ticketType?.schemeAccount ?: 0) <= 0) ticketValidationUtils.addParam("scheme", loyaltyCard.schemeCode)
                    else ticketValidationUtils.addParam("schemeAccount", ticketType?.schemeAccount)
                    ticketValidationUtils.addParam("expired", loyaltyCard.expired)
                    ticketValidationUtils.addParam("renewalDate", loyaltyCard.renewalDate)
                    ticketValidationUtils.addParam("customerCode", loyaltyCard.customerCode)
                    // Sent as "ticketTypeCode|seatCode", naming one ticket type and seat pairing
                    // per request.
                    ticketValidationUtils.addParam("ticketCode", ticketType?.ticketTypeCode.toString() + "|" + ticketType?.seatCode)
                    ticketValidationUtils.addParam("validationParam", validationParam)

                    // The success handler gets the same ticket type, order-item holder, view
                    // handler and index that this listener received.
                    ticketValidationUtils.setOnRequestJSONComplete(LoyaltyCardJsonHandler(activity, ticketType, loyaltyCard, ticketOrderItem, setViewHandler, index))
                    ticketValidationUtils.setOnRequestError(object: A1RequestUtils.RequestError {
                        override fun onRequestError(error: String, errorCode: String) {
                            activity.removeLoadingView()
                            val errorValidatingLoyaltyTitle = activity.strings!!["app_errorvalidatingloyalty"]
                            // The dialog appears only if both localized strings are found;
                            // otherwise the failure ends with just the loading view removed.
                            if (errorValidatingLoyaltyTitle != null) {
                                val errorValidatingLoyaltyText = activity.strings!!["app_errorvalidatingloyaltytext"]
                                if (errorValidatingLoyaltyText != null) activity.showErrorDialog(errorValidatingLoyaltyText, errorValidatingLoyaltyTitle, DismissAlertDialogListener(), errorCode)
                            }
                        }
                    })
                    ticketValidationUtils.launchRequest()
                } else {
                    // Duplicate card: no request is made, the loading view is cleared and the
                    // already-in-use text is shown with an empty error code.
                    activity.removeLoadingView()
                    val errorValidatingLoyaltyTitle = activity.strings!!["app_errorvalidatingloyalty"]
                    if (errorValidatingLoyaltyTitle != null) {
                        val errorValidatingLoyaltyText = activity.strings!!["app_errorvalidatingalreadytext"]
                        if (errorValidatingLoyaltyText != null) {
                            activity.showErrorDialog(errorValidatingLoyaltyText, errorValidatingLoyaltyTitle, object : A1DialogUtils.DialogUtilsInterface {
                                override fun dismissDialog(alertDialog: AlertDialog) {
                                    alertDialog.dismiss()
                                }
                            }, "")
                        }
                    }
                }
            }
        }
    }

    /**
     * Parse-failure path: an error dialog is shown only when the title string exists, and an empty
     * error message falls back to the generic validation text.
     */
    override fun onLoyaltyCardParsedFailure(errorCode: String, error: String) {
        activity.removeLoadingView()
        val errorString = if (error.isEmpty()) activity.strings!!["app_errorvalidatingloyaltytext"].toString() else  error
        val errorValidatingLoyaltyTitle = activity.strings!!["app_errorvalidatingloyalty"]
        if (errorValidatingLoyaltyTitle != null) {
            activity.showErrorDialog(errorString, errorValidatingLoyaltyTitle, DismissAlertDialogListener(), errorCode)
        }
    }
}
