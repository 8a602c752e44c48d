package fenvero.net.patronnew.legacy

/**
 * A booking as the old app kept it: Gson JSON in the "bookings" SharedPreferences entry.
 * PatronDatabaseUtils.migrateBookings imports these once. bookingInfo holds lines of text, the
 * third being the date and time.
 */
class Booking {
    var title: String = ""
    var imgUrl: String = ""
    var hallName: String = ""
    var seats: String = ""
    var audit: String = ""
    var altRef: String = ""
    var bookingInfo: String = ""
}
