/*
 * Receives the loyalty validation response, reloads the current order's items and the saved cards
 * on the disk executor, then on the main thread clears the loading view and hands the JSON to
 * A1JSONUtils for card parsing. Results go to a LoyaltyCardParsedListener, which carries the
 * ticket type, order-item holder, view handler and index on to scheme validation.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.a1objects.A1LoyaltyCard
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1objects.A1TicketType
import fenvero.net.patronnew.a1utils.A1JSONUtils
import fenvero.net.patronnew.a1utils.A1RequestUtils
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabaseUtils
import android.widget.CheckBox
import android.widget.EditText
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class LoyaltyJsonCompleteListener(private val activity: TicketValidationActivity,
                                  private val saveCardCheckBox: CheckBox, private val loyaltyCard: A1LoyaltyCard?,
                                  private val validationParam: EditText, private val ticketType: A1TicketType?,
                                  private val ticketOrderItem: Ref.ObjectRef<A1OrderItem?>,
                                  private val setViewHandler: TicketValidationListener,
                                  private val index: Int) : A1RequestUtils.RequestJSONComplete {

    override fun onRequestJSONComplete(jsonRoot: JSONObject) {
        val executors = AppExecutors.getInstance()
        executors.diskIO().execute {
            // Reloaded here because LoyaltyCardParsedListener scans activity.orderItems for cards
            // already in use without reloading them.
            activity.orderItems = activity.currentOrder?.let { PatronDatabaseUtils().getOrderItems(activity, it.orderID) } as ArrayList<A1OrderItem>
            activity.loyaltyCards = PatronDatabaseUtils().getLoyaltyCards(activity) as ArrayList<A1LoyaltyCard>

            val activityExecutors = AppExecutors.getInstance()
            activityExecutors.mainThread().execute {
                activity.removeLoadingView()
                // The sixth argument is true only when no cards are saved yet, for example size 0
                // gives true.
                A1JSONUtils().getLoyaltyCardInformation(jsonRoot, activity, saveCardCheckBox.isChecked,
                        loyaltyCard, validationParam.text.toString(), activity.loyaltyCards.size <= 0,
                        LoyaltyCardParsedListener(activity, ticketType, ticketOrderItem, setViewHandler, index), activity.strings)
            }
        }
    }
}
