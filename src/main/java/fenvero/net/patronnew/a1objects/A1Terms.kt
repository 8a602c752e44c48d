package fenvero.net.patronnew.a1objects

import fenvero.net.patronnew.a1utils.A1JSONUtils

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import org.json.JSONObject

/**
 * A term the customer accepts before paying: type "CHECK" (a tick box) or "EDITTEXT" (a text
 * field). udf is what goes into the order's udfs once the term is accepted.
 */
@Entity(tableName = "terms")
class A1Terms {
    @PrimaryKey
    var id: String = ""
    var title: String = ""
    var description: String = ""
    var type: String = ""
    var url: String = ""
    var udf: String = ""

    constructor()

    @Ignore
    constructor(json: JSONObject) {
        val jsonUtils = A1JSONUtils()
        id = json.optString("id", "")
        title = jsonUtils.cleanJSONString(json.optString(jsonUtils.tagTitle, ""))
        description = jsonUtils.cleanJSONString(json.optString(jsonUtils.tagContent, ""))
        type = json.optString("type", "")
        url = json.optString("url", "")
        udf = json.optString("udf", "")
    }
}
