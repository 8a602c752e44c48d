// Stand-in for Google Pay's com.google.android.gms.wallet.AutoResolveHelper (play-services-wallet
// is not served by any registry): when the task ends, the activity's onActivityResult gets
// RESULT_OK with the PaymentData, or RESULT_ERROR with the failure's Status.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    private static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {
    }

    public static <T> void resolveTask(Task<T> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(activity, completedTask -> {
            Intent data = new Intent();
            int resultCode;
            if (completedTask.isSuccessful()) {
                resultCode = Activity.RESULT_OK;
                ((PaymentData) completedTask.getResult()).putIntoIntent(data);
            } else {
                resultCode = RESULT_ERROR;
                Exception e = completedTask.getException();
                data.putExtra(EXTRA_STATUS, e instanceof ApiException
                        ? ((ApiException) e).getStatus() : new Status(CommonStatusCodes.INTERNAL_ERROR));
            }
            try {
                // Delivered as the sheet's result would be; onActivityResult is protected
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, requestCode, resultCode, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** Null when the Intent carries no Status. */
    public static Status getStatusFromIntent(Intent data) {
        return data == null ? null : data.getParcelableExtra(EXTRA_STATUS);
    }
}
