/*
 * Handles three click kinds on CodeActivity, chosen by type: 0 submits the entered code, 1 reopens
 * number entry, and any other type goes back. Submitting shows the loading dialog first and then
 * calls the presenter. The guest flag picks the call: verifyCode, which also sends the customer
 * id, email and password, or loginWithPassword, which gets only the number and the code.
 */
package com.ixravel.verification.views;

import android.content.Intent;
import android.view.View;

import app.util.PriceFormatter;

public final class CodeActivityClickListener implements View.OnClickListener {
    public final int type;
    public final CodeActivity target;

    public CodeActivityClickListener(CodeActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        if (type == 0) {
            CodeActivity activity = target;
            activity.showLoadingDialog();
            if (!activity.guest) {
                // The number and the code are both trimmed, and the number loses every plus sign,
                // before PriceFormatter.toWesternDigits; for example " +4412 " becomes "4412".
                activity.presenter.verifyCode(activity.customerId, activity.email, activity.password, PriceFormatter.toWesternDigits(activity.phoneNumber.getText().toString().trim().replace("+", "")), PriceFormatter.toWesternDigits(activity.code.getText().toString().trim()));
            } else {
                activity.presenter.loginWithPassword(PriceFormatter.toWesternDigits(activity.phoneNumber.getText().toString().trim().replace("+", "")), PriceFormatter.toWesternDigits(activity.code.getText().toString().trim()));
            }
        } else if (type == 1) {
            CodeActivity activity = target;
            // ResendCountDownTimer hides countContainer when its countdown finishes, so number
            // entry can be reopened only after that; while the container is shown the click does
            // nothing.
            if (activity.countContainer.getVisibility() == View.GONE) {
                Intent intent = new Intent(activity, PhoneNumberActivity.class);
                intent.putExtra("order_history", activity.orderHistory);
                intent.putExtra("cart", activity.cart);
                intent.putExtra("order_type", activity.orderType);
                intent.putExtra("favorite_home", activity.favoriteHome);
                intent.putExtra("favorite_menu_item", activity.favoriteMenuItem);
                intent.putExtra("customer_id", activity.customerId);
                intent.putExtra("phone_number", activity.pendingPhoneNumber);
                intent.putExtra("email", activity.email);
                intent.putExtra("password", activity.password);
                activity.startActivity(intent);
            }
        } else {
            target.onBackPressed();
        }
    }
}
