/*
 * Counts down the resend wait for one of three screens, chosen by type: 0 is CodeActivity, 1 is
 * CodeDialogFragment and any other type is VerifyCodeDialogFragment. The target must match its
 * type, or the casts throw. Each tick stores the remaining milliseconds on the screen and shows
 * the seconds left. On finish the stored value goes back to 60000 and the countdown container is
 * hidden, which the resend click listeners check before sending again.
 */
package com.ixravel.verification.views;

import android.os.CountDownTimer;
import android.view.View;

import com.shawarmahouse.androidapp.R;

import androidx.core.content.ContextCompat;
import app.util.PriceFormatter;
import app.data.AppCache;

public final class ResendCountDownTimer extends CountDownTimer {
    public final int type;
    public final Object target;

    public ResendCountDownTimer(Object target, long millisInFuture, int type) {
        // The tick interval is fixed at 1000 ms, so the label changes once per second.
        super(millisInFuture, 1000);
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (type == 0) {
            CodeActivity fragment = (CodeActivity) target;

            fragment.timerDurationMs = millisUntilFinished;
            // The seconds come from integer division, so 59400 ms shows 59. The translated
            // "resend_seconds" text, or "(x) seconds" by default, gets that number in Latin digits
            // in place of "(x)".
            fragment.count.setText(AppCache.getInstance().translateOrDefault("resend_seconds", "(x) seconds").replace("(x)", PriceFormatter.toLatinDigits(String.valueOf(millisUntilFinished / 1000))));
        } else if (type == 1) {
            CodeDialogFragment fragment = (CodeDialogFragment) target;

            fragment.timerDurationMs = millisUntilFinished;
            fragment.count.setText(AppCache.getInstance().translateOrDefault("resend_seconds", "(x) seconds").replace("(x)", PriceFormatter.toLatinDigits(String.valueOf(millisUntilFinished / 1000))));
        } else {
            VerifyCodeDialogFragment fragment = (VerifyCodeDialogFragment) target;

            fragment.countdownMillis = millisUntilFinished;
            fragment.count.setText(AppCache.getInstance().translateOrDefault("resend_seconds", "(x) seconds").replace("(x)", PriceFormatter.toLatinDigits(String.valueOf(millisUntilFinished / 1000))));
        }
    }

    @Override
    public final void onFinish() {
        if (type == 0) {
            CodeActivity fragment = (CodeActivity) target;

            fragment.timerDurationMs = 60000;
            fragment.countContainer.setVisibility(View.GONE);
            // CodeActivity turns its resend view back on by recolouring it and making it focusable
            // and clickable; the dialogs show their resend container instead.
            fragment.resend.setTextColor(ContextCompat.getColor(fragment, R.color.primary_text));
            fragment.resend.setFocusable(true);
            fragment.resend.setClickable(true);
        } else if (type == 1) {
            CodeDialogFragment fragment = (CodeDialogFragment) target;

            fragment.timerDurationMs = 60000;
            fragment.countContainer.setVisibility(View.GONE);
            fragment.resendContainer.setVisibility(View.VISIBLE);
        } else {
            VerifyCodeDialogFragment fragment = (VerifyCodeDialogFragment) target;

            fragment.countdownMillis = 60000;
            fragment.countContainer.setVisibility(View.GONE);
            fragment.resendContainer.setVisibility(View.VISIBLE);
        }
    }
}
