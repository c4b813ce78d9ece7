/*
 * Handles VerifyCodeDialogFragment clicks: type 0 resends the code and any other type dismisses
 * the dialog. A resend happens only once countContainer is GONE, which ResendCountDownTimer sets
 * when it finishes. The resend shows loading, hides the resend row and asks the presenter for a
 * new code for phoneNumberArg.
 */
package com.ixravel.verification.views;

import android.view.View;

import app.util.PriceFormatter;

public final class ResendClickListener implements View.OnClickListener {
    public final int type;
    public final VerifyCodeDialogFragment fragment;

    public ResendClickListener(VerifyCodeDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (type == 0) {
            VerifyCodeDialogFragment fragment = this.fragment;
            if (fragment.countContainer.getVisibility() == View.GONE) {
                fragment.loadDialog();
                fragment.resendContainer.setVisibility(View.GONE);

                // Sends the stored number normalized as on the first send.
                fragment.presenter.sendVerificationCode(fragment.customerId, PriceFormatter.toWesternDigits(fragment.phoneNumberArg.trim().replace("+", "")));
            }
        } else {
            VerifyCodeDialogFragment fragment = this.fragment;
            fragment.onDismiss(fragment.getDialog());
        }
    }
}
