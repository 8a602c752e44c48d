/*
 * Room entity for a loyalty card, keyed by cardNumber, holding plain mutable fields with defaults.
 */
package fenvero.net.patronnew.a1objects

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "loyaltyCard")
@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
class A1LoyaltyCard {

    var defaultCard: Boolean = false
    var expired: Boolean = false
    var mainAccount: Boolean = false
    var neverExpires: Boolean = false
    var points: Int = 0
    @PrimaryKey
    var cardNumber: String = ""
    var validationParam: String = ""
    var schemeCode: String = ""
    var expiryDate: String = ""
    var renewalDate: String = ""
    var customerCode: String = ""
    var lastName: String = ""
    /**
     * Defaults to true, unlike the other booleans.
     */
    var isValidated: Boolean = true
    /**
     * Starts at -1 rather than 0.
     */
    var cashValue: Int = -1
}
