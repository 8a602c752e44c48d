package fenvero.net.patronnew.a1Enums

/**
 * Kinds of order item. The ids are stored with order items and sent by the server in loadOrders,
 * and lists are sorted by them: tickets, then booking fees, then the extras.
 */
enum class ItemType(val id: Int) {
    Ticket(1),
    BookingFee(2),
    Charge(3),
    StockItem(4),
    GiftCard(5)
}
