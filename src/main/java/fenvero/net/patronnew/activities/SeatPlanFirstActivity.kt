/*
 * Runs a seat plan screen where seats are picked before tickets. Tapping a seat toggles its ID in
 * the order's comma-separated assignedSeatIDs, and every seat in the selection must share one
 * price area and stay within the performance's maxTickets. Each toggle rebuilds the order's seat
 * string and redraws the plan. The redraw saves the drawn seats on the disk executor and then
 * refreshes the confirm button. When checkForChargesAndTerms is called, ticket and booking-fee
 * items are removed and swapSeats sends a reserveFreeSelectSeats request; on success the order is
 * saved and the buy-tickets item is selected. seatCode carries the price area from an accepted tap
 * to that request.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1Enums.ItemType
import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1MenuItems
import fenvero.net.patronnew.a1objects.A1Order
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1objects.A1SeatPlan
import fenvero.net.patronnew.a1objects.A1SeatPlanSeat
import fenvero.net.patronnew.a1objects.A1TicketType
import fenvero.net.patronnew.a1strings.A1ArgStrings
import fenvero.net.patronnew.a1strings.A1RequestStrings
import fenvero.net.patronnew.a1utils.A1DialogUtils
import fenvero.net.patronnew.a1utils.A1JSONUtils
import fenvero.net.patronnew.a1utils.A1RequestUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabase
import fenvero.net.patronnew.database.PatronDatabaseUtils

import android.app.AlertDialog
import android.view.View
import android.widget.ArrayAdapter

import java.util.Locale

import org.json.JSONObject

/**
 * Overrides the seat-tap, drawing and reservation hooks of SeatPlanActivity and reads its shared
 * state, such as aSeatPlanSeatList, chosenPerformance, strings, binding and firstLoad.
 */
class SeatPlanFirstActivity : SeatPlanActivity() {
    /**
     * Price area of the last accepted tap. It starts empty and is sent as the "seat" parameter by
     * swapSeats.
     */
    private var seatCode = ""

    override fun onResume() {
        super.onResume()
        // Runs after super.onResume, so these five summary and subtotal views end up hidden
        // whatever the base class set on resume.
        binding.ticketsSummaryHeader.visibility = View.GONE
        binding.rcyBottomSeparator.visibility = View.GONE
        binding.subtotalPointsText.visibility = View.GONE
        binding.subtotalPriceText.visibility = View.GONE
        binding.subtotalText.visibility = View.GONE
    }

    override fun updateSelectedSeats(
            view: View,
            aSeatPlan: A1SeatPlan,
            ticketType: A1TicketType?,
            currentOrder: A1Order,
            chosenCinema: A1Cinema?
    ) {
        var selectedSeat: A1SeatPlanSeat? = null
        var previousSeat: A1SeatPlanSeat? = null

        // The first already assigned seat decides which price area further seats must belong to
        val assignedSeatIDs = currentOrder.assignedSeatIDs
        val assignedSeatParts = assignedSeatIDs.split(",")
        // This one pass finds the tapped seat by matching view.tag to seatID and also picks the
        // reference seat. With assigned IDs, the reference is the seat matching the first ID, so
        // "12,15" gives seat 12. With no IDs, previousSeat is reset to selectedSeat on every pass,
        // so after the loop it is the tapped seat and the area check below passes.
        for (seat in aSeatPlanSeatList) {
            if (seat.seatID == view.tag as? Int) {
                selectedSeat = seat
            }

            if (assignedSeatIDs != "") {
                if (assignedSeatParts.isNotEmpty() && seat.seatID != assignedSeatParts[0].toInt()) {
                    continue
                } else {
                    previousSeat = seat
                }
            } else {
                previousSeat = selectedSeat
            }
        }

        // If no reference seat was found, the tap changes nothing and shows no dialog.
        if (previousSeat != null) {
            // Example: seat 12 in area "A" is assigned. Tapping a seat in "B" shows the
            // different-area dialog, and only if both strings exist. Tapping a seat in "A" sets
            // seatCode to "A" and toggles that seat.
            if (previousSeat.priceArea != selectedSeat?.priceArea) {
                val message: String? = strings["app_differentareamessage"]
                val title: String? = strings["app_seatsection"]

                if (message != null && title != null) {
                    showErrorDialog(message, title, object : A1DialogUtils.DialogUtilsInterface {
                        override fun dismissDialog(alertDialog: AlertDialog) {
                            alertDialog.dismiss()
                        }
                    }, "")
                }
            } else {
                seatCode = previousSeat.priceArea
                updateSeatsInOrder(view.tag as Int, currentOrder, aSeatPlan)
            }
        }
    }

    /**
     * Adds seatID to the comma-separated list or removes it, stores the result, then rebuilds the
     * seat string and redraws.
     */
    private fun updateSeatsInOrder(seatID: Int, currentOrder: A1Order, seatPlan: A1SeatPlan) {
        var seats = currentOrder.assignedSeatIDs
        val seatIDs = seats.split(",")

        // Membership is checked on the split entries, so seat 5 does not match the entry 15.
        // Removal rebuilds the list without that entry, so "12,15,20" minus 15 gives "12,20".
        if (seatIDs.contains("" + seatID)) {
            seats = ""
            for (currentSeat in seatIDs) {
                if (currentSeat != "" + seatID) {
                    if (seats != "") {
                        seats += ","
                    }

                    seats += currentSeat
                }
            }
        } else {
            // Empty entries are not counted, because splitting "" gives one empty string. A null
            // performance or maxTickets makes the limit 0, so no seat can be added. At the limit,
            // such as 4 IDs with maxTickets 4, the list stays the same and the dialog formats the
            // limit into its message.
            if (seatIDs.count { it != "" } < chosenPerformance?.maxTickets?: 0) {
                if (seats != "") {
                    seats += ","
                }

                seats += "" + seatID
            } else {
                val title: String? = strings["app_maxticketerrortitle"]
                val message: String? = strings["app_maxticketerror"]
                if (title != null && message != null) {
                    showErrorDialog(String.format(Locale.getDefault(), message, chosenPerformance?.maxTickets?: null), title, object : A1DialogUtils.DialogUtilsInterface {
                        override fun dismissDialog(alertDialog: AlertDialog) {
                            alertDialog.dismiss()
                        }
                    }, "")
                }
            }
        }

        // Written back even when nothing changed, so the seat string rebuild and redraw below run
        // after every tap.
        currentOrder.assignedSeatIDs = seats


        // The seat string arrives in a callback. Only then are currentOrder.seats, the redraw and
        // the activity's currentOrder updated, so seats lags assignedSeatIDs until it fires.
        A1Utils().createSeatString(this, chosenPerformance, currentOrder, chosenCircuit, strings, false, object : A1Utils.SeatStringInterface {
            override fun onSeatStringCreated(seatString: String) {
                currentOrder.seats = seatString
                drawSeatPlan("", null, seatPlan, currentOrder, chosenCinema)

                this@SeatPlanFirstActivity.currentOrder = currentOrder
            }
        })
    }

    /**
     * Rebuilds the plan on the main thread. An empty row shows every row; otherwise only seats
     * whose rowLabel equals row are drawn. ticketType is not read here.
     */
    override fun drawSeatPlan(
            row: String,
            ticketType: A1TicketType?,
            aSeatPlan: A1SeatPlan,
            currentOrder: A1Order,
            chosenCinema: A1Cinema?
    ) {
        // Gathers every seat drawn in this pass so the disk task below can save them.
        val seats = ArrayList<A1SeatPlanSeat>()

        AppExecutors.getInstance().mainThread().execute {
            binding.seatPlan.removeAllViews()

            val seatRowIDList = ArrayList<Int>()
            val rowList = ArrayList<String>()
            // The row spinner list starts with the "all" label, if that string exists, followed by
            // each row label once in plan order.
            val all: String? = strings["app_all"]
            if (all != null) {
                rowList.add(all)
            }

            binding.seatPlan.layoutParams.width = aSeatPlan.seatPlanWidth(false)
            binding.seatPlan.layoutParams.height = aSeatPlan.seatPlanHeight()
            for (seat in aSeatPlanSeatList) {
                if (row == "" || seat.rowLabel == row) {
                    // The rowID check adds one header per row, placed before that row's first
                    // seat, and adds its label to rowList only once.
                    if (seatRowIDList.indexOf(seat.rowID) < 0) {
                        binding.seatPlan.addView(aSeatPlan.createRowHeader(this, seat, false, secondaryBackgroundColor))
                        seatRowIDList.add(seat.rowID)
                        rowList.add(seat.rowLabel)
                    }

                    binding.seatPlan.addView(
                            aSeatPlan.createSeatImage(
                                    this, seat, secondaryBackgroundColor, chosenPerformance,
                                    chosenCinema, currentOrder, strings, object : SeatPlanSeatTappedInterface {
                                override fun onSeatPlanSeatTapped(
                                        title: String,
                                        errorMessage: String,
                                        view: View,
                                        seatPlan: A1SeatPlan,
                                        isWheelchair: Boolean
                                ) {
                                    // An empty title and message from the seat image means the tap
                                    // is allowed and goes to updateSelectedSeats. Otherwise the
                                    // title and message are shown in a dialog, and only if the
                                    // "app_ok" label exists.
                                    if (title.isEmpty() && errorMessage.isEmpty()) {
                                        updateSelectedSeats(view, seatPlan, null, currentOrder, chosenCinema)
                                    } else {
                                        val ok: String? = strings["app_ok"]
                                        if (ok != null) {
                                            showErrorDialog(errorMessage, title, object : A1DialogUtils.DialogUtilsInterface {
                                                override fun dismissDialog(alertDialog: AlertDialog) {
                                                    alertDialog.dismiss()
                                                }
                                            }, "", ok)
                                        }
                                    }
                                }
                            }
                            )
                    )

                    seats.add(seat)
                }
            }
            // The second pass reuses the cleared ID list to add one header per row with the flag
            // true; rowList is not changed.
            seatRowIDList.clear()
            for (seat in aSeatPlanSeatList) {
                if (row == "" || seat.rowLabel == row) {
                    if (seatRowIDList.indexOf(seat.rowID) < 0) {
                        binding.seatPlan.addView(aSeatPlan.createRowHeader(this, seat, true, secondaryBackgroundColor))
                        seatRowIDList.add(seat.rowID)
                    }
                }
            }

            // The header shows "hall | seats" once the seat string is non-empty and only the hall
            // before that.
            val singleBackRow = currentOrder.seats.isNotEmpty()

            headerViewBinding.performanceScreen.text = if (singleBackRow) {
                String.format(Locale.getDefault(), "%s | %s", chosenPerformance?.hall, currentOrder.seats)
            } else {
                String.format(Locale.getDefault(), "%s", chosenPerformance?.hall)
            }

            binding.seatPlan.addView(aSeatPlan.createScreen(this, secondaryBackgroundColor))
            binding.seatPlan.addView(aSeatPlan.createScreenLabel(this, secondaryBackgroundColor, strings))

            // firstLoad is cleared only here, so the spinners get adapters once. Later redraws
            // from a row filter or a tap keep their current selections. Both spinners share
            // itemSelectedListener.
            if (firstLoad) {
                val seatTypeAdapter = ArrayAdapter(this, R.layout.a1spinner_item_custom, seatTypeList)
                seatTypeAdapter.setDropDownViewResource(R.layout.a1spinner_item_dropdown_custom)

                binding.seatTypeSpinner.adapter = seatTypeAdapter
                binding.seatTypeSpinner.onItemSelectedListener = itemSelectedListener
                binding.seatTypeSpinner.setSelection(0)

                val rowAdapter = ArrayAdapter(this, R.layout.a1spinner_item_custom, rowList)
                rowAdapter.setDropDownViewResource(R.layout.a1spinner_item_dropdown_custom)

                binding.rowSpinner.adapter = rowAdapter
                binding.rowSpinner.onItemSelectedListener = itemSelectedListener
                binding.rowSpinner.setSelection(0)

                firstLoad = false
            }

            // This task is posted after the loops, so it sees the full seat list. Only after every
            // seat is saved does the main thread remove the loading view, set the zoom layout to
            // twice the plan's height and update the total.
            AppExecutors.getInstance().diskIO().execute {
                for (seat in seats) {
                    PatronDatabaseUtils().updateSeatPlanSeat(seat, this@SeatPlanFirstActivity)
                }

                AppExecutors.getInstance().mainThread().execute {
                    removeLoadingView()

                    binding.zoomLayout.layoutParams.height = binding.seatPlan.height * 2
                    binding.zoomLayout.requestLayout()

                    updateOrderTotal(orderItems, currentOrder)
                }
            }
        }
    }

    /**
     * Runs the base total update first. The confirm button is clickable only when assignedSeatIDs
     * is non-empty. Otherwise it is drawn with the extra true argument, only when chosenCircuit is
     * non-null, and made unclickable.
     */
    private fun updateOrderTotal(orderItems: ArrayList<A1OrderItem>, currentOrder: A1Order) {
        super.updateOrderTotal(orderItems)

        val assignedSeatIDs = currentOrder.assignedSeatIDs
        val assignedSeatParts = assignedSeatIDs.split(",")
        if (assignedSeatIDs != "") {
            if (assignedSeatParts.isNotEmpty()) {
                A1Utils().drawFillButton(this, binding.confirmSelectionBtn, false, chosenCircuit)
                binding.confirmSelectionBtn.isClickable = true
            } else {
                chosenCircuit?.let {
                    A1Utils().drawFillButton(this, binding.confirmSelectionBtn, false, chosenCircuit, true)
                }

                binding.confirmSelectionBtn.isClickable = false
            }
        } else {
            chosenCircuit?.let {
                A1Utils().drawFillButton(this, binding.confirmSelectionBtn, false, chosenCircuit, true)
            }
            binding.confirmSelectionBtn.isClickable = false
        }
    }

    /**
     * On the disk executor, deletes every Ticket or BookingFee item of the current order and
     * reloads the list. It then calls swapSeats on the main thread with no plan or ticket type.
     */
    override fun checkForChargesAndTerms() {
        AppExecutors.getInstance().diskIO().execute {
            orderItems = currentOrder?.let { PatronDatabaseUtils().getOrderItems(this, it.orderID) } as ArrayList<A1OrderItem>
            for (orderItem in orderItems) {
                if (orderItem.itemType == ItemType.Ticket.id || orderItem.itemType == ItemType.BookingFee.id) {
                    PatronDatabaseUtils().deleteOrderItem(this, currentOrder?.orderID ?: -1L, orderItem.itemCode)
                }
            }

            orderItems = currentOrder?.let { PatronDatabaseUtils().getOrderItems(this, it.orderID) } as ArrayList<A1OrderItem>

            AppExecutors.getInstance().mainThread().execute {
                swapSeats(null, null, currentOrder)
            }
        }
    }

    /**
     * Sends the current seat IDs and price area as a reserveFreeSelectSeats request. The order is
     * saved only if the response carries no error.
     */
    override fun swapSeats(aSeatPlan: A1SeatPlan?, ticketType: A1TicketType?, currentOrder : A1Order?) {
        val utils = A1RequestUtils()
        chosenCinema?.circuitCode?.let {
            // Required params are set only when the chosen cinema has a circuit code.
            utils.setRequiredParams(this, A1RequestStrings().getRequestURL(this), "", "", it)
        }
        chosenCinema?.let {
            utils.addParam(A1ArgStrings().argsSite, it.code)
        }
        // A missing performance code or order is passed to addParam as null.
        utils.addParam(A1ArgStrings().argsPerformance, chosenPerformance?.performanceCode?: null)
        utils.addParam(A1ArgStrings().argsSeats, currentOrder?.assignedSeatIDs?: null)
        utils.addParam(A1ArgStrings().argsFunction, "reserveFreeSelectSeats")
        // Sends the price area of the last accepted tap, which is still empty if no tap was
        // accepted.
        utils.addParam("seat", seatCode)
        utils.setOnRequestJSONComplete(object : A1RequestUtils.RequestJSONComplete {
            override fun onRequestJSONComplete(jsonRoot: JSONObject) {
                val orderHandleUtils = A1JSONUtils()
                orderHandleUtils.updateOrderHandle(
                        currentOrder,
                        jsonRoot,
                        object : A1JSONUtils.OrderHandleUpdated {
                            override fun orderHandleUpdateComplete(
                                    error: String,
                                    errorCode: String
                            ) {
                                // Any non-empty error or error code goes to showReservationError,
                                // and the order is neither saved nor moved on.
                                if (error != "" || errorCode != "") {
                                    showReservationError(errorCode, error)
                                } else {
                                    AppExecutors.getInstance().diskIO().execute {
                                        // An orderID above -1 inserts the order, stores the
                                        // returned ID and makes it the current order. Otherwise
                                        // the stored order is updated. A null order counts as -1.
                                        if ((currentOrder?.orderID ?: -1L) > -1L) {
                                            currentOrder?.orderID =
                                                    currentOrder?.let {
                                                        PatronDatabase.invoke(this@SeatPlanFirstActivity)
                                                                .orderDao().insertOrder(it)
                                                    } ?: -1L

                                            currentOrder?.let {
                                                PatronDatabaseUtils().setCurrentOrder(
                                                        this@SeatPlanFirstActivity,
                                                        it
                                                )
                                            }
                                        } else {
                                            currentOrder?.let {
                                                PatronDatabaseUtils().updateOrder(
                                                        it,
                                                        this@SeatPlanFirstActivity
                                                )
                                            }
                                        }

                                        // Runs on the main thread after the database write,
                                        // copying the price area to selectedSeatCode before
                                        // selecting the next menu item.
                                        AppExecutors.getInstance().mainThread().execute {
                                            selectedSeatCode = seatCode
                                            selectItem(A1MenuItems().buyTicketsSeatPlanFirst)
                                        }
                                    }
                                }
                            }
                        })
            }
        })
        // Request failures go to the same showReservationError path as errors in the response.
        utils.setOnRequestError(object : A1RequestUtils.RequestError {
            override fun onRequestError(error: String, errorCode: String) {
                showReservationError(errorCode, error)
            }
        })
        // The request is launched only after both callbacks are registered.
        utils.launchRequest()
    }
}
