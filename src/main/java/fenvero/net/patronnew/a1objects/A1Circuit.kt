/*
 * Holds the circuit-wide settings of the app as one Room row and parses them from the server's
 * circuit node. Room uses the empty constructor. The JSON constructor copies each scalar through
 * opt calls, so a missing key leaves the default shown on its field, and then walks the specials,
 * charges and terms children. nodeList turns each child, whether one object or an array, into a
 * list. Each item is built and inserted through PatronDatabaseUtils with the given context, so
 * parsing a circuit also writes those rows.
 */
package fenvero.net.patronnew.a1objects

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1utils.A1JSONUtils
import fenvero.net.patronnew.a1utils.A1Utils
import fenvero.net.patronnew.database.PatronDatabaseUtils

import android.content.Context

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import java.io.Serializable

import org.json.JSONArray
import org.json.JSONObject

@Entity(tableName = "circuit")
class A1Circuit : Serializable {
    /**
     * The JSON constructor always takes this from the circuitCode resource, so every parsed
     * circuit carries the same key.
     */
    @PrimaryKey
    var circuitCode: String = ""
    var name: String = ""
    var termsURL: String = ""
    var privacyURL: String = ""
    var termsCopy: String = ""
    var highlightEventCode: String = ""
    var appAlert: String = ""
    /**
     * Kept as the raw string from the server; nothing here splits it.
     */
    var movieIds: String = ""
    var minsBeforeStart: Int = 0
    var loyalty: Boolean = false
    var requireTelephone: Boolean = false
    var giftCards: Boolean = false
    var enableLogin: Boolean = false
    var forceLoginForOrders: Boolean = false
    var showLoginOnStartup: Boolean = false
    var optionalExtras: Boolean = false
    var optionalCode: String = ""
    var requireBillingDetails: Boolean = false
    var alwaysApplyBookingFee: Boolean = false
    var overrideLastNameValidation: Boolean = false
    var doNotCheckURL: Boolean = false
    var forceUpdate: Boolean = false
    var straightCorners: Boolean = false
    var shopEnabled: Boolean = false
    var shopLink: String = ""
    var shopLinkTitle: String = ""
    var shopLinkDescription: String = ""

    /**
     * Used by Room to build rows read from the circuit table.
     */
    constructor()

    /**
     * Parses the circuit ("admitOne") node. The circuit is stored under the app's own circuitCode
     * resource, the key PatronDatabaseUtils.getCircuit reads it back by. Its specials, charges and
     * terms are written to the database here.
     */
    @Ignore
    constructor(json: JSONObject, context: Context) {
        val jsonUtils = A1JSONUtils()
        circuitCode = context.getString(R.string.circuitCode)
        name = jsonUtils.cleanJSONString(json.optString(jsonUtils.tagName, ""))
        termsURL = json.optString(jsonUtils.tagTermsURL, "")
        privacyURL = json.optString(jsonUtils.tagPrivacyURL, "")
        termsCopy = jsonUtils.cleanJSONString(json.optString(jsonUtils.tagTermsCopy, ""))
        highlightEventCode = json.optString(jsonUtils.tagEventHighlight, "")
        appAlert = jsonUtils.cleanJSONString(json.optString(jsonUtils.tagAppAlert, ""))
        movieIds = json.optString(jsonUtils.tagMovieIds, "")
        // optInt coerces a numeric string, so "15" gives 15, while a missing or non-numeric value
        // gives 0.
        minsBeforeStart = json.optInt(jsonUtils.tagMinutesBeforeStart, 0)
        // Flags arrive as integers; a missing key passes 0 to convertIntToBool.
        loyalty = A1Utils().convertIntToBool(json.optInt(jsonUtils.tagLoyalty, 0))
        requireTelephone = A1Utils().convertIntToBool(json.optInt(jsonUtils.tagRequireTelephone, 0))
        giftCards = A1Utils().convertIntToBool(json.optInt(jsonUtils.tagGiftCards, 0))
        // From here the keys are literal strings rather than A1JSONUtils tags, so renaming a
        // server key means editing it here.
        enableLogin = A1Utils().convertIntToBool(json.optInt("enableLogin", 0))
        forceLoginForOrders = A1Utils().convertIntToBool(json.optInt("forceLoginForOrders", 0))
        showLoginOnStartup = A1Utils().convertIntToBool(json.optInt("showLoginOnStartup", 0))
        optionalExtras = A1Utils().convertIntToBool(json.optInt("optionalExtras", 0))
        optionalCode = json.optString("optionalCode", "")
        requireBillingDetails = A1Utils().convertIntToBool(json.optInt("requireBillingDetails", 0))
        alwaysApplyBookingFee = A1Utils().convertIntToBool(json.optInt("alwaysApplyBookingFee", 0))
        overrideLastNameValidation = A1Utils().convertIntToBool(json.optInt("overrideLastNameValidation", 0))
        doNotCheckURL = A1Utils().convertIntToBool(json.optInt("doNotCheckURL", 0))
        forceUpdate = A1Utils().convertIntToBool(json.optInt("forceUpdate", 0))
        straightCorners = A1Utils().convertIntToBool(json.optInt("straightCorners", 0))
        shopEnabled = A1Utils().convertIntToBool(json.optInt("shopEnabled", 0))
        shopLink = json.optString("shopLink", "")
        shopLinkTitle = jsonUtils.cleanJSONString(json.optString("shopLinkTitle", ""))
        shopLinkDescription = jsonUtils.cleanJSONString(json.optString("shopLinkDescription", ""))

        // These loops run after every field is set because each A1Special receives this, the
        // circuit being built; moving them up would hand it default values.
        for (special in nodeList(json.optJSONObject(jsonUtils.tagSpecials), jsonUtils.tagSpecial))
            PatronDatabaseUtils().insertSpecial(context, A1Special(special, this))
        // Charges and terms get only their own node, not the circuit.
        for (charge in nodeList(json.optJSONObject("charges"), "charge"))
            PatronDatabaseUtils().insertCharge(context, A1Charge(charge))
        for (term in nodeList(json.optJSONObject(jsonUtils.tagTerms), "term"))
            PatronDatabaseUtils().insertTerms(context, A1Terms(term))
    }

    /**
     * A repeated element may arrive as one object or as an array. A missing wrapper gives an empty
     * list.
     */
    private fun nodeList(wrapper: JSONObject?, tag: String): List<JSONObject> {
        val nodes = ArrayList<JSONObject>()
        if (wrapper != null) {
            // optJSONObject returns null when the tag holds an array, which sends control to the
            // array branch.
            val node = wrapper.optJSONObject(tag)
            if (node != null)
                nodes.add(node)
            else {
                val array: JSONArray? = wrapper.optJSONArray(tag)
                if (array != null)
                    for (i in 0 until array.length())
                        // Entries that are not objects are skipped, so [{...}, "x", {...}] yields
                        // two nodes.
                        array.optJSONObject(i)?.let { nodes.add(it) }
            }
        }
        return nodes
    }
}
