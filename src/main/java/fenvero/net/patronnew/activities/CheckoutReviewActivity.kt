/*
 * Shows the order-review step of checkout: the chosen venue, date, time, performance types,
 * tickets, seating, treats, gift cards and extra charges, above a button to confirm. onCreate
 * binds the layout, builds the toolbar, progress view, colours and header, then loads the specials
 * from the database on a disk thread. It hands back to the main thread to run loadViews, which
 * sorts the order lines into sections and fills them. Order lines, strings, specials and the
 * chosen circuit, cinema, performance and event are shared state not declared in this class, so
 * they must be set before the activity starts.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1Enums.ItemType
import fenvero.net.patronnew.a1adapters.CheckoutReviewAdapter
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1objects.A1MenuItems
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1objects.A1Special
import fenvero.net.patronnew.a1utils.A1DateUtils
import fenvero.net.patronnew.a1utils.A1StringUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabaseUtils
import fenvero.net.patronnew.databinding.A1toolbarBinding
import fenvero.net.patronnew.databinding.ActivityCheckoutreviewBinding
import fenvero.net.patronnew.databinding.EventPerformanceHeaderBinding

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.chip.Chip

import java.util.Locale

class CheckoutReviewActivity : A1Activity() {
    private lateinit var binding: ActivityCheckoutreviewBinding
    private lateinit var toolBarBinding: A1toolbarBinding
    private lateinit var headerViewBinding: EventPerformanceHeaderBinding
    /**
     * Colours are 0 until onCreate computes them, and loadViews reads them for text, chip and
     * divider colours, so loadViews must not run before onCreate has set them.
     */
    private var mainBackground = 0
    private var secondaryBackground = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCheckoutreviewBinding.inflate(layoutInflater)
        val view = binding.root
        toolBarBinding = binding.topBar
        headerViewBinding = binding.headerView

        setContentView(view)

        // Sorts the shared order list in place by item type id, so each section's adapter gets its
        // lines grouped by type. Because sortBy is stable, lines of the same type keep their
        // original relative order.
        orderItems.sortBy { it.itemType }

        // The toolbar is built only when the title string exists, so a missing string key leaves
        // the toolbar unloaded and causes no error.
        val titleText = strings["app_reviewyourorder"]
        if (titleText != null) {
            val pageNumberDrawable =  ContextCompat.getDrawable(this, A1Utils().getPageNumberDrawable(this, chosenCircuit, chosenCinema, chosenPerformance, showTerms))
            loadToolBar(titleText,  pageNumberDrawable,  toolBarBinding)
        }
        A1Utils().setupProgressView(this, binding.progressBar, chosenCircuit, chosenCinema, chosenPerformance, showTerms)
        // The main background comes from the primary colour together with the two background
        // colours. The secondary background is derived from the main one the same way, so the card
        // and hidden view use a colour related to the page background.
        mainBackground = A1Utils().getSuggestedColor(ContextCompat.getColor(this, R.color.primary), ContextCompat.getColor(this, R.color.backgroundOne), ContextCompat.getColor(this, R.color.backgroundTwo))
        secondaryBackground = A1Utils().getSuggestedColor(mainBackground, ContextCompat.getColor(this, R.color.backgroundOne), ContextCompat.getColor(this, R.color.backgroundTwo))
        binding.checkoutBackground.setBackgroundColor(mainBackground)
        binding.hiddenView.setBackgroundColor(secondaryBackground)
        A1Utils().setupCardBackground(this, binding.reviewCard, secondaryBackground, chosenCircuit)
        // The first callback of the bottom card moves on to the checkout-details menu item, and
        // the second cancels the booking.
        A1Utils().setupBottomCardView(this, binding.bottomCardView, mainBackground, { selectItem(A1MenuItems().checkoutDetails) }, {cancelBooking()}, this.chosenCircuit, true, this.strings)
        A1Utils().setupPerformanceHeader(this, binding.layoutHolder, headerViewBinding, chosenEvent, chosenPerformance, mainBackground, chosenCinema, binding.scrollerLayout, currentOrder, true, null,null, chosenCircuit, strings, true)
        binding.confirmSelectionBtn.text = strings["app_confirmorder"]
        binding.performanceHeader.text = strings["app_when"]
        binding.performanceTypeHeader.text = strings["app_performancetypes"]
        binding.cinemaLbl.text = strings["app_venue"]
        binding.dateLbl.text = strings["app_date"]
        binding.timeLbl.text = strings["app_time"]
        binding.ticketsHeader.text = strings["app_tickets"]
        binding.seatingHeader.text = strings["app_seating"]
        binding.seatLbl.text = strings["app_seats"]
        binding.treatsHeader.text = strings["app_treats"]
        binding.gcHeader.text = strings["app_giftcardsvouchers"]
        binding.acHeader.text = strings["app_additionalcharges"]
        // The specials table is read on the disk executor to keep database work off the main
        // thread. loadViews is then posted to the main thread because it touches views and needs
        // the specials list already in place.
        AppExecutors.getInstance().diskIO().execute {
            specials = PatronDatabaseUtils().getAllSpecials(this) as ArrayList<A1Special>
            AppExecutors.getInstance().mainThread().execute {
                loadViews()
            }
        }
    }

    /**
     * Sorts each order line into tickets (booking fees included), additional charges, treats or
     * gift cards, and totals price times quantity and points times quantity. It then shows each
     * section only when its list is non-empty, builds performance-type chips from the specials
     * attached to the performance, and removes the loading view last. A line whose type is in none
     * of the four groups is counted in the totals but appears in no section.
     */
    private fun loadViews() {
        val tickets = ArrayList<A1OrderItem>()
        val additionalCharges = ArrayList<A1OrderItem>()
        val treats = ArrayList<A1OrderItem>()
        val giftCards = ArrayList<A1OrderItem>()
        var subTotal = 0.0
        var points = 0
        for (orderItem in orderItems) {
            if (orderItem.itemType == ItemType.Ticket.id || orderItem.itemType == ItemType.BookingFee.id) {
                tickets.add(orderItem)
            }
            if (orderItem.itemType == ItemType.Charge.id) {
                additionalCharges.add(orderItem)
            }
            if (orderItem.itemType == ItemType.StockItem.id) {
                treats.add(orderItem)
            }
            if (orderItem.itemType == ItemType.GiftCard.id) {
                giftCards.add(orderItem)
            }
            // Example: two tickets at 8.50 and one treat at 3.00 give subTotal 2 × 8.50 + 1 × 3.00
            // = 20.00. Points add up the same way, so three items worth 5 points each give 15.
            subTotal += orderItem.price * orderItem.quantity
            points += (orderItem.quantity * orderItem.points)
        }
        binding.performanceTypeHeader.setTextColor(A1Utils().getSuggestedColor(secondaryBackground, ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.white)))
        binding.performanceHeader.setTextColor(A1Utils().getSuggestedColor(secondaryBackground, ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.white)))
        binding.cinemaLbl.setTextColor(A1Utils().getSuggestedColor(secondaryBackground, ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.white)))
        binding.cinemaNameLbl.setTextColor(A1Utils().getSuggestedColor(secondaryBackground, ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.white)))
        binding.dateLbl.setTextColor(A1Utils().getSuggestedColor(secondaryBackground, ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.white)))
        binding.dateTextLbl.setTextColor(A1Utils().getSuggestedColor(secondaryBackground, ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.white)))
        binding.timeLbl.setTextColor(A1Utils().getSuggestedColor(secondaryBackground, ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.white)))
        binding.timeTextLbl.setTextColor(A1Utils().getSuggestedColor(secondaryBackground, ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.white)))
        binding.cinemaNameLbl.text = chosenCinema?.displayName()
        binding.dateTextLbl.text = A1DateUtils().fullDateIncDay(chosenPerformance?.date ?: "")
        binding.timeTextLbl.text = chosenPerformance?.time
        val specialNames = ArrayList<String>()
        // The performance lists its specials as comma-separated IDs. Each ID is compared as an
        // exact string with the special's numeric ID. For "3,7", specials 3 and 7 match, but " 7"
        // with a leading space would not.
        if (!chosenPerformance?.attachedSpecials.isNullOrEmpty()) {
            val attachedSpecials = (chosenPerformance?.attachedSpecials ?: "").split(",")
            for (special in specials) {
                for (attachedSpecial in attachedSpecials) {
                    if (attachedSpecial == special.specialID.toString()) {
                        // A matching special is left out when its filters contain the chosen
                        // cinema's code. If an ID appears twice in the attached list, the
                        // special's name is added twice and gets two chips.
                        if (!special.filters.contains(chosenCinema?.code ?: "")) {
                            specialNames.add(special.name)
                        }
                    }
                }
            }
        }

        for (specialName in specialNames) {
            // The chip is inflated against binding.root so it gets layout params from that parent,
            // with attachToRoot false, and is then added to typeHolder instead.
            val itemChip: Chip = layoutInflater.inflate(R.layout.a1_tag, binding.root, false) as Chip
            itemChip.text = specialName
            itemChip.chipBackgroundColor = ColorStateList.valueOf(mainBackground)
            itemChip.setTextColor(A1Utils().getSuggestedColor(mainBackground, ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.white)))
            binding.typeHolder.addView(itemChip)
        }

        // The performance-type block and its divider show only when at least one special name
        // survived the filtering above; otherwise the block is removed from layout.
        if (specialNames.size > 0) {
            binding.performanceTypeContainer.visibility = View.VISIBLE
            binding.ptDivider.setBackgroundColor(A1Utils().getSuggestedColor(secondaryBackground, ContextCompat.getColor(this, R.color.backgroundOne), ContextCompat.getColor(this, R.color.backgroundTwo)))
        } else {
            binding.performanceTypeContainer.visibility = View.GONE
        }

        // Sections whose list is empty get no visibility change here, so they keep whatever
        // visibility the layout file gives them.
        if (tickets.size > 0) {
            binding.ticketHolder.visibility = View.VISIBLE
            binding.ticketDivider.setBackgroundColor(A1Utils().getSuggestedColor(secondaryBackground, ContextCompat.getColor(this, R.color.backgroundOne), ContextCompat.getColor(this, R.color.backgroundTwo)))
            binding.ticketsHeader.setTextColor(A1Utils().getSuggestedColor(secondaryBackground, ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.white)))
            binding.rcyTickets.layoutManager = LinearLayoutManager(this)
            // The adapter is created only when a cinema is chosen. With no cinema, the adapter is
            // null and the section shows its header with no rows.
            binding.rcyTickets.adapter = chosenCinema?.let { CheckoutReviewAdapter(this, tickets, it, secondaryBackground, strings) }
        }

        // Unlike the item sections, seating is always shown, whatever the order contains.
        binding.seatingHolder.visibility = View.VISIBLE
        binding.seatingDivider.setBackgroundColor(A1Utils().getSuggestedColor(secondaryBackground, ContextCompat.getColor(this, R.color.backgroundOne), ContextCompat.getColor(this, R.color.backgroundTwo)))
        binding.seatingHeader.setTextColor(A1Utils().getSuggestedColor(secondaryBackground, ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.white)))
        binding.seatLbl.setTextColor(A1Utils().getSuggestedColor(secondaryBackground, ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.white)))
        binding.seatTextLbl.setTextColor(A1Utils().getSuggestedColor(secondaryBackground, ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.white)))
        // Comparing with true treats a null performance, or a null reserved flag, as unreserved,
        // so the unallocated-seating string is shown. Otherwise the order's seat text is shown as
        // it stands.
        if (chosenPerformance?.reserved == true) {
            binding.seatTextLbl.text = currentOrder?.seats
        } else {
            binding.seatTextLbl.text = strings["app_unallocatedseating"]
        }

        if (additionalCharges.size > 0) {
            binding.additionalChargesHolder.visibility = View.VISIBLE
            binding.acDivider.setBackgroundColor(A1Utils().getSuggestedColor(secondaryBackground, ContextCompat.getColor(this, R.color.backgroundOne), ContextCompat.getColor(this, R.color.backgroundTwo)))
            binding.acHeader.setTextColor(A1Utils().getSuggestedColor(secondaryBackground, ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.white)))
            binding.rcyAdditionalCharges.layoutManager = LinearLayoutManager(this)
            binding.rcyAdditionalCharges.adapter = chosenCinema?.let { CheckoutReviewAdapter(this, additionalCharges, it,  secondaryBackground, strings) }
        }

        if (treats.size > 0) {
            binding.treatsHolder.visibility = View.VISIBLE
            binding.treatsDivider.setBackgroundColor(A1Utils().getSuggestedColor(secondaryBackground, ContextCompat.getColor(this, R.color.backgroundOne), ContextCompat.getColor(this, R.color.backgroundTwo)))
            binding.treatsHeader.setTextColor(A1Utils().getSuggestedColor(secondaryBackground, ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.white)))
            binding.rcyTreats.layoutManager = LinearLayoutManager(this)
            binding.rcyTreats.adapter = chosenCinema?.let{ CheckoutReviewAdapter(this, treats, it, secondaryBackground, strings) }
        }

        if (giftCards.size > 0) {
            binding.giftCardHolder.visibility = View.VISIBLE
            binding.gcDivider.setBackgroundColor(A1Utils().getSuggestedColor(secondaryBackground, ContextCompat.getColor(this, R.color.backgroundOne), ContextCompat.getColor(this, R.color.backgroundTwo)))
            binding.gcHeader.setTextColor(A1Utils().getSuggestedColor(secondaryBackground, ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.white)))
            binding.rcyGiftCards.layoutManager = LinearLayoutManager(this)
            binding.rcyGiftCards.adapter = chosenCinema?.let { CheckoutReviewAdapter(this, giftCards, it, secondaryBackground, strings) }
        }

        // The subtotal is formatted with the chosen cinema's currency and is null when no cinema
        // is chosen. The points text uses the device's default locale for the number.
        binding.subtotalPriceText.text =  chosenCinema?.let { A1StringUtils().priceToCurrency(subTotal, it) }
        binding.subtotalPointsText.text = String.format(Locale.getDefault(), "%d %s", points, "points")
        if (points <= 0) {
            binding.subtotalPointsText.visibility = View.GONE
        } else {
            binding.subtotalPointsText.visibility = View.VISIBLE
        }
        binding.subtotalPriceText.visibility = View.GONE
        binding.subtotalText.visibility = View.GONE
        binding.subtotalPointsText.visibility = View.GONE
        // The loading view is removed only after every section has been filled, so the user does
        // not see half-built sections.
        removeLoadingView()
    }
}
