/*
 * Passes a failed loyalty card request's message and error code straight to the activity's
 * LoyaltyCardFetchInterface.
 */
package fenvero.net.patronnew.a1classes

import fenvero.net.patronnew.a1utils.A1RequestUtils

class LoyaltyCardErrorListener(private val loyaltyCardFetchInterface: A1Activity.LoyaltyCardFetchInterface) : A1RequestUtils.RequestError {

    override fun onRequestError(error: String, errorCode: String) {
        loyaltyCardFetchInterface.loyaltyCardFetchFailed(error, errorCode)
    }
}
