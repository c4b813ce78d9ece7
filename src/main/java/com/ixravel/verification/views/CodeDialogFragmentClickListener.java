/*
 * Drives the CodeDialogFragment buttons by type: 0 resends the code once the countdown container
 * is gone, 1 is the shared send/confirm button, and 2 or any other type dismisses the dialog. The
 * orderHistory flag tells button 1 which stage the dialog is in: true submits the code for
 * checking, false builds the number and requests a code. Each request path calls loadDialog before
 * the presenter.
 */
package com.ixravel.verification.views;

import android.view.View;

import app.util.PriceFormatter;

public final class CodeDialogFragmentClickListener implements View.OnClickListener {
    public final int type;
    public final CodeDialogFragment target;

    public CodeDialogFragmentClickListener(CodeDialogFragment target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        if (type == 0) {
            CodeDialogFragment dialog = target;
            if (dialog.countContainer.getVisibility() == View.GONE) {
                dialog.loadDialog();
                dialog.presenter.sendVerificationCode(dialog.customerId, PriceFormatter.toWesternDigits(dialog.pendingPhoneNumber.trim().replace("+", "")));
            }
        } else if (type == 1) {
            CodeDialogFragment dialog = target;
            dialog.loadDialog();
            if (dialog.orderHistory) {
                if (!dialog.guest) {
                    dialog.presenter.verifyCode(dialog.customerId, dialog.email, dialog.password, PriceFormatter.toWesternDigits(dialog.pendingPhoneNumber.trim().replace("+", "")), PriceFormatter.toWesternDigits(dialog.code.getText().toString().trim()));
                } else {
                    dialog.presenter.loginWithPassword(PriceFormatter.toWesternDigits(dialog.pendingPhoneNumber.trim().replace("+", "")), PriceFormatter.toWesternDigits(dialog.code.getText().toString().trim()));
                }
            } else {
                // In number-entry mode the number is the phoneNumber text followed by the code
                // text, so "+44" and "7700" give "+447700", then "447700" once the plus is
                // removed. It is kept in pendingPhoneNumber so that later resends and the code
                // check reuse it.
                dialog.pendingPhoneNumber = dialog.phoneNumber.getText().toString() + dialog.code.getText().toString();
                dialog.pendingPhoneNumber = dialog.pendingPhoneNumber.trim().replace("+", "");
                dialog.presenter.sendVerificationCode(dialog.customerId, PriceFormatter.toWesternDigits(dialog.pendingPhoneNumber.trim().replace("+", "")));
            }
        } else if (type == 2) {
            CodeDialogFragment dialog = target;
            dialog.onDismiss(dialog.getDialog());
        } else {
            CodeDialogFragment dialog = target;
            dialog.onDismiss(dialog.getDialog());
        }
    }
}
