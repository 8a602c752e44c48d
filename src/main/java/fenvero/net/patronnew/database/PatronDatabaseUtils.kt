/*
 * Wraps the app's local database for screens and services: each method opens
 * `PatronDatabase(context)`, calls one or more DAOs and returns entities or filtered lists.
 * Cinema, event and performance queries are filtered in memory. A performance counts as showing
 * when its `ddMMyyyy` date is today or later and `A1Utils().performanceIsValid` accepts it for the
 * circuit. Key–value settings keep shared state between calls, chiefly `chosenCinema`,
 * `currentOrder` and `legacyMigrated`. Some writes are queued on
 * `AppExecutors.getInstance().diskIO()` and report back through the two callback interfaces at the
 * end. `cleanupSchedule` ties these parts together: it removes stale schedule and order rows, then
 * runs the one-time import of bookings from shared preferences.
 */
package fenvero.net.patronnew.database

import fenvero.net.patronnew.GlobalObject
import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1objects.A1AppSetting
import fenvero.net.patronnew.a1objects.A1Booking
import fenvero.net.patronnew.a1objects.A1Charge
import fenvero.net.patronnew.a1objects.A1Cinema
import fenvero.net.patronnew.a1objects.A1Circuit
import fenvero.net.patronnew.a1objects.A1Event
import fenvero.net.patronnew.a1objects.A1LoyaltyCard
import fenvero.net.patronnew.a1objects.A1Order
import fenvero.net.patronnew.a1objects.A1OrderItem
import fenvero.net.patronnew.a1objects.A1Performance
import fenvero.net.patronnew.a1objects.A1Rating
import fenvero.net.patronnew.a1objects.A1SeatPlan
import fenvero.net.patronnew.a1objects.A1SeatPlanSeat
import fenvero.net.patronnew.a1objects.A1SeatType
import fenvero.net.patronnew.a1objects.A1Special
import fenvero.net.patronnew.a1objects.A1StockItem
import fenvero.net.patronnew.a1objects.A1String
import fenvero.net.patronnew.a1objects.A1Terms
import fenvero.net.patronnew.a1objects.A1TicketType
import fenvero.net.patronnew.a1objects.A1User
import fenvero.net.patronnew.a1objects.APIEvent
import fenvero.net.patronnew.a1objects.APIOrder
import fenvero.net.patronnew.a1objects.APIOrderItem
import fenvero.net.patronnew.a1utils.A1DateUtils
import fenvero.net.patronnew.a1utils.A1StringUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.legacy.Booking

import android.content.Context
import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.json.JSONObject

/**
 * Holds no fields, so callers create a new instance wherever they need one, as several methods
 * here do for nested calls.
 */
class PatronDatabaseUtils {

    fun getCinemaByCode(code: String, context: Context): A1Cinema? {
        return PatronDatabase(context).cinemaDao().loadCinemaByCode(code)
    }

    fun getCinemaByName(name: String, context: Context): A1Cinema? {
        return PatronDatabase(context).cinemaDao().loadCinemaByName(name)
    }

    /**
     * Never returns null. If no `chosenCinema` setting exists, or its code matches no stored
     * cinema, it returns an `A1Cinema` built from a placeholder JSON object and the given circuit,
     * and that object is not saved to the database.
     */
    fun getSelectedCinema(context: Context, circuit: A1Circuit?): A1Cinema {
        val cinemaCode = PatronDatabase(context).settingDao().getSettingValue("chosenCinema")
        var cinema: A1Cinema? = null
        if(cinemaCode != null){
            cinema = PatronDatabase(context).cinemaDao().loadCinemaByCode(cinemaCode)
        }
        return cinema ?: A1Cinema(JSONObject("{\"result\": \"empty\"}"), context, circuit)
    }

    /**
     * The `currentOrder` setting holds the order ID as decimal text, written by `setCurrentOrder`.
     * `toLong()` throws `NumberFormatException` if the stored text is not a number.
     */
    fun getCurrentOrder(context: Context): A1Order? {
        val orderID = PatronDatabase(context).settingDao().getSettingValue("currentOrder")
        if(orderID != null) {
            return PatronDatabase(context).orderDao().getOrderByID(orderID.toLong())
        }
        return null
    }

    /**
     * Removes only the `currentOrder` pointer. The order and its items stay in the database;
     * `cancelOrder` is the method that deletes them.
     */
    fun deleteCurrentOrder(context: Context) {
        val orderSetting = PatronDatabase(context).settingDao().getSetting("currentOrder")
        if(orderSetting != null) {
            PatronDatabase(context).settingDao().deleteSetting(orderSetting)
        }
    }

    /**
     * Writes synchronously through `addStringSetting`, so a `getCurrentOrder` call on the same
     * thread afterwards can read the new ID.
     */
    fun setCurrentOrder(context: Context, order: A1Order) {
        this.addStringSetting(context, "currentOrder", order.orderID.toString())
    }

    /**
     * Copies the DAO result into a fresh `ArrayList`, so callers may change the list without
     * affecting the DAO's return value.
     */
    fun getAllCinemas(context: Context): ArrayList<A1Cinema> {
        val cinemas: ArrayList<A1Cinema> = ArrayList()
        val database = PatronDatabase(context)

        for(cinema in database.cinemaDao().loadAllCinemas()) {
            cinemas.add(cinema)
        }

        return cinemas
    }

    /**
     * The update runs as a task on the disk I/O executor, so it may not have finished when this
     * method returns.
     */
    fun updateCinema(cinema: A1Cinema, context: Context) {
        AppExecutors.getInstance().diskIO().execute {
            PatronDatabase(context).cinemaDao().updateCinema(cinema)
        }
    }

    /**
     * The circuit is looked up by the `circuitCode` string resource, so one build of the app reads
     * one circuit row.
     */
    fun getCircuit(context: Context): A1Circuit? {
        return PatronDatabase(context).circuitDao().getCircuit(context.getString(R.string.circuitCode))
    }

    /**
     * Loads every stored event and keeps those whose `siteCode` equals the cinema's code and whose
     * code, lowercased, does not contain "legacy". Events created by `migrateBookings` with
     * `LEGACYEVENT-` codes are therefore left out. A null cinema gives an empty list.
     */
    fun getAllEvents(context: Context, cinema: A1Cinema?): ArrayList<A1Event> {
        val events: ArrayList<A1Event> = ArrayList()
        val database = PatronDatabase(context)

        if(cinema != null) {
            for (event in database.eventDao().getAllEvents().iterator()) {
                // `Locale.ROOT` makes the lowercasing independent of the device language.
                val code = event.code.toLowerCase(Locale.ROOT)
                if (!code.contains("legacy")) {
                    if (cinema.code == event.siteCode) {
                        events.add(event)
                    }
                }
            }
        }

        return events
    }

    /**
     * A null cinema returns a new empty list. Otherwise the DAO result is cast to `ArrayList` and
     * returned as it is.
     */
    fun getAllPerformances(context: Context, cinema: A1Cinema?): ArrayList<A1Performance> {
        val performances = ArrayList<A1Performance>()

        if(cinema != null) {
            return PatronDatabase(context).performanceDao().getAllPerformances(cinema.code) as ArrayList<A1Performance>
        }

        return performances
    }

    private fun getAllOrders(context: Context): List<A1Order> {
        return PatronDatabase(context).orderDao().getAllOrders()
    }

    /**
     * A null event or cinema is queried with an empty code. Rows are then also matched against the
     * event's own `siteCode`, so a null event keeps only rows whose `siteCode` is null. With
     * `includeInvalidPerformances` set to true, `performanceIsValid` is skipped; `cleanupSchedule`
     * uses this to reach every stored performance.
     */
    fun getAllPerformancesForEvent(context: Context, event: A1Event?, cinema: A1Cinema?, circuit: A1Circuit?, includeInvalidPerformances: Boolean = false): List<A1Performance> {
        val performances: ArrayList<A1Performance> = ArrayList()
        val database = PatronDatabase(context)

        val performancesFromDatabase = database.performanceDao().getPerformanceByEvent(event?.code ?: "", cinema?.code ?: "")
        for(performance in performancesFromDatabase) {
            if(performance.siteCode == event?.siteCode) {
                if(includeInvalidPerformances) {
                    performances.add(performance)
                } else {
                    if (A1Utils().performanceIsValid(
                            performance,
                            circuit
                        )
                    ) {
                        performances.add(performance)
                    }
                }
            }
        }

        return performances
    }

    /**
     * An event is listed once, as soon as one of its performances falls on today's date and passes
     * `performanceIsValid`; the `break` stops the scan of the rest. Events keep the order
     * `getAllEvents` returns.
     */
    fun getShowingToday(context: Context, cinema: A1Cinema, circuit: A1Circuit): ArrayList<A1Event> {
        val events = getAllEvents(context, cinema)

        val todayEvents: ArrayList<A1Event> = ArrayList()

        for(event in events) {
            for(performance in PatronDatabase(context).performanceDao().getPerformanceByEvent(event.code, cinema.code)) {
                // Today's date is formatted with `dateToStr` and then parsed again with
                // `ddMMyyyy`, which drops the time of day. Both sides are then bare dates, so
                // equality means "same calendar day".
                if(A1StringUtils().strToDate(performance.date, "ddMMyyyy") == A1StringUtils().strToDate(
                        A1DateUtils().dateToStr(
                            Date(),
                            false
                        ),
                        "ddMMyyyy"
                )) {
                    if(A1Utils().performanceIsValid(performance, circuit)) {
                        todayEvents.add(event)
                        break
                    }
                }
            }
        }

        return todayEvents
    }

    /**
     * No circuit is taken, and performances are not passed through `performanceIsValid` here.
     */
    fun getShowingNextWeek(context: Context, cinema: A1Cinema): ArrayList<A1Event> {
        val events = getAllEvents(context, cinema)

        val weekEvents: ArrayList<A1Event> = ArrayList()

        // Example: if `now` is the 3rd at 15:00, `date` becomes the 10th at 15:00. The window is
        // bounded by these two instants, not by whole days.
        val later = Calendar.getInstance(Locale.getDefault())
        val now = later.time
        later.add(Calendar.DATE, 7)
        val date = later.time

        for(event in events) {
            for(performance in PatronDatabase(context).performanceDao().getPerformanceByEvent(event.code, cinema.code)) {
                // The product is non-negative when the performance date lies between now and a week from now
                if((now.compareTo(A1StringUtils().strToDate(performance.date, A1DateUtils().STANDARDDATEFORMAT))) * (A1StringUtils().strToDate(performance.date, A1DateUtils().STANDARDDATEFORMAT).compareTo(date)) >= 0) {
                    weekEvents.add(event)
                    break
                }
            }
        }

        return weekEvents
    }

    /**
     * Keeps events that have at least one performance dated today or later and accepted by
     * `performanceIsValid`. Each event is added at most once because of the `break`.
     */
    fun getAllShowing(context: Context, cinema: A1Cinema, circuit: A1Circuit): ArrayList<A1Event> {
        val events = getAllEvents(context, cinema)
        val allEvents: ArrayList<A1Event> = ArrayList()

        for(event in events) {
            for(performance in PatronDatabase(context).performanceDao().getPerformanceByEvent(event.code, cinema.code)) {
                if(A1StringUtils().strToDate(performance.date, "ddMMyyyy").compareTo(A1StringUtils().strToDate(A1DateUtils().dateToStr(Date(), false), "ddMMyyyy")) >= 0) {
                    if(A1Utils().performanceIsValid(performance, circuit)){
                        allEvents.add(event)
                        break
                    }
                }
            }
        }

        return allEvents
    }

    /**
     * Collects the distinct parsed performance dates of the cinema's visible events and returns
     * the latest one that is after the current instant. If none is later, it returns the current
     * time, so the result is never earlier than now. Example: dates on the 5th and 9th with now on
     * the 7th give the 9th; dates only on the 1st give now.
     */
    fun getLatestPerformanceDate(context: Context, cinema: A1Cinema): Date {
        val events = getAllEvents(context, cinema)
        var latestDate = Date()
        val dates: ArrayList<Date> = ArrayList()

        for(event in events) {
            for(performance in PatronDatabase(context).performanceDao().getPerformanceByEvent(event.code, cinema.code)) {
                // `Date.equals` compares milliseconds, so duplicate dates are skipped only when
                // they parse to the same instant.
                if(!dates.contains(A1StringUtils().strToDate(performance.date, false))) {
                    dates.add(A1StringUtils().strToDate(performance.date, false))
                }
            }
        }

        for(date in dates) {
            if(date.after(latestDate)){
                latestDate = date
            }
        }

        return latestDate
    }

    /**
     * Runs entirely as a task on the disk I/O executor and returns nothing directly. The result is
     * delivered to `carouselInterface.eventsLoaded` from that task's thread, so the receiver must
     * switch threads itself before touching views.
     */
    fun getCarouselEvents(context: Context, cinema: A1Cinema, circuit: A1Circuit, events: ArrayList<A1Event>, carouselInterface: CarouselInterface) {
        AppExecutors.getInstance().diskIO().execute {
            val carouselEvents: ArrayList<A1Event> = ArrayList()

            for (event in events) {
                // Only events marked `highlight` or `showcase` that have a non-empty `bannerURL`
                // are considered for the carousel.
                if ((event.highlight || event.showcase) && event.bannerURL.length > 0) {
                    val performancesFromDatabase = PatronDatabase(context).performanceDao().getPerformanceByEvent(event.code, cinema.code)
                    // A Coming Soon event with no stored performances goes straight into the
                    // carousel through the `else` branch. Any other event needs at least one
                    // performance dated today or later that passes `performanceIsValid`.
                    if (performancesFromDatabase.size > 0 || event.eventType != A1Event.EventType.ComingSoon.id) {
                        var add = false

                        for (performance in performancesFromDatabase) {
                            if (A1StringUtils().strToDate(
                                    performance.date,
                                    "ddMMyyyy"
                                ).compareTo(
                                    A1StringUtils().strToDate(
                                        A1DateUtils().dateToStr(
                                            Date(),
                                            false
                                        ), "ddMMyyyy"
                                    )
                                ) >= 0
                            ) {
                                if (A1Utils().performanceIsValid(performance, circuit)) {
                                    add = true
                                    break
                                }
                            }
                        }

                        if (add) {
                            carouselEvents.add(event)
                        }

                    } else {
                        carouselEvents.add(event)
                    }
                }
            }

            // Called once per request, also when the list is empty.
            carouselInterface.eventsLoaded(carouselEvents)
        }
    }

    /**
     * Coming Soon events are kept without looking at performances. For any other type, an event is
     * kept only when one of its performances at `siteCode` passes `performanceIsValid`. The
     * `contains` checks use `A1Event.equals` to skip repeats that the DAO may return.
     */
    fun getEventsByEventType(context: Context, eventType: Int, siteCode: String, circuit: A1Circuit): ArrayList<A1Event> {
        val eventsByType = PatronDatabase(context).eventDao().getEventsByEventType(eventType, siteCode) as ArrayList<A1Event>
        val events = ArrayList<A1Event>()

        for(event in eventsByType) {
            if(eventType == A1Event.EventType.ComingSoon.id) {
                if (event.eventType == eventType && !events.contains(event)) {
                    events.add(event)
                }
            } else {
                if (event.eventType == eventType) {
                    for (performance in PatronDatabase(context).performanceDao().getPerformanceByEvent(event.code, siteCode)) {
                        if (A1Utils().performanceIsValid(performance, circuit) && !events.contains(event)) {
                            events.add(event)
                            break
                        }
                    }
                }
            }
        }

        return events
    }

    fun getEventByCode(context: Context, code: String): A1Event? {
        return PatronDatabase(context).eventDao().getEventByCode(code)
    }

    /**
     * The performance's `seatTypes` field is a comma-separated list of IDs. For example, "3,7"
     * queries IDs "3" and "7", while an empty field splits into one empty ID. A null performance
     * returns an empty list without touching the database.
     */
    fun getSeatTypesByPerformance(context: Context, performance: A1Performance?): List<A1SeatType> {
        val seatTypeIDs: List<String>
        if(performance != null) {
            seatTypeIDs = performance.seatTypes.split(",")
            return PatronDatabase(context).seatTypeDao().getSeatTypeByPerformance(seatTypeIDs)
        }
        return ArrayList()
    }

    fun getTicketTypesByCodes(context: Context, ticketTypeCodes: List<String>): List<A1TicketType> {
        return PatronDatabase(context).ticketTypeDao().getTicketTypesByCodes(ticketTypeCodes)
    }

    fun getTicketTypeByCode(context: Context, ticketTypeCode: String): A1TicketType? {
        return PatronDatabase(context).ticketTypeDao().getTicketTypeByCode(ticketTypeCode)
    }

    fun updateOrderItem(orderItem: A1OrderItem, context: Context) {
        PatronDatabase(context).orderItemDao().updateOrderItem(orderItem)
    }

    fun getSeatsBySeatPlan(context: Context, seatPlanID: String): List<A1SeatPlanSeat> {
        return PatronDatabase(context).seatPlanSeatDao().getSeatsBySeatPlanID(seatPlanID)
    }

    fun insertSeatPlan(context: Context, seatPlan: A1SeatPlan) {
        PatronDatabase(context).seatPlanDao().insertSeatPlan(seatPlan)
    }

    fun insertSeatPlanSeat(context: Context, seatPlanSeat: A1SeatPlanSeat) {
        PatronDatabase(context).seatPlanSeatDao().insertSeatPlanSeat(seatPlanSeat)
    }

    /**
     * Returns a copy sorted by `itemType`. `sortedBy` is stable, so items of the same type keep
     * the DAO's order.
     */
    fun getOrderItems(context: Context, orderID: Long): List<A1OrderItem> {
        val orderItems = PatronDatabase(context).orderItemDao().getOrderItems(orderID)
        return ArrayList(orderItems.sortedBy { it.itemType })
    }

    /**
     * Same ordering as `getOrderItems`, applied to API order items for one audit reference.
     */
    fun getAPIOrderItems(context: Context, audit: String): List<APIOrderItem> {
        val orderItems = PatronDatabase(context).apiOrderItemDao().getOrderItems(audit)
        return ArrayList(orderItems.sortedBy { it.itemType })
    }

    fun getOrderItemsByType(context: Context, type: Int, orderID: Long): List<A1OrderItem> {
        return PatronDatabase(context).orderItemDao().getOrderItemsByType(type, orderID)
    }

    fun getSeatPlanByID(context: Context, planID: String): A1SeatPlan? {
        return PatronDatabase(context).seatPlanDao().getPlanByID(planID)
    }

    fun getSeatPlanByPerformance(context: Context, performanceID: String): A1SeatPlan? {
        return PatronDatabase(context).seatPlanDao().getPlanByPerformance(performanceID)
    }

    fun getChargeItemsByCodes(context: Context, codes: List<String>): List<A1Charge> {
        return PatronDatabase(context).chargeDao().getChargeItemsByCodes(codes)
    }

    fun getChargeByCode(context: Context, code: String): A1Charge? {
        return PatronDatabase(context).chargeDao().getChargeItemByCode(code)
    }

    fun getCharges(context: Context): List<A1Charge> {
        return PatronDatabase(context).chargeDao().getCharges()
    }

    /**
     * Queued on the disk I/O executor, so the item may not have been stored yet when this method
     * returns.
     */
    fun insertOrderItem(context: Context, orderItem: A1OrderItem) {
        AppExecutors.getInstance().diskIO().execute {
            PatronDatabase(context).orderItemDao().insertOrderItem(orderItem)
        }
    }

    /**
     * All inserts run in one executor task, and `insertSuccessful` is called only after the loop
     * ends. If an insert throws, the callback is not reached. The callback also runs on the
     * executor thread.
     */
    fun batchInsertOrderItems(context: Context, orderItems: ArrayList<A1OrderItem>, orderItemInsertedInterface: OrderItemInsertedInterface) {
        AppExecutors.getInstance().diskIO().execute {
            for(orderItem in orderItems) {
                PatronDatabase(context).orderItemDao().insertOrderItem(orderItem)
            }
            orderItemInsertedInterface.insertSuccessful()
        }
    }

    /**
     * Asynchronous delete of every item with this code in the given order.
     */
    fun deleteOrderItem(context: Context, orderID: Long, itemCode: String) {
        AppExecutors.getInstance().diskIO().execute {
            PatronDatabase(context).orderItemDao().deleteOrderItemsByOrderIDAndItemCode(orderID, itemCode)
        }
    }

    /**
     * Asynchronous delete of every item of one `itemType` in the given order.
     */
    fun deleteOrderItems(context: Context, orderID: Long, itemType: Int) {
        AppExecutors.getInstance().diskIO().execute {
            PatronDatabase(context).orderItemDao().deleteOrderItemsByOrderIDAndItemType(orderID, itemType)
        }
    }

    fun deleteBookingItem(context: Context, booking: A1Booking) {
        PatronDatabase(context).bookingDao().deleteBooking(booking)
    }

    fun insertSpecial(context: Context, special: A1Special) {
        PatronDatabase(context).specialDao().insertSpecial(special)
    }

    fun insertCharge(context: Context, charge: A1Charge) {
        PatronDatabase(context).chargeDao().insertCharge(charge)
    }

    fun insertRating(context: Context, rating: A1Rating) {
        PatronDatabase(context).ratingDao().insertRating(rating)
    }

    fun insertAPIOrder(context: Context, order: APIOrder) {
        PatronDatabase(context).apiOrderDao().insertOrder(order)
    }

    fun insertAPIEvent(context: Context, event: APIEvent) {
        PatronDatabase(context).apiEventDao().insertEvent(event)
    }

    /**
     * Returns the row ID that the DAO reports for the new API order item, which `getAPIOrderItem`
     * can then use for lookup.
     */
    fun insertAPIOrderItem(context: Context, orderItem: APIOrderItem): Long {
        return PatronDatabase(context).apiOrderItemDao().insertOrderItem(orderItem)
    }

    fun getAPIOrderItem(context: Context, id: Long): APIOrderItem? {
        return PatronDatabase(context).apiOrderItemDao().getOrderItem(id)
    }

    /**
     * Clears the API orders, API events and API order items as three separate DAO calls, in that
     * order.
     */
    fun deleteAPIOrders(context: Context) {
        PatronDatabase(context).apiOrderDao().deleteOrders()
        PatronDatabase(context).apiEventDao().deleteEvents()
        PatronDatabase(context).apiOrderItemDao().deleteOrderItems()
    }

    fun getAllSpecials(context: Context): List<A1Special> {
        return PatronDatabase(context).specialDao().getAllSpecials()
    }

    fun getSpecialByID(context: Context, specialID: Int): A1Special? {
        return PatronDatabase(context).specialDao().getSpecialByID(specialID)
    }

    fun getPerformancesByCode(context: Context, codes: List<String>): List<A1Performance> {
        return PatronDatabase(context).performanceDao().getPerformancesByCodes(codes)
    }

    fun updateSpecial(special: A1Special, context: Context) {
        PatronDatabase(context).specialDao().updateSpecial(special)
    }

    fun updateOrder(order: A1Order, context: Context) {
        PatronDatabase(context).orderDao().updateOrder(order)
    }

    fun getOrderByID(context: Context, id: Long): A1Order? {
        return PatronDatabase(context).orderDao().getOrderByID(id)
    }

    fun getAPIOrderByAudit(context: Context, audit: String): APIOrder? {
        return PatronDatabase(context).apiOrderDao().getOrder(audit)
    }

    /**
     * The DAO result is cast to `ArrayList` before it is returned.
     */
    fun getBookingConcessions(context: Context): ArrayList<A1StockItem> {
        return PatronDatabase(context).stockItemDao().getAllBookingConcessions() as ArrayList<A1StockItem>
    }

    fun getUser(context: Context): A1User? {
        return PatronDatabase(context).userDao().getUser()
    }

    fun getAllUsers(context: Context): List<A1User> {
        return PatronDatabase(context).userDao().getAllUsers()
    }

    fun getLoyaltyCards(context: Context): List<A1LoyaltyCard> {
        return PatronDatabase(context).loyaltyCardDao().getAllLoyaltyCards()
    }

    fun saveUser(context: Context, user: A1User) {
        PatronDatabase(context).userDao().insertUser(user)
    }

    /**
     * A null card is ignored, so callers can pass an optional card without checking it first.
     */
    fun saveLoyaltyCard(context: Context, loyaltyCard: A1LoyaltyCard?) {
        if(loyaltyCard != null) {
            PatronDatabase(context).loyaltyCardDao().insertLoyaltyCard(loyaltyCard)
        }
    }

    fun deleteLoyaltyCard(context: Context, loyaltyCard: A1LoyaltyCard) {
        PatronDatabase(context).loyaltyCardDao().deleteLoyaltyCard(loyaltyCard)
    }

    fun updateLoyaltyCard(context: Context, loyaltyCard: A1LoyaltyCard) {
        PatronDatabase(context).loyaltyCardDao().updateLoyaltyCard(loyaltyCard)
    }

    /**
     * Stores `true` as "1" and `false` as "0". The insert is queued on the disk I/O executor,
     * unlike `addStringSetting`, so an immediate read may still see the old value.
     */
    fun addBoolSetting(context: Context, key: String, value: Boolean) {
        AppExecutors.getInstance().diskIO().execute {
            val strVal = if(value) { "1" } else { "0" }
            PatronDatabase(context).settingDao().insertSetting(A1AppSetting(key, strVal))
        }
    }

    /**
     * Writes on the calling thread.
     */
    fun addStringSetting(context: Context, key: String, value: String) {
        PatronDatabase(context).settingDao().insertSetting(A1AppSetting(key, value))
    }

    /**
     * Returns true only for the stored text "1". A missing or empty value and any other text, "0"
     * included, give false.
     */
    fun getBoolSetting(context: Context, key: String): Boolean {
        val value = PatronDatabase(context).settingDao().getSettingValue(key)
        if(!value.isNullOrEmpty()) {
            return value == "1"
        }
        return false
    }

    /**
     * Turns a missing or null setting into an empty string, so callers cannot tell "unset" apart
     * from "set to empty".
     */
    fun getStringSettings(context: Context, key: String): String {
        val value = PatronDatabase(context).settingDao().getSettingValue(key)
        if(!value.isNullOrEmpty()) {
            return value
        }
        return ""
    }

    /**
     * Counts a setting as present only when its value is non-empty. A boolean stored as "0" still
     * counts as present, which is what `migrateBookings` relies on for `legacyMigrated`.
     */
    fun checkSettingExists(context: Context, key: String): Boolean {
        val value = PatronDatabase(context).settingDao().getSettingValue(key)
        if(value.isNullOrEmpty()) {
            return false
        }
        return true
    }

    /**
     * Runs as an executor task. After the optional update it reloads every performance of `cinema`
     * into `GlobalObject.performances`, so the shared list reflects the change. A null performance
     * only triggers the reload.
     */
    fun updatePerformance(performance: A1Performance?, context: Context, cinema: A1Cinema?) {
        AppExecutors.getInstance().diskIO().execute {
            if(performance != null) {
                PatronDatabase(context).performanceDao().updatePerformance(performance)
            }
            GlobalObject.performances = PatronDatabaseUtils().getAllPerformances(context, cinema)
        }
    }

    fun updateSeatPlanSeat(seat: A1SeatPlanSeat, context: Context) {
        PatronDatabase(context).seatPlanSeatDao().updateSeatPlanSeat(seat)
    }

    /**
     * Marks every performance in scope as unavailable and deletes those that no order references.
     * It then deletes events and removes leftover orders. With `singleEvent` and a non-null
     * `aEvent`, only that event's performances are handled and the event itself is always deleted.
     * Otherwise every visible event of the cinema is handled, and only events left with no
     * performances are deleted. Reads run on the calling thread through the DAOs.
     */
    fun cleanupSchedule(context: Context, cinema: A1Cinema?, circuit: A1Circuit?, singleEvent: Boolean, aEvent: A1Event?) {
        val deleteablePerformances: ArrayList<A1Performance> = ArrayList()
        val deleteableEvents: ArrayList<A1Event> = ArrayList()
        val database = PatronDatabase(context)
        val events = getAllEvents(context, cinema)

        if(singleEvent && aEvent != null) {
            for(performance in getAllPerformancesForEvent(context, aEvent, cinema, circuit, true)) {
                // Kept performances stay in the database with `available` set to false, so
                // bookings that reference them still resolve.
                performance.available = false
                database.performanceDao().updatePerformance(performance)
                // A performance with at least one stored order is kept, and only order-free ones
                // are queued for deletion.
                if(database.orderDao().getOrderByPerformanceID(performance.performanceCode).size <= 0) {
                    deleteablePerformances.add(performance)
                }
            }
        } else {
            for (event in events) {
                for (performance in getAllPerformancesForEvent(context, event, cinema, circuit, true)) {
                    performance.available = false
                    // In this branch each update goes through `updatePerformance`, which queues
                    // the write and a reload of `GlobalObject.performances` on the disk I/O
                    // executor. The single-event branch above writes directly instead.
                    PatronDatabaseUtils().updatePerformance(performance, context, cinema)
                    if (database.orderDao().getOrderByPerformanceID(performance.performanceCode).size <= 0) {
                        deleteablePerformances.add(performance)
                    }
                }
            }
        }

        for(performance in deleteablePerformances) {
            database.performanceDao().deletePerformance(performance)
        }

        if(singleEvent && aEvent != null) {
            database.eventDao().deleteEvent(aEvent)
        } else {
            // `getAllEvents` runs again here, after the deletions, so the check sees which
            // performances remain.
            for (event in getAllEvents(context, cinema)) {
                if (getAllPerformancesForEvent(context, event, cinema, circuit, true).size <= 0) {
                    deleteableEvents.add(event)
                }
            }
            for (event in deleteableEvents) {
                database.eventDao().deleteEvent(event)
            }
        }

        // Order cleanup comes after the schedule cleanup. It deletes every order that is not the
        // current order and has no booking, together with its items. Orders tied to bookings or to
        // the order in progress are kept.
        val allOrders = getAllOrders(context)
        val currentOrder = getCurrentOrder(context)

        val deleteableOrders: ArrayList<A1Order> = ArrayList()
        val deleteableItems: ArrayList<A1OrderItem> = ArrayList()

        for(order in allOrders) {
            if((currentOrder == null || order.orderID != currentOrder.orderID) && getBookingForOrder(context, order.orderID) == null) {
                deleteableOrders.add(order)
                deleteableItems.addAll(getOrderItems(context, order.orderID))
            }
        }

        for(oldOrder in deleteableOrders) {
            database.orderDao().deleteOrder(oldOrder)
        }

        for(orderItem in deleteableItems) {
            database.orderItemDao().deleteOrderItem(orderItem)
        }

        // The one-time migration runs last. Orders it creates are linked to bookings, so later
        // cleanups keep them, and this run's order cleanup has already finished.
        migrateBookings(context, cinema, circuit)
    }

    fun insertBooking(booking: A1Booking, context: Context) {
        PatronDatabase(context).bookingDao().insertBooking(booking)
    }

    fun getAllBookings(context: Context): List<A1Booking> {
        return PatronDatabase(context).bookingDao().getAllBookings()
    }

    fun getAllAPIBookings(context: Context): List<APIEvent> {
        return PatronDatabase(context).apiEventDao().getAllEvents()
    }

    fun getAppString(context: Context, key: String): A1String? {
        return PatronDatabase(context).a1StringDao().getStringForKey(key)
    }

    fun getRating(context: Context, countryCode: String, rating: String): A1Rating? {
        return PatronDatabase(context).ratingDao().getRating(countryCode, rating)
    }

    fun getAppStrings(context: Context, keys: List<String>): List<A1String> {
        return PatronDatabase(context).a1StringDao().getStringForKeys(keys)
    }

    fun getBookingByAudit(context: Context, audit: String): A1Booking? {
        return PatronDatabase(context).bookingDao().getBookingForAudit(audit)
    }

    /**
     * Used by the cleanup and cancel paths to tell whether an order is backed by a booking.
     */
    private fun getBookingForOrder(context: Context, orderID: Long): A1Booking? {
        return PatronDatabase(context).bookingDao().getBookingForOrderID(orderID)
    }

    fun getPerformance(context: Context, perfID: String, siteCode: String): A1Performance? {
        return PatronDatabase(context).performanceDao().getPerformanceByID(perfID, siteCode)
    }

    /**
     * The special's `performances` field is a comma-separated list of performance codes. The codes
     * are kept when the performance is dated today or later, valid for the circuit and held at
     * this cinema. Their distinct `parentEventID` values then select the events at `cinema.code`.
     */
    fun getEventsForSpecial(context: Context, special: A1Special, cinema: A1Cinema, circuit: A1Circuit): ArrayList<A1Event> {
        val performanceCodes: List<String> = special.performances.split(",")
        val eventCodes: ArrayList<String> = ArrayList()
        for(performance in PatronDatabase(context).performanceDao().getPerformancesByCodes(performanceCodes)) {
            if(A1StringUtils().strToDate(performance.date, "ddMMyyyy").compareTo(A1StringUtils().strToDate(A1DateUtils().dateToStr(Date(), false), "ddMMyyyy")) >= 0) {
                if (A1Utils().performanceIsValid(performance, circuit)) {
                    if (performance.siteCode == cinema.code) {
                        if(!eventCodes.contains(performance.parentEventID)) {
                            eventCodes.add(performance.parentEventID)
                        }
                    }
                }
            }
        }
        return PatronDatabase(context).eventDao().getEventsByCode(eventCodes, cinema.code) as ArrayList<A1Event>
    }

    /**
     * Imports bookings, a loyalty card and user details from the shared preferences file "Prefs"
     * into the database. The import runs only while `checkSettingExists` finds no `legacyMigrated`
     * value.
     */
    private fun migrateBookings(context: Context, cinema: A1Cinema?, circuit: A1Circuit?) {
        if(!checkSettingExists(context, "legacyMigrated")){
            // Every booking field below is read from the `legacy.Booking` objects that Gson builds
            // from the stored "bookings" JSON array.
            val sharedPref = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE)
            val bookingsJSONStr = sharedPref.getString("bookings", "")
            val bookingType = object : TypeToken<List<Booking?>?>() {}.type
            val gson = Gson()

            // Any exception while parsing or inserting, such as a missing list or a short
            // `bookingInfo`, is caught here and logged. The loyalty and user import below still
            // runs. Bookings handled before the failure keep their inserted rows.
            try {
                val bookings: List<Booking> = gson.fromJson(bookingsJSONStr, bookingType)
                if (bookings.size > 0) {
                    for (booking in bookings) {
                        // `bookingInfo` is split by newline, and the third line, index 2, must
                        // hold the date and time in `LEGACYDATE` format. Fewer than three lines
                        // throws, and the catch below handles it.
                        val parsedBooking = booking.bookingInfo.split("\n")
                        val legacyEvent = A1Event(JSONObject("{\"result\": \"empty\"}"), false, context, cinema, circuit)
                        // The event code is built from the title with the `LEGACYEVENT-` prefix.
                        // Its "legacy" text keeps it out of `getAllEvents` and so out of every
                        // listing built on it.
                        legacyEvent?.code = String.format("LEGACYEVENT-%s", booking.title)
                        legacyEvent?.title = booking.title
                        legacyEvent?.imageURL = booking.imgUrl
                        legacyEvent?.highlight = false
                        PatronDatabase(context).eventDao().insertEvent(legacyEvent)

                        val legacyShowing = A1Performance(
                            JSONObject("{\"result\": \"empty\"}"),
                            legacyEvent,
                            context,
                            true,
                            circuit,
                            cinema,
                            ArrayList()
                        )
                        legacyShowing?.performanceCode =
                            String.format("LEGACYPERFORMANCE-%s", booking.title)
                        legacyShowing?.parentEventID = legacyEvent.code
                        legacyShowing?.hall = booking.hallName
                        // Date and time are taken from the same parsed instant, one formatted with
                        // `dateToStr` and the other with `timeToStr`.
                        legacyShowing?.date =
                            A1DateUtils().dateToStr(
                                A1StringUtils().strToDateTime(
                                    parsedBooking[2],
                                    A1DateUtils().LEGACYDATE
                                ),
                                false
                            )
                        legacyShowing?.time =
                            A1DateUtils().timeToStr(
                                A1StringUtils().strToDateTime(
                                    parsedBooking[2],
                                    A1DateUtils().LEGACYDATE
                                )
                            )
                        PatronDatabase(context).performanceDao().insertPerformance(legacyShowing)

                        val order = A1Order()
                        order.performanceID = legacyShowing.performanceCode
                        order.seats = booking.seats
                        // The row ID from `insertOrder` links the new booking to this order.
                        // Because of that link, `cleanupSchedule` and `cancelOrder` leave the
                        // order in place.
                        val orderID = PatronDatabase(context).orderDao().insertOrder(order)

                        val migratedBooking = A1Booking(
                            booking.audit,
                            booking.altRef,
                            orderID,
                            legacyShowing.date,
                            cinema?.code ?: ""
                        )
                        // Flags the booking as imported, so it can be told apart from bookings
                        // made in the app.
                        migratedBooking.legacyBooking = true
                        insertBooking(migratedBooking, context)
                    }
                }
            } catch (e: Exception) {
                Log.e("IMPORT BOOKINGS", "Booking parsing error")
            }

            // The stored loyalty number is imported only for circuits with
            // `overrideLastNameValidation`. It is saved as the default card, marked not yet
            // validated.
            if(circuit != null) {
                if (circuit.overrideLastNameValidation) {
                    val loyalty = A1LoyaltyCard()

                    val loyaltyStr = sharedPref.getString("settingLoyalty", "") ?: ""
                    if (loyaltyStr != "") {
                        loyalty.isValidated = false
                        loyalty.defaultCard = true
                        loyalty.cardNumber = loyaltyStr
                        PatronDatabaseUtils().saveLoyaltyCard(context, loyalty)
                    }
                }
            }

            val user = A1User()
            val nameStr = sharedPref.getString("settingName", "") ?: ""
            val phoneStr = sharedPref.getString("settingTelephone", "") ?: ""
            val emailStr = sharedPref.getString("settingEmail", "") ?: ""

            Log.e("SharedPrefs", sharedPref.toString())
            if(nameStr != "") {
                // The last space-separated word becomes the last name and the rest are joined
                // again as the first name. For example, "Ann Marie Smith" gives first name "Ann
                // Marie" and last name "Smith". A single word sets only the first name.
                val names = nameStr.split(" ")
                if (names.size > 1) {
                    var fnameStr = ""

                    for(i in names.indices) {
                        val name = names[i]
                        if(i == names.size-1) {
                            user.lastName = name
                        } else {
                            if(fnameStr != "") {
                                fnameStr += " "
                            }
                            fnameStr += name
                        }
                    }
                    user.firstName = fnameStr
                } else {
                    user.firstName = names[0]
                }
            }
            if(phoneStr != "") {
                user.telephone = phoneStr
            }
            if(emailStr != "") {
                user.emailAddress = emailStr
            }
            // A user row is saved even when all three preference values are empty.
            PatronDatabaseUtils().saveUser(context, user)
        }

        // Set after every call, not only after a migration. The write goes through the
        // asynchronous `addBoolSetting`, so a call made at once may still find the setting absent.
        PatronDatabaseUtils().addBoolSetting(context, "legacyMigrated", true)
    }

    /**
     * Queued on the disk I/O executor, so the terms may not be stored yet when this method
     * returns.
     */
    fun insertTerms(context: Context, terms: A1Terms) {
        AppExecutors.getInstance().diskIO().execute {
            PatronDatabase(context).termsDao().insertTerms(terms)
        }
    }

    fun getAllTerms(context: Context): ArrayList<A1Terms> {
        return PatronDatabase(context).termsDao().loadTerms() as ArrayList<A1Terms>
    }

    /**
     * Runs as an executor task. A null `order` falls back to the current order. Nothing is deleted
     * when the order has a booking. Otherwise the `currentOrder` setting, the order and all its
     * items are removed, and the setting goes whichever order was passed in.
     */
    fun cancelOrder(context: Context, order: A1Order?) {
        AppExecutors.getInstance().diskIO().execute {
            val orderToUse: A1Order? = order ?: PatronDatabaseUtils().getCurrentOrder(context)

            if(orderToUse != null) {
                if (PatronDatabaseUtils().getBookingForOrder(context, orderToUse.orderID) == null) {
                    PatronDatabase(context).settingDao().deleteSettingByKey("currentOrder")
                    PatronDatabase(context).orderDao().deleteOrder(orderToUse)
                    PatronDatabase(context).orderItemDao().deleteOrderItemsByOrderID(orderToUse.orderID)
                }
            }
        }
    }

    /**
     * Called by `batchInsertOrderItems` from the disk I/O thread once every item has been
     * inserted.
     */
    interface OrderItemInsertedInterface {
        fun insertSuccessful()
    }

    /**
     * Receives the filtered carousel list from `getCarouselEvents` on the disk I/O thread.
     */
    interface CarouselInterface {
        fun eventsLoaded(carouselEvents: ArrayList<A1Event>)
    }

}
