/*
 * Handles the reply to a loyalty-card validation request for one ticket line. The JSON goes to
 * A1JSONUtils, which calls back with either an authorisation code or a failure code. On
 * authorisation the card's points are checked against the ticket type's cost. The outcome either
 * records the card on the order item and on the listener at index, or shows an insufficient-points
 * dialog. Both callbacks first remove the activity's loading view.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.a1objects.A1LoyaltyCard
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1objects.A1TicketType
import fenvero.net.patronnew.a1utils.A1DialogUtils
import fenvero.net.patronnew.a1utils.A1JSONUtils
import fenvero.net.patronnew.a1utils.A1RequestUtils

import android.app.AlertDialog

import java.util.Locale

import kotlin.jvm.internal.Ref

import org.json.JSONObject

class LoyaltyCardJsonHandler : A1RequestUtils.RequestJSONComplete {
    private var activity: TicketValidationActivity? = null
    private var ticketType: A1TicketType? = null
    private var loyaltyCard: A1LoyaltyCard? = null
    /**
     * Kept as a shared reference, so the order item is read when the callback runs rather than at
     * construction.
     */
    private var ticketOrderItem: Ref.ObjectRef<A1OrderItem?>? = null
    private var index: Int = 0
    private var outer: TicketValidationListener? = null

    constructor(activity: TicketValidationActivity, ticketType: A1TicketType?, loyaltyCard: A1LoyaltyCard, ticketOrderItem: Ref.ObjectRef<A1OrderItem?>, outer: TicketValidationListener, index: Int){
        this.activity = activity
        this.ticketType = ticketType
        this.loyaltyCard = loyaltyCard
        this.ticketOrderItem = ticketOrderItem
        this.outer = outer
        this.index = index
    }

    override fun onRequestJSONComplete(jsonRoot: JSONObject) {
        val schemeTicketAuthorisedCompleteInterface : A1JSONUtils.SchemeTicketAuthorisedInterface = object : A1JSONUtils.SchemeTicketAuthorisedInterface{
            override fun onSchemeTicketAuthorised(authCode: String) {
                activity?.removeLoadingView()
                //this code needs to work out whether the ticket type has override single ticket
                var pointsAreSufficient = false
                var requiredPoints = 0
                // With override set, the cost scales by quantity: 50 scheme points and quantity 3
                // need 150, so a card holding 120 falls short.
                if(ticketType?.overrideSingleTicket == true){
                    //it uses the scheme points times the quantity
                    if (ticketType?.schemePoints ?: 0 <= 0){
                        pointsAreSufficient = true
                    }else{
                        // A card with null or non-positive points fails whenever the ticket has a
                        // positive cost.
                        if(loyaltyCard?.points ?: 0 <= 0){
                            pointsAreSufficient = false
                        }else{
                            requiredPoints = (ticketOrderItem?.element?.quantity ?: 0) * (ticketType?.schemePoints ?: 0)
                            pointsAreSufficient = (loyaltyCard?.points ?: 0 >= requiredPoints)
                        }
                    }
                }else{
                    if (ticketType?.schemePoints ?: 0 <= 0){
                        pointsAreSufficient = true
                    }else{
                        if(loyaltyCard?.points ?: 0 <= 0){
                            pointsAreSufficient = false
                        }else{
                            //uses the ticket type's scheme points only
                            requiredPoints = ticketType?.schemePoints ?: 0
                            // Without override only one unit is charged: 50 scheme points against
                            // 120 on the card passes whatever the quantity.
                            pointsAreSufficient = (loyaltyCard?.points ?: 0 >= requiredPoints)
                        }
                    }
                }

                if (pointsAreSufficient) {
                    // An empty card number falls back to the validation parameter as the code
                    // given to the listener; a null result skips that update.
                    val codeToSet = if ( loyaltyCard?.cardNumber == "" ) loyaltyCard?.validationParam else loyaltyCard?.cardNumber
                    if ( codeToSet != null ) outer?.updateValidationCode(codeToSet, index)
                    // Card number and customer code become empty strings when null, so the order
                    // item is still updated.
                    activity?.updateOrderItem(ticketOrderItem?.element, -1, authCode, loyaltyCard?.cardNumber ?: "", loyaltyCard?.customerCode ?: "", index)
                } else {
                    // A missing string returns from the whole callback, so no dialog appears;
                    // requiredPoints is still 0 when the card had no points.
                    var message = activity?.strings?.get("app_androidvalidationinsufficientpoints") ?: return
                    message = message.format(Locale.getDefault(), loyaltyCard?.points, requiredPoints)
                    if ( message != null ) {
                        activity?.let(fun(a: TicketValidationActivity) {
                            // This return leaves only the anonymous function, so a missing title
                            // just skips the dialog.
                            val title = a.strings?.get("app_errorvalidatingloyalty") ?: return
                            activity?.showErrorDialog(message, title,
                                    object : A1DialogUtils.DialogUtilsInterface {
                                        override fun dismissDialog(alertDialog: AlertDialog) {
                                            alertDialog.dismiss()
                                        }
                                    }, "")
                        })
                    }
                }

            }

            // Shows the already-validated text with the error code; if either string is missing,
            // nothing is shown.
            override fun onSchemeTicketAuthorisationFailure(errorCode: String) {
                activity?.removeLoadingView()
                activity?.let(fun (a: TicketValidationActivity){
                    a.strings?.get("app_errorvalidatingloyalty")?.let { errorTitle ->
                        a.strings?.get("app_errorvalidatingalreadytext")?.let{ errorText ->
                            a.showErrorDialog(
                                    errorText,
                                    errorTitle,
                                    object : A1DialogUtils.DialogUtilsInterface {
                                        override fun dismissDialog(alertDialog: AlertDialog) {
                                            alertDialog.dismiss()
                                        }
                                    }, errorCode)
                        }
                    }
                })
            }
        }
        // Hands the response and the callbacks above to A1JSONUtils; nothing is decided until one
        // of them is called.
        val schemeValidate : A1JSONUtils? = A1JSONUtils()
        schemeValidate?.getSchemeTicketValidation(jsonRoot, schemeTicketAuthorisedCompleteInterface)
    }

}
