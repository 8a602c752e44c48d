/*
 * Holds one news article, filled in place by createNewsArticle after the empty constructor. Each
 * call overwrites every field, so a key missing from the node resets that field to an empty
 * string.
 */
package fenvero.net.patronnew.a1objects

import fenvero.net.patronnew.a1utils.A1JSONUtils

import org.json.JSONObject

/**
 * A news article from getNews. image is the file name under the article image folder.
 */
class A1NewsArticle {
    var title: String = ""
    var content: String = ""
    var previewText: String = ""
    var image: String = ""
    var articleDate: String = ""
    var articleGroup: String = ""

    fun createNewsArticle(json: JSONObject) {
        val jsonUtils = A1JSONUtils()
        title = jsonUtils.cleanJSONString(json.optString(jsonUtils.tagTitle, ""))
        content = jsonUtils.cleanJSONString(json.optString(jsonUtils.tagContent, ""))
        previewText = jsonUtils.cleanJSONString(json.optString(jsonUtils.tagPreviewText, ""))
        // image and articleDate are stored as sent, without cleanJSONString.
        image = json.optString(jsonUtils.tagImage, "")
        articleDate = json.optString(jsonUtils.tagArticleDate, "")
        articleGroup = jsonUtils.cleanJSONString(json.optString(jsonUtils.tagArticleGroup, ""))
    }
}
