// Stand-in for a library-internal class that the first commit names but doesn't hold (Beldedor payment SDK: the status observer that PaymentSheetActivity.onCreate sets up); only the members the project's code calls.
package com.beldedor.android.sdk.ui;

import com.beldedor.android.sdk.data.PaymentSheetViewModel;

/** Status observer of the payment sheet: the two entry points R8 left (a, b) both hand the sheet its new status. */
public final class PaymentSheetActivity$onCreate$1 {
    private PaymentSheetActivity$onCreate$1() {
    }

    public static void a(PaymentSheetViewModel.Status status, PaymentSheetActivity activity) {
        activity.status = status;
    }

    public static void b(PaymentSheetViewModel.Status status, PaymentSheetActivity activity) {
        activity.status = status;
    }
}
