/*
 * Holds a customer's profile and marketing choices as a plain Room row with no behaviour of its
 * own.
 */
package fenvero.net.patronnew.a1objects

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable
import java.util.Date

/**
 * The app keeps a single user row: userID never changes, so every save replaces it.
 */
@Entity(tableName = "user")
class A1User : Serializable {
    @PrimaryKey
    var userID: Int = 1
    var identifier: String = ""
    var title: String = ""
    var firstName: String = ""
    var lastName: String = ""
    var emailAddress: String = ""
    var telephone: String = ""
    /**
     * dateOfBirth is the only nullable field and starts as null; Room can store a Date only
     * through a TypeConverter.
     */
    var dateOfBirth: Date? = null
    var street: String = ""
    var city: String = ""
    var postcode: String = ""
    var country: String = ""
    var loyaltyCardNumber: String = ""
    var emailMarketing: Boolean = false
    var telephoneMarketing: Boolean = false
    var postMarketing: Boolean = false
    var newsletter: Boolean = false
}
