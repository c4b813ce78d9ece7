/*
 * Fills the loyalty points input with the most points that can be used and warns when they cannot
 * go on the items. On click it caps the customer's current loyalty balance at the order total
 * minus delivery, and stores the whole-number part in the activity's loyaltyPointsToRedeem and
 * points field. It then shows a bottom toast in two cases: the items subtotal minus delivery is
 * zero while the constructor's cap is non-zero, or that subtotal is smaller than the new cap.
 * Otherwise it returns without a message.
 */
package com.ixravel.payment.views;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.ixravel.solosdk.api.models.objects.Loyalty;

import app.data.AppCache;

import app.util.PriceFormatter;

import app.util2.GsonProvider;

public final class LoyaltyPointsClickListener implements View.OnClickListener{
    public final PaymentActivity activity;
    public final Loyalty loyalty;
    public final double orderTotal;
    public final double deliveryCharge;
    public final double maxRedeemablePoints;
    public final double itemsSubtotal;

    public LoyaltyPointsClickListener(PaymentActivity matrixActivity, Loyalty loyalty, double orderTotal, double deliveryCharge, double maxRedeemablePoints, double itemsSubtotal) {
        this.activity = matrixActivity;
        this.loyalty = loyalty;
        this.orderTotal = orderTotal;
        this.deliveryCharge = deliveryCharge;
        this.maxRedeemablePoints = maxRedeemablePoints;
        this.itemsSubtotal = itemsSubtotal;

    }

    @Override
    public void onClick(View v) {
        // This local hides the field of the same name. Example: balance 120, total 100 and
        // delivery 15 give min(120, 85) = 85.
        double maxRedeemablePoints = loyalty.getAttributes().getCurrentBalanceAmount() > (orderTotal - deliveryCharge) ? (orderTotal - deliveryCharge) : loyalty.getAttributes().getCurrentBalanceAmount();
        // The int cast truncates, so 85.7 becomes 85, and the maximum-limit toast below quotes
        // this truncated number.
        activity.loyaltyPointsToRedeem = (int)maxRedeemablePoints;
        activity.etPointsInput.setText(PriceFormatter.toLatinDigits(String.valueOf(activity.loyaltyPointsToRedeem)));

        String warningMsg = "";
        int duration = Toast.LENGTH_SHORT;

        // This test reads the value passed to the constructor, not the cap just computed; the
        // else-if below compares the new cap, e.g. cap 85 against items 70 minus delivery 15 = 55
        // warns with 85.
        if (this.maxRedeemablePoints != 0 && (itemsSubtotal - deliveryCharge) == 0) {
            warningMsg = AppCache.getInstance().translateOrDefault("loyalty_used_only_on_items","Sorry, loyalty points can only be used to pay on purchased items excluding delivery charge.");
        } else if (maxRedeemablePoints > (itemsSubtotal - deliveryCharge)) {
            warningMsg = AppCache.getInstance().translateOrDefault("points_maximum_limit","Sorry, the maximum points allowed to be used for this transaction is (x).").replace("(x)",String.valueOf(activity.loyaltyPointsToRedeem));
        } else
            return;

        // Reached only when one of the two warnings was chosen; the points field has already been
        // filled either way.
        Toast loyaltyPointsNotBalance = Toast.makeText(activity, warningMsg, duration);
        loyaltyPointsNotBalance.setGravity(Gravity.BOTTOM, 0, GsonProvider.dpToPx(Gravity.BOTTOM,activity));
        loyaltyPointsNotBalance.show();
    }
}
