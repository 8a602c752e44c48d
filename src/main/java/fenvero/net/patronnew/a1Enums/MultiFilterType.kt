package fenvero.net.patronnew.a1Enums

/**
 * Sections of the filter dialog: the showing mode and the event codes.
 */
enum class MultiFilterType {
    ShowingMode,
    EventCode
}
