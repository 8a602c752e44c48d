/*
 * Assigns a fixed integer code to each menu destination or screen. Every value is distinct, but
 * the numbering skips some integers and is not in order (privacyPolicy is 29, singleSite is 35),
 * so check a new code against all existing ones.
 */
package fenvero.net.patronnew.a1objects

class A1MenuItems
{
    val showingToday: Int = 0
    val showingNextWeek = 1
    val showingAll = 2
    val movies = 3
    val liveEvents = 4
    val comingSoon = 5
    val ourCinemas = 6
    val website = 7
    val privacyPolicy = 29
    val singleSite = 35
    val cinemaDetail = 26
    val blog = 8
    val showtimes = 9
    val eventDetails = 10
    val buyTickets = 11
    val seatPlan = 12
    val charges = 13
    val terms = 14
    val checkoutReview = 16
    val checkoutDetails = 17
    val bookings = 20
    val loyaltyCard = 21
    val settings = 23
    val redirectPayment = 24
    val bookingsDetail = 25
    val giftCardsAndVouchers = 27
    val bookingConcessions = 28
    val freeSelectSeatPlan = 30
    val buyTicketsSeatPlanFirst = 31
    val loginSignUp = 32
    val accountDetails = 33
    val signOut = 34
}
