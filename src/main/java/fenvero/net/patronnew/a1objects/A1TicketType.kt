/*
 * Room row for one ticket type, filled from a JSON node by the @Ignore constructor while Room uses
 * the empty one. Every read uses an opt call with a fallback matching the field's default, so a
 * missing key keeps that default. Text meant for display goes through cleanJSONString while codes
 * are stored as sent. Most flags come from integers through convertIntToBool, but
 * neverApplyBookingFee comes from a string through strToBoolean.
 */
package fenvero.net.patronnew.a1objects

import fenvero.net.patronnew.a1utils.A1JSONUtils
import fenvero.net.patronnew.a1utils.A1StringUtils
import fenvero.net.patronnew.a1utils.A1Utils

import androidx.room.Entity
import androidx.room.Ignore

import org.json.JSONObject

/**
 * A ticket type of the current performance. One ticket code may be sold in several seat types,
 * so the key is ticket code plus seat code.
 */
@Entity(tableName = "ticketType", primaryKeys = ["ticketTypeCode", "seatCode"])
class A1TicketType {
    var ticketTypeCode: String = ""
    var seatCode: String = ""
    var name: String = ""
    var seatDescription: String = ""
    var seatQty: Int = 1
    var minQty: Int = 0
    var price: Double = 0.0
    var neverApplyBookingFee: Boolean = false
    var schemeCodes: String = ""
    var schemeAccount: Int = 0
    var schemePoints: Int = 0
    var promoProvider: String = ""
    var requiresValidation: Boolean = false
    var requiresPaidTicket: Boolean = false
    var overrideSingleTicket: Boolean = false
    var customSortPriority: Int = 0
    var customSortTitle: String = ""
    var groupCode: String = ""
    var groupName: String = ""
    var groupPriority: Int = 0
    var additionalInfoHeader: String = ""
    var additionalInfoText: String = ""

    constructor()

    @Ignore
    constructor(json: JSONObject) {
        val jsonUtils = A1JSONUtils()
        ticketTypeCode = json.optString(jsonUtils.tagTicketCode, "")
        seatCode = json.optString(jsonUtils.tagSeatCode, "")
        name = jsonUtils.cleanJSONString(json.optString(jsonUtils.tagDescription, ""))
        seatDescription = jsonUtils.cleanJSONString(json.optString(jsonUtils.tagSeatDescription, ""))
        // Unlike the other counts, seatQty falls back to 1, both here and on the field, so a node
        // without it gives 1.
        seatQty = json.optInt(jsonUtils.tagSeatQuantity, 1)
        minQty = json.optInt(jsonUtils.tagMinQuantity, 0)
        // The price arrives in hundredths, so 950 becomes 9.5.
        price = A1Utils().round(json.optInt(jsonUtils.tagPrice, 0).toDouble() / 100, 2)
        // optString also turns a numeric 1 into the text "1" before strToBoolean sees it.
        neverApplyBookingFee = A1StringUtils().strToBoolean(json.optString(jsonUtils.tagNeverApplyBookingFee, ""))
        schemeCodes = json.optString(jsonUtils.tagSchemeCodes, "")
        // The scheme fields and later ones use literal keys, not A1JSONUtils tags.
        schemeAccount = json.optInt("schemeAccount", 0)
        schemePoints = json.optInt("schemePoints", 0)
        promoProvider = json.optString(jsonUtils.tagPromoProvider, "")
        // A missing flag passes 0 to convertIntToBool.
        requiresValidation = A1Utils().convertIntToBool(json.optInt(jsonUtils.tagRequiresValidation, 0))
        requiresPaidTicket = A1Utils().convertIntToBool(json.optInt("requiresPaidTicket", 0))
        overrideSingleTicket = A1Utils().convertIntToBool(json.optInt("overrideSingleTicket", 0))
        // The sort and group priorities default to 0 when absent.
        customSortPriority = json.optInt("customSortPriority", 0)
        customSortTitle = jsonUtils.cleanJSONString(json.optString("customSortTitle", ""))
        groupCode = json.optString("groupCode", "")
        groupName = jsonUtils.cleanJSONString(json.optString("groupName", ""))
        groupPriority = json.optInt("groupPriority", 0)
        additionalInfoHeader = jsonUtils.cleanJSONString(json.optString("additionalInfoHeader", ""))
        additionalInfoText = jsonUtils.cleanJSONString(json.optString("additionalInfoText", ""))
    }
}
