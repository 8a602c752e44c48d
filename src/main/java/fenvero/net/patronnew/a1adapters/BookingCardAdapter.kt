/*
 * Binds booking cards in a RecyclerView from one of two lists, chosen by isAPIOrders: API events
 * or stored bookings. Each bind reads the order, its items and related records from the local
 * database on the disk-IO executor. It then posts a main-thread task that fills the card: title,
 * hall and seats, order number, cinema label, date and time, a QR code or barcode, a nested
 * BookingSummaryAdapter list and the totals. A show/hide control expands or collapses the ticket
 * detail section. API cards use the cinema given to the adapter, while stored bookings look up
 * their own cinema by code.
 */
package fenvero.net.patronnew.a1adapters

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1objects.A1Booking
import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1objects.APIEvent
import fenvero.net.patronnew.a1objects.APIOrderItem
import fenvero.net.patronnew.a1utils.A1DateUtils
import fenvero.net.patronnew.a1utils.A1StringUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.database.AppExecutors
import fenvero.net.patronnew.database.PatronDatabaseUtils
import fenvero.net.patronnew.databinding.CardBookingBinding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Only one of items and apiItems is read, depending on isAPIOrders; the other can be empty. Labels
 * come from strings by key, and a missing key gives null, which String.format prints as "null".
 */
class BookingCardAdapter(private val context: Context, private val cinema: A1Cinema?, private val items : ArrayList<A1Booking>, private val strings: Map<String, String>, private val apiItems: ArrayList<APIEvent>, private val isAPIOrders: Boolean) : RecyclerView.Adapter<BookingCardAdapter.BookingCardViewHolder>(){

    /**
     * The count must follow the same flag as onBindViewHolder, or positions would index the wrong
     * list.
     */
    override fun getItemCount(): Int {
        return if(isAPIOrders)
            apiItems.size
        else
            items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookingCardAdapter.BookingCardViewHolder {
        val binding = CardBookingBinding.inflate(LayoutInflater.from(this.context), parent, false)
        return BookingCardViewHolder(binding)
    }

    /**
     * Passing null for the unused source is what selects the branch inside bind.
     */
    override fun onBindViewHolder(holder: BookingCardAdapter.BookingCardViewHolder, position: Int) {
        if(isAPIOrders) {
            val event = apiItems[position]
            holder.bind(this.context, null, event, this.cinema, this.strings)
        }
        else {
            val booking = items[position]
            holder.bind(this.context, booking, null, this.cinema, this.strings)
        }
    }

    /**
     * View holder class
     */
    class BookingCardViewHolder(private val binding: CardBookingBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * apiBooking is checked first, so it wins if both are given; if both are null the recycled
         * card keeps whatever it showed before. All view changes happen later on the main thread,
         * after the database reads finish.
         */
        fun bind(context: Context, booking: A1Booking?, apiBooking: APIEvent?, cinema: A1Cinema?, strings: Map<String, String>) {

            if(apiBooking != null){
                AppExecutors.getInstance().diskIO().execute {
                    val event = apiBooking
                    val itemsToShow = arrayListOf<APIOrderItem>()
                    // Without a stored order there is nothing to show, so the task ends and the
                    // card is left untouched.
                    val order = PatronDatabaseUtils().getAPIOrderByAudit(context, event.audit) ?: return@execute
                    val orderItems : ArrayList<APIOrderItem> = PatronDatabaseUtils().getAPIOrderItems(context, event.audit) as ArrayList<APIOrderItem>
                    var seats = ""
                    // Items tied to this event's code are kept, and so are items with an empty
                    // event code, which belong to no single event. Items for other events in the
                    // same audit are dropped.
                    for(orderItem in orderItems) {
                        if(orderItem.eventCode == event.code)
                            itemsToShow.add(orderItem)
                        else if(orderItem.eventCode == "")
                            itemsToShow.add(orderItem)
                    }
                    if(itemsToShow.size > 1) {
                        // Sorting by itemType fixes the order in which seat strings are joined
                        // below.
                        itemsToShow.sortWith(compareBy({ it.itemType }))
                    }
                    // Non-empty seat strings are joined with commas, and blanks are skipped. For
                    // example, items with "A1,A2", "" and "B3" give "A1,A2,B3".
                    for(item in itemsToShow) {
                        if(item.seats != "") {
                            if(seats != "")
                                seats += ","
                            seats += item.seats
                        }
                    }
                    // Views may only be touched on the main thread, so everything computed above
                    // is captured and applied in this posted task.
                    AppExecutors.getInstance().mainThread().execute{
                        // totalHolder starts hidden and is shown only if points were awarded or
                        // redeemed. v1BookingInfo is never used for API orders.
                        binding.totalHolder.visibility = View.GONE
                        binding.v1BookingInfo.visibility = View.GONE
                        binding.bookingTitle.text = event.name
                        // Each combination is handled: both parts give "Hall | seats", one part
                        // shows alone, and neither leaves the line empty and hidden.
                        if(event.hallName != "" && seats != "")
                            binding.bookingScreenSeats.text = String.format(Locale.getDefault(), "%s | %s", event.hallName, seats)
                        else if(event.hallName != "")
                            binding.bookingScreenSeats.text = event.hallName
                        else if(seats != "")
                            binding.bookingScreenSeats.text = seats
                        else
                            binding.bookingScreenSeats.text = ""
                        if(binding.bookingScreenSeats.text.isNotEmpty())
                            binding.bookingScreenSeats.visibility = View.VISIBLE
                        else
                            binding.bookingScreenSeats.visibility = View.GONE
                        // The order number is the alternative reference when the adapter's cinema
                        // asks for it, and otherwise the audit. A null cinema falls back to the
                        // audit.
                        var orderNo = if(cinema != null && cinema.useAltRef) {
                            order.altRef
                        } else {
                            order.audit
                        }
                        // When the screenshotMode string resource is "true", a fixed placeholder
                        // replaces the real order number on screen and in the barcode.
                        if(context.getString(R.string.screenshotMode) == "true")
                            orderNo = "XXXX-XXXX-XXXX"
                        binding.bookingSubtitle.text = String.format(Locale.getDefault(), "%s. %s", strings["app_orderno"], orderNo)
                        binding.bookingCinemaLbl.text = order.siteName
                        binding.bookingCinemaLbl.visibility = View.VISIBLE
                        binding.bookingDateTime.text = String.format(Locale.getDefault(), "%s | %s", event.date, event.time)
                        binding.showHideInfo.text = strings["app_showinfo"]
                        binding.bottomTicketLayout.visibility = View.GONE
                        binding.rcyOrderItems.visibility = View.GONE
                        // The card is reset to collapsed on every bind, because a recycled holder
                        // may have been left expanded.
                        binding.showInfoImageView.rotation = 0.0f
                        // The toggle keeps no separate state; it reads the current visibility of
                        // bottomTicketLayout. Setting a new listener replaces the one from any
                        // earlier bind.
                        binding.showHideInfo.setOnClickListener {
                            if(binding.bottomTicketLayout.visibility == View.VISIBLE) {
                                binding.bottomTicketLayout.visibility = View.GONE
                                binding.rcyOrderItems.visibility = View.GONE
                                binding.showHideInfo.text = strings["app_showinfo"]
                                binding.showInfoImageView.rotation = 0.0f
                            }
                            else {
                                binding.rcyOrderItems.visibility = View.VISIBLE
                                binding.bottomTicketLayout.visibility = View.VISIBLE
                                binding.showHideInfo.text = strings["app_hideinfo"]
                                binding.showInfoImageView.rotation = 180.0f
                            }
                        }

                        // 100 dp converted to pixels. For example, density 2.75 gives 275 px, used
                        // for both width and height.
                        val sizeInPixels = (100 * context.resources.displayMetrics.density).roundToInt()
                        if(cinema != null && cinema.preferQR) {
                            binding.bookingBarcode.visibility = View.GONE
                            binding.bookingQR.visibility = View.VISIBLE
                            // The inner orderNo shadows the displayed one, so the code holds the
                            // encoded barcode string while the subtitle keeps the plain number.
                            val orderNo = A1Utils().generateBarcodeString(orderNo, true, cinema)
                            A1Utils().createQRCode(orderNo, binding.bookingQR, sizeInPixels, context)
                        }
                        else {
                            binding.bookingQR.visibility = View.GONE
                            binding.bookingBarcode.visibility = View.VISIBLE
                            val orderNo = A1Utils().generateBarcodeString(orderNo, true, cinema)
                            A1Utils().createStandardBarcode(orderNo, binding.bookingBarcode, sizeInPixels, sizeInPixels)
                        }
                        binding.rcyOrderItems.layoutManager = LinearLayoutManager(context)
                        // The summary list gets every item of the order, not the filtered
                        // itemsToShow, with the API flag set and the order's currency code.
                        binding.rcyOrderItems.adapter = BookingSummaryAdapter(context, cinema, null, orderItems, true, order.currencyCode)
                        // The total is rounded to two places and then divided by 100 before
                        // formatting. For example, a total of 1250 is shown as the currency form
                        // of 12.5.
                        val totalCost = A1Utils().round(order.total.toDouble(), 2)
                        val priceTotalString = A1StringUtils().priceToCurrency(totalCost/100, cinema)
                        binding.subtotalPriceText.text = priceTotalString
                        // The points rows and totalHolder become visible only for positive values.
                        // Either check alone can reveal totalHolder.
                        if(order.pointsAwarded > 0) {
                            binding.totalHolder.visibility = View.VISIBLE
                            binding.pointsAwardedText.visibility = View.VISIBLE
                            binding.pointsAwardedTotalText.visibility = View.VISIBLE
                            binding.pointsAwardedText.text = strings["app_pointsawarded"]
                            binding.pointsAwardedTotalText.text = order.pointsAwarded.toString()
                        }
                        else {
                            binding.pointsAwardedText.visibility = View.GONE
                            binding.pointsAwardedTotalText.visibility = View.GONE
                        }
                        if(order.pointsRedeemed > 0) {
                            binding.totalHolder.visibility = View.VISIBLE
                            binding.pointsRedeemedText.visibility = View.VISIBLE
                            binding.pointsRedeemedTotalText.visibility = View.VISIBLE
                            binding.pointsRedeemedText.text = strings["app_pointsredeemed"]
                            binding.pointsRedeemedTotalText.text = order.pointsRedeemed.toString()
                        }
                        else {
                            binding.pointsRedeemedText.visibility = View.GONE
                            binding.pointsRedeemedTotalText.visibility = View.GONE
                        }
                    }
                }
            }
            else if(booking != null) {

                AppExecutors.getInstance().diskIO().execute{

                    // Stored bookings link to their order by orderID; with no order the task ends
                    // and nothing is bound.
                    val order = PatronDatabaseUtils().getOrderByID(context, booking.orderID) ?: return@execute
                    val orderItems : ArrayList<A1OrderItem> = PatronDatabaseUtils().getOrderItems(context, order.orderID) as ArrayList<A1OrderItem>
                    // The cinema comes from the booking's own cinemaCode, not from the adapter's
                    // cinema, and it may be null.
                    val ticketCinema = PatronDatabaseUtils().getCinemaByCode(booking.cinemaCode, context)
                    if(orderItems.size > 1) {
                        // Items are sorted by description for the summary list and the subtotal.
                        orderItems.sortWith(compareBy({ it.description }))
                    }
                    // A missing cinema gives an empty code to the lookup. Performance and event
                    // may both be null, and the fallbacks below turn null into empty text.
                    val performance = PatronDatabaseUtils().getPerformance(context, order.performanceID, ticketCinema?.code?: "")
                    val event = performance?.event(context)

                    AppExecutors.getInstance().mainThread().execute{
                        binding.totalHolder.visibility = View.GONE
                        binding.v1BookingInfo.visibility = View.GONE
                        binding.bookingTitle.text = event?.title ?: ""
                        // Seat numbers show only for reserved performances. Otherwise the hall is
                        // paired with the unallocated-seating label, and an unknown performance
                        // gives " | label".
                        if(performance!= null && performance.reserved)
                            binding.bookingScreenSeats.text = String.format(Locale.getDefault(), "%s | %s", performance.hall, booking.seatString)
                        else
                            binding.bookingScreenSeats.text = String.format(Locale.getDefault(), "%s | %s", performance?.hall
                                    ?:"", strings["app_unallocatedseating"])
                        var orderNo = if(ticketCinema != null && ticketCinema.useAltRef) {
                            booking.bookingAltRef
                        } else {
                            booking.bookingAudit
                        }
                        if(context.getString(R.string.screenshotMode) == "true")
                            orderNo = "XXXX-XXXX-XXXX"
                        binding.bookingSubtitle.text = String.format(Locale.getDefault(), "%s. %s", strings["app_orderno"], orderNo)
                        binding.bookingCinemaLbl.text = ticketCinema?.displayName()
                        // A booking counts as legacy when the event or performance code contains
                        // "LEGACY". The "== true" comparison treats a null code as not legacy.
                        val legacyEventFlag = event?.code?.contains("LEGACY") == true
                        val legacyPerformanceFlag = performance?.performanceCode?.contains("LEGACY") == true
                        if(legacyEventFlag || legacyPerformanceFlag)
                            // Legacy bookings hide the cinema name.
                            binding.bookingCinemaLbl.visibility = View.GONE
                        else
                            binding.bookingCinemaLbl.visibility = View.VISIBLE
                        // The date goes through fullDateIncDay, and an empty string is passed when
                        // the performance is unknown.
                        binding.bookingDateTime.text = String.format(Locale.getDefault(), "%s | %s", A1DateUtils().fullDateIncDay(performance?.date?:""), performance?.time?:"")
                        binding.showHideInfo.text = strings["app_showinfo"]
                        binding.bottomTicketLayout.visibility = View.GONE
                        binding.rcyOrderItems.visibility = View.GONE
                        binding.showInfoImageView.rotation = 0.0f
                        binding.showHideInfo.setOnClickListener {
                            if(binding.bottomTicketLayout.visibility == View.VISIBLE) {
                                // For legacy bookings the extra legacy note shows only while the
                                // card is expanded, and it hides again when the card is collapsed.
                                if(legacyEventFlag || legacyPerformanceFlag)
                                        binding.v1BookingInfo.visibility = View.GONE
                                binding.bottomTicketLayout.visibility = View.GONE
                                binding.rcyOrderItems.visibility = View.GONE
                                binding.showHideInfo.text = strings["app_showinfo"]
                                binding.showInfoImageView.rotation = 0.0f
                            }
                            else {
                                if(legacyEventFlag || legacyPerformanceFlag) {
                                    binding.v1BookingInfo.visibility = View.VISIBLE
                                    binding.v1BookingInfo.text = strings["app_legacybooking"]
                                }
                                binding.rcyOrderItems.visibility = View.VISIBLE
                                binding.bottomTicketLayout.visibility = View.VISIBLE
                                binding.showHideInfo.text = strings["app_hideinfo"]
                                binding.showInfoImageView.rotation = 180.0f
                            }
                        }

                        // Same sizing as the API path, so both kinds of card draw codes at the
                        // same size.
                        val sizeInPixels = (100 * context.resources.displayMetrics.density).roundToInt()
                        if(ticketCinema != null && ticketCinema.preferQR) {
                            binding.bookingBarcode.visibility = View.GONE
                            binding.bookingQR.visibility = View.VISIBLE
                            // Encoded with the booking's own cinema, which may be null here.
                            val orderNo = A1Utils().generateBarcodeString(orderNo, true, ticketCinema)
                            A1Utils().createQRCode(orderNo, binding.bookingQR, sizeInPixels, context)
                        }
                        else {
                            binding.bookingQR.visibility = View.GONE
                            binding.bookingBarcode.visibility = View.VISIBLE
                            val orderNo = A1Utils().generateBarcodeString(orderNo, true, ticketCinema)
                            A1Utils().createStandardBarcode(orderNo, binding.bookingBarcode, sizeInPixels, sizeInPixels)
                        }
                        binding.rcyOrderItems.layoutManager = LinearLayoutManager(context)
                        // The stored items go in the first list slot, with the API flag false and
                        // no currency code.
                        binding.rcyOrderItems.adapter = BookingSummaryAdapter(context, ticketCinema, orderItems, null, false,"")
                        // The subtotal is summed from price times quantity, and its absolute value
                        // is formatted. For example, items of 7.5 × 2 and 3.0 × 1 give 18.0.
                        var subTotal = 0.0
                        for(item in orderItems)
                            subTotal += (item.price*item.quantity)
                        val priceTotalString = A1StringUtils().priceToCurrency(abs(subTotal), ticketCinema)
                        binding.subtotalPriceText.text = priceTotalString
                    }
                }
            }

        }
    }


}
