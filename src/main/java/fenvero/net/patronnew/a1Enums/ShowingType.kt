package fenvero.net.patronnew.a1Enums

/**
 * Showing filter modes, passed to ShowingActivity as the "mode" extra.
 */
enum class ShowingType {
    Today,
    NextWeek,
    All
}
