/*
 * Routes one click, chosen by type, to a verification screen: type 0 sends a code for the typed
 * number, type 1 goes back from PhoneNumberActivity, and any other type goes back from
 * VerifiedActivity.
 */
package com.ixravel.verification.views;

import android.view.View;

import com.ixravel.base.BaseActivity;

import app.util.PriceFormatter;

public final class BackOrSendClickListener implements View.OnClickListener {
    public final int type;
    public final BaseActivity activity;

    public BackOrSendClickListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Types 0 and 1 need the activity to be a PhoneNumberActivity, or the cast throws.
        if (type == 0) {
            PhoneNumberActivity activity = (PhoneNumberActivity) this.activity;
            activity.showLoadingDialog();
            activity.presenter.sendVerificationCode(activity.customerId, PriceFormatter.toWesternDigits(activity.phoneNumber.getText().toString().trim().replace("+", "")));
        } else if (type == 1) {
            ((PhoneNumberActivity) activity).onBackPressed();
        } else {
            ((VerifiedActivity) activity).onBackPressed();
        }
    }
}
