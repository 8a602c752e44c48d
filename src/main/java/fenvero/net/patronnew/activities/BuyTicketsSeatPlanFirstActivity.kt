/*
 * Lets the customer set ticket quantities per ticket type for an order whose seats are already
 * chosen, offering only types whose seatCode matches the seat code in the intent. onResume loads
 * ticket types and order items on the disk executor. On the main thread it groups the matching
 * types into ticketTypes with one header per group and builds the adapters. Plus and minus taps
 * reach updateTickets, which trades units between types so the seats covered match the order's
 * seats, then recomputes the totals. Edits live in tempOrderItems until the next action replaces
 * the stored ticket and booking fee rows; tickets needing validation then lead to
 * TicketValidationActivity, and the rest go to checkForChargesAndTerms. A process-wide ON_STOP
 * flag lets a return from the background keep unsaved edits.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.a1Enums.ItemType
import fenvero.net.patronnew.a1adapters.CardSummaryAdapter
import fenvero.net.patronnew.a1adapters.SeatTypeAdapter
import fenvero.net.patronnew.a1adapters.SeatTypeViewHolder
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1objects.A1TicketType
import fenvero.net.patronnew.a1utils.A1DialogUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabaseUtils

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager

//This Activity is used for Seat Plans whose Seating Style is 'First'.
//Only Ticket Types that match the Seat ID chosen are available.
class BuyTicketsSeatPlanFirstActivity : BuyTicketsActivity(), LifecycleObserver {
    /**
     * Ticket entries whose type needs validation or a paid ticket; cleared and refilled after each
     * successful save, then handed to TicketValidationActivity.
     */
    internal val ticketsToValidate = ArrayList<A1OrderItem>()
    /**
     * Becomes true when the saved order holds tickets needing validation and the prompt leading to
     * TicketValidationActivity is shown.
     */
    var ticketValidationDialog = false
    /**
     * Seat type code from the launching intent, read again on each onResume; only ticket types
     * with the same seatCode are offered.
     */
    private var seatCode: String? = ""
    /**
     * Working copy of the order's items that every quantity change edits; it reaches the database
     * only when the next action saves its ticket and booking fee entries with quantity above zero.
     * updateTickets may swap in a new list, so references taken earlier can go stale.
     */
    private var tempOrderItems: ArrayList<A1OrderItem> = ArrayList()
    /**
     * Ticket types in the order they entered the order, without duplicates; element 0 is the
     * reference type an addition is weighed against, and the first place checkTicketsForRemoval
     * takes a unit back from. updateTickets rebuilds it to the types that still have a positive
     * quantity.
     */
    private var itemAddedOrder: ArrayList<A1TicketType> = ArrayList()
    /**
     * Set by onAppBackgrounded when the whole app stops; the next onResume then keeps
     * tempOrderItems instead of reloading it from orderItems, and clears the flag.
     */
    private var isReturningFromBackground = false
    /**
     * Units taken from other types during the current addition, with seatQty added for multi-seat
     * types; reset at the start of every addition. It stops the removal loop once enough has been
     * taken, and zero tells the over-count step that nothing was removed.
     */
    private var qtyRemoved = 0

    /**
     * overrides onCreate method of Activity class
     * initialises the bottomCardView using the primary colour and background colour
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observes the process-wide lifecycle rather than this activity's own, so ON_STOP arrives
        // when the app as a whole goes to the background; onDestroy removes the observer again.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // The first lambda runs on the next action and the second on cancel, which calls
        // cancelBooking. The next action does all its database work on the disk executor and saves
        // the working copy before any validation check.
        A1Utils().setupBottomCardView(this, binding.bottomCardView, mainBackground, { _ ->
            //onNext
            AppExecutors.getInstance().diskIO().execute {
                // Stored rows are reread rather than taken from tempOrderItems, so the deletes
                // below target what the database holds for this order; a null currentOrder falls
                // back to -1.
                orderItems = PatronDatabaseUtils().getOrderItems(this, currentOrder?.orderID ?: -1) as ArrayList<A1OrderItem>
                // Stored ticket and booking fee rows are deleted so the insert below replaces them
                // rather than adding to them; other item types stay as stored.
                orderItems.forEach {
                    if (it.itemType == ItemType.Ticket.id || it.itemType == ItemType.BookingFee.id) {
                        currentOrder?.let { order ->
                            PatronDatabaseUtils().deleteOrderItem(this, order.orderID, it.itemCode)
                        }
                    }
                }
                // Collects the working ticket and booking fee entries with quantity above zero and
                // ties each to the current order; entries updateTickets brought down to zero are
                // left out.
                val orderItemsArray: ArrayList<A1OrderItem> = ArrayList()
                tempOrderItems.forEach {
                    if (it.itemType == ItemType.Ticket.id || it.itemType == ItemType.BookingFee.id) {
                        if (it.quantity > 0) {
                            it.orderParentID = currentOrder?.orderID ?: -1
                            orderItemsArray.add(it)
                        }
                    }
                }
                // The validation check runs only in the success callback, after the insert has
                // finished.
                PatronDatabaseUtils().batchInsertOrderItems(this, orderItemsArray, object : PatronDatabaseUtils.OrderItemInsertedInterface {
                    override fun insertSuccessful() {
                        // Reread so the tallies and the extras for the next screen reflect the
                        // saved rows.
                        orderItems = PatronDatabaseUtils().getOrderItems(this@BuyTicketsSeatPlanFirstActivity, currentOrder?.orderID ?: -1) as ArrayList<A1OrderItem>
                        ticketsToValidate.clear()
                        var totalValidation = 0
                        var totalTickets = 0
                        var discountTickets = 0
                        // Each ticket row is matched to its type by code. Types needing a paid
                        // ticket count as discount tickets, while types needing only validation
                        // and plain types count toward totalTickets; both validated kinds also add
                        // to totalValidation. Example: 2 paid-ticket discounts and 1 plain ticket
                        // give totalValidation 2, discountTickets 2 and totalTickets 1, which
                        // fails the check below.
                        orderItems.forEach { orderItem ->
                            if (orderItem.itemType == ItemType.Ticket.id) {
                                ticketTypes.forEach { ticketTypeList ->
                                    ticketTypeList.forEach { ticketType ->
                                        if (ticketType.ticketTypeCode == orderItem.itemCode) {
                                            if (ticketType.requiresValidation || ticketType.requiresPaidTicket) {
                                                ticketsToValidate.add(orderItem)
                                                totalValidation += orderItem.quantity
                                                if (ticketType.requiresPaidTicket) {
                                                    discountTickets += orderItem.quantity
                                                } else {
                                                    totalTickets += orderItem.quantity
                                                }
                                            } else {
                                                totalTickets += orderItem.quantity
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Any ticket needing validation or a paid ticket routes through the prompt
                        // below; otherwise the flow goes straight to checkForChargesAndTerms.
                        if (totalValidation > 0) {
                            // More discount tickets than other tickets shows the discount error
                            // dialog, provided both strings exist, and stops here.
                            if (totalTickets < discountTickets) {
                                val errorString = strings["app_discountticketerror"]
                                errorString?.let { discountErrorString ->
                                    strings["app_ticketerror"]?.let { ticketErrorString ->
                                        //Error message if number of discounted tickets > number of full price tickets
                                        showErrorDialog(discountErrorString, ticketErrorString, object : A1DialogUtils.DialogUtilsInterface {
                                            override fun dismissDialog(alertDialog: AlertDialog) {
                                                alertDialog.dismiss()
                                            }
                                        }, "2006-01")
                                    }
                                }
                                // Returns from insertSuccessful, so no validation screen opens;
                                // the rows just saved stay in the database and the customer
                                // remains here to change quantities.
                                return
                            }
                            // Marks validation as pending and shows a fixed prompt; dismissing
                            // that prompt is the only way from here to the validation screen.
                            ticketValidationDialog = true
                            showErrorDialog("Additional validation is required for tickets in your order.\n\nYou will now be taken to the ticket validation screen", "Requires Additional Validation", object : A1DialogUtils.DialogUtilsInterface {
                                override fun dismissDialog(alertDialog: AlertDialog) {
                                    //Dismisses the Order Dialog
                                    alertDialog.dismiss()

                                    // Carries the reread orderItems rather than tempOrderItems, so
                                    // the validation screen works from the saved rows along with
                                    // the order context and the tickets to validate.
                                    val intent = Intent(this@BuyTicketsSeatPlanFirstActivity, TicketValidationActivity::class.java)
                                            .putParcelableArrayListExtra("ticketsToValidate", ticketsToValidate)
                                            .putExtra("cinema", chosenCinema)
                                            .putExtra("circuit", chosenCircuit)
                                            .putParcelableArrayListExtra("strings", stringsArray)
                                            .putParcelableArrayListExtra("events", events)
                                            .putParcelableArrayListExtra("performances", performances)
                                            .putParcelableArrayListExtra("orderItems", orderItems)
                                            .putParcelableArrayListExtra("treats", treats)
                                            .putExtra("user", currentUser)
                                            .putExtra("eventCode", chosenEvent?.code)
                                            .putExtra("perfCode", chosenPerformance?.performanceCode)
                                            .putExtra("order", currentOrder)

                                    startActivity(intent)
                                }
                            }, "")
                        } else {
                            // With nothing to validate, checkForChargesAndTerms is handed to the
                            // main-thread executor rather than called from this callback.
                            AppExecutors.getInstance().mainThread().execute {
                                checkForChargesAndTerms()
                            }
                        }
                    }
                })
            }
        }, { _ ->
            //onCancel
            cancelBooking()
        }, chosenCircuit, false, strings)
    }

    /**
     * overrides onResume method of Activity class
     * sets up CardSummaryAdapter and SeatTypeAdapter objects for list views
     * updates Ticket quantities based on customer input
     */
    override fun onResume() {
        super.onResume()

        // Read on every resume, so the seat filter below always follows the current intent.
        seatCode = intent.getStringExtra("seatCode")
        // Loading, filtering and sorting run on the disk executor; everything that touches
        // ticketTypes, views or adapters is posted to the main thread further down.
        AppExecutors.getInstance().diskIO().execute {
            loyaltyCards = PatronDatabaseUtils().getLoyaltyCards(this@BuyTicketsSeatPlanFirstActivity) as ArrayList

            // Type codes come from the performance's comma-separated ticketTypes string and are
            // looked up in the database together.
            allTicketTypes = chosenPerformance?.ticketTypes?.split(",")?.let {
                PatronDatabaseUtils().getTicketTypesByCodes(this@BuyTicketsSeatPlanFirstActivity, it)
            } as ArrayList<A1TicketType>
            orderItems = PatronDatabaseUtils().getOrderItems(this@BuyTicketsSeatPlanFirstActivity, currentOrder?.orderID
                    ?: -1) as ArrayList<A1OrderItem>
            var seatTypeSortedList = ArrayList<A1TicketType>()

            //Lists of TicketTypes are sorted into sublists based on which seatType they belong to.
            //Using the selected SeatID, only TicketTypes that are of the same SeatType are shown.
            allTicketTypes.forEach {
                // Keeps only the ticket types belonging to the seat type passed in.
                if (it.seatCode == seatCode)
                    seatTypeSortedList.add(it)
            }

            // Sort key is groupPriority, then groupCode, then seatCode. The grouping loop below
            // starts a new group whenever groupCode changes, so it relies on every type of a group
            // sitting next to the others.
            val groupPriorityComparator = Comparator<A1TicketType> { a, b -> compareValues(a.groupPriority, b.groupPriority) }

            val groupComparator = Comparator<A1TicketType> { a, b ->

                var initialComparison = groupPriorityComparator.compare(a, b)

                if (initialComparison == 0) {
                    initialComparison = compareValues(a.groupCode, b.groupCode)
                }

                initialComparison
            }

            val typeComparator = Comparator<A1TicketType> { a, b ->
                val initialComparison = groupComparator.compare(a, b)

                if (initialComparison == 0) {
                    compareValues(a.seatCode, b.seatCode)
                } else {
                    initialComparison
                }
            }

            // Example: types with (groupPriority, groupCode) of (2, X), (1, Z) and (1, Y) come out
            // as (1, Y), (1, Z), (2, X).
            seatTypeSortedList = ArrayList(seatTypeSortedList.sortedWith(typeComparator))
            var ticketGroupsSubList: ArrayList<A1TicketType> = ArrayList()
            AppExecutors.getInstance().mainThread().execute {
                // Both lists are cleared so a repeated resume rebuilds them instead of appending;
                // they stay parallel, with one header per sublist in the same order.
                ticketTypes.clear()
                seatTypeHeaders.clear()

                if (seatTypeSortedList.size >= 1) {
                    var previousSeatTypeID: String? = ""

                    // Example: sorted A(g1), B(g1), C(g2) gives headers for g1 and g2 and
                    // ticketTypes [[A, B], [C]], each sublist ordered by name.
                    for (i in 1..seatTypeSortedList.size) {
                        val item = seatTypeSortedList[i - 1]

                        if (item.groupCode != previousSeatTypeID) {
                            // The header shows seatDescription when groupCode equals groupName,
                            // and the groupCode itself otherwise.
                            if (item.groupCode == item.groupName) {
                                seatTypeHeaders.add(item.seatDescription)
                            } else {
                                seatTypeHeaders.add(item.groupCode)
                            }
                            // A change of group closes the sublist built so far, sorted by name
                            // when it has more than one entry.
                            if (ticketGroupsSubList.size > 0) {
                                if (ticketGroupsSubList.size > 1) {
                                    ticketGroupsSubList.sortWith(Comparator<A1TicketType> { a, b -> compareValues(a.name, b.name) })
                                }
                                ticketTypes.add(ticketGroupsSubList)
                                ticketGroupsSubList = ArrayList()
                            }
                        }
                        ticketGroupsSubList.add(item)

                        // The last item closes the final sublist, since no later group change
                        // would push it.
                        if (i == seatTypeSortedList.size) {
                            if (ticketGroupsSubList.size > 1) {
                                ticketGroupsSubList.sortWith(Comparator<A1TicketType> { a, b -> compareValues(a.name, b.name) })
                            }
                            ticketTypes.add(ticketGroupsSubList)
                        }
                        previousSeatTypeID = item.groupCode
                    }
                }
                // A normal resume refills the working list with the stored item objects
                // themselves, dropping unsaved edits; after a return from the background the edits
                // are kept and the flag is cleared.
                if (!isReturningFromBackground) {
                    tempOrderItems.clear()
                    orderItems.forEach {
                        tempOrderItems.add(it)
                    }
                } else {
                    isReturningFromBackground = false
                }
                // Seeds itemAddedOrder with the ticket types already on the order, once each, in
                // the order their entries appear.
                tempOrderItems.forEach { orderItem ->
                    if (orderItem.itemType == ItemType.Ticket.id) {
                        ticketTypes.forEach { ticketTypeList ->
                            ticketTypeList.forEach { ticketType ->
                                if (ticketType.ticketTypeCode == orderItem.itemCode) {
                                    if(!itemAddedOrder.contains(ticketType)) {
                                        itemAddedOrder.add(ticketType)
                                    }
                                }
                            }
                        }
                    }
                }

                // An order with no tickets yet gets one unit of the primary type per seat, or the
                // screen is left.
                if (itemAddedOrder.size <= 0) {
                    getPrimaryTicketType()
                }
                binding.rcyCardSummary.layoutManager = LinearLayoutManager(this@BuyTicketsSeatPlanFirstActivity)
                cardSummaryAdapter = CardSummaryAdapter(this@BuyTicketsSeatPlanFirstActivity, chosenCinema, mainBackground, summaryOrderItems)
                binding.rcyCardSummary.adapter = cardSummaryAdapter

                binding.seatTypeList.layoutManager = LinearLayoutManager(this@BuyTicketsSeatPlanFirstActivity)
                // Each quantity callback records the inner position and the outer view holder,
                // once each, before updateTickets changes the working list; onUpdatePositionArray
                // only records.
                adapter = SeatTypeAdapter(this@BuyTicketsSeatPlanFirstActivity, object : AdjustTicketQty {
                    override fun onAddTicketQty(ticketType: A1TicketType, outerViewHolder: SeatTypeViewHolder, innerPosition: Int) {
                        if (!positions.contains(innerPosition)) {
                            positions.add(innerPosition)
                        }
                        if (!seatTypeViewHolderArray.contains(outerViewHolder)) {
                            seatTypeViewHolderArray.add(outerViewHolder)
                        }

                        updateTickets(ticketType, true)
                    }

                    override fun onMinusTicketQty(ticketType: A1TicketType, outerViewHolder: SeatTypeViewHolder, innerPosition: Int) {
                        if (!positions.contains(innerPosition)) {
                            positions.add(innerPosition)
                        }
                        if (!seatTypeViewHolderArray.contains(outerViewHolder)) {
                            seatTypeViewHolderArray.add(outerViewHolder)
                        }

                        updateTickets(ticketType, false)
                    }

                    // Shows the type's extra information in a dialog that can only be dismissed.
                    override fun onAdditionalInfoTapped(infoHeader: String, infoText: String) {
                        showErrorDialog(infoText, infoHeader, object : A1DialogUtils.DialogUtilsInterface {
                            override fun dismissDialog(alertDialog: AlertDialog) {
                                alertDialog.dismiss()
                            }
                        }, "")
                    }

                    override fun onUpdatePositionArray(outerViewHolder: SeatTypeViewHolder, innerPosition: Int) {
                        if (!positions.contains(innerPosition)) {
                            positions.add(innerPosition)
                        }
                        if (!seatTypeViewHolderArray.contains(outerViewHolder)) {
                            seatTypeViewHolderArray.add(outerViewHolder)
                        }
                    }

                    override fun onMaxTicketsReached() {

                    }
                }, chosenPerformance, chosenCinema, secondaryBackground, strings, ticketTypes, tempOrderItems, seatTypeHeaders, true)
                binding.seatTypeList.adapter = adapter
                // With no item animator, rows redraw on quantity changes without change
                // animations.
                binding.seatTypeList.itemAnimator = null

                // Shows totals from the working list, which may already hold the primary tickets
                // added above.
                updateOrderTotal(tempOrderItems)
            }
        }
    }

    override fun onBackPressed() {
        // Cancels the order through A1Utils only when order, cinema and circuit are all set, then
        // leaves as normal; getPrimaryTicketType also ends up here when no type fits.
        currentOrder?.let { order ->
            chosenCinema?.let { cinema ->
                chosenCircuit?.let { circuit ->
                    A1Utils().cancelOrder(this, cinema, order, circuit)
                }
            }
        }

        super.onBackPressed()
    }

    /**
     * Chooses the type that fills a fresh order: the highest-priced type with a minimum of one
     * ticket that covers one seat, skipping any type that needs both a paid ticket and validation.
     */
    private fun getPrimaryTicketType() {
        var pricedTicketFound: A1TicketType? = null
        // Seats come from assignedSeatIDs, split on commas; their count sets how many tickets are
        // added.
        val seats = (currentOrder?.assignedSeatIDs ?: "").split(",").toTypedArray()

        // Strict greater-than keeps the first of equally priced types, and starting from -1.0 lets
        // a free type win when nothing is priced. Example: Adult 10.00, Child 7.50 and Senior
        // 10.00 picks Adult.
        ticketTypes.forEach { typeList ->
            typeList.forEach { pricedTT ->
                //Ensures the TicketType selected has a base price
                if (pricedTT.price > (pricedTicketFound?.price ?: -1.0) && pricedTT.minQty == 1) {
                    //ensures the TicketType selected is applicable to the Seats selected previously in the app
                    if (seats.size >= pricedTT.minQty && pricedTT.seatQty == 1 && seats.size >= pricedTT.seatQty) {
                        if (!(pricedTT.requiresPaidTicket && pricedTT.requiresValidation)) {
                            pricedTicketFound = pricedTT
                        }
                    }
                }
            }
        }

        // Example: assignedSeatIDs A1,A2 with Adult chosen adds Adult twice, giving one entry with
        // quantity 2, then records Adult as first added and prices the booking fee.
        if (ticketTypes.size > 0 && pricedTicketFound != null) {
            //adds one ticket of the selected TicketType for each selected Seat
            for (i in 1..seats.size) {
                ticketAdded(pricedTicketFound!!)
            }
            itemAddedOrder.add(pricedTicketFound as A1TicketType)
            addBookingFee("")
        } else {
            // No suitable type, or no groups at all, cancels the order through onBackPressed and
            // leaves the screen.
            onBackPressed()
        }
    }

    /**
     * Works out one booking fee entry from the ticket entries in tempOrderItems. Per-ticket fees
     * are summed, capped by the performance's bookingFeeCap and spread evenly over the ticket
     * count. The entry is then created, updated or zeroed, and the totals are refreshed.
     */
    private fun addBookingFee(loyaltyCardNumber: String) {
        var bookingFeeAmount = 0.0

        var ticketQuantity = 0
        var ticketsNoSeatQtyQuantity = 0

        var bookingFeeItem: A1OrderItem? = null

        // Only ticket entries with quantity above zero count; ticketsNoSeatQtyQuantity adds their
        // quantities without regard to seatQty.
        tempOrderItems.forEach { ticketItem ->
            if (ticketItem.itemType == ItemType.Ticket.id) {
                if (ticketItem.quantity > 0) {
                    ticketsNoSeatQtyQuantity += ticketItem.quantity
                    ticketTypes.forEach { ticketTypeList ->
                        ticketTypeList.forEach { ticketType ->
                            if (ticketType.ticketTypeCode == ticketItem.itemCode) {
                                for (i in 0 until ticketItem.quantity) {

                                    // The performance's fee for the type is added once per unit,
                                    // and a missing performance adds nothing; the first argument
                                    // is whether a loyalty card number was given.
                                    bookingFeeAmount += chosenPerformance?.bookingFee(loyaltyCardNumber != "", ticketType, chosenEvent, chosenCircuit)
                                            ?: 0.0
                                }
                                // ticketQuantity counts seats, multiplying by seatQty, but only
                                // for types with a price or scheme points; free types add to the
                                // fee sum without adding to this count.
                                if (ticketType.price > 0.0 || ticketType.schemePoints > 0) {
                                    ticketQuantity += if (ticketType.seatQty > 1) {
                                        ticketItem.quantity * ticketType.seatQty
                                    } else {
                                        ticketItem.quantity
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The existing booking fee entry is remembered for updating; when there are several,
            // the last one wins.
            if (ticketItem.itemType == ItemType.BookingFee.id) {
                bookingFeeItem = ticketItem
            }
        }

        //Booking Cap limiting
        if (bookingFeeAmount > (chosenPerformance?.bookingFeeCap ?: 0.0)) bookingFeeAmount = chosenPerformance?.bookingFeeCap
                ?: 0.0
        // The fee sum is cut to bookingFeeCap, with a missing cap treated as 0.0, and the seat
        // count is cut to the unit count. Example: two Adults with a fee of 0.75 each and a cap of
        // 1.00 give 1.50 cut to 1.00 over a count of 2, so 0.50 each. One pair ticket with seatQty
        // 2 counts 2 seats, cut to 1 unit.
        if (ticketQuantity > ticketsNoSeatQtyQuantity) ticketQuantity = ticketsNoSeatQtyQuantity

        var ave = bookingFeeAmount / ticketQuantity
        // No tickets and no fee give 0.0 / 0, which is NaN; it becomes 0.0, so no fee entry is
        // made.
        if (ave.isNaN()) ave = 0.0

        //Updates any entry of Booking Fee if there are valid tickets
        if (ave > 0.0) {
            // An existing entry is updated in place; otherwise a new entry with the app_bookingfee
            // description is appended.
            if (bookingFeeItem != null) {
                bookingFeeItem!!.price = ave
                bookingFeeItem!!.quantity = ticketQuantity
            } else {
                val item = A1OrderItem()
                item.itemCode = "bookingFee"
                item.description = strings["app_bookingfee"].toString()
                item.quantity = ticketQuantity
                item.price = ave
                item.points = 0
                item.itemType = ItemType.BookingFee.id
                tempOrderItems.add(item)
            }
        } else {
            // With no fee due, an existing entry drops to quantity 0, and the next action's save
            // leaves it out.
            bookingFeeItem?.quantity = 0
        }
        updateOrderTotal(tempOrderItems)
    }

    /**
     * Adds one unit of the type to tempOrderItems, appending any validation handle, validation
     * code and loyalty card number to the entry's comma-separated lists. A handle of -1 and empty
     * strings add nothing, which is how ticketAdded calls it.
     */
    private fun addTicketToOrder(handle: Int = -1, validationCode: String, loyaltyCardNumber: String, ticketType: A1TicketType) {
        var found = false
        // Every entry with the matching code gains a unit, not just the first one.
        tempOrderItems.forEach {
            if (it.itemCode == ticketType.ticketTypeCode) {
                it.quantity += 1
                //adding validation handle and codes
                if (handle > -1) {
                    if (it.validationHandles.isNotEmpty()) {
                        // A comma goes in only between values, so handles 3 then 7 give 3,7.
                        it.validationHandles += ","
                    }
                    it.validationHandles += handle
                }
                if (validationCode.isNotEmpty()) {
                    if (it.validationCode.isNotEmpty()) {
                        it.validationCode += ","
                    }
                    it.validationCode += validationCode
                }
                if (loyaltyCardNumber.isNotEmpty()) {
                    if (it.loyaltyCards.isNotEmpty()) {
                        it.loyaltyCards += ","
                    }
                    it.loyaltyCards += loyaltyCardNumber
                }
                found = true
            }
        }
        if (!found) {
            // When there is no entry yet, a new one starts at quantity 1 with the type's price and
            // scheme points, carries its seatCode and is tied to the current order.
            val item = A1OrderItem(ticketType.ticketTypeCode, ticketType.name, 1, ticketType.price, ticketType.schemePoints, -1, ItemType.Ticket.id)
            item.seatCode = ticketType.seatCode

            //adding validation handle and codes
            if (handle > -1) {
                if (item.validationHandles.isNotEmpty()) {
                    item.validationHandles += ","
                }
                item.validationHandles += handle
            }

            if (validationCode.isNotEmpty()) {
                if (item.validationCode.isNotEmpty()) {
                    item.validationCode += ","
                }
                item.validationCode += validationCode
            }

            if (loyaltyCardNumber.isNotEmpty()) {
                if (item.loyaltyCards.isNotEmpty()) {
                    item.loyaltyCards += ","
                }
                item.loyaltyCards += loyaltyCardNumber
            }

            item.orderParentID = currentOrder?.orderID ?: -1

            tempOrderItems.add(item)
        }
    }

    /**
     * Applies one plus or minus tap on a ticket type while keeping the seats covered equal to the
     * order's seats. An addition adds the tapped type and takes the same amount back from earlier
     * types; a removal takes one unit of the tapped type and adds the first plain type in its
     * place. The count is then rechecked, possibly recursing, and itemAddedOrder and
     * tempOrderItems are trimmed to types with a positive quantity.
     */
    internal fun updateTickets(ticketType: A1TicketType, isAddition: Boolean) {
        // Seats covered before the change: quantity times seatQty for multi-seat types, counting
        // only types listed in ticketTypes; the removal branch uses it to judge which replacement
        // fits.
        var ticketQuantity = 0
        tempOrderItems.forEach { orderItem ->
            if (orderItem.itemType == ItemType.Ticket.id) {
                ticketTypes.forEach { ticketTypeList ->
                    ticketTypeList.forEach { tt ->
                        if (tt.ticketTypeCode == orderItem.itemCode) {
                            ticketQuantity += if (tt.seatQty > 1) {
                                orderItem.quantity * tt.seatQty
                            } else {
                                orderItem.quantity
                            }

                        }
                    }
                }
            }
        }
        // Example for a plain addition: two seats with Adult 2, plus on Child adds one Child and
        // takes back one Adult, giving Adult 1 and Child 1.
        if (isAddition) {
            // An addition does nothing until at least one type is on the order.
            if(itemAddedOrder.size > 0) {
                qtyRemoved = 0
                // The earliest-added type is the reference for how many units the tapped type
                // needs.
                val currentTicketType = itemAddedOrder[0]
                var ticketsToAdd = 1
                // ticketsToAdd moves from 1 only when the reference type has an entry and differs
                // from the tapped type. With a minQty above 1 on either side, a tapped type with
                // the larger minQty that is not yet on the order needs its full minQty. Otherwise
                // the reference's minQty applies when the tapped type is on the order and the
                // reference sits exactly at its minQty. A seatQty above 1 on either side overrides
                // this with the larger seatQty.
                tempOrderItems.forEach { orderItem ->
                    if (orderItem.itemType == ItemType.Ticket.id && orderItem.itemCode == currentTicketType.ticketTypeCode) {
                        if (orderItem.itemCode != ticketType.ticketTypeCode) {
                            if (ticketType.minQty > 1 || currentTicketType.minQty > 1) {
                                if (ticketType.minQty > currentTicketType.minQty) {
                                    var ticketTypeFound = false
                                    itemAddedOrder.forEach { ticket ->
                                        if (ticket.ticketTypeCode == ticketType.ticketTypeCode) {
                                            ticketTypeFound = true
                                        }
                                    }
                                    ticketsToAdd = if (!ticketTypeFound) {
                                        ticketType.minQty
                                    } else {
                                        1
                                    }
                                } else {
                                    var ticketTypeFound = false
                                    itemAddedOrder.forEach { ticket ->
                                        if (ticket.ticketTypeCode == ticketType.ticketTypeCode) {
                                            tempOrderItems.forEach { ticketOrderItem ->
                                                if (ticketOrderItem.itemType == ItemType.Ticket.id && ticketOrderItem.itemCode == currentTicketType.ticketTypeCode && ticketOrderItem.quantity == currentTicketType.minQty) {
                                                    ticketTypeFound = true
                                                }
                                            }
                                        }
                                    }
                                    ticketsToAdd = if (ticketTypeFound) {
                                        currentTicketType.minQty
                                    } else {
                                        1
                                    }
                                }
                            }
                            if (ticketType.seatQty > 1 || currentTicketType.seatQty > 1) {
                                if (ticketType.seatQty > currentTicketType.seatQty) {
                                    ticketsToAdd = ticketType.seatQty
                                } else {
                                    ticketsToAdd = currentTicketType.seatQty
                                }
                            }
                        }
                    }
                }
                // A multi-seat type is added as a single unit, since one unit covers seatQty
                // seats; other types get ticketsToAdd units.
                if (ticketType.seatQty > 1) {
                    ticketAdded(ticketType)
                } else if (ticketsToAdd > 1) {
                    for (i in 1..ticketsToAdd) {
                        ticketAdded(ticketType)
                    }
                } else {
                    ticketAdded(ticketType)
                }
                // Takes units back from earlier types until qtyRemoved reaches ticketsToAdd.
                // Example: two seats holding Adult 2 and a plus on a Pair with seatQty 2 sets
                // ticketsToAdd to 2, adds one Pair, then removes Adult twice, leaving only the
                // Pair entry to cover both seats.
                if (ticketsToAdd >= 1) {
                    for (i in 1..ticketsToAdd) {
                        if (ticketsToAdd - qtyRemoved > 0) {
                            checkTicketsForRemoval(ticketType)
                        }
                    }
                    if (!itemAddedOrder.contains(ticketType)) {
                        itemAddedOrder.add(ticketType)
                    }
                    addBookingFee("")
                }
            }
        } else {
            // A removal searches the groups in order for the first other type that needs neither a
            // paid ticket nor validation and whose seatQty and minQty fit within the seats
            // covered; if none qualifies, nothing changes here.
            var selectedTypeFound = false
            var ticketsToAdd = 1
            ticketTypes.forEach { ticketTypeList ->
                if (!selectedTypeFound) {
                    ticketTypeList.forEach { typeOfTicket ->
                        if (!selectedTypeFound) {
                            if (typeOfTicket.ticketTypeCode != ticketType.ticketTypeCode) {
                                if (!typeOfTicket.requiresPaidTicket && !typeOfTicket.requiresValidation && ticketQuantity >= typeOfTicket.seatQty && ticketQuantity >= typeOfTicket.minQty) {
                                    //check for minimum quantity required based on different ticket types
                                    if (ticketType.minQty > 1 || typeOfTicket.minQty > 1) {
                                        // Same minQty rules as the addition branch, with the
                                        // candidate in the tapped type's place and the tapped type
                                        // as reference; a seatQty above 1 on either side again
                                        // overrides with the larger seatQty.
                                        if (typeOfTicket.minQty > ticketType.minQty) {
                                            var ticketTypeFound = false
                                            itemAddedOrder.forEach { ticket ->
                                                if (ticket.ticketTypeCode == typeOfTicket.ticketTypeCode) {
                                                    ticketTypeFound = true
                                                }
                                            }
                                            ticketsToAdd = if (!ticketTypeFound) {
                                                typeOfTicket.minQty
                                            } else {
                                                1
                                            }
                                        } else {
                                            var ticketTypeFound = false
                                            itemAddedOrder.forEach { ticket ->
                                                if (ticket.ticketTypeCode == ticketType.ticketTypeCode) {
                                                    tempOrderItems.forEach { ticketOrderItem ->
                                                        if (ticketOrderItem.itemType == ItemType.Ticket.id && ticketOrderItem.itemCode == ticketType.ticketTypeCode && ticketOrderItem.quantity == ticketType.minQty) {
                                                            ticketTypeFound = true
                                                        }
                                                    }
                                                }
                                            }
                                            ticketsToAdd = if (ticketTypeFound) {
                                                ticketType.minQty
                                            } else {
                                                1
                                            }
                                        }
                                    }
                                    if (typeOfTicket.seatQty > 1 || ticketType.seatQty > 1) {
                                        if (typeOfTicket.seatQty > ticketType.seatQty) {
                                            ticketsToAdd = typeOfTicket.seatQty
                                        } else {
                                            ticketsToAdd = ticketType.seatQty
                                        }
                                    }
                                    // The first fitting candidate ends the search. One unit of the
                                    // tapped type is removed, which drops a whole minQty block
                                    // when the entry is at its minimum, and the candidate is
                                    // added. Example: Adult 1 and Child 1, minus on Child with
                                    // Adult listed first, gives Child 0 and Adult 2.
                                    selectedTypeFound = true
                                    //subtract original tickets and add minimum qty requirement
                                    ticketRemoved(ticketType)
                                    // ticketRemoved changes the entries' quantities in place, so
                                    // its returned list is not needed here.
                                    if (typeOfTicket.seatQty > 1) {
                                        ticketAdded(typeOfTicket)
                                    } else if (ticketsToAdd > 1) {
                                        for (i in 1..ticketsToAdd) {
                                            ticketAdded(typeOfTicket)
                                        }
                                    } else {
                                        ticketAdded(typeOfTicket)
                                    }
                                    if (ticketsToAdd >= 1) {
                                        if (!itemAddedOrder.contains(typeOfTicket)) {
                                            itemAddedOrder.add(typeOfTicket)
                                        }
                                        addBookingFee("")
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Recounts the seats covered after the change for the check below.
        ticketQuantity = 0
        tempOrderItems.forEach { orderItem ->
            if (orderItem.itemType == ItemType.Ticket.id) {
                ticketTypes.forEach { ticketTypeList ->
                    ticketTypeList.forEach { tt ->
                        if (tt.ticketTypeCode == orderItem.itemCode) {
                            ticketQuantity += if (tt.seatQty > 1) {
                                orderItem.quantity * tt.seatQty
                            } else {
                                orderItem.quantity
                            }
                        }
                    }
                }
            }
        }
        val seats = currentOrder?.seats?.split(",")
        // Seats are read from currentOrder.seats here, while getPrimaryTicketType splits
        // assignedSeatIDs. Too few seats covered adds another ticket of the same type. Too many
        // after an addition that removed nothing takes that ticket back; otherwise it adds one of
        // the first other plain type, which in turn triggers a removal.
        if(ticketQuantity < seats?.size ?: 0) {
            // The recursive addition reruns the whole procedure, including its own recount, with
            // the same tapped type.
            updateTickets(ticketType, true)
        } else if(ticketQuantity > seats?.size ?: 0) {
            // An addition that took nothing from other types gives back one unit of the tapped
            // type. Example: two seats with Adult 2, plus on Adult finds no other type to take
            // from, reaches 3 and returns to 2. In every other over-count, the first other plain
            // type receives a recursive addition, whose removal step takes a unit back.
            var selectedTypeFound = isAddition && qtyRemoved == 0
            if (selectedTypeFound) {
                tempOrderItems.forEach { if (it.itemType == ItemType.Ticket.id && it.itemCode == ticketType.ticketTypeCode) it.quantity -= 1 }
                addBookingFee("")
            }
            ticketTypes.forEach { ticketTypeList ->
                if (!selectedTypeFound) {
                    ticketTypeList.forEach { typeOfTicket ->
                        if (!selectedTypeFound) {
                            if (typeOfTicket.ticketTypeCode != ticketType.ticketTypeCode) {
                                if (!typeOfTicket.requiresPaidTicket && !typeOfTicket.requiresValidation) {
                                    updateTickets(typeOfTicket, true)
                                    selectedTypeFound = true
                                }
                            }
                        }
                    }
                }
            }

        }

        // Rebuilds itemAddedOrder in the same order, keeping each type once and only while its
        // entry has a quantity above zero.
        val currentItemAddedList = ArrayList<A1TicketType>()
            itemAddedOrder.forEach { itemType ->
                tempOrderItems.forEach { orderItem ->
                    if (orderItem.itemType == ItemType.Ticket.id && orderItem.itemCode == itemType.ticketTypeCode && orderItem.quantity > 0) {
                        if (currentItemAddedList.size > 0) {
                            var typeFound = false
                            currentItemAddedList.forEach { ticket ->
                                if (ticket.ticketTypeCode == itemType.ticketTypeCode) {
                                    typeFound = true
                                }
                            }
                            if (!typeFound) {
                                currentItemAddedList.add(itemType)
                            }
                        } else {
                            currentItemAddedList.add(itemType)
                        }


                    }
                }
            }
            itemAddedOrder = currentItemAddedList
            // Non-ticket entries such as the booking fee are kept as they are; ticket entries
            // survive only for types still in the list with quantity above zero.
            val updatedOrderItems = ArrayList<A1OrderItem>()
            tempOrderItems.forEach { orderItem ->
                if (orderItem.itemType == ItemType.Ticket.id) {
                    currentItemAddedList.forEach { ticket ->
                        if (orderItem.itemCode == ticket.ticketTypeCode && orderItem.quantity > 0) {
                            updatedOrderItems.add(orderItem)
                        }
                    }
                } else {
                    updatedOrderItems.add(orderItem)
                }
            }

            // tempOrderItems now refers to a new list; references taken earlier keep pointing at
            // the old one.
            tempOrderItems = updatedOrderItems
            updateOrderTotal(updatedOrderItems)

    }

    /**
     * Takes one unit back from the earliest-added type, other than the tapped one, that still has
     * quantity, and adds it to qtyRemoved: 1 for a single-seat type, or 1 plus seatQty for a
     * multi-seat type, so a Pair with seatQty 2 counts 3.
     */
    private fun checkTicketsForRemoval(ticketType: A1TicketType) {
        var newList: ArrayList<A1OrderItem> = ArrayList()
        var ticketRemoved = false
        itemAddedOrder.forEach { itemType ->
            if (!ticketRemoved) {
                tempOrderItems.forEach { orderItem ->
                    if (!ticketRemoved) {
                        if (orderItem.itemType == ItemType.Ticket.id && itemType.ticketTypeCode == orderItem.itemCode && itemType.ticketTypeCode != ticketType.ticketTypeCode && orderItem.quantity > 0) {
                            qtyRemoved += 1
                            if (itemType.seatQty > 1) {
                                qtyRemoved += itemType.seatQty
                            }
                            ticketRemoved = true
                            newList = ticketRemoved(itemType)
                        }
                    }
                }
            }
        }
        // The list from ticketRemoved replaces tempOrderItems' contents in place. It holds ticket
        // entries only, so the booking fee entry goes too and is rebuilt by the addBookingFee call
        // that updateTickets makes next. An empty result leaves the entries as they are, already
        // decremented in place.
        if (newList.size > 0) {
            tempOrderItems.clear()
            tempOrderItems.addAll(newList)
        }
    }

    /**
     * Adds one unit with no validation handle, validation code or loyalty card.
     */
    private fun ticketAdded(addedTicketType: A1TicketType) {
        addTicketToOrder(-1, "", "", ticketType = addedTicketType)
    }

    /**
     * Removes one unit of the type, or its whole minQty block when the entry is at or below
     * minQty, drops the last validation code and handle from that entry, and returns the ticket
     * entries to keep. Seats of entries with and without validation handles are tallied; when
     * validated seats outnumber unvalidated ones, the first validated entry loses a unit as well.
     */
    private fun ticketRemoved(removeTicketType: A1TicketType): ArrayList<A1OrderItem> {
        var removedTicketsWithValidation = 0
        var removedTicketsWithoutValidation = 0
        val qtyCheckedItems = ArrayList<A1OrderItem>()

        tempOrderItems.forEach { orderItem ->
            if (orderItem.itemType == ItemType.Ticket.id) {
                //recheck how ticket type object is found
                var removeTicketTypeObject: A1TicketType? = null
                // Looks up each entry's ticket type in allTicketTypes, first match only, for its
                // seatQty.
                allTicketTypes.forEach {
                    if (removeTicketTypeObject == null && orderItem.itemCode == it.ticketTypeCode) {
                        removeTicketTypeObject = it
                        return@forEach
                    }
                }
                if (orderItem.itemCode == removeTicketType.ticketTypeCode) {
                    // Example: quantity 3 with minQty 1 becomes 2; quantity 2 with minQty 2
                    // becomes 0.
                    if (orderItem.quantity > removeTicketType.minQty) {
                        orderItem.quantity -= 1
                    } else {
                        orderItem.quantity -= removeTicketType.minQty
                    }

                    // Validation data shrinks with the quantity: codes X,Y with handles 3,7 become
                    // X with 3, and a single value becomes empty.
                    if (orderItem.validationHandles.isNotEmpty()) {
                        var validationCodesArray = ArrayList<String>()
                        var validationHandlesArray = ArrayList<String>()
                        var validationCodeList = ""
                        var validationHandleList = ""

                        if (orderItem.validationCode.contains(",")) {
                            validationCodesArray = ArrayList(orderItem.validationCode.split(","))
                        } else validationCodesArray.add(orderItem.validationCode)

                        if (orderItem.validationHandles.contains(",")) {
                            validationHandlesArray = ArrayList(orderItem.validationHandles.split(","))
                        } else validationHandlesArray.add(orderItem.validationHandles)

                        if (validationCodesArray.size > 0) {
                            validationCodesArray.removeAt(validationCodesArray.size - 1)
                        }

                        if (validationHandlesArray.size > 0) {
                            validationHandlesArray.removeAt(validationHandlesArray.size - 1)
                        }

                        if (validationCodesArray.size > 0) validationCodeList = validationCodesArray.joinToString(",")
                        if (validationHandlesArray.size > 0) validationHandleList = validationHandlesArray.joinToString(",")

                        orderItem.validationCode = validationCodeList
                        orderItem.validationHandles = validationHandleList
                    }

                    // Entries of the removed type are kept only while their quantity stays above
                    // zero.
                    if (orderItem.quantity > 0) {
                        qtyCheckedItems.add(orderItem)

                        if (orderItem.validationHandles.isEmpty()) {
                            removedTicketsWithoutValidation += orderItem.quantity * removeTicketType.seatQty
                        } else {
                            removedTicketsWithValidation += orderItem.quantity * removeTicketType.seatQty
                        }
                    }
                } else {
                    if (orderItem.price > 0.0) {
                        allTicketTypes.forEach { newTicketType ->
                            if (newTicketType.ticketTypeCode == orderItem.itemCode) {
                                chosenPerformance?.bookingFee(newTicketType.schemeCodes.isNotEmpty(), newTicketType, chosenEvent, chosenCircuit)
                            }
                        }
                    }
                    // Entries of other types are always tallied, but only unvalidated ones are
                    // kept at this point; validated ones are added at the end.
                    if (orderItem.validationHandles.isEmpty()) {
                        removedTicketsWithoutValidation += orderItem.quantity * (removeTicketTypeObject?.seatQty ?: 0)
                        qtyCheckedItems.add(orderItem)
                    } else {
                        removedTicketsWithValidation += orderItem.quantity * (removeTicketTypeObject?.seatQty ?: 0)
                    }
                }
            }
        }

        // The extra unit comes off the first validated ticket entry found, using the removed
        // type's minQty for the step; that entry is kept if it is still above zero.
        if (removedTicketsWithValidation > removedTicketsWithoutValidation) {
            var orderItemFound = false
            tempOrderItems.forEach {
                if (it.itemType == ItemType.Ticket.id && it.validationHandles.isNotEmpty() && !orderItemFound) {
                    if (it.quantity > removeTicketType.minQty) {
                        it.quantity -= 1
                    } else {
                        it.quantity -= removeTicketType.minQty
                    }

                    var validationCodesArray = ArrayList<String>()
                    var validationHandlesArray = ArrayList<String>()
                    var validationCodeList = ""
                    var validationHandleList = ""

                    if (it.validationCode.contains(",")) {
                        validationCodesArray = ArrayList(it.validationCode.split(","))
                    } else validationCodesArray.add(it.validationCode)

                    if (it.validationHandles.contains(",")) {
                        validationHandlesArray = ArrayList(it.validationHandles.split(","))
                    } else validationHandlesArray.add(it.validationHandles)

                    if (validationCodesArray.size > 0) {
                        validationCodesArray.removeAt(validationCodesArray.size - 1)
                    }

                    if (validationHandlesArray.size > 0) {
                        validationHandlesArray.removeAt(validationHandlesArray.size - 1)
                    }

                    if (validationCodesArray.size > 0) validationCodeList = validationCodesArray.joinToString(",")
                    if (validationHandlesArray.size > 0) validationHandleList = validationHandlesArray.joinToString(",")

                    it.validationCode = validationCodeList
                    it.validationHandles = validationHandleList

                    if (it.quantity > 0 && qtyCheckedItems.none { checked -> checked === it }) {
                        qtyCheckedItems.add(it)
                    }
                    orderItemFound = true
                }
            }
        } else {
            // Otherwise every validated ticket entry is kept, once each.
            tempOrderItems.forEach {
                if (it.itemType == ItemType.Ticket.id && it.validationHandles.isNotEmpty() && qtyCheckedItems.none { checked -> checked === it }) {
                    qtyCheckedItems.add(it)
                }
            }
        }

        // The result feeds checkTicketsForRemoval, which makes it the new contents of
        // tempOrderItems.
        return qtyCheckedItems
    }

    /**
     * Called for the process-wide ON_STOP registered in onCreate.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        isReturningFromBackground = true
    }

    override fun onDestroy() {
        // The process lifecycle outlives this activity, so the observer is removed here; otherwise
        // it would keep a reference to the destroyed activity.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        super.onDestroy()
    }
}
