// Stand-in for Google Pay's com.google.android.gms.wallet.PaymentDataRequest (play-services-wallet
// is not served by any registry): the stand-in PaymentsClient answers every request the same way.
package com.google.android.gms.wallet;

public final class PaymentDataRequest {

    private PaymentDataRequest() {
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest();
    }
}
