/*
 * Collects a validation code for each ticket in the order that needs one, then checks the codes
 * one at a time before moving on to charges and terms. onCreate loads ticket types and loyalty
 * cards off the main thread and expands the tickets passed in the intent into validationArray.
 * Only then does it call setView, which builds the screen and hands validationArray to the list
 * adapter. Codes typed in the list come back through updateValidationCode, which enables the
 * confirm button once every entry has one. Each confirm press walks validatingIndex through the
 * entries, stores accepted codes on the matching order items and saves them to the database.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1Enums.ItemType
import fenvero.net.patronnew.a1adapters.CardSummaryAdapter
import fenvero.net.patronnew.a1adapters.TicketValidationAdapter
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1objects.A1LoyaltyCard
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1objects.A1TicketType
import fenvero.net.patronnew.a1utils.A1StringUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabaseUtils
import fenvero.net.patronnew.databinding.A1toolbarBinding
import fenvero.net.patronnew.databinding.ActivityTicketvalidationBinding
import fenvero.net.patronnew.databinding.EventPerformanceHeaderBinding

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.Locale

class TicketValidationActivity : A1Activity() {
    private lateinit var binding: ActivityTicketvalidationBinding
    private lateinit var headerViewBinding: EventPerformanceHeaderBinding
    private lateinit var toolBarBinding: A1toolbarBinding
    /**
     * Ticket types for the chosen performance, filled on the disk thread in onCreate; setView
     * passes this list to the adapter and validateItemInArray looks codes up in it.
     */
    var ticketTypes: ArrayList<A1TicketType> = arrayListOf()
    /**
     * One map per ticket that needs a code. onCreate sets the keys itemID and title, and
     * updateValidationCode adds code. The list adapter gets this same list, so entries and their
     * indices are shared with it.
     */
    private var validationArray: ArrayList<MutableMap<String, Any>> = arrayListOf()
    private var cardSummaryAdapter: CardSummaryAdapter? = null
    var loyaltyCards: ArrayList<A1LoyaltyCard> = arrayListOf()
    var ticketsToValidate: ArrayList<A1OrderItem> = arrayListOf()
    /**
     * True only when every entry in validationArray holds a non-empty code; it decides whether the
     * confirm button is enabled.
     */
    private var canContinue = false
    /**
     * Index of the next validationArray entry for the confirm chain to check. It only moves
     * forward, in codeIsValidated, so a rejected code leaves it where it was and the next press
     * retries that entry.
     */
    private var validatingIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTicketvalidationBinding.inflate(layoutInflater)
        toolBarBinding = binding.topBar
        headerViewBinding = binding.headerView
        val view = binding.root
        setContentView(view)

        // Database reads run on the disk executor. The view is built back on the main thread only
        // after both lists are loaded, since setView hands ticketTypes to the adapter.
        AppExecutors.getInstance().diskIO().execute{
            val ticketTypeArray = chosenPerformance?.ticketTypes?.split(",")
            ticketTypes = (ticketTypeArray?.let { PatronDatabaseUtils().getTicketTypesByCodes(this, it) }) as ArrayList<A1TicketType>
            loyaltyCards = (PatronDatabaseUtils().getLoyaltyCards(this)) as ArrayList<A1LoyaltyCard>
            if(loyaltyCards.size > 1) {
                // Sorts by defaultCard in ascending order; a list of zero or one card is left as
                // it is.
                loyaltyCards.sortWith(compareBy({ it.defaultCard })) }
            AppExecutors.getInstance().mainThread().execute{
            ticketsToValidate = intent.getParcelableArrayListExtra<A1OrderItem>("ticketsToValidate") as ArrayList<A1OrderItem>
            // Every pair of ticket and ticket type with matching codes adds entries. A type with
            // overrideSingleTicket adds one entry for the item; any other type adds one per unit
            // of quantity, so an item with quantity 3 gives three entries sharing itemID and
            // title. Items with an empty description add nothing.
            for (item in ticketsToValidate) {
                for (ticketType in ticketTypes) {
                    if (ticketType.ticketTypeCode == item.itemCode) {
                        if(ticketType.overrideSingleTicket) {
                            if(item.description != "") {
                                validationArray.add(mutableMapOf("itemID" to item.itemCode, "title" to item.description))
                            }
                        } else {
                            for (i in 1..item.quantity) {
                                if(item.description != "") {
                                    validationArray.add(mutableMapOf("itemID" to item.itemCode, "title" to item.description))
                                }
                            }
                        }
                    }
                }
            }
            // Called only after validationArray is complete, since the adapter is built from it in
            // setView.
            setView()}
        }
    }

    /**
     * Builds the screen in a fixed order. Colours come first, because the card colour is derived
     * from the background colour and both are passed to the later setup calls. Then come the
     * header, the summary, the button state and finally the ticket list.
     */
    private fun setView(){
        strings["app_selectyourtickets"]?.let {
            loadToolBar(
                it,
                ContextCompat.getDrawable(
                    this, A1Utils().getPageNumberDrawable(
                        this,
                        chosenCircuit,
                        chosenCinema,
                        chosenPerformance,
                        showTerms,
                        3
                    )
                ),
                toolBarBinding
            )
        }
        val bgColor = A1Utils().getSuggestedColor(ContextCompat.getColor(this, R.color.primary), ContextCompat.getColor(this, R.color.backgroundOne), ContextCompat.getColor(this, R.color.backgroundTwo))
        val cardColor = A1Utils().getSuggestedColor(bgColor, ContextCompat.getColor(this, R.color.backgroundOne), ContextCompat.getColor(this, R.color.backgroundTwo))
        binding.ticketValidationLayout.setBackgroundColor(bgColor)
        binding.hiddenView.setBackgroundColor(cardColor)
        A1Utils().setupProgressView(this, binding.progressBar, chosenCircuit, chosenCinema, chosenPerformance, showTerms, 3)
        A1Utils().setupPerformanceHeader(
            this,
            binding.layoutHolder,
            headerViewBinding,
            chosenEvent,
            chosenPerformance,
            bgColor,
            chosenCinema,
            binding.scrollerLayout,
            currentOrder,
            false,
            binding.ticketsSummaryHeader, binding.rcyCardSummary,
            chosenCircuit, strings
        )
        A1Utils().setupCardBackground(this, binding.cardHolder, cardColor, chosenCircuit)
        A1Utils().setupCardBackground(this, binding.bottomCardView, bgColor, chosenCircuit)
        A1Utils().adjustScrollViewHeight(binding.layoutHolder, binding.scrollerLayout)
        // The first action is empty; the second cancels the booking.
        A1Utils().setupBottomCardView(this, binding.bottomCardView, bgColor, { _ ->
        }, { _ ->cancelBooking() }, chosenCircuit, false, strings)

        binding.ticketCodeLbl.setTextColor(A1Utils().getSuggestedColor(cardColor, ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.white)))

        binding.rcyCardSummary.layoutManager = LinearLayoutManager(this)
        // Built with orderItems as they are now; setupSummaryInfo swaps it for an adapter over the
        // reloaded items.
        cardSummaryAdapter = CardSummaryAdapter(
            this,
            chosenCinema,
            bgColor,
            orderItems
        )
        binding.rcyCardSummary.adapter = cardSummaryAdapter

        binding.ticketCodeLbl.text = strings["app_ticketvalidationcodes"]

        // Opening the summary closes the event synopsis if it is showing, by clicking the header
        // root, and turns the arrow to 180 degrees; closing turns it back to 0.
        binding.ticketsSummaryHeader.setOnClickListener {
            if (binding.rcyCardSummary.isGone) {
                binding.rcyTopSeparator.visibility = View.VISIBLE
                binding.rcyCardSummary.isVisible = true
                if (headerViewBinding.eventSynopsisHolder.visibility == View.VISIBLE) { headerViewBinding.root.performClick() }
                binding.ticketsSummayHeaderImageView.rotation = 180f
            } else {
                binding.rcyCardSummary.isGone = true
                binding.rcyTopSeparator.isGone = true
                if (binding.ticketsSummayHeaderImageView.rotation > 0) binding.ticketsSummayHeaderImageView.rotation = 0f
            }
        }
        // Each press starts or resumes the validation chain. While validatingIndex points at an
        // entry, that entry is checked and codeIsValidated presses the button again, so one tap
        // can step through every entry. Once the index passes the last entry, for example 3 with
        // three entries, it moves on to charges and terms.
        binding.confirmSelectionBtn.setOnClickListener {
            if(validatingIndex <= validationArray.size - 1) {
                validateItemInArray(validatingIndex)
            } else {
                checkForChargesAndTerms()
            }
        }

        setupSummaryInfo(bgColor)

        // canContinue starts false, so the button starts disabled.
        updateButton()

        binding.rcyTickets.layoutManager = LinearLayoutManager(this)
        binding.rcyTickets.adapter = TicketValidationAdapter(
            this,
            validationArray,
            ticketTypes,
            chosenCinema,
            strings,
            chosenCircuit,
            TicketValidationListener(this),
            ticketsToValidate)
    }

    /**
     * Reloads the order items on the disk thread and sums them. total is price times quantity over
     * every item, so two items at 8.5 with quantity 2 give 17.0, and points likewise add quantity
     * times points. The results are shown on the main thread.
     */
    private fun setupSummaryInfo(bgColor: Int) {
        var totalPrice = 0.0
        var totalPoints = 0
        var total = 0.0

        AppExecutors.getInstance().diskIO().execute {
            // orderItems is also what validateItemInArray and codeIsValidated search, so matching
            // there depends on this reload having finished.
            orderItems = (currentOrder?.let { PatronDatabaseUtils().getOrderItems(this, it.orderID) }) as ArrayList<A1OrderItem>
            for (item in orderItems) {
                if (item.itemType == ItemType.Charge.id) {
                    totalPrice += item.price*item.quantity
                }
                totalPoints += item.quantity*item.points
                total += item.price*item.quantity
            }
            AppExecutors.getInstance().mainThread().execute {
                binding.subtotalPriceText.text = chosenCinema?.let { A1StringUtils().priceToCurrency(total, it) }
                binding.subtotalPointsText.text = String.format(Locale.getDefault(),"%d %s", totalPoints, "points")
                // A points total of zero or less hides the points line.
                if (totalPoints <= 0) {
                    binding.subtotalPointsText.visibility = View.GONE
                } else {
                    binding.subtotalPointsText.visibility = View.VISIBLE
                }
                cardSummaryAdapter = chosenCinema?.let {
                    CardSummaryAdapter(
                        this,
                        it,
                        bgColor,
                        orderItems
                    )
                }
                binding.rcyCardSummary.adapter = cardSummaryAdapter
            }
        }
    }

    /**
     * Stores text as the code of entry index. When the allowMultipleTicketsSingleCard string
     * resource is "false", a non-empty code already held by any entry, this one included, is
     * rejected and nothing changes. After a stored update canContinue is true only if no entry is
     * left with an empty code.
     */
    fun updateValidationCode(text: String, index: Int) {
        var canUpdate = true
        for (item in validationArray){
            // An entry without a code reads as "". An empty text is not compared, so a code can
            // always be cleared.
            if(text != "" && item["code"] as? String ?: "" == text) {
                if(getString(R.string.allowMultipleTicketsSingleCard) == "false") canUpdate = false
            }
        }
        if(canUpdate) {
            validationArray[index]["code"] = text
            canContinue = true
            for(item in validationArray) {
                if (item["code"] as? String ?: "" == "") {
                    canContinue = false
                }
            }
            updateButton()
        }
    }

    /**
     * Draws the confirm button in its disabled or enabled style and sets whether it responds to
     * taps, both from canContinue.
     */
    private fun updateButton() {

        if (!canContinue) {
            chosenCircuit?.let { A1Utils().drawFillButton(this, binding.confirmSelectionBtn, false, it, true) }
            binding.confirmSelectionBtn.isClickable = false
        } else {
            A1Utils().drawFillButton(this, binding.confirmSelectionBtn, false, chosenCircuit)
            binding.confirmSelectionBtn.isClickable = true
        }
    }

    /**
     * Finds the first order item whose itemCode equals the entry's itemID, then its ticket type.
     * Types with a promoProvider other than "" send the code out through validateTickets, with
     * codeIsValidated as the success path. A failure does nothing, so the chain stops at this
     * entry. Other types skip the check and are treated as already validated.
     */
    private fun validateItemInArray(index: Int) {
        val validatingData = validationArray[index]
        var item: A1OrderItem? = null
        for (transaction in orderItems) {
            if (transaction.itemCode == validatingData["itemID"] as? String ?: "") {
                item = transaction
                break
            }
        }
        var ticketType: A1TicketType? = null
        for (type in ticketTypes) {
            if (type.ticketTypeCode == item?.itemCode) {
                ticketType = type
                break
            }
        }
        // When no ticket type matches, ticketType?.promoProvider is null, which is not equal to
        // "", so that case also goes through validateTickets.
        if(ticketType?.promoProvider != "") {
            validateTickets(
                validatingData["code"] as? String ?: "",
                ticketType, null,
                object : A1Activity.ValidationInterface {
                    override fun codeValidated(
                        handle: Int,
                        code: String,
                        alreadyValidated: Boolean,
                        customerCode: String
                    ) {
                        codeIsValidated(handle, code, alreadyValidated, customerCode)
                    }

                    override fun codeNotValidated(status: String) {
                        /*do nothing.*/
                    }
                })
        } else {
            // Handle -1 and alreadyValidated true make codeIsValidated store nothing and just
            // advance.
            codeIsValidated(-1,"", true, "")
        }
    }

    /**
     * For a newly validated code, each entry holding that code has its handle, code and customer
     * code appended to every order item with the same itemCode. No list position is passed, so no
     * row refresh is requested. Either way the index moves on and the button is pressed again to
     * continue the chain.
     */
    private fun codeIsValidated(
        handle: Int,
        code: String,
        alreadyValidated: Boolean,
        customerCode: String
    ) {
        if(!alreadyValidated) {
            for (validationEntry in validationArray) {
                if (validationEntry["code"] as? String ?: "" == code) {
                    val itemIdString = validationEntry["itemID"] as? String ?: ""
                    for (item in orderItems) {
                        if (item.itemCode == itemIdString) {
                            updateOrderItem(item, handle, code, "", customerCode, null)
                        }
                    }
                }
            }
        }
        validatingIndex += 1
        binding.confirmSelectionBtn.callOnClick()
    }

    /**
     * Appends each given value to the matching comma-separated field of item, skipping a handle of
     * -1 or below and any empty string; a field that is empty gets the value alone. For example,
     * validationHandles "" becomes "12" for handle 12, then "12,15" for handle 15. The item is
     * then saved on the disk thread, and when position is given that row of the ticket list is
     * refreshed on the main thread.
     */
    fun updateOrderItem(
        item: A1OrderItem?,
        handle: Int,
        code: String,
        loyaltyCardNumber: String,
        customerCode: String,
        position: Int?
    ) {
        if (handle > -1) {
            if (item?.validationHandles != "") {
                item?.validationHandles = "${item?.validationHandles},"
            }
            item?.validationHandles = "${item?.validationHandles}$handle"
        }
        if (code != "") {
            if (item?.validationCode != "") {
                item?.validationCode = "${item?.validationCode},"
            }
            item?.validationCode = "${item?.validationCode}$code"
        }
        if (loyaltyCardNumber != "") {
            if (item?.loyaltyCards != "") {
                item?.loyaltyCards = "${item?.loyaltyCards},"
            }
            item?.loyaltyCards = "${item?.loyaltyCards}$loyaltyCardNumber"
        }
        if (customerCode != "") {
            if (item?.customerCode != "") {
                item?.customerCode = "${item?.customerCode},"
            }
            item?.customerCode = "${item?.customerCode}$customerCode"
        }
        AppExecutors.getInstance().diskIO().execute {
            item?.let { PatronDatabaseUtils().updateOrderItem(it, this) }
            AppExecutors.getInstance().mainThread().execute {
                position?.let { binding.rcyTickets.adapter?.notifyItemChanged(it) }
            }
        }
    }

    /**
     * Callbacks for the ticket list: setting the code of an entry by index, and showing a loyalty
     * dialog for an entry and its ticket type. The activity's own updateValidationCode has the
     * same signature as the first.
     */
    interface TicketValidationInterface {
        fun updateValidationCode(text: String, index: Int)
        fun showLoyaltyDialog(index: Int, ticketType: A1TicketType?)
    }
}
