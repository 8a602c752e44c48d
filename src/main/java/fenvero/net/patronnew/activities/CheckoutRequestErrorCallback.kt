/*
 * When a checkout request fails, this hides the loading view and then shows the payment error,
 * passing the error code before the message.
 */
package fenvero.net.patronnew.activities

import fenvero.net.patronnew.a1utils.A1RequestUtils

class CheckoutRequestErrorCallback(private val activity: CheckoutDetailsActivity) : A1RequestUtils.RequestError {

    override fun onRequestError(error: String, errorCode: String) {

        activity.removeLoadingView()
        activity.showPaymentError(errorCode, error)

    }
}
