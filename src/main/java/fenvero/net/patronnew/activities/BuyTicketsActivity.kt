/*
 * Runs the ticket-selection step of a booking. onCreate builds and colours the screen, then wires
 * the terms button, the order-summary toggle and, unless the cinema shows the seat plan first, the
 * reserve and cancel bar. onResume reloads the performance, the loyalty cards and the ticket types
 * on the disk executor, groups the ticket types under headers and attaches a fresh SeatTypeAdapter
 * on the main thread. runTicketChecks either adds a ticket straight away through addTicketToOrder
 * or first opens a voucher or loyalty dialog whose request callbacks take over. updateOrderTotal
 * then recomputes the totals and pushes orderItems into the summary list and the nested ticket
 * lists.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1Enums.ItemType
import fenvero.net.patronnew.a1adapters.CardSummaryAdapter
import fenvero.net.patronnew.a1adapters.SeatTypeAdapter
import fenvero.net.patronnew.a1adapters.SeatTypeViewHolder
import fenvero.net.patronnew.a1adapters.TicketTypeAdapter
import fenvero.net.patronnew.a1adapters.TicketTypeSeatPlanFirstAdapter
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1objects.A1LoyaltyCard
import fenvero.net.patronnew.a1objects.A1Order
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1objects.A1Performance
import fenvero.net.patronnew.a1objects.A1TicketType
import fenvero.net.patronnew.a1strings.A1ArgStrings
import fenvero.net.patronnew.a1strings.A1RequestStrings
import fenvero.net.patronnew.a1utils.A1DialogUtils
import fenvero.net.patronnew.a1utils.A1RequestUtils
import fenvero.net.patronnew.a1utils.A1StringUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabaseUtils
import fenvero.net.patronnew.databinding.A1toolbarBinding
import fenvero.net.patronnew.databinding.ActivityBuyticketsBinding
import fenvero.net.patronnew.databinding.EventPerformanceHeaderBinding

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.Locale
import kotlin.math.floor

/**
 * Shares state that it does not declare here (currentOrder, orderItems, selectedTicketType, the
 * chosen* selections and the strings map), and its methods and callbacks read and write those
 * values in place.
 */
open class BuyTicketsActivity : A1Activity() {

    /**
     * Assigned first in onCreate, and every other method reaches views through it, so none of them
     * may run before onCreate has inflated the layout.
     */
    lateinit var binding: ActivityBuyticketsBinding
    lateinit var toolBarBinding: A1toolbarBinding
    lateinit var headerViewBinding: EventPerformanceHeaderBinding
    /**
     * When this is null and seatTypeViewHolderArray is empty, updateOrderTotal skips refreshing
     * the nested ticket lists entirely.
     */
    var seatTypeViewHolder: SeatTypeViewHolder? = null
    /**
     * Derived in onCreate from the primary colour. secondaryBackground is derived from this value
     * in turn, so both depend on the order of those calls.
     */
    var mainBackground: Int = 0
    var secondaryBackground: Int = 0
    /**
     * Holds the same item objects as orderItems, sorted by itemType. CardSummaryAdapter is given
     * this exact list, which is why updateOrderTotal clears and refills it rather than replacing
     * it.
     */
    var summaryOrderItems: ArrayList<A1OrderItem> = ArrayList()
    /**
     * Loaded from the database on every onResume. It supplies card points for the repeat-ticket
     * check and the saved cards shown in the loyalty dialog.
     */
    var loyaltyCards: ArrayList<A1LoyaltyCard> = ArrayList()
    var cardSummaryAdapter: CardSummaryAdapter? = null
    var adapter: SeatTypeAdapter? = null
    /**
     * One inner list per group, each sorted by name, built in the same pass that adds a header to
     * seatTypeHeaders for each new group.
     */
    var ticketTypes: ArrayList<ArrayList<A1TicketType>> = ArrayList()
    /**
     * Flat list of the performance's ticket types, sorted in place by onResume before grouping. It
     * is not cleared when the performance has no ticket type list.
     */
    var allTicketTypes: ArrayList<A1TicketType> = ArrayList()
    var seatTypeHeaders: ArrayList<String> = ArrayList()
    /**
     * Rebuilt by updateOrderTotal in seat-plan-first mode from the seat-type rows currently
     * attached to seatTypeList, so rows scrolled off screen are not included.
     */
    var seatTypeViewHolderArray: ArrayList<SeatTypeViewHolder> = ArrayList()
    /**
     * Passed to TicketTypeAdapter.updateItem together with the order items, and emptied once the
     * order has no items left.
     */
    var positions: ArrayList<Int> = ArrayList()

    /**
     * Callback contract for a code check: a numeric handle on success, or an error text on
     * failure.
     */
    interface CodeValidation {
        fun onCodeValidated(handle: Int)
        fun onCodeNotValidated(error: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBuyticketsBinding.inflate(layoutInflater)
        toolBarBinding = binding.topBar
        headerViewBinding = binding.headerView
        val view = binding.root
        setContentView(view)
        // Creates an empty order when none is carried in, so that the performance code and the
        // parent ID set later always have an object to write to.
        if (currentOrder == null) {
            currentOrder = A1Order()
        }
        val utils = A1Utils()
        val context: Context = this
        // getSuggestedColor picks between the two background candidates based on the colour passed
        // first. The label colour is picked against secondaryBackground, so these three calls have
        // to stay in this order.
        mainBackground = utils.getSuggestedColor(
            ContextCompat.getColor(
                context,
                R.color.primary
            ),
            ContextCompat.getColor(context, R.color.backgroundOne),
            ContextCompat.getColor(context, R.color.backgroundTwo)
        )
        secondaryBackground = A1Utils().getSuggestedColor(
            mainBackground,
            ContextCompat.getColor(context, R.color.backgroundOne),
            ContextCompat.getColor(context, R.color.backgroundTwo)
        )
        binding.buyTicketLayout.setBackgroundColor(mainBackground)
        binding.hiddenView.setBackgroundColor(secondaryBackground)
        binding.ticketLbl
            .setTextColor(
                A1Utils().getSuggestedColor(
                    secondaryBackground,
                    ContextCompat.getColor(
                        context,
                        R.color.black
                    ),
                    ContextCompat.getColor(context, R.color.white)
                )
            )
        binding.termsBtn.setOnClickListener { showTermsInfo() }
        A1Utils().setupCardBackground(
            context,
            binding.ticketCard,
            secondaryBackground,
            chosenCircuit
        )
        // The toolbar is only loaded when the localized title exists; a missing key leaves the
        // toolbar as inflated.
        val toolBarTitle = strings["app_selectyourtickets"]
        if (toolBarTitle != null) {
            loadToolBar(
                toolBarTitle,
                ContextCompat.getDrawable(
                    context,
                    A1Utils().getPageNumberDrawable(
                        this,
                        chosenCircuit,
                        chosenCinema,
                        chosenPerformance,
                        showTerms
                    )
                ),
                toolBarBinding
            )
        }
        A1Utils().setupProgressView(
            this, binding.progressBar, chosenCircuit,
            chosenCinema, chosenPerformance, showTerms
        )
        A1Utils().drawFillButton(context, binding.termsBtn, true, chosenCircuit)
        // Stamps the chosen performance onto the order, or an empty code when no performance is
        // chosen.
        if (currentOrder != null) {
            currentOrder!!.performanceID = chosenPerformance?.performanceCode ?: ""
        }
        binding.termsBtn.text = strings["app_terms"]
        binding.ticketLbl.text = strings["app_tickets"]
        A1Utils().setupPerformanceHeader(
            context,
            binding.layoutHolder,
            headerViewBinding,
            chosenEvent,
            chosenPerformance,
            mainBackground,
            chosenCinema,
            binding.scrollerLayout,
            currentOrder,
            false,
            binding.ticketsSummaryHeader,
            binding.rcyCardSummary,
            chosenCircuit,
            strings
        )
        // The reserve action does nothing while the order is empty. Otherwise it shows a loading
        // message and reserves using the seat code of the last ticket type passed to
        // addTicketToOrder, or an empty code if none was.
        if (chosenCinema == null || !chosenCinema!!.showSeatPlanFirst) {
            A1Utils().setupBottomCardView(
                context,
                binding.bottomCardView,
                mainBackground,
                { if (orderItems.size > 0) {
                    val reservingSeats = strings["app_reservingseats"]
                    if (reservingSeats != null) {
                        showLoadingView(reservingSeats)
                    }
                    reserveTickets(
                        selectedTicketType?.seatCode ?: "", currentOrder, orderItems, this
                    )
                } },
                { cancelBooking() }, chosenCircuit, false, strings
            )
        }
        // Hides the button only when the terms text is empty; with no circuit the comparison is
        // against null, so the button stays visible.
        if (chosenCircuit?.termsCopy == "") binding.termsBtn.visibility = View.INVISIBLE
        // The summary opens only when it is hidden and the order has items. When the event
        // synopsis is showing, it performs a click on the header view and flips the arrow to 180
        // degrees. Any other tap hides the list and its separator and resets the arrow.
        binding.ticketsSummaryHeader.setOnClickListener {
            if (binding.rcyCardSummary.visibility == View.GONE
                && orderItems.size > 0) {
                binding.rcyTopSeparator.visibility = View.VISIBLE
                binding.rcyCardSummary.visibility = View.VISIBLE
                if (binding.headerView.root.getViewById(R.id.eventSynopsisHolder).visibility== View.VISIBLE)
                    binding.headerView.root.performClick()
                binding.ticketsSummayHeaderImageView.rotation = 180F
            } else {
                binding.rcyCardSummary.visibility = View.GONE
                binding.rcyTopSeparator.visibility = View.GONE
                if (binding.ticketsSummayHeaderImageView.rotation > 0)
                    binding.ticketsSummayHeaderImageView.rotation = 0F
            }
        }
        // Each layout change posts its own runnable, which refits the scroll view 50 ms later so
        // it measures the layout after it has settled.
        binding.layoutHolder.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            Handler(Looper.getMainLooper()).postDelayed({
                A1Utils().adjustScrollViewHeight(
                    binding.layoutHolder, binding.scrollerLayout
                )
            }, 50)
        }
        // Fills the subtotal and the summary from whatever orderItems already holds when the
        // screen is created.
        updateOrderTotal(orderItems)
    }

    override fun onResume() {
        super.onResume()
        // Emptied before the reload so that repeated resumes do not append duplicate groups and
        // headers; this also happens in seat-plan-first mode, where nothing is rebuilt here.
        ticketTypes.clear()
        seatTypeHeaders.clear()
        if (chosenCinema == null || !chosenCinema!!.showSeatPlanFirst)
            // All database reads below run on the disk executor. Views and adapters are only
            // touched in the block posted back to the main thread at the end.
            AppExecutors.getInstance().diskIO().execute {
                var freshPerformance: A1Performance? = null
                val performanceCode: String? = if (chosenPerformance
                    != null) chosenPerformance!!.performanceCode else ""
                if (chosenPerformance != null && performanceCode != null)
                    freshPerformance = PatronDatabaseUtils().getPerformance(
                        this, performanceCode,
                        chosenCinema?.code ?: ""
                    )
                // A fresh database copy replaces the in-memory performance only when one was
                // found; otherwise the existing selection is kept.
                if (freshPerformance != null) chosenPerformance = freshPerformance
                loyaltyCards = PatronDatabaseUtils().getLoyaltyCards(this) as ArrayList<A1LoyaltyCard>
                if (chosenPerformance != null && chosenPerformance!!.ticketTypes != null)
                    // The performance stores its ticket type codes comma-separated: "A,B" looks up
                    // codes A and B. A null result becomes an empty list.
                    allTicketTypes = PatronDatabaseUtils()
                        .getTicketTypesByCodes(
                            this,
                            chosenPerformance!!.ticketTypes!!.split(",")
                        ) as ArrayList<A1TicketType>? ?: ArrayList()
                var orderPosition = 0
                var sorted = false
                // Grouping by custom sort follows whether the last ticket type has a custom sort title and priority
                for (ticketType in allTicketTypes) {
                    sorted = ticketType.customSortTitle != "" && ticketType.customSortPriority > 0
                }
                var ticketListSortedBySeatCode = ArrayList<A1TicketType>()
                // Groups by priority. For example, priorities 1, 1, 2 with titles Standard,
                // Standard, Premium give the headers Standard and Premium, and the lists [first
                // two] and [third], each sorted by name. A group's header is the title of its
                // first ticket type after the sort.
                if (sorted) {
                    if (allTicketTypes.size > 1) allTicketTypes.sortBy { it.customSortPriority }
                    if (allTicketTypes.size > 0) {
                        (1..allTicketTypes.size).forEach { index ->
                            val ticketType: A1TicketType = allTicketTypes[index - 1]
                            ticketType.let {
                                // A change of priority closes the list being filled and opens a
                                // new header; the first ticket type opens one as long as its
                                // priority differs from the starting value of 0.
                                if (it.customSortPriority != orderPosition) {
                                    seatTypeHeaders.add(it.customSortTitle)
                                    if (ticketListSortedBySeatCode.size > 0) {
                                        if (ticketListSortedBySeatCode.size > 1)
                                            ticketListSortedBySeatCode
                                                .sortBy { tt -> tt.name }
                                        ticketTypes.add(ticketListSortedBySeatCode)
                                        ticketListSortedBySeatCode = ArrayList()
                                    }
                                }
                                ticketListSortedBySeatCode.add(it)
                                // The last ticket type has no following change to trigger a flush,
                                // so the open list is sorted and added here.
                                if (index == allTicketTypes.size) {
                                    if (ticketListSortedBySeatCode.size > 1)
                                        ticketListSortedBySeatCode.sortBy { tt ->
                                            tt.name }
                                    ticketTypes.add(ticketListSortedBySeatCode)
                                }
                            }
                            orderPosition = ticketType.customSortPriority
                        }
                    }
                } else {
                    // Groups by seat code instead. Codes S, P, S are sorted to P, S, S, giving two
                    // headers (the seatDescription of the first P and of the first S) and the
                    // lists [P] and [S, S].
                    if (allTicketTypes.size > 1) allTicketTypes.sortBy { it.seatCode }
                    if (allTicketTypes.size > 0) {
                        var code = ""
                        (1..allTicketTypes.size).forEach { index ->
                            val ticketType: A1TicketType = allTicketTypes[index - 1]
                            ticketType.let {
                                // code starts empty, so the first ticket type opens a header
                                // unless its own seatCode is empty.
                                if (it.seatCode != code) {
                                    seatTypeHeaders.add(it.seatDescription)
                                    if (ticketListSortedBySeatCode.size > 0) {
                                        if (ticketListSortedBySeatCode.size > 1)
                                            ticketListSortedBySeatCode.sortBy { tt -> tt.name }
                                        ticketTypes.add(ticketListSortedBySeatCode)
                                        ticketListSortedBySeatCode = ArrayList()
                                    }
                                }
                                ticketListSortedBySeatCode.add(it)
                                if (index == allTicketTypes.size) {
                                    if (ticketListSortedBySeatCode.size > 1)
                                        ticketListSortedBySeatCode.sortBy { tt -> tt.name }
                                    ticketTypes.add(ticketListSortedBySeatCode)
                                }
                            }
                            code = ticketType.seatCode
                        }
                    }
                }
                // Each resume deletes any stored ticket and booking-fee rows of the current order
                // from the database; the in-memory orderItems list is left unchanged here.
                if (currentOrder != null) {
                    val orderID = currentOrder!!.orderID
                    PatronDatabaseUtils().deleteOrderItems(
                        this, orderID,
                        ItemType.Ticket.id
                    )
                    PatronDatabaseUtils().deleteOrderItems(
                        this, orderID,
                        ItemType.BookingFee.id
                    )
                }
                // New adapters are built on every resume from the freshly grouped lists. The card
                // summary adapter gets summaryOrderItems, which updateOrderTotal refills in place.
                AppExecutors.getInstance().mainThread().execute {
                    binding.rcyCardSummary.layoutManager = LinearLayoutManager(this)
                    cardSummaryAdapter = CardSummaryAdapter(
                        this, chosenCinema,
                        mainBackground, summaryOrderItems
                    )
                    binding.rcyCardSummary.adapter = cardSummaryAdapter
                    binding.seatTypeList.layoutManager = LinearLayoutManager(this)
                    // The adapter gets an AdjustTicketQtyListener built on this activity, plus the
                    // current orderItems, the groups and the headers whose indexes line up with
                    // them.
                    adapter = SeatTypeAdapter(
                        this,
                        AdjustTicketQtyListener(this),
                        chosenPerformance, chosenCinema,
                        secondaryBackground, strings,
                        ticketTypes, orderItems, seatTypeHeaders, false
                    )
                    binding.seatTypeList.itemAnimator = null
                    updateOrderTotal(orderItems)
                    // The new adapter only reaches seatTypeList through this call.
                    updateRecyclerView()
                }
            }
    }

    /**
     * Events raised by a ticket row. Add and minus carry the enclosing seat-type holder and the
     * row's index inside it.
     */
    interface AdjustTicketQty {
        fun onAdditionalInfoTapped(infoHeader: String, infoText: String)
        fun onAddTicketQty(
            ticketType: A1TicketType,
            outerViewHolder: SeatTypeViewHolder,
            innerPosition: Int
        )
        fun onMaxTicketsReached()
        fun onMinusTicketQty(
            ticketType: A1TicketType,
            outerViewHolder: SeatTypeViewHolder,
            innerPosition: Int
        )
        fun onUpdatePositionArray(outerViewHolder: SeatTypeViewHolder, innerPosition: Int)
    }

    /**
     * Decides how a tapped ticket type must be checked before it joins the order. With a promo
     * provider, a voucher dialog leads to a server request. With no scheme codes, account or
     * points, the ticket is added at once. A repeat of an override-single-ticket type already tied
     * to cards is checked against locally held points. Anything else goes through the loyalty
     * dialog and a request. In the request paths, adding the ticket is left to the request
     * callbacks.
     */
    fun runTicketChecks(
        ticketType: A1TicketType, orderItems: ArrayList<A1OrderItem>,
        ticketTypeTotal: Int, ticketOrderItem: A1OrderItem?
    ) {
        if (ticketType.promoProvider.isNotEmpty()) {
            val validateButton = strings["app_validate"]
            val cancelButton = strings["app_cancel"]
            // If either button label is missing, no dialog appears and nothing is added.
            if (validateButton != null && cancelButton != null)
                // The title joins the ticket name with the lower-cased validation string; for
                // example, Student and Validation give "Student validation".
                A1DialogUtils().showValidationDialog(this, String.format(
                    Locale.getDefault(), "%s %s", ticketType.name,
                    strings["app_validation"]?.lowercase()
                ), validateButton, cancelButton,
                    chosenCircuit, object : A1DialogUtils.ConfirmDialogInterface {
                        override fun onConfirmTapped(alertDialog: AlertDialog,
                                                     editText: EditText?) {
                            // The dialog closes before the loading view appears; the request then
                            // carries the site, the performance, the provider, the typed code and
                            // the event code.
                            alertDialog.dismiss()
                            val validatingTickets = strings["app_validatingtickets"]
                            if (validatingTickets != null) {
                                showLoadingView(validatingTickets)
                            }
                            val utils = A1RequestUtils()
                            utils.setRequiredParams(
                                this@BuyTicketsActivity,
                                A1RequestStrings().getRequestURL(this@BuyTicketsActivity),
                                "", "", chosenCinema?.circuitCode ?: "")
                            utils.addParam(
                                A1ArgStrings().argsFunction,
                                A1RequestStrings().requestVoucherValidation
                            )
                            utils.addParam(A1ArgStrings().argsSite,
                                if (chosenCinema == null) null else chosenCinema!!.code)
                            utils.addParam(A1ArgStrings().argsPerformance,
                                if (chosenPerformance == null)
                                    null else chosenPerformance!!.performanceCode)
                            utils.addParam(A1ArgStrings().argsProvider,
                                ticketType.promoProvider)
                            utils.addParam(A1ArgStrings().argsCode,
                                editText?.text.toString())
                            utils.addParam("eventCode",
                                if (chosenEvent == null) null else chosenEvent!!.code)
                            // Errors go to TicketValidationRequestError with the order items. A
                            // JSON reply goes to TicketJsonCallback with both already-added flags
                            // false, plus the ticket type and the code field.
                            utils.setOnRequestError(TicketValidationRequestError(
                                this@BuyTicketsActivity, orderItems
                            ))
                            utils.setOnRequestJSONComplete(
                                TicketJsonCallback(
                                this@BuyTicketsActivity, ticketType,
                                false, false, editText, orderItems
                            ))
                            utils.launchRequest()
                        }

                        override fun onCancelTapped(alertDialog: AlertDialog) {
                            alertDialog.dismiss()
                        }
                    }, strings
                )
        }
        else if (ticketType.schemeCodes.isEmpty() && ticketType.schemeAccount <= 0
            && ticketType.schemePoints <= 0) addTicketToOrder(
            ticketType, itemAlreadyAdded = false, bookingFeeAlreadyAdded = false)
        else {
            // Applies only to a type flagged to override single tickets when at least one is
            // already held and its order row already lists loyalty cards; the check then uses
            // cached card points with no request.
            if (ticketType.overrideSingleTicket && ticketTypeTotal >= 1
                && ticketOrderItem != null && ticketOrderItem.loyaltyCards != "") {
                var cardHolderFound = false
                var loyaltyCard: A1LoyaltyCard? = null
                val loyaltyCardNumbers: List<String> = ticketOrderItem
                    .loyaltyCards.split(",")
                // Counts the ticket about to be added: holding 2 at 50 points each needs 150 on a
                // single card.
                val totalPointsNeeded = (ticketOrderItem.quantity + 1) * ticketType.schemePoints
                // Walks the order row's card numbers against the loaded cards and stops at the
                // first card holding the full total. loyaltyCard ends as the last matching card
                // seen, and its points go into the error message.
                loop@ for (loyaltyCardNumber in loyaltyCardNumbers) {
                    if (cardHolderFound) break
                    for (orderLoyaltyCard in loyaltyCards) {
                        if (cardHolderFound) break@loop
                        if (orderLoyaltyCard.cardNumber == loyaltyCardNumber) {
                            loyaltyCard = orderLoyaltyCard
                            // A card with zero or negative points never qualifies, even when the
                            // total needed is 0.
                            if (orderLoyaltyCard.points > 0) {
                                if (orderLoyaltyCard.points >= totalPointsNeeded)
                                    cardHolderFound = true
                            }
                        }
                    }
                }

                // Added without a card number, so bookingFee is computed with its loyalty flag
                // false.
                if (cardHolderFound) addTicketToOrder(
                    ticketType,
                    itemAlreadyAdded = false,
                    bookingFeeAlreadyAdded = false
                )
                else {
                    removeLoadingView()
                    val insufficientPoints = strings["app_androidvalidationinsufficientpoints"]
                    if (insufficientPoints != null) {
                        // Formats the card's points (0 when no listed card matched a loaded one)
                        // against the total needed, for example 120 against 150.
                        val insufficientPointsMessage = String.format(
                            Locale.getDefault(),
                            insufficientPoints,
                            if (loyaltyCard == null) 0 else loyaltyCard.points,
                            totalPointsNeeded
                        )
                        val errorTitle = strings["app_errorvalidatingloyalty"]
                        if (errorTitle != null)
                            showErrorDialog(
                                insufficientPointsMessage,
                                errorTitle, TicketChecksDismissListener(), ""
                            )
                    }
                }
            } else {
                // The loyalty dialog is only shown when all three labels exist. The boolean it
                // receives is true when no loyalty cards are loaded.
                removeLoadingView()
                val memberValidation = strings["app_membervalidation"]
                val validateButton = strings["app_validate"]
                val cancelButton = strings["app_cancel"]
                if (memberValidation != null && validateButton != null && cancelButton != null)
                    A1DialogUtils().showLoyaltyValidationDialog(this,
                        memberValidation, validateButton,
                        cancelButton, chosenCircuit,
                        loyaltyCards.size <= 0, object
                        : A1DialogUtils.LoyaltyValidationInterface {
                            override fun onConfirmTapped(
                                alertDialog: AlertDialog,
                                validationParam: EditText, lastName: EditText,
                                saveCardCheckBox: CheckBox,
                                loyaltyCard: A1LoyaltyCard?) {
                                alertDialog.dismiss()
                                // A request needs either a saved card chosen in the dialog or both
                                // typed fields filled in; otherwise an error dialog is shown and
                                // no request is sent.
                                if (loyaltyCard == null && (validationParam.text.isEmpty()
                                            || lastName.text.toString().isEmpty())) {
                                    removeLoadingView()
                                    val errorText = strings["app_errorvalidatingloyaltytext"]
                                    val errorTitle = strings["app_errorvalidatingloyalty"]
                                    if (errorText != null && errorTitle != null)
                                        showErrorDialog(
                                            errorText,
                                            errorTitle,
                                            LoyaltyCardErrorDialogDismisser(), "")
                                } else {
                                    val checkingLoyalty = strings["app_checkingloyaltydetails"]
                                    if (checkingLoyalty != null)
                                        showLoadingView(checkingLoyalty)
                                    val utils = A1RequestUtils()
                                    utils.setRequiredParams(
                                        this@BuyTicketsActivity,
                                        A1RequestStrings().getRequestURL(this@BuyTicketsActivity),
                                        "", "",
                                        chosenCinema?.circuitCode ?: ""
                                    )
                                    utils.addParam(
                                        A1ArgStrings().argsFunction,
                                        A1RequestStrings().requestLoyaltyValidation
                                    )
                                    // A saved card supplies its own last name, and its stored
                                    // validation value when that is set, otherwise its card
                                    // number.
                                    if (loyaltyCard != null) {
                                        utils.addParam("lastName", loyaltyCard.lastName)
                                        if (loyaltyCard.validationParam != "")
                                            utils.addParam(
                                                    A1ArgStrings().argsValidationParam,
                                                    loyaltyCard.validationParam)
                                        else utils.addParam(
                                            A1ArgStrings().argsValidationParam,
                                            loyaltyCard.cardNumber)
                                    } else {
                                        utils.addParam("lastName", lastName.text.toString())
                                        utils.addParam(A1ArgStrings()
                                            .argsValidationParam,
                                            validationParam.text.toString()
                                        )
                                    }
                                    utils.addParam(
                                        A1ArgStrings().argsSite,
                                        if (chosenCinema == null) null else chosenCinema!!.code
                                    )
                                    // The JSON callback receives the save-card box, the chosen
                                    // card, the typed field, the order items and the ticket type,
                                    // with both already-added flags false.
                                    utils.setOnRequestError(LoyaltyErrorCallback(this@BuyTicketsActivity))
                                    utils.setOnRequestJSONComplete(
                                        BuyTicketsLoyaltyCardCallback(
                                            this@BuyTicketsActivity,
                                            saveCardCheckBox, loyaltyCard, validationParam,
                                            orderItems, ticketType,
                                            false, false
                                        )
                                    )
                                    utils.launchRequest()
                                }
                            }

                            override fun onCancelTapped(alertDialog: AlertDialog) {
                                alertDialog.dismiss()
                            }
                        }, loyaltyCards, false, false, strings
                    )
            }
        }
    }

    /**
     * Clears the loading view and shows the failure. Error codes containing either of two specific
     * values replace the server message with a localized one; the match is by substring, so a
     * longer code containing either value also matches.
     */
    fun ticketValidationError(title: String, message: String, errorCode: String) {
        removeLoadingView()
        var error = message
        if (errorCode.contains("1066"))
            error = strings["app_insufficientpoints"].toString()
        else if (errorCode.contains("1058")) error =
            strings["app_invalidschemetype"].toString()
        showErrorDialog(error, title, SchemeTicketFailureDismissListener(), errorCode)
    }

    /**
     * Adds one step of a ticket type to orderItems and keeps a single booking-fee row in line with
     * it. A row with the same code grows by the step and collects the handle, validation code and
     * card number as comma-separated lists. The first ticket creates a row at minQty. The booking
     * fee is per ticket, as returned by the performance, and depends on whether a card number is
     * given.
     */
    fun addTicketToOrder(
        ticketType: A1TicketType,
        itemAlreadyAdded: Boolean,
        bookingFeeAlreadyAdded: Boolean,
        handle: Int = -1,
        validationCode: String = "",
        loyaltyCardNumber: String = ""
    ) {
        var alreadyAdded = itemAlreadyAdded
        var feeAlreadyAdded = bookingFeeAlreadyAdded
        var ticketTypeQty = ticketType.minQty
        var bookingFee: Double =
            if (chosenPerformance == null) 0.0
            else chosenPerformance!!.bookingFee(
                loyaltyCardNumber.isNotEmpty(), ticketType,
                chosenEvent, chosenCircuit
            )
        for (orderItem in orderItems) {
            if (orderItem.itemCode == ticketType.ticketTypeCode) {
                // The step is 1 once the row has reached minQty, otherwise another minQty: with
                // minQty 2, a row at 0 grows to 2 and a row at 2 grows to 3.
                ticketTypeQty = if (orderItem.quantity >= ticketType.minQty) 1
                else ticketType.minQty
                orderItem.quantity += ticketTypeQty
                if (handle > -1) {
                    if (orderItem.validationHandles.isNotEmpty())
                        orderItem.validationHandles += ","
                    orderItem.validationHandles += handle
                }
                if (validationCode.isNotEmpty())
                {
                    if (orderItem.validationCode.isNotEmpty())
                        orderItem.validationCode += ","
                    orderItem.validationCode += validationCode
                }
                if (loyaltyCardNumber.isNotEmpty())
                {
                    if (orderItem.loyaltyCards.isNotEmpty())
                        orderItem.loyaltyCards += ","
                    orderItem.loyaltyCards += loyaltyCardNumber
                }
                alreadyAdded = true
            }
            // Adjusts the booking-fee row. With a cap of 6.00 and a fee row at 1.50 × 2 (3.00),
            // one single-seat ticket gives 1.50 × 3 = 4.50, within the cap, so the quantity
            // becomes 3.
            if (orderItem.itemType == ItemType.BookingFee.id) {
                if ((chosenPerformance?.bookingFeeCap == 0.0
                            || orderItem.price * orderItem.quantity
                    < (chosenPerformance?.bookingFeeCap ?: 0.0))) {
                    if (ticketType.price > 0 && bookingFee > 0) {
                        if ((orderItem.price * (orderItem.quantity
                                    + ticketType.seatQty * ticketTypeQty))
                            <= (chosenPerformance?.bookingFeeCap ?: 0.0))
                            orderItem.quantity +=
                                ticketType.seatQty * ticketTypeQty
                        else {
                            val difference =
                                (ticketType.seatQty * ticketTypeQty
                                        - orderItem.quantity)
                            if (difference >= 0)
                                orderItem.quantity += difference
                        }
                        feeAlreadyAdded = true
                    }
                }
                // A fee row already at or above the cap (1.50 × 4 = 6.00 against 6.00) counts as
                // handled, so no second fee row is created.
                if ((orderItem.price * orderItem.quantity) >=
                    (chosenPerformance?.bookingFeeCap ?: 0.0)) feeAlreadyAdded = true
            }
        }
        // A new fee row is created only for a paid ticket with a positive per-ticket fee when no
        // existing fee row handled it. The charge is seatQty × step × the performance's
        // bookingFee, taken as a percentage of the floored price×fee product when
        // bookingFeeAsPercentage is set.
        if (bookingFee > 0 && !feeAlreadyAdded && ticketType.price > 0) {
            var seatServiceCharge: Double =
                if (chosenPerformance != null
                    && chosenPerformance!!.bookingFeeAsPercentage)
                    A1Utils().round((ticketType.seatQty * ticketTypeQty) *
                            (floor(ticketType.price * (chosenPerformance?.bookingFee ?: 0.0))
                                    / 100), 2)
                else A1Utils().round((ticketType.seatQty * ticketTypeQty) *
                        (chosenPerformance?.bookingFee ?: 0.0), 2)
            var feeQty: Int
            // A charge above the per-ticket fee is reduced by whole fees until it no longer
            // exceeds it. For example, 1.50 against 0.75 becomes 0.75, giving a quantity of 1;
            // otherwise the quantity is seatQty × step.
            if (seatServiceCharge > bookingFee) {
                while (seatServiceCharge > bookingFee)
                    seatServiceCharge = A1Utils()
                        .round(seatServiceCharge - bookingFee, 2)
                bookingFee = A1Utils().round(bookingFee, 2)
                feeQty = (A1Utils().round(seatServiceCharge, 2)
                        / bookingFee).toInt()
            } else feeQty = ticketType.seatQty * ticketTypeQty
            val bookingFeeName = strings["app_bookingfee"]
            // With the label missing, no fee row is added even though the fee applies. The row's
            // unit price is the per-ticket fee divided by its quantity.
            if (bookingFeeName != null) {
                val bookingFeeOrderItem =
                    A1OrderItem("bookingFee", bookingFeeName,
                        feeQty, bookingFee / feeQty, 0, -1,
                        ItemType.BookingFee.id)
                orderItems.add(bookingFeeOrderItem)
            }
        }
        if (!alreadyAdded) {
            // The new row starts at minQty with the type's scheme points per unit. It records the
            // seat code, and its parent is the current order's ID, or -1 when there is no order.
            val orderItem = A1OrderItem(ticketType.ticketTypeCode,
                ticketType.name, ticketType.minQty, ticketType.price,
                ticketType.schemePoints,-1, ItemType.Ticket.id)
            orderItem.seatCode = ticketType.seatCode
            if (handle > -1)
            {
                if (orderItem.validationHandles.isNotEmpty())
                    orderItem.validationHandles += ","
                orderItem.validationHandles += handle
            }

            if (validationCode.isNotEmpty())
            {
                if (orderItem.validationCode.isNotEmpty())
                    orderItem.validationCode += ","
                orderItem.validationCode += validationCode
            }

            if (loyaltyCardNumber.isNotEmpty())
            {
                if (orderItem.loyaltyCards.isNotEmpty())
                    orderItem.loyaltyCards += ","
                orderItem.loyaltyCards += loyaltyCardNumber
            }

            orderItem.orderParentID =
                if (currentOrder == null) -1 else currentOrder!!.orderID
            orderItems.add(orderItem)
        }
        // Remembered for the reserve action wired in onCreate, which sends this type's seat code.
        selectedTicketType = ticketType
    }

    /**
     * Posted to the main thread because it touches views. The passed list becomes the activity's
     * orderItems. Totals are sums of quantity × price and quantity × points: two tickets at 8.50
     * plus a fee row of 2 × 0.75 give 18.50.
     */
    fun updateOrderTotal(orderItems: ArrayList<A1OrderItem>) {
        AppExecutors.getInstance().mainThread().execute {
            var total = 0.0
            var points = 0
            this@BuyTicketsActivity.orderItems = orderItems
            summaryOrderItems.clear()
            for (orderItem in orderItems) {
                total += orderItem.quantity * orderItem.price
                points += orderItem.quantity * orderItem.points
                summaryOrderItems.add(orderItem)
            }
            if (summaryOrderItems.size > 1) {
                // sortBy is stable, so rows of the same item type keep their insertion order, and
                // the summary lists types in order of their ids.
                summaryOrderItems.sortBy { su -> su.itemType }
            }
            if (cardSummaryAdapter != null)
                cardSummaryAdapter!!.notifyDataSetChanged()
            if (seatTypeViewHolder != null || seatTypeViewHolderArray.size > 0) {
                // In seat-plan-first mode, the holders of the currently attached rows are
                // collected afresh and each nested TicketTypeSeatPlanFirstAdapter gets the order
                // items and groups. Otherwise only the remembered holder's TicketTypeAdapter is
                // updated, with the positions list.
                if (chosenCinema != null && chosenCinema!!.showSeatPlanFirst) {
                    seatTypeViewHolderArray.clear()
                    if ((binding.seatTypeList.childCount - 1) >= 0) {
                        for (l in 0..(binding.seatTypeList.childCount - 1)) {
                            val viewHolder: SeatTypeViewHolder =
                                binding.seatTypeList
                                    .getChildViewHolder(
                                        binding.seatTypeList.getChildAt(l)
                                    ) as SeatTypeViewHolder
                            if (!seatTypeViewHolderArray
                                    .contains(viewHolder))
                                seatTypeViewHolderArray.add(viewHolder)
                        }
                    }
                    for (viewHolder in seatTypeViewHolderArray) {
                        val sheetSeatTypeAdapter =
                            viewHolder.binding.ticketList
                                .adapter as TicketTypeSeatPlanFirstAdapter
                        sheetSeatTypeAdapter.updateItem(orderItems, ticketTypes)
                    }
                } else {
                    val ticketTypeAdapter = seatTypeViewHolder?.binding?.ticketList?.adapter
                    (ticketTypeAdapter as TicketTypeAdapter).updateItem(orderItems, positions)
                }
            }
            // Formatted in the cinema's currency; with no cinema, the text is cleared.
            binding.subtotalPriceText.text =
                if (chosenCinema == null) null
                            else A1StringUtils().priceToCurrency(total, chosenCinema!!)
            // Shown as the count followed by the points label, for example "120 Points", and
            // hidden when the count is zero or below.
            binding.subtotalPointsText.text = String.format(
                Locale.getDefault(), "%d %s", points, strings["app_points"]
            )
            if (points <= 0) binding.subtotalPointsText.visibility = View.GONE
            else binding.subtotalPointsText.visibility = View.VISIBLE
            // With the order empty, the header's listener cannot take its open branch, so this
            // click always collapses the summary list.
            if (orderItems.size <= 0) {
                positions.clear()
                binding.ticketsSummaryHeader.performClick()
            }
        }
    }

    /**
     * Replaces #BOOKINGFEESTR# in the terms with the performance's booking fee in the cinema's
     * currency. The placeholder becomes an empty string with no cinema, and the fee is 0.0 with no
     * performance. Without a terms URL, a single OK dialog is shown. With a URL, a two-button
     * dialog is shown where onConfirmTapped only closes it and onCancelTapped also opens the URL
     * in the internal browser.
     */
    private fun showTermsInfo() {
        var term = chosenCircuit?.termsCopy
        if (term != null)
            term = term.replace("#BOOKINGFEESTR#", if (chosenCinema == null) ""
            else A1StringUtils().priceToCurrency(
                if (chosenPerformance == null) 0.0
                else chosenPerformance!!.bookingFee, chosenCinema!!
            ) ?: "")
        val okButton = strings["app_ok"]
        val otherButton = strings["app_moreinfo"]
        if (chosenCircuit?.termsURL.isNullOrEmpty()) {
            if (okButton != null && term != null) {
                removeLoadingView()
                showErrorDialog(term, "", BuyTicketsDismissDialog(), "", okButton) }
        } else if (okButton != null && otherButton != null && term != null) {
            showConfirmDialog(term, "", okButton, otherButton,
                object : A1DialogUtils.ConfirmDialogInterface {
                override fun onConfirmTapped(alertDialog: AlertDialog,
                                             editText: EditText?) {
                    alertDialog.dismiss()
                }

                override fun onCancelTapped(alertDialog: AlertDialog) {
                    alertDialog.dismiss()
                    launchInternalBrowser(chosenCircuit?.termsURL ?: "")
                }
            }) }
    }

    /**
     * Called from the main-thread block of onResume, after the adapter has been rebuilt, to attach
     * it and redraw the list.
     */
    private fun updateRecyclerView() {
        binding.seatTypeList.adapter = adapter
        adapter?.notifyDataSetChanged()
    }
}
