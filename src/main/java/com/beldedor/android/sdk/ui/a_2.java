/*
 * Runs a deferred call into the payment sheet activity, with the target chosen by kind. Kind 0
 * goes to PaymentSheetActivity$onCreate$1.b, 1 goes to PaymentSheetActivity$onCreate$1.a, and any
 * other value goes to PaymentSheetActivity$onCreate$2.a.
 */
package com.beldedor.android.sdk.ui;

import android.os.Parcelable;

import com.beldedor.android.sdk.PaymentResult;
import com.beldedor.android.sdk.data.PaymentSheetViewModel;

public final class a_2 implements Runnable {

    public final int kind;
    public final Parcelable payload;
    public final PaymentSheetActivity activity;

    /**
     * The caller must pair kind with the payload type, because run casts by kind. Kinds 0 and 1
     * need a PaymentSheetViewModel.Status and anything else needs a PaymentResult; otherwise run
     * throws ClassCastException.
     */
    public a_2(Parcelable parcelable, PaymentSheetActivity paymentSheetActivity, int i) {
        this.kind = i;
        this.payload = parcelable;
        this.activity = paymentSheetActivity;
    }

    public a_2(PaymentSheetViewModel.Status status, PaymentSheetActivity paymentSheetActivity) {
        this.kind = 0;
        this.activity = paymentSheetActivity;
        this.payload = status;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        PaymentSheetActivity activity = this.activity;
        Parcelable payload = this.payload;

        switch (kind) {
            case 0:
                PaymentSheetActivity$onCreate$1.b((PaymentSheetViewModel.Status) payload, activity);
                return;
            case 1:
                PaymentSheetActivity$onCreate$1.a((PaymentSheetViewModel.Status) payload, activity);
                return;
            default:
                PaymentSheetActivity$onCreate$2.a((PaymentResult) payload, activity);
                return;
        }
    }
}
