/*
 * Routes a failed forgot-password request to the activity's registration error display, passing
 * the message and code through unchanged.
 */
package fenvero.net.patronnew.a1classes

import fenvero.net.patronnew.a1utils.A1RequestUtils

class ForgotPasswordErrorListener(private val activity: A1Activity): A1RequestUtils.RequestError {
    override fun onRequestError(errorMessage: String, errorCode: String) {
        activity.showRegistrationError(errorMessage,errorCode)
    }
}
