/*
 * Room row of the charge table. Room reads it back through the no-arg constructor, and the JSON
 * constructor builds it from a server node.
 */
package fenvero.net.patronnew.a1objects

import fenvero.net.patronnew.a1utils.A1JSONUtils
import fenvero.net.patronnew.a1utils.A1Utils

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import org.json.JSONObject

/**
 * An optional extra charge of the circuit. A per-ticket charge is added once per seat.
 */
@Entity(tableName = "charge")
class A1Charge {
    @PrimaryKey
    var code: String = ""
    var name: String = ""
    var description: String = ""
    var price: Double = 0.0
    var perTicket: Boolean = false
    var termsURL: String = ""
    /**
     * isChosen is not set from JSON, so each parsed charge starts unchosen.
     */
    var isChosen: Boolean = false

    constructor()

    @Ignore
    constructor(json: JSONObject) {
        val jsonUtils = A1JSONUtils()
        code = json.optString(jsonUtils.tagCode, "")
        // Name and description go through cleanJSONString; code and termsURL are stored as sent.
        name = jsonUtils.cleanJSONString(json.optString(jsonUtils.tagName, ""))
        description = jsonUtils.cleanJSONString(json.optString(jsonUtils.tagDescription, ""))
        // The price arrives in hundredths, so 50 becomes 0.5.
        price = A1Utils().round(json.optInt(jsonUtils.tagPrice, 0).toDouble() / 100, 2)
        // perTicket arrives as an int flag, and a missing flag is read as 0.
        perTicket = A1Utils().convertIntToBool(json.optInt(jsonUtils.tagPerTicket, 0))
        termsURL = json.optString("termsURL", "")
    }
}
