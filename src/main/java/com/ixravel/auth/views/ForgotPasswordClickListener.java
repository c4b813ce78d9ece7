/*
 * Turns a click into one of two actions on the forgot-password screen, chosen by kind, which is
 * fixed at construction. Kind 0 shows a loading dialog, then passes -1 and the trimmed email text
 * to the presenter. Any other value goes back and then finishes the activity.
 */
package com.ixravel.auth.views;

import android.view.View;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final int kind;
    public final ForgotPasswordActivity activity;

    public ForgotPasswordClickListener(ForgotPasswordActivity forgotPasswordActivity, int i) {
        this.kind = i;
        this.activity = forgotPasswordActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ForgotPasswordActivity forgotPasswordActivity = this.activity;
        switch (i) {
            case 0:
                forgotPasswordActivity.showLoadingDialog();
                forgotPasswordActivity.presenter.submitForgotPassword(-1, forgotPasswordActivity.email.getText().toString().trim());
                return;
            default:
                forgotPasswordActivity.onBackPressed();
                forgotPasswordActivity.finish();
                return;
        }
    }
}
