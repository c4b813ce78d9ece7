/*
 * Decides whether the loyalty points option can be tapped once a task finishes, and forwards
 * string values to the UI thread. As a completion listener it acts only on success: when the
 * "loyalty_settings" remote config value is "full", the option and its container are enabled only
 * if the loyalty balance covers the whole cart total, and otherwise they are disabled and greyed.
 * Any other setting enables them outright. As an RxJava consumer it wraps each received value in a
 * DispatchRunnable posted with runOnUiThread.
 */
package com.ixravel.payment.views;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.ixravel.solosdk.api.models.objects.Loyalty;

import app.checkout.CheckoutPresenter;

import app.dispatch2.DispatchRunnable;

import io.reactivex.rxjava3.functions.Consumer;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class LoyaltyTaskListener implements OnCompleteListener, Consumer {
    public final PaymentActivity activity;
    public final Loyalty loyalty;

    public LoyaltyTaskListener(PaymentActivity matrixActivity, Loyalty loyalty) {
        this.activity = matrixActivity;
        this.loyalty = loyalty;
    }

    @Override
    public void onComplete(@NonNull Task task) {
        if (task.isSuccessful())
        {
            if (activity.remoteConfig.getString("loyalty_settings").equals("full"))
            {
                // Example: a balance of 50 against a cart total of 60 disables both views; a
                // balance of exactly 60 enables them.
                if (loyalty.getAttributes().getCurrentBalanceAmount() >= ((CheckoutPresenter) activity.presenter).calculateCartTotal())
                {
                    activity.loyaltyPointsPayment.setEnabled(true);
                    activity.loyaltyPointsPaymentContainer.setEnabled(true);
                }
                else
                {
                    activity.loyaltyPointsPayment.setEnabled(false);
                    activity.loyaltyPointsPaymentContainer.setEnabled(false);
                    activity.loyaltyPointsPaymentContainer.setCardBackgroundColor(Color.parseColor("#d5d5d5"));
                }
            }
            else
            {
                activity.loyaltyPointsPayment.setEnabled(true);
                activity.loyaltyPointsPaymentContainer.setEnabled(true);
            }
        }
    }

    @Override
    public void accept(Object value) {
        // Every value passed in must be a String, or this cast throws ClassCastException.
        String message = (String) value;
        activity.runOnUiThread(new DispatchRunnable(25,activity,message,loyalty));
    }
}
