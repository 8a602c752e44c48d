/*
 * Lets the user apply gift cards and vouchers to the current order and keeps the order's items,
 * totals and two lists on screen in step with the database. onCreate styles the page, wires both
 * RecyclerViews to lists this class owns, and ends with updateBottomView, which reloads the items
 * on the disk thread and refills those lists on the main thread. validateGiftCard checks a typed
 * code with the server and, on a positive balance, hands off to createGiftVoucherOrderItem, which
 * stores a negative-priced GiftCard item and refreshes the lists. Removing a card from its list
 * and leaving the page both delete GiftCard items from the database before the view is refreshed.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1Enums.ItemType
import fenvero.net.patronnew.a1adapters.CardSummaryAdapter
import fenvero.net.patronnew.a1adapters.GiftCardItemAdapter
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1objects.A1MenuItems
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1strings.A1ArgStrings
import fenvero.net.patronnew.a1strings.A1RequestStrings
import fenvero.net.patronnew.a1utils.A1DialogUtils
import fenvero.net.patronnew.a1utils.A1JSONUtils
import fenvero.net.patronnew.a1utils.A1RequestUtils
import fenvero.net.patronnew.a1utils.A1StringUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabaseUtils
import fenvero.net.patronnew.databinding.ActivityGiftvouchersBinding
import fenvero.net.patronnew.databinding.A1toolbarBinding
import fenvero.net.patronnew.databinding.EventPerformanceHeaderBinding

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * Screen for applying gift card and voucher codes; it relies on the order state it inherits
 * (currentOrder, orderItems, chosenCinema and the strings map).
 */
class GiftVoucherActivity: A1Activity() {

    private lateinit var toolBarBinding: A1toolbarBinding
    private lateinit var headerViewBinding: EventPerformanceHeaderBinding
    lateinit var binding: ActivityGiftvouchersBinding

    /**
     * Every order item, sorted by itemType, shown in the collapsible summary list; the adapter
     * holds this same list object.
     */
    private var summaryOrderItems: ArrayList<A1OrderItem> = ArrayList()
    /**
     * Only the GiftCard items of the order, shown in rcyGiftVouchers; also used for the
     * duplicate-code check and to decide whether leaving the page needs confirmation.
     */
    private var giftCardItems: ArrayList<A1OrderItem> = ArrayList()

    /**
     * Created once in onCreate and notified from updateBottomView after summaryOrderItems is
     * refilled.
     */
    private var cardSummaryAdapter: CardSummaryAdapter? = null
    /**
     * Created once in onCreate and notified from updateBottomView only when the order holds a gift
     * card.
     */
    private var giftCardSummaryAdapter: GiftCardItemAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGiftvouchersBinding.inflate(layoutInflater)
        toolBarBinding = binding.topBar
        headerViewBinding = binding.headerView
        setContentView(binding.root)

        var toolbarText: String? = strings["app_giftcardsvouchers"]

        if (toolbarText != null){
            val drawableID = A1Utils().getPageNumberDrawable(this, chosenCircuit, chosenCinema, chosenPerformance, showTerms)
            val drawable = ContextCompat.getDrawable(this, drawableID)

            loadToolBar(toolbarText, drawable, toolBarBinding)
        }

        // Straight corners are used only when a circuit is chosen and asks for them; otherwise the
        // code field gets the rounded background.
        val bgView = if (chosenCircuit != null && chosenCircuit!!.straightCorners) R.drawable.straight_view else R.drawable.corner_rounded_view
        binding.codeEdt.setBackgroundResource(bgView)

        val backgroundColor = A1Utils().getSuggestedColor(
            ContextCompat.getColor(this, R.color.primary),
            ContextCompat.getColor(this, R.color.backgroundOne),
            ContextCompat.getColor(this, R.color.backgroundTwo)
        )

        // backgroundColor goes back in here as the reference color, so the card fill is chosen
        // against the page color rather than against primary.
        val fillColor = A1Utils().getSuggestedColor(
            backgroundColor,
            ContextCompat.getColor(this, R.color.backgroundOne),
            ContextCompat.getColor(this, R.color.backgroundTwo)
        )

        binding.giftVoucherLayout.setBackgroundColor(backgroundColor)
        binding.hiddenView.setBackgroundColor(fillColor)

        A1Utils().setupProgressView(this, binding.progressBar, chosenCircuit, chosenCinema, chosenPerformance, showTerms)

        A1Utils().setupPerformanceHeader(this, binding.layoutHolder, headerViewBinding, chosenEvent, chosenPerformance,
            backgroundColor, chosenCinema, binding.scrollerLayout, currentOrder, false, binding.ticketsSummaryHeader, binding.rcyCardSummary, chosenCircuit, strings)

        A1Utils().setupCardBackground(this, binding.giftVoucherCard, fillColor, chosenCircuit)

        binding.giftVoucherLbl.setTextColor(A1Utils().getSuggestedColor(
            fillColor,
            ContextCompat.getColor(this, R.color.black),
            ContextCompat.getColor(this, R.color.white)
        ))

        binding.giftCardVoucherDesc.setTextColor(A1Utils().getSuggestedColor(
            fillColor,
            ContextCompat.getColor(this, R.color.black),
            ContextCompat.getColor(this, R.color.white)
        ))

        A1Utils().drawFillButton(this, binding.validateBtn, true, chosenCircuit)
        binding.validateBtn.setOnClickListener { validateGiftCard() }

        A1Utils().setupBottomCardView(this, binding.bottomCardView, backgroundColor,
            { view-> selectItem(A1MenuItems().checkoutReview) },
            { view-> cancelBooking() }, chosenCircuit, false, strings)

        // Sorting by itemType groups items of one type together; updateBottomView applies the same
        // ordering to the summary list.
        if (orderItems.size > 1){
            orderItems.sortBy { it.itemType }
        }

        binding.rcyCardSummary.layoutManager = LinearLayoutManager(this)
        // summaryOrderItems is still empty here and is filled later by updateBottomView, which
        // then notifies this adapter.
        cardSummaryAdapter = CardSummaryAdapter(this, chosenCinema, backgroundColor, summaryOrderItems)
        binding.rcyCardSummary.adapter = cardSummaryAdapter

        binding.ticketsSummaryHeader.setOnClickListener {

            // The summary expands only while it is collapsed and the order has items; any other
            // tap collapses it, even when it is already collapsed.
            if (binding.rcyCardSummary.visibility == View.GONE && orderItems.size > 0){
                binding.rcyTopSeparator.visibility = View.VISIBLE
                binding.rcyCardSummary.visibility = View.VISIBLE

                val synopsisVisible = headerViewBinding.eventSynopsisHolder.visibility == View.VISIBLE
                // Clicking the header root while the synopsis is visible collapses it, so the
                // synopsis and the summary are not expanded together.
                if (synopsisVisible) binding.headerView.root.performClick()

                // A rotation of 180 flips the arrow to show the expanded state; 0 restores it.
                binding.ticketsSummayHeaderImageView.rotation = 180f
            }
            else{
                binding.rcyCardSummary.visibility = View.GONE
                binding.rcyTopSeparator.visibility = View.GONE

                if (binding.ticketsSummayHeaderImageView.rotation > 0){
                    binding.ticketsSummayHeaderImageView.rotation = 0f
                }
            }
        }

        binding.rcyGiftVouchers.layoutManager = LinearLayoutManager(this)
        // The callback deletes the removed card by order ID and item code on the disk thread; with
        // no current order it passes -1. It then calls updateBottomView on the main thread, which
        // reloads from the database and refreshes both lists.
        giftCardSummaryAdapter = GiftCardItemAdapter(this, giftCardItems, chosenCinema, chosenCircuit, object : GiftCardControlInterface{
            override fun onRemoveGiftCard(giftCard: A1OrderItem) {
                AppExecutors.getInstance().diskIO().execute {
                    PatronDatabaseUtils().deleteOrderItem(this@GiftVoucherActivity, currentOrder?.orderID ?: -1L, giftCard.itemCode)
                    AppExecutors.getInstance().mainThread().execute { updateBottomView() }
                }
            }
        }, fillColor, strings)
        binding.rcyGiftVouchers.adapter = giftCardSummaryAdapter

        binding.rcyViewSeparator.setBackgroundColor(A1Utils().getSuggestedColor(
            ContextCompat.getColor(this, R.color.primary),
            ContextCompat.getColor(this, R.color.backgroundOne),
            ContextCompat.getColor(this, R.color.backgroundTwo)
        ))

        binding.giftVoucherLbl.text = strings["app_giftcardsvouchers"]
        binding.giftCardVoucherDesc.text = strings["app_giftcardsvoucherstext"]
        binding.confirmSelectionBtn.text = strings["app_reviewbooking"]
        binding.validateBtn.text = strings["app_validate"]
        binding.codeEdt.hint = strings["app_giftcardnumbervouchercode"]

        // Fills the lists and subtotals for the first time; until this finishes both adapters show
        // nothing.
        updateBottomView()
    }

    override fun onBackPressed() {
        // With a card applied, going back first asks whether to remove the cards. If any of the
        // four strings is missing, the early return makes the press do nothing.
        if (giftCardItems.size > 0){
            showConfirmDialog(
                strings["app_removegiftcardsvouchers"]?: return,
                strings["app_giftcardsvouchers"]?: return,
                strings["app_yes"]?: return,
                strings["app_no"]?: return,
                object: A1DialogUtils.ConfirmDialogInterface{
                    override fun onConfirmTapped(alertDialog: AlertDialog, editText: EditText?) {
                        // Emptying the list here means the onBackPressed call made after deletion
                        // sees no cards and takes the plain back path.
                        giftCardItems.clear()

                        AppExecutors.getInstance().diskIO().execute {
                            // Deletes every GiftCard item in orderItems, not just those in
                            // giftCardItems, so the stored order keeps no applied codes after
                            // leaving.
                            for (orderItem in orderItems){
                                if (orderItem.itemType == ItemType.GiftCard.id){
                                    PatronDatabaseUtils().deleteOrderItem(this@GiftVoucherActivity, currentOrder?.orderID ?: -1L, orderItem.itemCode)
                                }
                            }

                            // Reloads orderItems from the database so the inherited state no
                            // longer holds the deleted cards.
                            orderItems = currentOrder?.let { PatronDatabaseUtils().getOrderItems(this@GiftVoucherActivity, it.orderID) } as ArrayList<A1OrderItem>

                            AppExecutors.getInstance().mainThread().execute {
                                alertDialog.dismiss()
                                // Gift cards are cleared now, so this goes back normally
                                onBackPressed()
                            }
                        }

                    }

                    override fun onCancelTapped(alertDialog: AlertDialog) {
                        alertDialog.dismiss()
                    }

                }
            )
        }
        else{
            super.onBackPressed()
        }
    }

    /**
     * Lets GiftCardItemAdapter report a removal while the activity owns the database work.
     */
    interface GiftCardControlInterface{
        fun onRemoveGiftCard(giftCard: A1OrderItem)
    }

    /**
     * Reads the typed code and either rejects it as already applied or sends a balance request.
     * The response handler decides whether to call createGiftVoucherOrderItem.
     */
    private fun validateGiftCard(){

        val giftVoucherCode = binding.codeEdt.text.toString()

        var alreadyContainsCode = false

        // A code is a duplicate if any applied item has exactly the same itemCode; the comparison
        // is case-sensitive and does not trim spaces.
        for (individualItem in giftCardItems){
            if (individualItem.itemCode == giftVoucherCode){
                alreadyContainsCode = true
                break
            }
        }

        if (alreadyContainsCode){
            showErrorDialog(strings["app_giftcardalreadyused"]?: return, strings["app_giftcarderror"]?: return, object: A1DialogUtils.DialogUtilsInterface{
                override fun dismissDialog(alertDialog: AlertDialog) {
                    alertDialog.dismiss()
                }
            }, "1059-01")
        }
        else{
            // The loading view is shown only when its string exists; every failure path below
            // removes it.
            strings["app_checkinggiftcard"]?.let { showLoadingView(it) }
            val requestUtils = A1RequestUtils()
            // Connection settings and the site parameter are added only when a cinema is chosen.
            chosenCinema?.let {
                requestUtils.setRequiredParams(this, A1RequestStrings().getRequestURL(this), "", "", it.circuitCode)
            }

            // Codes of up to 10 characters are vouchers, longer ones are gift cards
            if (giftVoucherCode.length <= 10){
                // An empty code is also 10 characters or fewer, so it is sent as a voucher check.
                requestUtils.addParam(A1ArgStrings().argsFunction, A1RequestStrings().requestCheckVoucherBalance)
                requestUtils.addParam("voucher", giftVoucherCode)
            }
            else {
                requestUtils.addParam(A1ArgStrings().argsFunction, A1RequestStrings().requestCheckGiftCardBalance)
                requestUtils.addParam(A1ArgStrings().argsGiftCard, giftVoucherCode)
            }

            chosenCinema?.let {
                requestUtils.addParam(A1ArgStrings().argsSite, it.code)
            }

            requestUtils.setOnRequestJSONComplete(object : A1RequestUtils.RequestJSONComplete{
                override fun onRequestJSONComplete(jsonRoot: JSONObject) {
                    try{
                        // Missing objects fall back to empty JSONObjects, so an incomplete
                        // response moves on to the status and valid checks with their defaults
                        // instead of throwing.
                        var admitOne = jsonRoot.optJSONObject(A1JSONUtils().tagAdmitOne) ?: JSONObject()
                        // The length test here must match the one used for the request, so the
                        // reply is read from the same object type that was asked for.
                        var voucherObject = if (giftVoucherCode.length <= 10) {admitOne.optJSONObject("voucher")?: JSONObject() }
                        else { admitOne.optJSONObject(A1JSONUtils().tagGiftCard) ?: JSONObject() }

                        // Plus signs become spaces before the text is cleaned, because the status
                        // comes back with spaces encoded as '+'.
                        val statusMessage = A1JSONUtils().cleanJSONString(
                            voucherObject.optString(A1JSONUtils().tagStatus, "").replace("+"," ")
                        )

                        // Any non-empty status is shown to the user as the error text, and the
                        // balance is not read.
                        if (statusMessage != ""){
                            removeLoadingView()
                            showErrorDialog(statusMessage, strings["app_giftcarderror"]?: return, object: A1DialogUtils.DialogUtilsInterface{
                                override fun dismissDialog(alertDialog: AlertDialog) {
                                    alertDialog.dismiss()
                                }
                            }, "")
                        }
                        else {
                            // Already applied cards have negative prices, so this sum is the
                            // amount still due. For example, tickets of 2 × 12.50 plus a card of
                            // -10.00 give 15.00.
                            var totalValue = 0.0
                            for (orderItem in orderItems){
                                totalValue += (orderItem.price * orderItem.quantity)
                            }

                            // The balance comes in hundredths: 2550 becomes 25.50.
                            val balance = voucherObject.optInt(A1JSONUtils().tagBalance, 0).toDouble() / 100
                            val rounded = A1Utils().round(balance, 2)

                            if (A1Utils().convertIntToBool(voucherObject.optInt(A1JSONUtils().tagValid, 0))){
                                if (rounded > 0) {
                                    // The credit is the balance capped at the amount due, stored
                                    // as a negative price. With 15.00 due, a balance of 30.00
                                    // gives -15.00 and a balance of 8.00 gives -8.00.
                                    val newBalance = if (rounded > totalValue) -totalValue else -rounded
                                    createGiftVoucherOrderItem(giftVoucherCode, newBalance)
                                } else {
                                    removeLoadingView()
                                    showErrorDialog(strings["app_giftcardemptybalance"]?: return, strings["app_giftcarderror"]?: return, object: A1DialogUtils.DialogUtilsInterface{
                                        override fun dismissDialog(alertDialog: AlertDialog) {
                                            alertDialog.dismiss()
                                        }
                                    }, "2024-01")
                                }
                            }
                            else{
                                removeLoadingView()
                                showErrorDialog(strings["app_giftcardinvalid"]?: return, strings["app_giftcarderror"]?: return, object: A1DialogUtils.DialogUtilsInterface{
                                    override fun dismissDialog(alertDialog: AlertDialog) {
                                        alertDialog.dismiss()
                                    }
                                }, "2023-01")
                            }
                        }
                    }
                    catch (e: JSONException){
                        // A parse failure closes the loading view and is sent to Crashlytics; no
                        // dialog is shown.
                        removeLoadingView()
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            })

            // Every request failure shows the same generic text; the error and errorCode passed in
            // are not used.
            requestUtils.setOnRequestError(object : A1RequestUtils.RequestError{
                override fun onRequestError(error: String, errorCode: String) {
                    removeLoadingView()
                    showErrorDialog(strings["app_giftcarderrortext"]?: return, strings["app_giftcarderror"]?: return, object: A1DialogUtils.DialogUtilsInterface{
                        override fun dismissDialog(alertDialog: AlertDialog) {
                            alertDialog.dismiss()
                        }
                    }, "2023-02")
                }
            })

            requestUtils.launchRequest()
        }
    }

    /**
     * Adds one GiftCard item with quantity 1 and the given (negative) price to the current order.
     * With no current order nothing is stored.
     */
    fun createGiftVoucherOrderItem(code: String, price: Double, ){
        val orderItem: A1OrderItem? = currentOrder?.let { A1OrderItem(code, "Gift Card/Voucher Code",1, price, 0, it.orderID, ItemType.GiftCard.id) }

        if(orderItem != null){

            AppExecutors.getInstance().diskIO().execute {

                // The code is also kept as the validation code on the stored item.
                orderItem.validationCode = code

                PatronDatabaseUtils().insertOrderItem(this@GiftVoucherActivity, orderItem)

                // Reloads the order so the new card shows in the gift card list and the subtotal
                // drops by its amount.
                updateBottomView()

                removeLoadingView()

                AppExecutors.getInstance().mainThread().execute(Runnable {
                    // The success message reuses the error dialog with an OK label; dismissing it
                    // clears the code field ready for the next entry.
                    showErrorDialog(strings["app_giftvoucherapplied"]?: return@Runnable,
                        strings["app_giftvoucherappliedmessage"]?: return@Runnable, object: A1DialogUtils.DialogUtilsInterface {
                            override fun dismissDialog(alertDialog: AlertDialog) {
                                alertDialog.dismiss()
                                binding.codeEdt.text.clear()
                            }
                        }, "", strings["app_ok"]?: return@Runnable
                    )
                })
            }
        }
    }

    /**
     * The items are read from the database on the disk thread, and the lists are refilled and the
     * adapters notified on the main thread. Both adapters hold these same list
     * objects, so the lists are refilled in place rather than replaced.
     */
    private fun updateBottomView(){
        var totalValue = 0.0
        var totalPoints = 0

        var containsGiftCard = false

        AppExecutors.getInstance().diskIO().execute {
            // The safe cast means a missing order or a non-ArrayList result leaves orderItems as
            // an empty list.
            orderItems = (currentOrder?.let { PatronDatabaseUtils().getOrderItems(this@GiftVoucherActivity, it.orderID) } as? ArrayList<A1OrderItem>) ?: ArrayList()

            val newSummaryItems = ArrayList<A1OrderItem>()
            val newGiftCardItems = ArrayList<A1OrderItem>()

            for (item in orderItems){
                totalValue += (item.price * item.quantity)
                // Points are quantity times points per item; for example, 2 items of 150 points
                // add 300.
                totalPoints += item.quantity * item.points

                if (item.itemType == ItemType.GiftCard.id){
                    containsGiftCard = true
                    newGiftCardItems.add(item)
                }

                newSummaryItems.add(item)
            }

            if (newSummaryItems.size > 1){
                // The same itemType ordering used in onCreate, applied to the fresh copy before it
                // replaces the displayed list.
                newSummaryItems.sortBy { it.itemType }
            }

            AppExecutors.getInstance().mainThread().execute(Runnable {
                summaryOrderItems.clear()
                summaryOrderItems.addAll(newSummaryItems)
                giftCardItems.clear()
                giftCardItems.addAll(newGiftCardItems)

                // Without a chosen cinema the subtotal text is set to null, because the currency
                // format needs the cinema.
                binding.subtotalPriceText.text = chosenCinema?.let { A1StringUtils().priceToCurrency(totalValue, it) }

                // Produces text such as "300 points", using the device locale for the number.
                val pointsText = String.format(Locale.getDefault(), "%d %s", totalPoints, "points")
                binding.subtotalPointsText.text = pointsText

                // Points are hidden when the total is zero or below, so orders without points show
                // only the price.
                if (totalPoints <= 0){
                    binding.subtotalPointsText.visibility = View.GONE
                }
                else{
                    binding.subtotalPointsText.visibility = View.VISIBLE
                }

                // The gift card list is notified only when it is shown; when no cards remain it is
                // hidden instead.
                if (containsGiftCard) {
                    binding.rcyGiftVouchers.visibility = View.VISIBLE
                    giftCardSummaryAdapter?.notifyDataSetChanged()
                }
                else{
                    binding.rcyGiftVouchers.visibility = View.GONE
                }

                // Always notified, because summaryOrderItems was refilled above.
                cardSummaryAdapter?.notifyDataSetChanged()
            })
        }
    }
}
