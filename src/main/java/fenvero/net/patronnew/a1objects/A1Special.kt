/*
 * Builds a special offer from a JSON response and stores it in the special table, keyed by an
 * offset ID. The JSON constructor reads from a nested "special" object when there is one, and
 * otherwise from the given object. It cleans text fields with A1JSONUtils, turns 0/1 flags into
 * booleans and adds the circuit's image base URL to the image name. The object is Serializable, so
 * it can be passed whole between components.
 */
package fenvero.net.patronnew.a1objects

import fenvero.net.patronnew.a1strings.A1RequestStrings
import fenvero.net.patronnew.a1utils.A1JSONUtils
import fenvero.net.patronnew.a1utils.A1Utils

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

import org.json.JSONObject

@Entity(tableName = "special")
class A1Special : Serializable {
    @PrimaryKey
    var specialID : Int = 100
    var name : String = ""
    var image : String = ""
    var description : String = ""
    var moreInfoText : String = ""
    var moreInfoUrl : String = ""
    var performanceLabel : String = ""
    var performances : String = ""
    var performanceTypes : String = ""
    var priceCards : String = ""
    var featureTypes : String = ""
    var filters : String = ""
    var linkedPerfLimit : Int = 0
    var homeScreenLink : Boolean = false
    var subtitled : Boolean = false

    constructor() {}

    constructor(jsonObject:JSONObject, circuit: A1Circuit?) {
        var json = jsonObject
        // Accepts both a wrapped {"special": {...}} object and a bare special object.
        json = json.optJSONObject("special") ?: json

        // The name comes only from the attributes node. If that node is missing, name stays empty.
        json.optJSONObject(A1JSONUtils().tagAttributesNode)?.let {
            name = A1JSONUtils().cleanJSONString(it.optString(A1JSONUtils().tagName,""))
        }

        // For example, id 7 gives 107. A missing id uses the default -1 and gives 99.
        specialID += json.optInt("id",-1)

        image = json.optString(A1JSONUtils().tagImage,"")
        // The circuit URL is added only to a non-empty image name, so a special without an image
        // keeps an empty string.
        image = if (image != "") A1RequestStrings().specialImageURL(circuit) + image else image

        // Doubles each line break, so single breaks in the source show as blank-line paragraph
        // gaps.
        description = A1JSONUtils().cleanJSONString(json.optString(A1JSONUtils().tagDescription,"")).replace("\n","\n\n")
        moreInfoText = A1JSONUtils().cleanJSONString(json.optString(A1JSONUtils().tagMoreInfoText,""))
        moreInfoUrl = json.optString(A1JSONUtils().tagMoreInfoURL,"")
        performanceLabel = A1JSONUtils().cleanJSONString(json.optString(A1JSONUtils().tagPriceCardDescription,""))
        // A missing limit is stored as -1, which is not the same as an explicit 0.
        linkedPerfLimit = json.optInt(A1JSONUtils().tagLinkedPerfLimit,-1)
        homeScreenLink = A1Utils().convertIntToBool(json.optInt(A1JSONUtils().tagHomescreenLink,0))
        performanceTypes = A1JSONUtils().cleanJSONString(json.optString(A1JSONUtils().tagPerformanceType,""))
        priceCards = A1JSONUtils().cleanJSONString(json.optString(A1JSONUtils().tagPriceCard,""))
        featureTypes = A1JSONUtils().cleanJSONString(json.optString(A1JSONUtils().tagLinkedFeatureType,""))
        filters = A1JSONUtils().cleanJSONString(json.optString(A1JSONUtils().tagFilter,""))
        subtitled = A1Utils().convertIntToBool(json.optInt(A1JSONUtils().tagUseSubtitled,0))
    }
}
