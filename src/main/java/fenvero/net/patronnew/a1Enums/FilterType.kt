/*
 * Four sort choices, ascending or descending, two keyed on release date.
 */
package fenvero.net.patronnew.a1Enums

enum class FilterType {
    FilterAsc,
    FilterDesc,
    ReleaseDateAsc,
    ReleaseDateDesc
}
