// Stand-in for a library-internal class that the first commit names but doesn't hold (Beldedor payment SDK: the result observer that PaymentSheetActivity.onCreate sets up); only the members the project's code calls.
package com.beldedor.android.sdk.ui;

import com.beldedor.android.sdk.PaymentResult;

/** Result observer of the payment sheet: once a result is reported the sheet closes. */
public final class PaymentSheetActivity$onCreate$2 {
    private PaymentSheetActivity$onCreate$2() {
    }

    public static void a(PaymentResult result, PaymentSheetActivity activity) {
        activity.finish();
    }
}
