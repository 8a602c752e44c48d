package fenvero.net.patronnew.activities

import fenvero.net.patronnew.a1Enums.ItemType
import fenvero.net.patronnew.a1adapters.SeatTypeViewHolder
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1objects.A1TicketType
import fenvero.net.patronnew.a1utils.A1DialogUtils
import android.app.AlertDialog
import java.util.Locale

/**
 * Handles the quantity buttons on the ticket-type rows. All of its state lives on the activity,
 * and every path refreshes the order through updateOrderTotal.
 */
class AdjustTicketQtyListener(private val ticketsActivity: BuyTicketsActivity) : BuyTicketsActivity.AdjustTicketQty {


    /***
     *
     * Listener used for to add quantity of ticket type
     *
     */
    override fun onAddTicketQty(ticketType: A1TicketType, outerViewHolder: SeatTypeViewHolder, innerPosition: Int) {
        //update view holder
        ticketsActivity.seatTypeViewHolder = outerViewHolder

        //check and add position
        if (!ticketsActivity.positions.contains(innerPosition)) {
            ticketsActivity.positions.add(innerPosition)
        }

        //update selected ticket type
        if (ticketsActivity.selectedTicketType == null) {
            ticketsActivity.selectedTicketType = ticketType
        } else if (ticketType.seatCode == ticketsActivity.selectedTicketType?.seatCode) {
            //same seating so switch to this ticket type
            ticketsActivity.selectedTicketType = ticketType
        } else {
            var ticketCount = 0
            //see if user has selected any tickets before throwing error
            for (orderItem in ticketsActivity.orderItems) {
                if (orderItem.itemType == ItemType.Ticket.id) {
                    ticketCount += orderItem.quantity
                }
            }

            if (ticketCount == 0) {
                //set selected ticket type
                ticketsActivity.selectedTicketType = ticketType
            }
        }

        // A match here means the same seating, or the selection was just switched on an empty
        // order.
        if (ticketType.seatCode == ticketsActivity.selectedTicketType?.seatCode) {
            //a1Item and counters to run ticket checks
            var checkItem: A1OrderItem? = null
            var seatCount = 0
            var validatedTicketCount = 0
            var unValidatedTicketCount = 0

            //iterate though and count tickets
            for (orderItem in ticketsActivity.orderItems) {
                //first check its a ticket
                if (orderItem.itemType == ItemType.Ticket.id) {
                    //if its the ticket clicked then set it
                    if (orderItem.itemCode == ticketType.ticketTypeCode) {
                        // checkItem stays null when this ticket type is not yet in the order.
                        // seatCount then stays 0.
                        checkItem = orderItem

                        //count the scheme tickets needing validation
                        if (ticketType.requiresValidation && ticketType.requiresPaidTicket) {
                            validatedTicketCount += orderItem.quantity
                        }

                        //add to seatcount
                        seatCount += orderItem.quantity
                    } else {
                        //count the other tickets
                        unValidatedTicketCount += orderItem.quantity
                    }
                }
            }

            //check for scheme and if its validatable or a discount
            if (ticketType.requiresValidation && ticketType.requiresPaidTicket) {
                // Counts the ticket being added, so the check reflects the quantity after this
                // tap.
                validatedTicketCount += 1
            }

            // The balance check applies only when the selected type has neither a scheme account
            // nor scheme points.
            if (ticketsActivity.selectedTicketType != null && ticketsActivity.selectedTicketType!!.schemeAccount == 0 && ticketsActivity.selectedTicketType != null && ticketsActivity.selectedTicketType!!.schemePoints == 0) {
                // Adding is refused when validated scheme tickets would outnumber all other
                // tickets. For example, 1 other ticket plus 1 scheme ticket, adding a scheme
                // ticket: 2 > 1, so it is rejected.
                if (validatedTicketCount > unValidatedTicketCount) {
                    //error because there are more scheme tickets than other tickets
                    //remove layover
                    ticketsActivity.removeLoadingView()
                    //show discount ticket error
                    val errorText = ticketsActivity.strings["app_discountticketerror"] as String?
                    if (errorText != null) {
                        val errorTitle = ticketsActivity.strings["app_ticketerror"] as String?
                        if (errorTitle != null) {
                            (ticketsActivity as A1Activity).showErrorDialog(errorText, errorTitle, object : A1DialogUtils.DialogUtilsInterface {
                                override fun dismissDialog(alertDialog: AlertDialog) {
                                    alertDialog.dismiss()
                                }
                            }, "2006-01")
                        }
                    }
                    // Refreshes the total even on error, so the display matches the unchanged
                    // order.
                    ticketsActivity.updateOrderTotal(ticketsActivity.orderItems)
                    return
                } else {
                    ticketsActivity.selectedTicketType?.let {
                        ticketsActivity.runTicketChecks(it, ticketsActivity.orderItems, seatCount, checkItem)
                    }
                    ticketsActivity.updateOrderTotal(ticketsActivity.orderItems)
                    return
                }
            } else {
                ticketsActivity.selectedTicketType?.let {
                    ticketsActivity.runTicketChecks(it, ticketsActivity.orderItems, seatCount, checkItem)
                }
                ticketsActivity.updateOrderTotal(ticketsActivity.orderItems)
                return
            }
        } else {
            //remove layover
            ticketsActivity.removeLoadingView()
            //cant mix so throw error
            val errorText = ticketsActivity.strings["app_mixedseatingerror"] as String? ?: return
            val errorTitle = ticketsActivity.strings["app_mixedseatingerrortitle"] as String? ?: return
            (ticketsActivity as A1Activity).showErrorDialog(errorText, errorTitle, object : A1DialogUtils.DialogUtilsInterface {
                override fun dismissDialog(alertDialog: AlertDialog) {
                    alertDialog.dismiss()
                }
            }, "2003-01")
            return
        }
    }

    /**
     * Removes one ticket of this type. It builds a fresh list and then replaces the activity's
     * order items. Items left at zero quantity are omitted.
     */
    override fun onMinusTicketQty(ticketType: A1TicketType, outerViewHolder: SeatTypeViewHolder, innerPosition: Int) {
        //update view holder
        ticketsActivity.seatTypeViewHolder = outerViewHolder

        //check and add position
        if (!ticketsActivity.positions.contains(innerPosition)) {
            ticketsActivity.positions.add(innerPosition)
        }

        //order items
        val orderItems = ArrayList<A1OrderItem>()
        //counters
        var schemeSeatCount = 0
        var seatCount = 0
        var bookedSeatCount = 0
        var fullTicketsCount = 0

        //iterate though orderitems to check
        for (orderItem in ticketsActivity.orderItems) {
            //only tickets are checked here, booking fees are handled below
            if (orderItem.itemType == ItemType.Ticket.id) {
                var itemTicketType: A1TicketType? = null
                // If several types share the code, the last match wins. If none match, seatQty
                // counts as 0.
                for (tType in ticketsActivity.allTicketTypes) {
                    if (tType.ticketTypeCode == orderItem.itemCode) {
                        itemTicketType = tType
                    }
                }
                //act to remove ticket if that's the matching ticket otherwise just keep it
                if (orderItem.itemCode == ticketType.ticketTypeCode) {
                    //subtract one
                    if (orderItem.quantity > ticketType.minQty) {
                        orderItem.quantity -= 1
                    } else {
                        orderItem.quantity -= ticketType.minQty
                    }

                    // Only validated items carry handles. Plain tickets skip the string trimming.
                    if (orderItem.validationHandles.isNotEmpty()) {
                        //remove validation code and handles for that item
                        var validationCodes = arrayListOf<String>()
                        var validationHandles = arrayListOf<String>()

                        if (orderItem.validationCode.contains(",")) {
                            //split at comma
                            validationCodes = orderItem.validationCode.split(",") as ArrayList<String>
                        } else {
                            validationCodes.add(orderItem.validationCode)
                        }

                        if (orderItem.validationHandles.contains(",")) {
                            //split at comma
                            validationHandles = orderItem.validationHandles.split(",") as ArrayList<String>
                        } else {
                            validationHandles.add(orderItem.validationHandles)
                        }

                        //remove last item
                        if (validationCodes.size > 0) {
                            validationCodes.removeAt(validationCodes.size - 1)
                        }

                        if (validationHandles.size > 0) {
                            validationHandles.removeAt(validationHandles.size - 1)
                        }

                        val validationCodesString = if (validationCodes.size > 0) validationCodes.joinToString(",") else ""

                        val validationHandlesString = if (validationHandles.size > 0) validationHandles.joinToString(",") else ""

                        //apply new strings
                        orderItem.validationCode = validationCodesString
                        orderItem.validationHandles = validationHandlesString
                    }

                    if (orderItem.quantity > 0) {
                        orderItems.add(orderItem)
                        //check if full ticket and add count seperately
                        if (orderItem.price > 0) {
                            // Only priced seats count toward booking fees.
                            bookedSeatCount += orderItem.quantity * ticketType.seatQty
                        }

                        // Empty handles mark a full-price ticket. Anything else counts as a scheme
                        // seat.
                        if (orderItem.validationHandles.isEmpty()) {
                            fullTicketsCount += orderItem.quantity * ticketType.seatQty
                        } else {
                            schemeSeatCount += orderItem.quantity * ticketType.seatQty
                        }
                    }

                } else {
                    if (orderItem.price > 0) {
                        //if it has a booking fee i.e the member only hasnt been removed above
                        for (tType in ticketsActivity.allTicketTypes) {
                            if (tType.ticketTypeCode == orderItem.itemCode) {
                                // Seats of other types count toward booking fees only when their
                                // fee is above zero. A missing performance gives a fee of 0.
                                val bookingFee = ticketsActivity.chosenPerformance?.bookingFee(tType.schemeCodes.isNotEmpty(), tType, ticketsActivity.chosenEvent, ticketsActivity.chosenCircuit) ?: 0.0
                                if (bookingFee > 0) {
                                    bookedSeatCount += orderItem.quantity * (itemTicketType?.seatQty ?: 0)
                                }
                            }
                        }
                    }

                    if (orderItem.validationHandles.isEmpty()) {
                        fullTicketsCount += orderItem.quantity * (itemTicketType?.seatQty ?: 0)
                        //add to array as it isn't a scheme ticket
                        orderItems.add(orderItem)
                    } else {
                        schemeSeatCount += orderItem.quantity * (itemTicketType?.seatQty ?: 0)
                    }
                }

                //update total seat count - full and discount
                seatCount += (orderItem.quantity * (itemTicketType?.seatQty ?: 0))
            }
        }

        //if there are more scheme seats than full price seats then remove a scheme ticket, otherwise keep the scheme tickets
        if (schemeSeatCount > fullTicketsCount) {
            //loop though order items and remove the first scheme ticket
            var schemeTicketReduced = false
            orderItemsLoop@ for (orderItem in ticketsActivity.orderItems) {
                if (orderItem.itemType == ItemType.Ticket.id && orderItem.validationHandles.isNotEmpty() && orderItem.itemCode != ticketType.ticketTypeCode) {
                    if (schemeTicketReduced) {
                        //keep the remaining scheme tickets
                        orderItems.add(orderItem)
                        continue@orderItemsLoop
                    }
                    //found ticket with handles so remove
                    if (orderItem.quantity > ticketType.minQty) {
                        orderItem.quantity -= 1
                    } else {
                        orderItem.quantity -= ticketType.minQty
                    }

                    //remove validation code and handles for that item
                    var validationCodes = arrayListOf<String>()
                    var validationHandles = arrayListOf<String>()

                    if (orderItem.validationCode.contains(",")) {
                        //split at comma
                        validationCodes = orderItem.validationCode.split(",") as ArrayList<String>
                    } else {
                        validationCodes.add(orderItem.validationCode)
                    }

                    if (orderItem.validationHandles.contains(",")) {
                        //split at comma
                        validationHandles = orderItem.validationHandles.split(",") as ArrayList<String>
                    } else {
                        validationHandles.add(orderItem.validationHandles)
                    }

                    //remove last item
                    if (validationCodes.size > 0) {
                        validationCodes.removeAt(validationCodes.size - 1)
                    }

                    if (validationHandles.size > 0) {
                        validationHandles.removeAt(validationHandles.size - 1)
                    }

                    val validationCodesString = if (validationCodes.size > 0) validationCodes.joinToString(",") else ""

                    val validationHandlesString = if (validationHandles.size > 0) validationHandles.joinToString(",") else ""

                    //apply new strings
                    orderItem.validationCode = validationCodesString
                    orderItem.validationHandles = validationHandlesString

                    if (orderItem.quantity > 0) {
                        orderItems.add(orderItem)
                    }
                    // Only the first scheme item is reduced, by one step.
                    schemeTicketReduced = true
                }
            }
        } else {
            // Scheme items were held back in the main loop, so they are re-added here untouched.
            for (orderItem in ticketsActivity.orderItems) {
                if (orderItem.itemType == ItemType.Ticket.id && orderItem.validationHandles.isNotEmpty() && orderItem.itemCode != ticketType.ticketTypeCode) {
                    //add the scheme tickets back to the list
                    orderItems.add(orderItem)
                }
            }
        }

        //loop around through order items again and if a ticket has been removed, deduct it's booking fee
        for (orderItem in ticketsActivity.orderItems) {
            if (orderItem.itemType == ItemType.BookingFee.id) {
                //found a booking fee
                if (ticketType.price > 0) {
                    // Booking fees are cut down to the number of priced seats, and only when the
                    // tapped type has a price. For example, fee quantity 4 with 3 booked seats
                    // becomes 3.
                    if (bookedSeatCount < orderItem.quantity) {
                        //decrease by counts different i.e difference from tickets and booking fees
                        val qtyToReduce = orderItem.quantity - bookedSeatCount
                        orderItem.quantity -= qtyToReduce
                    }
                }
                if (orderItem.quantity > 0) {
                    //add to array if qty >0
                    orderItems.add(orderItem)
                }
            }
        }

        //set selected seat type to null if total seat count == 0,
        if (seatCount <= 0) {
            ticketsActivity.selectedTicketType = null
        }

        // orderItems is a separate list, so clearing the activity's list does not empty it. The
        // new order is non-scheme tickets, then scheme tickets, then booking fees.
        ticketsActivity.orderItems.clear()
        ticketsActivity.orderItems.addAll(orderItems)

        ticketsActivity.updateOrderTotal(ticketsActivity.orderItems)

        return
    }

    override fun onMaxTicketsReached() {
        //remove layover
        ticketsActivity.removeLoadingView()
        //show max tickets error
        val errorTitle = ticketsActivity.strings["app_maxticketerrortitle"] as String? ?: return
        val errorText = ticketsActivity.strings["app_maxticketerror"] as String? ?: return
        // errorText is a format string that takes the performance's maximum ticket count.
        val errorString = String.format(Locale.getDefault(), errorText, ticketsActivity.chosenPerformance?.maxTickets)
        (ticketsActivity as A1Activity).showErrorDialog(errorString, errorTitle, object : A1DialogUtils.DialogUtilsInterface {
            override fun dismissDialog(alertDialog: AlertDialog) {
                alertDialog.dismiss()
            }
        }, "")
    }

    override fun onUpdatePositionArray(outerViewHolder: SeatTypeViewHolder, innerPosition: Int) {

    }

    /**
     * Reuses the error dialog to show the tapped type's extra information.
     */
    override fun onAdditionalInfoTapped(infoHeader: String, infoText: String) {
        //remove layover
        ticketsActivity.removeLoadingView()
        //show additional info
        (ticketsActivity as A1Activity).showErrorDialog(infoText, infoHeader, object : A1DialogUtils.DialogUtilsInterface {
            override fun dismissDialog(alertDialog: AlertDialog) {
                alertDialog.dismiss()
            }
        }, "")
        return


    }
}
