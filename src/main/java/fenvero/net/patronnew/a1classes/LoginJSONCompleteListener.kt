/*
 * Hands the login reply to A1JSONUtils.parseLogin, which reports through a LoginParsedListener
 * built from the same activity, email and password.
 */
package fenvero.net.patronnew.a1classes

import fenvero.net.patronnew.a1utils.A1JSONUtils
import fenvero.net.patronnew.a1utils.A1RequestUtils
import org.json.JSONObject

internal class LoginJSONCompleteListener(private val email: String, private val activity: A1Activity, private val password: String) : A1RequestUtils.RequestJSONComplete {

    // Request returned
    override fun onRequestJSONComplete(jsonRoot: JSONObject) {
        val jsonUtils = A1JSONUtils()
        jsonUtils.parseLogin(jsonRoot, email, activity, LoginParsedListener(activity, email, password))
    }
}
