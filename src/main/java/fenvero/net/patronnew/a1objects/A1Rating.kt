package fenvero.net.patronnew.a1objects

import androidx.room.Entity

/**
 * A certificate rating known in a country's ratings folder, e.g. "12A" in "UK".
 */
@Entity(tableName = "rating", primaryKeys = ["countryCode", "rating"])
class A1Rating {
    var countryCode: String = ""
    var rating: String = ""
}
