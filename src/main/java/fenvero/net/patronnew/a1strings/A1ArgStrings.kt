/*
 * Holds the request argument keys as instance properties, so a caller creates an A1ArgStrings and
 * reads the key it needs; each value is the literal key text.
 */
package fenvero.net.patronnew.a1strings

/**
 * Keys of the request arguments sent to the server (see A1RequestUtils.addParam).
 */
class A1ArgStrings {
    val argsFunction: String = "function"
    val argsSite: String = "site"
    val argsValidationParam: String = "validationParam"
    val argsPerformance: String = "performance"
    val argsSeatPlan: String = "seatPlan"
    val argsSeatType: String = "seatType"
    val argsQty: String = "qty"
    val argsSeats: String = "seats"
    val argsHandle: String = "handle"
    val argsProvider: String = "provider"
    val argsCode: String = "code"
    /**
     * argsGiftCard and argsGiftCards differ only by the final s and are separate keys.
     */
    val argsGiftCard: String = "giftCard"
    val argsGiftCards: String = "giftCards"
    val argsTickets: String = "tickets"
    val argsName: String = "name"
    val argsEmail: String = "email"
    val argsPhone: String = "phone"
}
