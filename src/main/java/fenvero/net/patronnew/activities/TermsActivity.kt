/*
 * Shows the terms-and-conditions step of a booking: all terms are read from the local database on
 * a disk thread, then the screen is built on the main thread. The build covers colours, toolbar,
 * progress view, performance header, bottom card, the terms list and the order summary. Ticking a
 * term in TermsAdapter reports back through TermChangedInterface, which adds or removes its udf in
 * orderTerms and re-evaluates the confirm button. On confirm, newly accepted udfs are appended to
 * the order's semicolon-separated udfs string and saved on a disk thread, and the flow moves to
 * the next menu item.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1adapters.CardSummaryAdapter
import fenvero.net.patronnew.a1adapters.TermsAdapter
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1objects.A1MenuItems
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1objects.A1Terms
import fenvero.net.patronnew.a1utils.A1StringUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabaseUtils
import fenvero.net.patronnew.databinding.A1toolbarBinding
import fenvero.net.patronnew.databinding.ActivityTermsBinding
import fenvero.net.patronnew.databinding.EventPerformanceHeaderBinding

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.Locale

class TermsActivity : A1Activity() {
    private lateinit var binding:ActivityTermsBinding
    private lateinit var headerViewBinding: EventPerformanceHeaderBinding
    private lateinit var toolBarBinding: A1toolbarBinding
    /**
     * Udf strings of the terms the user has ticked, kept free of duplicates by onTermChanged.
     */
    var orderTerms: ArrayList<String> = ArrayList()
    /**
     * Empty until the database read in onCreate replaces it; its size is the target that
     * orderTerms must reach.
     */
    private var terms: ArrayList<A1Terms> = ArrayList()
    private var mainBackground = 0
    private var secondaryBackgroundColor = 0
    private var termsAdapter: TermsAdapter? = null
    private var cardSummaryAdapter: CardSummaryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTermsBinding.inflate(layoutInflater)
        toolBarBinding = binding.topBar
        headerViewBinding = binding.headerView
        val view  = binding.root
        setContentView(view)

        // Sorts the order items by ascending price before the summary adapter and totals use them.
        if (orderItems.size > 1) {
            orderItems.sortBy { it.price }
        }
        // The database read runs off the main thread, and all view work is posted back to the main
        // thread, so nothing below runs until terms is loaded.
        AppExecutors.getInstance().diskIO().execute {
            terms = PatronDatabaseUtils().getAllTerms(this)
            AppExecutors.getInstance().mainThread().execute {
                mainBackground = A1Utils().getSuggestedColor(ContextCompat.getColor(this, R.color.primary), ContextCompat.getColor(this, R.color.backgroundOne), ContextCompat.getColor(this, R.color.backgroundTwo))

                // Derived from mainBackground, so it must be computed after it.
                secondaryBackgroundColor = A1Utils().getSuggestedColor(mainBackground, ContextCompat.getColor(this, R.color.backgroundOne), ContextCompat.getColor(this, R.color.backgroundTwo))
                binding.termsLayout.setBackgroundColor(mainBackground)
                binding.hiddenView.setBackgroundColor(secondaryBackgroundColor)
                // Label and body text take black or white, chosen against the secondary background
                // they sit on.
                binding.termsLbl.setTextColor(A1Utils().getSuggestedColor(secondaryBackgroundColor, ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.white)))
                binding.termsText.setTextColor(A1Utils().getSuggestedColor(secondaryBackgroundColor, ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.white)))

                val title = strings["app_termsandconditions"]
                // The toolbar is only built when the title string exists.
                if (title != null) {
                    val start = ContextCompat.getDrawable(this, A1Utils().getPageNumberDrawable(this, chosenCircuit, chosenCinema, chosenPerformance, showTerms))
                    loadToolBar(title, start, toolBarBinding)
                }

                A1Utils().setupCardBackground(this, binding.cardHolder, secondaryBackgroundColor, chosenCircuit)

                binding.termsLbl.text = strings["app_termsandconditions"]
                binding.termsText.text = strings["app_termstext"]

                A1Utils().setupProgressView(this, binding.progressBar, chosenCircuit, chosenCinema, chosenPerformance, showTerms)
                A1Utils().setupPerformanceHeader(this, binding.layoutHolder, headerViewBinding, chosenEvent, chosenPerformance, mainBackground, chosenCinema, binding.scrollerLayout, currentOrder,
                    false,
                    binding.ticketsSummaryHeader,
                    binding.rcyCardSummary,
                    chosenCircuit,
                    strings
                )
                // The first lambda is the confirm action and the second cancels the booking.
                A1Utils().setupBottomCardView(this, binding.bottomCardView, mainBackground, {

                    // The save runs on a disk thread, while selectItem below runs right away
                    // without waiting for it.
                    AppExecutors.getInstance().diskIO().execute{
                        // Example: udfs "A;B" and orderTerms [B, C] leave B out as already present
                        // and append C, giving "A;B;C". A null order gives an empty list and no
                        // change.
                        val udfs = currentOrder?.udfs?.split(";") ?: emptyList()
                        for (term in orderTerms) {
                            var toAdd = true
                            for (currentTerm in udfs)
                                if (term == currentTerm) toAdd = false
                            if (toAdd) {
                                // A separator is added only when the string already has content,
                                // so an empty udfs becomes "C" and not ";C".
                                if (!currentOrder?.udfs.isNullOrEmpty()) {
                                    currentOrder?.let { it.udfs += ";" }
                                }
                                currentOrder?.let { it.udfs += term }
                            }
                        }
                        currentOrder?.let { PatronDatabaseUtils().updateOrder(it,this) }
                    }
                    // A null circuit counts as no gift cards and goes to checkout review.
                    if(chosenCircuit?.giftCards ?: false) selectItem(A1MenuItems().giftCardsAndVouchers)
                    else selectItem(A1MenuItems().checkoutReview)
                }, {
                    cancelBooking()
                },
                    chosenCircuit, false, strings
                )

                binding.confirmSelectionBtn.text = strings["app_accepttc"]

                //Setting up recycler view and adapters
                binding.rcyTerms.layoutManager = LinearLayoutManager(this)
                // Bridges the adapter and this activity: every toggle updates orderTerms and then
                // refreshes the summary, which also enables or disables the confirm button.
                val termChangedHandler = object: TermChangedInterface
                {
                    override fun onTermChanged(term: A1Terms, termActive: Boolean) {
                        if (termActive) {
                            // The contains check keeps duplicates out, so the size comparison in
                            // updateSummaryLayout stays meaningful.
                            if (!orderTerms.contains(term.udf)) orderTerms.add(term.udf)
                        } else {
                            orderTerms.remove(term.udf)
                        }
                        updateSummaryLayout(orderItems)
                    }

                    override fun onTermTextChanged(term: A1Terms, text: String) {
                    }
                }
                termsAdapter = TermsAdapter(this, terms, secondaryBackgroundColor,chosenCircuit, termChangedHandler,strings)
                cardSummaryAdapter = CardSummaryAdapter(this, chosenCinema, mainBackground, orderItems)
                binding.rcyCardSummary.layoutManager = LinearLayoutManager(this)
                binding.rcyCardSummary.adapter = cardSummaryAdapter
                // Toggles the summary list. Expanding it also collapses the event synopsis by
                // clicking the header if it is open, and flips the arrow by 180 degrees.
                binding.ticketsSummaryHeader.setOnClickListener {
                    if (binding.rcyCardSummary.visibility == View.GONE) {
                        binding.rcyTopSeparator.visibility = View.VISIBLE
                        binding.rcyCardSummary.visibility = View.VISIBLE
                        if (headerViewBinding.eventSynopsisHolder.visibility == View.VISIBLE) headerViewBinding.root.performClick()
                        binding.ticketsSummayHeaderImageView.rotation = 180f
                    } else {
                        binding.rcyCardSummary.visibility = View.GONE
                        binding.rcyTopSeparator.visibility = View.GONE
                        if (binding.ticketsSummayHeaderImageView.rotation > 0)
                            binding.ticketsSummayHeaderImageView.rotation = 0f
                    }
                }

                // Sets the initial button state. With no terms in the database both sizes are 0,
                // so the button starts clickable.
                updateSummaryLayout(orderItems)
                updateOrderTerms()
            }
        }
    }
    /**
     * Hands the accepted udfs to the adapter, then attaches it to the list.
     */
    private fun updateOrderTerms()
    {
        termsAdapter?.setData(orderTerms)
        binding.rcyTerms.adapter = termsAdapter
    }

    /**
     * Totals price and points over all items. Example: item A (price 5.0, qty 2, points 0) and
     * item B (price 0, qty 1, points 50) give price 10.0 and points 50.
     */
    fun updateSummaryLayout(orderItems: ArrayList<A1OrderItem>) {
        var price = 0.0
        var points = 0
        for (orderItem in orderItems) {
            points += orderItem.quantity * orderItem.points
            price += orderItem.price * orderItem.quantity
        }
        // Only the counts are compared, not which udfs match, so the button is enabled once as
        // many terms are ticked as exist.
        if (orderTerms.size != terms.size) {
            chosenCircuit?.let { A1Utils().drawFillButton(this, binding.confirmSelectionBtn, false, it, true) }
            binding.confirmSelectionBtn.isClickable = false
        } else {
            A1Utils().drawFillButton(this, binding.confirmSelectionBtn, false, chosenCircuit)
            binding.confirmSelectionBtn.isClickable = true
        }
        // Stays null, clearing the text, when no cinema is chosen.
        binding.subtotalPriceText.text = chosenCinema?.let { A1StringUtils().priceToCurrency(price, it) }
        binding.subtotalPointsText.text = String.format(Locale.getDefault(), "%d %s", points, strings["app_points"])
        // The points line is hidden when the total is zero or less.
        if (points <= 0) {
            binding.subtotalPointsText.visibility = View.GONE
        } else {
            binding.subtotalPointsText.visibility = View.VISIBLE
        }

    }

    /**
     * Callback contract the adapter uses to report term toggles and text edits to the activity.
     */
    interface TermChangedInterface{
      fun onTermChanged(term: A1Terms, termActive: Boolean)
      fun onTermTextChanged(term: A1Terms, text: String)
    }
}
