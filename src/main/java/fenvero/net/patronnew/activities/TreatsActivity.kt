/*
 * Runs the treats step of a booking: it lists stock items, optionally narrowed to one group by a
 * spinner, and lets the user raise or lower each item's quantity in the current order. A quantity
 * change edits the in-memory orderItems list and then writes that line to the database on the disk
 * executor. It then refilters on the main thread and rereads the order items from the database,
 * replacing orderItems. From those stored rows it recomputes the subtotal and points and hands
 * both lists to TreatItemAdapter and the card summary. selectedGroup is shared between the spinner
 * listener and filterStockList.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1Enums.ItemType
import fenvero.net.patronnew.a1adapters.CardSummaryAdapter
import fenvero.net.patronnew.a1adapters.TreatItemAdapter
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1objects.A1MenuItems
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1objects.A1StockItem
import fenvero.net.patronnew.a1utils.A1DialogUtils
import fenvero.net.patronnew.a1utils.A1StringUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabaseUtils
import fenvero.net.patronnew.databinding.A1toolbarBinding
import fenvero.net.patronnew.databinding.ActivityTreatsBinding
import fenvero.net.patronnew.databinding.EventPerformanceHeaderBinding

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.Locale

import kotlin.comparisons.compareBy

class TreatsActivity : A1Activity() {

    /**
     * Callbacks for the row controls in TreatItemAdapter; position is the row's index in the
     * filtered list last given to the adapter.
     */
    interface TreatQtyInterface {
        fun onPlusTreatQty(stockItem: A1StockItem, position: Int)
        fun onMinusTreatQty(stockItem: A1StockItem, position: Int)
        fun onMaxQuantityReached()
    }

    /**
     * Nullable because the spinner is set up before this adapter exists; updateOrder reaches it
     * only through a safe call.
     */
    private var adapter: TreatItemAdapter? = null

    /**
     * Empty means no group filter; otherwise it holds the exact group name chosen in the spinner.
     */
    private var selectedGroup = ""

    private lateinit var binding: ActivityTreatsBinding
    private lateinit var toolBarBinding: A1toolbarBinding
    private lateinit var headerViewBinding: EventPerformanceHeaderBinding

    /**
     * Set once in onCreate and reused by updateOrder as the background for each new
     * CardSummaryAdapter.
     */
    private var mainBackground = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTreatsBinding.inflate(layoutInflater)
        toolBarBinding = binding.topBar
        headerViewBinding = binding.headerView
        setContentView(binding.root)
        // Treats are ordered by group, then title; filterStockList builds its list from this
        // order, so the row positions the adapter reports depend on this sort.
        orderItems.sortBy { it.itemCode }
        treats.sortWith(compareBy({ i -> i.group }, { j -> j.title }))
        strings["app_addtreats"]?.let {
            val db = ContextCompat.getDrawable(this, A1Utils().getPageNumberDrawable(this, chosenCircuit, chosenCinema, chosenPerformance, showTerms))
            loadToolBar(it, db, toolBarBinding)
        }
        mainBackground = A1Utils().getSuggestedColor(ContextCompat.getColor(this, R.color.primary), ContextCompat.getColor(this, R.color.backgroundOne), ContextCompat.getColor(this, R.color.backgroundTwo))
        val darkerBackground = A1Utils().getSuggestedColor(mainBackground, ContextCompat.getColor(this, R.color.backgroundOne), ContextCompat.getColor(this, R.color.backgroundTwo))
        binding.treatsLayout.setBackgroundColor(mainBackground)
        binding.hiddenView.setBackgroundColor(darkerBackground)
        if (chosenCircuit?.straightCorners == true) binding.treatGroupSpinner.setBackgroundResource(R.drawable.spinner_background_straight) else binding.treatGroupSpinner.setBackgroundResource(R.drawable.spinner_background)
        binding.treatsLbl.text = strings["app_treats"]
        binding.treatSubText.text = strings["app_treatstext"]
        A1Utils().setupProgressView(this, binding.progressBar, chosenCircuit, chosenCinema, chosenPerformance, showTerms)
        A1Utils().setupPerformanceHeader(this, binding.layoutHolder, headerViewBinding, chosenEvent, chosenPerformance, mainBackground, chosenCinema, binding.scrollerLayout, currentOrder, false, binding.ticketsSummaryHeader, binding.rcyCardSummary, chosenCircuit, strings)
        A1Utils().setupCardBackground(this, binding.cardHolder, darkerBackground, chosenCircuit)
        A1Utils().setupBottomCardView(
            this, binding.bottomCardView, mainBackground,
            {
                // Chooses the next step: terms when showTerms is set, else gift cards and vouchers
                // when the circuit enables them, else checkout review.
                if (showTerms) selectItem(A1MenuItems().terms) else if (chosenCircuit?.giftCards == true) selectItem(A1MenuItems().giftCardsAndVouchers) else selectItem(A1MenuItems().checkoutReview)
            },
            { cancelBooking() }, chosenCircuit, false, strings
        )
        binding.treatsLbl.setTextColor(A1Utils().getSuggestedColor(darkerBackground, ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.white)))
        binding.treatSubText.setTextColor(A1Utils().getSuggestedColor(darkerBackground, ContextCompat.getColor(this, R.color.black), ContextCompat.getColor(this, R.color.white)))
        // The spinner reports its initial selection too, and filterStockList is first called from
        // there, so the list first loads through that path.
        setupConcessionGroupSpinner()
        binding.rcyTreats.layoutManager = LinearLayoutManager(this)
        adapter = TreatItemAdapter(
            this, chosenCinema, chosenPerformance,
            object : TreatQtyInterface {
                override fun onPlusTreatQty(stockItem: A1StockItem, position: Int) {
                    // Increments the first stock-type line with the same code in memory before the
                    // disk write; if none matches, updatedOrderItem stays null and a new line is
                    // inserted.
                    var updatedOrderItem: A1OrderItem? = null
                    for (orderItem in orderItems) {
                        if (orderItem.itemType == ItemType.StockItem.id && orderItem.itemCode == stockItem.code) {
                            orderItem.quantity += 1
                            updatedOrderItem = orderItem
                            break
                        }
                    }
                    // The database write runs off the main thread; only after it finishes is the
                    // list refreshed, so the reread in updateOrder sees the change.
                    AppExecutors.getInstance().diskIO().execute {
                        if (updatedOrderItem != null) {
                            PatronDatabaseUtils().updateOrderItem(updatedOrderItem, this@TreatsActivity)
                        } else {
                            // A new line starts at quantity 1 with the stock price and 0 points;
                            // without a current order it gets order id -1.
                            PatronDatabaseUtils().insertOrderItem(
                                this@TreatsActivity, A1OrderItem(
                                    stockItem.code,
                                    stockItem.title,
                                    1, stockItem.price,
                                    0,
                                    currentOrder?.orderID ?: -1,
                                    ItemType.StockItem.id
                                )
                            )
                        }
                        AppExecutors.getInstance().mainThread().execute {
                            filterStockList(position)
                        }
                    }
                }

                // Mirrors onPlusTreatQty, but a quantity that drops to 0 or below deletes the line
                // instead of updating it.
                override fun onMinusTreatQty(stockItem: A1StockItem, position: Int) {
                    var updatedOrderItem: A1OrderItem? = null
                    for (orderItem in orderItems) {
                        if (orderItem.itemType == ItemType.StockItem.id && orderItem.itemCode == stockItem.code) {
                            orderItem.quantity -= 1
                            updatedOrderItem = orderItem
                            break
                        }
                    }
                    AppExecutors.getInstance().diskIO().execute {
                        // When no matching line was found, nothing is written or deleted, but the
                        // list is still refreshed.
                        if (updatedOrderItem != null && updatedOrderItem.quantity > 0) {
                            PatronDatabaseUtils().updateOrderItem(updatedOrderItem, this@TreatsActivity)
                        } else {
                            updatedOrderItem?.let {
                                it.itemCode?.let { itemCode ->
                                    PatronDatabaseUtils().deleteOrderItem(this@TreatsActivity, currentOrder?.orderID ?: -1, itemCode)
                                }
                            }
                        }
                        AppExecutors.getInstance().mainThread().execute {
                            filterStockList(position)
                        }
                    }
                }

                override fun onMaxQuantityReached() {
                    strings["app_maxtreaterror"]?.let {
                        // The message template is filled with the performance's maxTickets,
                        // formatted for the default locale.
                        val error = String.format(Locale.getDefault(), it, chosenPerformance?.maxTickets)
                        // If the title string is missing, the return exits onMaxQuantityReached
                        // and no dialog is shown.
                        showErrorDialog(error, strings["app_maxtreaterrortitle"] ?: return, OnMaxQuantityDialogListener(), "")
                    }
                }
            }, chosenCircuit
        )
        binding.rcyTreats.adapter = adapter
        binding.rcyTreats.itemAnimator = null
        binding.rcyCardSummary.layoutManager = LinearLayoutManager(this)
        binding.ticketsSummaryHeader.setOnClickListener {
            if (binding.rcyCardSummary.visibility == View.GONE) {
                binding.rcyTopSeparator.visibility = View.VISIBLE
                binding.rcyCardSummary.visibility = View.VISIBLE
                // When the summary opens while the event synopsis is showing, a click is simulated
                // on the header root.
                if (headerViewBinding.eventSynopsisHolder.visibility == View.VISIBLE) headerViewBinding.root.performClick()
                // The 180-degree rotation marks the summary as expanded; the else branch resets it
                // to 0.
                binding.ticketsSummayHeaderImageView.rotation = 180f
            } else {
                binding.rcyCardSummary.visibility = View.GONE
                binding.rcyTopSeparator.visibility = View.GONE
                if (binding.ticketsSummayHeaderImageView.rotation > 0f) {
                    binding.ticketsSummayHeaderImageView.rotation = 0f
                }
            }
        }
    }

    /**
     * Builds the distinct treat groups, sorts them, then prepends the all-groups label when that
     * string exists.
     */
    private fun setupConcessionGroupSpinner() {
        val spinnerValues = ArrayList<String>()
        for (item in treats) {
            if (!spinnerValues.contains(item.group)) {
                spinnerValues.add(item.group)
            }
        }
        spinnerValues.sort()
        // The "all groups" entry stays first: position 0 means no group filter
        strings["app_allgroups"]?.let { spinnerValues.add(0, it) }
        val adapter = ArrayAdapter(this, R.layout.a1spinner_item_custom, spinnerValues)
        adapter.setDropDownViewResource(R.layout.a1spinner_item_dropdown_custom)
        // The spinner is made visible only when there is more than one entry, for example the
        // all-groups label plus one group.
        if (spinnerValues.size > 1) {
            binding.treatGroupSpinner.visibility = View.VISIBLE
        }
        binding.treatGroupSpinner.adapter = adapter
        binding.treatGroupSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The filter is posted to run on a later turn of the main message queue rather
                // than inside the selection callback.
                binding.treatGroupSpinner.post {
                    // Position 0 clears the filter; any other position selects the group name at
                    // that index.
                    selectedGroup = if (position > 0) {
                        spinnerValues[position]
                    } else {
                        ""
                    }
                    // Passing -1 refreshes the whole list without tying the refresh to a
                    // particular row.
                    filterStockList(-1)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * The max-quantity dialog is informational only, so its button just closes it (the default).
     */
    private class OnMaxQuantityDialogListener : A1DialogUtils.DialogUtilsInterface

    /**
     * Builds the visible treat list for selectedGroup; position is the row being refreshed, or -1
     * for none.
     */
    private fun filterStockList(position: Int) {
        val tempTreats = ArrayList<A1StockItem>()
        if (selectedGroup.isEmpty()) {
            tempTreats.addAll(treats)
        } else {
            for (treat in treats) {
                if (treat.group.equals(selectedGroup)) {
                    tempTreats.add(treat)
                }
            }
        }
        // Looks up the item at position, then sets pos to the index of the item with the same code
        // in the rebuilt list; with unique codes and an unchanged group, pos equals position, e.g.
        // 2 stays 2.
        val item = if (position > -1) tempTreats[position] else null
        var pos = position
        item?.let {
            for (t in tempTreats) {
                if (t.code == it.code) {
                    pos = tempTreats.indexOf(t)
                }
            }
        }
        updateOrder(tempTreats, pos)
    }

    /**
     * Rereads the order lines for the current order on the disk thread, or uses an empty list when
     * there is no current order, then updates the views on the main thread.
     */
    private fun updateOrder(tempTreats: ArrayList<A1StockItem>, position: Int) {
        AppExecutors.getInstance().diskIO().execute {
            orderItems = currentOrder?.let { o -> PatronDatabaseUtils().getOrderItems(this, o.orderID) as ArrayList<A1OrderItem> } ?: ArrayList()
            AppExecutors.getInstance().mainThread().execute {
                // Both totals come from the reread rows: two lines of quantity 2 at 3.50 and
                // quantity 1 at 2.00 give a subtotal of 9.0, and points add quantity times points
                // per line.
                var subtotal = 0.0
                var points = 0
                for (item in orderItems) {
                    points += item.quantity * item.points
                    subtotal += item.quantity * item.price
                }
                // A fresh summary adapter is built on every refresh; with no chosen cinema the
                // adapter is set to null.
                binding.rcyCardSummary.adapter = chosenCinema?.let {
                    CardSummaryAdapter(this, it, mainBackground, orderItems)
                }
                // The treat adapter receives the stored order lines, the filtered treats and the
                // row position together.
                adapter?.addData(orderItems, tempTreats, position)
                binding.subtotalPriceText.text = chosenCinema?.let { A1StringUtils().priceToCurrency(subtotal, it) }
                binding.subtotalPointsText.text = String.format(Locale.getDefault(), "%d %s", points, strings["app_points"])
                // The points line is shown only when the total is above zero.
                if (points <= 0) {
                    binding.subtotalPointsText.visibility = View.GONE
                } else {
                    binding.subtotalPointsText.visibility = View.VISIBLE
                }
            }
        }
    }
}
