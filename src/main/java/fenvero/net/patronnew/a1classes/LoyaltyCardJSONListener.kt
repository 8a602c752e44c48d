/*
 * Turns a loyalty card reply into a call on LoyaltyCardFetchInterface, parsing it either as an
 * update or as a first fetch.
 */
package fenvero.net.patronnew.a1classes

import fenvero.net.patronnew.a1utils.A1JSONUtils
import fenvero.net.patronnew.a1utils.A1RequestUtils

import org.json.JSONObject

/**
 * A fetch stores the account's card; an update refreshes the balances of the stored cards.
 */
class LoyaltyCardJSONListener(private val isUpdate: Boolean, private val activity: A1Activity, private val loyaltyCardFetchInterface: A1Activity.LoyaltyCardFetchInterface) : A1RequestUtils.RequestJSONComplete {

    override fun onRequestJSONComplete(jsonRoot: JSONObject) {
        // Adapts the parser's outcome: success calls loyaltyCardFetchSuccessful, and failure calls
        // loyaltyCardFetchFailed with an empty message and the parser's error code.
        val loyaltyParsedInterface = object : A1JSONUtils.LoyaltyParsedInterface {
            override fun loyaltyParsedSuccessful() {
                loyaltyCardFetchInterface.loyaltyCardFetchSuccessful()
            }

            override fun loyaltyParsedFailed(errorCode: String) {
                loyaltyCardFetchInterface.loyaltyCardFetchFailed("", errorCode)
            }
        }
        // isUpdate is fixed at construction, so one listener always takes the same parse path.
        if (isUpdate) {
            A1JSONUtils().parseUpdateLoyalty(jsonRoot, activity, loyaltyParsedInterface)
        } else {
            A1JSONUtils().parseLoyalty(jsonRoot, activity, loyaltyParsedInterface)
        }
    }
}
