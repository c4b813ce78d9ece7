// Stand-in for a library-internal class that the first commit names but doesn't hold (Beldedor payment SDK, its binding adapters); only the members the project's code calls.
package com.beldedor.android.sdk.util;

import android.view.View;

import com.beldedor.android.sdk.data.PaymentSheetViewModel;

/** Binding adapters of the payment sheet: they follow the sheet's new status (no status = RESET). */
public final class BindingAdaptersKt {
    private BindingAdaptersKt() {
    }

    public static void disableWhenLoading(View view, PaymentSheetViewModel.Status oldStatus, PaymentSheetViewModel.Status newStatus) {
        view.setEnabled(newStatus != PaymentSheetViewModel.Status.LOADING);
    }

    public static void showWhenLoading(View view, PaymentSheetViewModel.Status oldStatus, PaymentSheetViewModel.Status newStatus) {
        view.setVisibility(newStatus == PaymentSheetViewModel.Status.LOADING ? View.VISIBLE : View.GONE);
    }

    public static void showWhenReset(View view, PaymentSheetViewModel.Status oldStatus, PaymentSheetViewModel.Status newStatus) {
        view.setVisibility(newStatus == null || newStatus == PaymentSheetViewModel.Status.RESET ? View.VISIBLE : View.GONE);
    }
}
