/*
 * Swallows request errors: the message and code are ignored and nothing is shown.
 */
package fenvero.net.patronnew.a1classes

import fenvero.net.patronnew.a1utils.A1RequestUtils

class ContinueSeatPlanRequestErrorListener: A1RequestUtils.RequestError {
    override fun onRequestError(errorMessage: String, errorCode: String) { }
}
