/*
 * Ignores errors of the performance info request; no view or state changes.
 */
package fenvero.net.patronnew.a1classes

import fenvero.net.patronnew.a1utils.A1RequestUtils

internal class PerformanceInfoErrorListener : A1RequestUtils.RequestError {

    override fun onRequestError(error: String, errorCode: String) {

        // Do nothing
    }
}
