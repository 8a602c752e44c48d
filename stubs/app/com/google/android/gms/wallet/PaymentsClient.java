// Stand-in for Google Pay's com.google.android.gms.wallet.PaymentsClient (play-services-wallet is
// not served by any registry). Billing stand-in: Google Pay is not ready and no payment is ever
// made, unless test code sets testToken; nothing in the app sets it.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {

    /** Tests only: the gateway token a paid Google Pay sheet returns; null means unpaid. */
    public static volatile String testToken = null;

    PaymentsClient() {
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(testToken != null);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        String token = testToken;
        if (token == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available")));
        }
        return Tasks.forResult(new PaymentData("{\"apiVersion\":2,\"apiVersionMinor\":0,\"paymentMethodData\":{\"type\":\"CARD\","
                + "\"tokenizationData\":{\"type\":\"PAYMENT_GATEWAY\",\"token\":" + org.json.JSONObject.quote(token) + "}}}"));
    }
}
