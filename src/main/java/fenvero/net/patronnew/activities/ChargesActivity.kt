/*
 * Shows one charge, looked up from the chosen circuit's optional code, and lets the user add it to
 * or remove it from the current order with a check control, while a summary card lists the order
 * and its totals. onCreate sorts the inherited orderItems, loads the charge on the disk executor
 * and then builds the screen on the main thread. Each toggle writes to the database and calls
 * setupSummaryInfo, which rereads the order's items off the main thread and rebuilds the totals
 * and list. The continue action hands off to the next booking step through continueBooking.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1Enums.ItemType
import fenvero.net.patronnew.a1adapters.CardSummaryAdapter
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1objects.A1Charge
import fenvero.net.patronnew.a1objects.A1MenuItems
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1utils.A1StringUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabaseUtils
import fenvero.net.patronnew.databinding.A1toolbarBinding
import fenvero.net.patronnew.databinding.ActivityChargesBinding
import fenvero.net.patronnew.databinding.EventPerformanceHeaderBinding

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.Locale

class ChargesActivity : A1Activity() {

    private lateinit var binding: ActivityChargesBinding
    private lateinit var toolBarBinding: A1toolbarBinding
    private lateinit var headerViewBinding: EventPerformanceHeaderBinding

    private var cardSummaryAdapter: CardSummaryAdapter? = null

    /**
     * Set during setup when any order item already has the Charge type, whatever its code; while
     * true, checking the control inserts nothing, and unchecking resets it.
     */
    private var containsCharge = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityChargesBinding.inflate(layoutInflater)
        toolBarBinding = binding.topBar
        headerViewBinding = binding.headerView
        setContentView(binding.root)

        val orderItems = this.orderItems

        // Sorting by itemType puts items in ascending order of their type ids, so the summary list
        // shows each type together; lists of zero or one item are left as they are.
        if (orderItems.size > 1) {
            orderItems.sortBy { it.itemType }
        }

        val thisActivity = this

        AppExecutors.getInstance().diskIO().execute {
            // A missing optional code becomes an empty string; if no charge is found the task
            // returns early and nothing below runs, so the toolbar, colours and listeners are
            // never set.
            val chosenCharge = PatronDatabaseUtils().getChargeByCode(this, chosenCircuit?.optionalCode
                ?: "") ?: return@execute

            // All view work is posted back to the main thread, because the charge lookup ran on
            // the disk executor.
            AppExecutors.getInstance().mainThread().execute {
                val cinemaHeader = chosenCharge.name

                val pageNumberDrawable = A1Utils().getPageNumberDrawable(thisActivity, chosenCircuit, chosenCinema, chosenPerformance, showTerms)

                loadToolBar(cinemaHeader, ContextCompat.getDrawable(this, pageNumberDrawable), toolBarBinding)

                val backgroundScreen = A1Utils().getSuggestedColor(ContextCompat.getColor(this, R.color.primary), ContextCompat.getColor(this, R.color.backgroundOne), ContextCompat.getColor(this, R.color.backgroundTwo))
                // The second colour is chosen from the same two background candidates but is based
                // on backgroundScreen, so the inner card depends on the page colour picked first.
                val secondaryColor = A1Utils().getSuggestedColor(backgroundScreen, ContextCompat.getColor(this, R.color.backgroundOne), ContextCompat.getColor(this, R.color.backgroundTwo))

                binding.chargesLayout.setBackgroundColor(backgroundScreen)
                binding.hiddenView.setBackgroundColor(secondaryColor)

                A1Utils().setupProgressView(thisActivity, binding.progressBar, chosenCircuit, chosenCinema, chosenPerformance, showTerms)

                A1Utils().setupPerformanceHeader(this, binding.layoutHolder, headerViewBinding, chosenEvent, chosenPerformance, backgroundScreen, chosenCinema,
                        binding.scrollerLayout, currentOrder, false, binding.ticketsSummaryHeader, binding.rcyCardSummary, chosenCircuit, strings)

                A1Utils().setupCardBackground(this, binding.cardHolderLayout, secondaryColor, chosenCircuit)
                A1Utils().setupCardBackground(this, binding.bottomCardView, backgroundScreen, chosenCircuit)

                A1Utils().adjustScrollViewHeight(binding.layoutHolder, binding.scrollerLayout)

                A1Utils().setupBottomCardView(this, binding.bottomCardView, backgroundScreen, (View.OnClickListener { continueBooking() }), (View.OnClickListener { cancelBooking() }), chosenCircuit, false, strings)

                // Label colours are chosen between black and white against secondaryColor, the
                // background of the card that holds these labels.
                binding.chargesLbl.setTextColor(A1Utils().getSuggestedColor(secondaryColor, ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.white)))
                binding.chargeDescription.setTextColor(A1Utils().getSuggestedColor(secondaryColor, ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.white)))

                binding.chargeSelected.typeface = ResourcesCompat.getFont(this, R.font.quicksand_medium)
                binding.chargeSelected.textSize = 16f

                binding.chargeSelected.setTextColor(A1Utils().getSuggestedColor(secondaryColor, ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.white)))

                binding.rcyCardSummary.layoutManager = LinearLayoutManager(this)
                // This first adapter shows the sorted list from startup; setupSummaryInfo replaces
                // it with one built from the items reread from the database.
                cardSummaryAdapter = CardSummaryAdapter(this, chosenCinema, backgroundScreen, this.orderItems)
                binding.rcyCardSummary.adapter = cardSummaryAdapter

                binding.chargesLbl.text = chosenCharge.name
                binding.chargeDescription.text = chosenCharge.description

                for (orderItem in this.orderItems) {
                    if (orderItem.itemType == ItemType.Charge.id) {
                        containsCharge = true
                    }
                }

                binding.chargeSelected.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {

                        // Total of all Ticket item quantities: with ticket items of quantity 2 and
                        // 1, a per-ticket charge is inserted with quantity 3, while any other
                        // charge gets quantity 1.
                        var ticketQuantity = 0

                        for (orItem in this.orderItems) {
                            if (orItem.itemType == ItemType.Ticket.id) {
                                ticketQuantity += orItem.quantity
                            }
                        }

                        if (!containsCharge) {
                            if (chosenCharge.perTicket) {
                                // The order id falls back to -1 when there is no current order,
                                // and the item is stored with 0 points.
                                PatronDatabaseUtils().insertOrderItem(this@ChargesActivity, A1OrderItem(chosenCharge.code, chosenCharge.name, ticketQuantity, chosenCharge.price, 0, currentOrder?.orderID
                                        ?: -1, ItemType.Charge.id))
                            } else {
                                PatronDatabaseUtils().insertOrderItem(this@ChargesActivity, A1OrderItem(chosenCharge.code, chosenCharge.name, 1, chosenCharge.price, 0, currentOrder?.orderID
                                        ?: -1, ItemType.Charge.id))
                            }
                        }


                    } else {
                        // Removes the charge by order id and charge code, then clears
                        // containsCharge so a later check inserts it again.
                        PatronDatabaseUtils().deleteOrderItem(this@ChargesActivity, currentOrder?.orderID
                                ?: -1, chosenCharge.code)
                        containsCharge = false
                    }

                    // Keeps the charge object's chosen flag in step with the control after both
                    // the insert and the delete paths.
                    chosenCharge.isChosen = isChecked

                    setupSummaryInfo(backgroundScreen)
                }

                // Sets the starting state from the scan above; the listener is attached first so
                // that a change made here goes through the same code.
                binding.chargeSelected.isChecked = containsCharge

                // Expands or collapses the order summary list; when expanding, a visible event
                // synopsis is closed by clicking the header, and the arrow turns to 180 degrees
                // while the list is open and back to 0 when it is closed.
                binding.ticketsSummaryHeader.setOnClickListener {
                    if (binding.rcyCardSummary.visibility == View.GONE) {
                        binding.rcyTopSeparator.visibility = View.VISIBLE
                        binding.rcyCardSummary.visibility = View.VISIBLE

                        if (headerViewBinding.eventSynopsisHolder.visibility == View.VISIBLE) {
                            binding.headerView.root.performClick()
                        }

                        binding.ticketsSummayHeaderImageView.rotation = 180f
                    } else {
                        binding.rcyCardSummary.visibility = View.GONE
                        binding.rcyTopSeparator.visibility = View.GONE

                        if (binding.ticketsSummayHeaderImageView.rotation > 0f) {
                            binding.ticketsSummayHeaderImageView.rotation = 0f
                        }
                    }
                }

                // Fills in the totals once at startup, whether or not the listener ran.
                setupSummaryInfo(backgroundScreen)
            }
        }
    }

    /**
     * Rereads the order items on the disk executor, sums quantity times price and quantity times
     * points over every item, and then on the main thread writes the price and points text and
     * builds a new summary adapter.
     */
    private fun setupSummaryInfo(mainBackground: Int) {
        var subTotal = 0.0
        var totalPoints = 0
        var totalPrice = 0.0

        AppExecutors.getInstance().diskIO().execute {
            // The shared orderItems is replaced only when there is a current order and the lookup
            // returns an ArrayList; otherwise the current list is kept.
            orderItems = currentOrder?.let {
                PatronDatabaseUtils().getOrderItems(this@ChargesActivity, it.orderID)
            } as? ArrayList<A1OrderItem> ?: orderItems

            for (orderItem in orderItems) {
                if (orderItem.itemType == ItemType.Charge.id) {
                    subTotal += (orderItem.quantity * orderItem.price)
                }

                totalPoints += orderItem.quantity * orderItem.points
                // For example, a ticket item of 2 × 5.0 and a charge of 1 × 1.5 give a total of
                // 11.5.
                totalPrice += (orderItem.quantity * orderItem.price)
            }

            AppExecutors.getInstance().mainThread().execute {
                // With no chosen cinema the price text is set to null, and the adapter below is
                // also null, which leaves the list empty.
                val formattedPrice = chosenCinema?.let {
                    A1StringUtils().priceToCurrency(totalPrice, it)
                }
                binding.subtotalPriceText.text = formattedPrice

                binding.subtotalPointsText.text = String.format(Locale.getDefault(), "%d %s", totalPoints, "points")

                // The points line is shown only when the total is above zero.
                if (totalPoints <= 0) {
                    binding.subtotalPointsText.visibility = View.GONE
                } else {
                    binding.subtotalPointsText.visibility = View.VISIBLE
                }

                cardSummaryAdapter = chosenCinema?.let {
                    CardSummaryAdapter(this@ChargesActivity, it, mainBackground, orderItems)
                }

                binding.rcyCardSummary.adapter = cardSummaryAdapter
            }
        }
    }


    /**
     * Declares two callbacks, each taking the A1Charge it concerns, for refreshing the summary and
     * for showing more details.
     */
    interface ChargeCardFunctions {
        fun onRefreshSummaryInfo(charge: A1Charge)
        fun onShowMoreInfo(charge: A1Charge)
    }


    /**
     * Called from the bottom card's continue listener and checked in a fixed order: booking
     * concessions first, then terms, then gift cards and vouchers, and otherwise checkout review.
     */
    private fun continueBooking() {
        if (chosenCinema?.bookingConcessionsAvailable == true) {
            selectItem(A1MenuItems().bookingConcessions)
        } else {
            if (showTerms) {
                selectItem(A1MenuItems().terms)
            } else {
                if (chosenCircuit?.giftCards == true) {
                    selectItem(A1MenuItems().giftCardsAndVouchers)
                } else {
                    selectItem(A1MenuItems().checkoutReview)
                }
            }
        }
    }
}
