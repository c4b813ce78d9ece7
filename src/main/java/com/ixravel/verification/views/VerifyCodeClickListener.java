/*
 * Handles VerifyCodeDialogFragment buttons by type: 0 and 1 dismiss the dialog, 2 sends a code for
 * the entered number, and any other type submits the OTP.
 */
package com.ixravel.verification.views;

import android.view.View;

import app.util.PriceFormatter;

public final class VerifyCodeClickListener implements View.OnClickListener {
    public final int type;
    public final VerifyCodeDialogFragment fragment;

    public VerifyCodeClickListener(VerifyCodeDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (type == 0) {
            int i = VerifyCodeDialogFragment.ZERO;
            fragment.onDismiss(fragment.requireDialog());
        } else if (type == 1) {
            int i = VerifyCodeDialogFragment.ZERO;
            fragment.onDismiss(fragment.requireDialog());
        } else if (type == 2) {
            int i = VerifyCodeDialogFragment.ZERO;
            // The number is the prefix field without plus signs followed by the trimmed number
            // field, so "+44" and "7700" give "447700". It is saved in phoneNumberArg so that the
            // resend and confirm paths reuse it.
            fragment.phoneNumberArg = fragment.phoneNumberPrefix.getText().toString().trim().replace("+", "")
                    + fragment.phoneNumber.getText().toString().trim();
            
            fragment.presenter.sendVerificationCode(fragment.customerId, PriceFormatter.toWesternDigits(fragment.phoneNumberArg.trim().replace("+", "")));
        } else {
            int i = VerifyCodeDialogFragment.ZERO;
            VerifyCodeDialogFragment fragment = this.fragment;
            fragment.loadDialog();
            
            // The OTP is submitted only in the OTP stage, using the code from getOtpCode. Guests
            // log in with the number and the code, while other users verify with the customer id,
            // email and password as well.
            if (fragment.isOtpStage) {
                if (!fragment.isGuest) {
                    fragment.presenter.verifyCode(fragment.customerId, fragment.email, fragment.password, PriceFormatter.toWesternDigits(fragment.phoneNumberArg.trim().replace("+", "")), PriceFormatter.toWesternDigits(fragment.getOtpCode().trim()));
                } else {
                    fragment.presenter.loginWithPassword(PriceFormatter.toWesternDigits(fragment.phoneNumberArg.trim().replace("+", "")), PriceFormatter.toWesternDigits(fragment.getOtpCode().trim()));
                }
            }
        }
    }
}
