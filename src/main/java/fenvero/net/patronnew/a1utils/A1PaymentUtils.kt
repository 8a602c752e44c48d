package fenvero.net.patronnew.a1utils

import fenvero.net.patronnew.R
import fenvero.net.patronnew.a1classes.A1Activity
import fenvero.net.patronnew.a1objects.A1Cinema

import android.app.Activity
import android.content.Context

import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import java.util.Locale
import java.util.Optional

/**
 * Google Pay client and request JSON (Google Pay API 2.0). Cards are tokenised for the gateway
 * and merchant ID of the gateway/merchantID resources.
 */
class A1PaymentUtils {

    private val allowedCardNetworks = JSONArray(listOf("AMEX", "DISCOVER", "JCB", "MASTERCARD", "VISA"))
    private val allowedCardAuthMethods = JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS"))

    /**
     * Only cards are accepted, so this request is also used to check Google Pay can be offered.
     */
    val isReadyToPayRequest: Optional<JSONObject>
        get() = try {
            Optional.of(baseRequest().put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod())))
        } catch (e: JSONException) {
            Optional.empty()
        }

    /**
     * The debug build pays in Google Pay's test environment.
     */
    fun createPaymentsClient(activity: Activity): PaymentsClient {
        val environment = if (activity.getString(R.string.debugMode) == "true")
            WalletConstants.ENVIRONMENT_TEST
        else
            WalletConstants.ENVIRONMENT_PRODUCTION
        return Wallet.getPaymentsClient(activity, Wallet.WalletOptions.Builder().setEnvironment(environment).build())
    }

    /**
     * The final price in the cinema's currency, paid to the circuit as merchant.
     */
    fun getPaymentDataRequest(price: Double, cinema: A1Cinema, context: Context, activity: A1Activity): Optional<JSONObject> {
        return try {
            val tokenizationSpecification = JSONObject()
                .put("type", "PAYMENT_GATEWAY")
                .put("parameters", JSONObject()
                    .put("gateway", context.getString(R.string.gateway))
                    .put("gatewayMerchantId", context.getString(R.string.merchantID)))
            val transactionInfo = JSONObject()
                .put("totalPrice", String.format(Locale.ROOT, "%.2f", price))
                .put("totalPriceStatus", "FINAL")
                .put("currencyCode", cinema.currencyCode)
            Optional.of(baseRequest()
                .put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod().put("tokenizationSpecification", tokenizationSpecification)))
                .put("transactionInfo", transactionInfo)
                .put("merchantInfo", JSONObject().put("merchantName", activity.chosenCircuit?.name)))
        } catch (e: JSONException) {
            Optional.empty()
        }
    }

    private fun baseRequest(): JSONObject {
        return JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0)
    }

    private fun baseCardPaymentMethod(): JSONObject {
        return JSONObject()
            .put("type", "CARD")
            .put("parameters", JSONObject()
                .put("allowedAuthMethods", allowedCardAuthMethods)
                .put("allowedCardNetworks", allowedCardNetworks))
    }
}
