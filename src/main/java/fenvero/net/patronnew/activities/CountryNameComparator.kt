/*
 * Sorts strings in natural, case-sensitive order via compareValues, so "Zambia" comes before
 * "austria".
 */
package fenvero.net.patronnew.activities

import java.util.Comparator

import kotlin.comparisons.compareValues

class CountryNameComparator : Comparator<String> {
    override fun compare(o1: String, o2: String) = compareValues(o1, o2)
}
