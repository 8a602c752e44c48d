package fenvero.net.patronnew.a1utils

import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.database.AppExecutors

import android.content.Context

import org.json.JSONObject

/**
 * One server request: setRequiredParams, then addParam for each argument, the two listeners and
 * launchRequest. The request runs on the network executor and both listeners are called on the
 * main thread.
 */
class A1RequestUtils {

    private var context: Context? = null
    private var url: String = ""
    private var paymentMethod: String = ""
    private var postJson: String = ""
    private var circuitCode: String = ""
    private val args = JSONObject()
    private var requestJSONComplete: RequestJSONComplete? = null
    private var requestError: RequestError? = null

    /**
     * postJson, when not empty, is sent instead of the addParam arguments (order posts).
     */
    fun setRequiredParams(context: Context, url: String, paymentMethod: String, postJson: String, circuitCode: String) {
        this.context = context
        this.url = url
        this.paymentMethod = paymentMethod
        this.postJson = postJson
        this.circuitCode = circuitCode
    }

    /**
     * A null value leaves the key out of the request.
     */
    fun addParam(key: String, value: Any?) {
        args.put(key, value)
    }

    fun setOnRequestJSONComplete(requestJSONComplete: RequestJSONComplete) {
        this.requestJSONComplete = requestJSONComplete
    }

    fun setOnRequestError(requestError: RequestError) {
        this.requestError = requestError
    }

    /**
     * No reply or a reply that is not JSON gives the generic error with code 2001-01; a reply
     * whose admitOne.resultText is not empty gives that text and admitOne.resultCode.
     */
    fun launchRequest() {
        val jsonData = postJson.ifEmpty { args.toString() }
        AppExecutors.getInstance().networkIO().execute {
            val jsonUtils = A1JSONUtils()
            val json = jsonUtils.getJsonFromUrl(context, url, jsonData, paymentMethod, circuitCode, args)
            val jsonRoot = jsonUtils.getRootJson(jsonUtils.cleanJson(json))
            AppExecutors.getInstance().mainThread().execute {
                val admitOne = jsonRoot?.optJSONObject(jsonUtils.tagAdmitOne)
                val resultText = admitOne?.optString(jsonUtils.tagResultText, "") ?: ""
                if (jsonRoot == null) {
                    requestError?.onRequestError((context as? A1Activity)?.strings?.get("app_errorfetchingdata") ?: "", "2001-01")
                } else if (resultText.isNotEmpty()) {
                    requestError?.onRequestError(jsonUtils.cleanJSONString(resultText), admitOne?.optString("resultCode", "") ?: "")
                } else {
                    requestJSONComplete?.onRequestJSONComplete(jsonRoot)
                }
            }
        }
    }

    interface RequestJSONComplete {
        fun onRequestJSONComplete(jsonRoot: JSONObject)
    }

    interface RequestError {
        fun onRequestError(error: String, errorCode: String)
    }
}
