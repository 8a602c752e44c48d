/*
 * Handles the reply to a loyalty card lookup made while buying tickets. It first reloads the saved
 * loyalty cards from the database into the activity on the disk IO executor, then switches to the
 * main thread to clear the loading view and let A1JSONUtils parse the card. If parsing fails, an
 * error dialog is shown. If a card is parsed and no ticket in the order already uses it, a scheme
 * ticket validation request is built and launched. The order items, the ticket type and both
 * already-added flags are passed unchanged to LoyaltyCardJsonCallback, which handles that reply.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.a1Enums.ItemType
import fenvero.net.patronnew.a1objects.A1LoyaltyCard
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1objects.A1TicketType
import fenvero.net.patronnew.a1strings.A1ArgStrings
import fenvero.net.patronnew.a1strings.A1RequestStrings
import fenvero.net.patronnew.a1utils.A1JSONUtils
import fenvero.net.patronnew.a1utils.A1RequestUtils
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabaseUtils

import android.widget.CheckBox
import android.widget.EditText

import org.json.JSONObject

class BuyTicketsLoyaltyCardCallback(
        private val activity: BuyTicketsActivity,
        private val saveCardCheckBox: CheckBox,
        private val loyaltyCard: A1LoyaltyCard?,
        private val validationParam: EditText,
        private val orderItems: java.util.ArrayList<A1OrderItem>,
        private val ticketType: A1TicketType,
        private val itemAlreadyAdded: Boolean,
        private val bookingFeeAlreadyAdded: Boolean
) : A1RequestUtils.RequestJSONComplete {


    /**
     * The database read runs off the main thread, and all view work is posted back to the main
     * thread. The activity's card list is refreshed before parsing, so the emptiness flag passed
     * to the parser reflects the current database contents.
     */
    override fun onRequestJSONComplete(jsonRoot: JSONObject) {

        val executor = AppExecutors.getInstance().diskIO()
        executor.execute {

            val dbLoyaltyCards = PatronDatabaseUtils().getLoyaltyCards(activity)
            activity.loyaltyCards = dbLoyaltyCards as java.util.ArrayList<A1LoyaltyCard>

            val mainThread = AppExecutors.getInstance().mainThread()
            mainThread.execute {
                activity.removeLoadingView()

                // The flag argument is true only when the refreshed activity list holds no saved
                // cards.
                A1JSONUtils().getLoyaltyCardInformation(jsonRoot, activity, saveCardCheckBox.isChecked, loyaltyCard, validationParam.text.toString(), activity.loyaltyCards.size <= 0,
                        object : A1JSONUtils.LoyaltyCardParsedInterface {

                            override fun onLoyaltyCardParsedFailure(errorCode: String, error: String) {

                                activity.removeLoadingView()
                                var errorMessage = error
                                // An empty server message falls back to the localized generic
                                // validation error text.
                                if (errorMessage.isEmpty()) {
                                    errorMessage = activity.strings["app_errorvalidatingloyaltytext"].toString()
                                }
                                val title = activity.strings["app_errorvalidatingloyalty"]
                                // No dialog appears if the title string is missing, although the
                                // loading view has already been removed.
                                if (title != null) {
                                    activity.showErrorDialog(errorMessage, title, LoyaltyCardFailureDialogDismisser(), errorCode)
                                }

                            }

                            override fun onLoyaltyCardParsed(loyaltyCard: A1LoyaltyCard) {

                                // A card already used on a ticket in this order is not validated again
                                var continueRequest = true
                                // Only ticket items are checked. Their cards are stored as
                                // comma-separated text, and each entry is compared exactly with
                                // the parsed card number. For example, "111,222" against card
                                // "222" stops the request, but "111, 222" would not match, because
                                // the split leaves the space in place.
                                for (item in orderItems) {
                                    if (item.itemType == ItemType.Ticket.id) {
                                        if (item.loyaltyCards.length > 0) {
                                            val cards = item.loyaltyCards.split(",")
                                            for (card in cards) {
                                                if (card == loyaltyCard.cardNumber) {
                                                    continueRequest = false
                                                }
                                            }
                                        }
                                    }
                                }

                                if (continueRequest) {

                                    val loadingText = activity.strings["app_validatingtickets"]
                                    if (loadingText != null) {
                                        activity.showLoadingView(loadingText)
                                    }

                                    val requestUtils = A1RequestUtils()
                                    // When no cinema is chosen, the circuit code is sent as an
                                    // empty string.
                                    val cinCode = activity.chosenCinema?.circuitCode ?: ""
                                    requestUtils.setRequiredParams(activity, A1RequestStrings().getRequestURL(activity), "", "", cinCode)
                                    requestUtils.addParam(A1ArgStrings().argsFunction, A1RequestStrings().requestSchmeTicketValidation)
                                    requestUtils.addParam(A1ArgStrings().argsSite, activity.chosenCinema?.code)
                                    requestUtils.addParam(A1ArgStrings().argsPerformance, activity.chosenPerformance?.performanceCode)
                                    // When the ticket type has neither scheme points nor a scheme
                                    // account (both are zero or less), the card's scheme code is
                                    // sent. Otherwise only the ticket type's schemeAccount is
                                    // sent, even if only schemePoints is positive and
                                    // schemeAccount is zero.
                                    if (ticketType.schemePoints <= 0 && ticketType.schemeAccount <= 0) {
                                        requestUtils.addParam("scheme", loyaltyCard.schemeCode)
                                    } else {
                                        requestUtils.addParam("schemeAccount", ticketType.schemeAccount)
                                    }
                                    requestUtils.addParam("expired", loyaltyCard.expired)
                                    requestUtils.addParam("renewalDate", loyaltyCard.renewalDate)
                                    requestUtils.addParam("customerCode", loyaltyCard.customerCode)
                                    // The ticket type code and the seat code are joined by a pipe,
                                    // for example "A|B".
                                    requestUtils.addParam("ticketCode", ticketType.ticketTypeCode + "|" + ticketType.seatCode)
                                    // A blank validation parameter on the card is replaced by the
                                    // card number.
                                    if (loyaltyCard.validationParam != "") {
                                        requestUtils.addParam("validationParam", loyaltyCard.validationParam)
                                    } else {
                                        requestUtils.addParam("validationParam", loyaltyCard.cardNumber)
                                    }
                                    // Success and failure go to separate callbacks, and only the
                                    // success callback receives the order context.
                                    requestUtils.setOnRequestJSONComplete(LoyaltyCardJsonCallback(activity, ticketType, itemAlreadyAdded, bookingFeeAlreadyAdded, loyaltyCard, orderItems))
                                    requestUtils.setOnRequestError(SchemeTicketFailureCallback(activity))
                                    requestUtils.launchRequest()

                                } else {
                                    // Duplicate-card branch: the error dialog is shown only if
                                    // both localized strings exist, and an empty error code is
                                    // passed.
                                    activity.removeLoadingView()
                                    activity.strings["app_errorvalidatingloyalty"]?.let {
                                        activity.strings["app_errorvalidatingalreadytext"]?.let { it1 ->
                                            activity.showErrorDialog(it1, it,
                                                    BuyTicketsDismissDialog(), "")
                                        }
                                    }
                                }
                            }
                        }, activity.strings)
            }

        }

    }
}
