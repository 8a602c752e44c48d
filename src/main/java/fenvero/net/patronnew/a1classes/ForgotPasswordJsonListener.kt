/*
 * On a successful forgot-password request, the response body is ignored; the loading view is
 * removed and the email and password fields are cleared. The updates are posted to the main
 * thread, so views are touched only there, whatever thread delivers the callback.
 */
package fenvero.net.patronnew.a1classes

import fenvero.net.patronnew.a1utils.A1RequestUtils
import fenvero.net.patronnew.database.AppExecutors

import android.widget.EditText

import org.json.JSONObject

class ForgotPasswordJsonListener(private val activity: A1Activity, private val email: EditText, private val password: EditText): A1RequestUtils.RequestJSONComplete {
    override fun onRequestJSONComplete(jsonRoot: JSONObject) {
        AppExecutors.getInstance()?.mainThread()?.execute {
            activity.removeLoadingView()
            email.setText("")
            password.setText("")
        }
    }
}
