/*
 * Runs on CodeDialogFragment once its layout transition ends and undoes the number-entry setup
 * made by PhoneNumberModeRunnable.
 */
package com.ixravel.verification.views;

import translation.TranslationHelper;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;


import androidx.transition.Transition;

import app.data.AppCache;

/**
 * When the layout transition ends (the code was sent), switches the dialog from number entry to code entry and starts the
 * countdown.
 */
public final class CodeDialogModeListener implements Transition.TransitionListener {
    public final CodeDialogFragment target;

    public CodeDialogModeListener(CodeDialogFragment target) {
        this.target = target;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        CodeDialogFragment dialog = target;
        dialog.label.setVisibility(View.GONE);
        // With orderHistory set to true, the send/confirm click listener checks the code instead
        // of requesting one.
        dialog.orderHistory = true;
        TranslationHelper.setTranslatedText("verify_phone_number_caps", "VERIFY PHONE NUMBER", dialog.title);
        dialog.sendConfirm.setText(AppCache.getInstance().translateOrDefault("confirm_caps", "CONFIRM"));
        dialog.code.requestLayout();

        // The countdown length is reset to 60000 ms before the timer starts. The close button is
        // hidden and its listener removed, so during code entry it can be neither seen nor
        // clicked, and the back button is shown instead.
        dialog.timerDurationMs = 60000;
        dialog.close.setVisibility(View.INVISIBLE);
        dialog.close.setOnClickListener(null);
        dialog.countMessage.setVisibility(View.VISIBLE);
        dialog.countContainer.setVisibility(View.VISIBLE);
        dialog.resendContainer.setVisibility(View.GONE);
        dialog.countDownTimer.start();
        dialog.back.setVisibility(View.VISIBLE);
        dialog.code.setHint(AppCache.getInstance().translateOrDefault("enter_code_here", "Enter code here"));
        dialog.code.setGravity(Gravity.CENTER);
        dialog.phoneNumber.setVisibility(View.GONE);
        // The code field held a number of up to 15 characters; from here on it takes at most 6
        // characters, centred.
        dialog.code.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }

    /**
     * The other transition callbacks are left empty; only the end of the transition changes the
     * dialog.
     */
    @Override
    public final void onTransitionPause(Transition transition) {

    }

    @Override
    public final void onTransitionResume(Transition transition) {

    }

    @Override
    public final void onTransitionCancel(Transition transition) {

    }

    @Override
    public final void onTransitionStart(Transition transition) {

    }
}
