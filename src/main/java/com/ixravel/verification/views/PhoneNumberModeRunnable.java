/*
 * Puts CodeDialogFragment back into number-entry mode, reversing CodeDialogModeListener. It stops
 * the countdown and clears orderHistory, so the send button requests a code again. It also
 * restores the title, label, hint and close button, and hides the back button and the countdown
 * views. Guest dialogs are left as they are.
 */
package com.ixravel.verification.views;

import android.text.InputFilter;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import translation.TranslationHelper;

import org.koin.android.R;

import app.data.AppCache;

public final class PhoneNumberModeRunnable implements Runnable {
    public final CodeDialogFragment target;

    public PhoneNumberModeRunnable(CodeDialogFragment target) {
        this.target = target;
    }

    @Override
    public final void run() {
        CodeDialogFragment dialog = target;
        if (!dialog.guest) {
            // The timer may not exist yet, so it is cancelled only when it is not null.
            if (dialog.countDownTimer != null) {
                dialog.countDownTimer.cancel();
            }
            dialog.orderHistory = false;
            TranslationHelper.setTranslatedText("enter_phone_number_caps", dialog.title);
            dialog.label.setVisibility(View.VISIBLE);
            dialog.sendConfirm.setText(AppCache.getInstance().translateOrDefault("send_code_caps", "SEND CODE"));
            dialog.back.setVisibility(View.GONE);
            dialog.close.setVisibility(View.VISIBLE);
            // The content layout is looked up through the koin library's R class, while
            // send_confirm comes from the app's own R class.
            ConstraintLayout constraintLayout = (ConstraintLayout) dialog.getView().findViewById(R.id.content);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(constraintLayout);
            // Ties the send button's start and end (6 and 7) to the parent's start and end before
            // applying the set.
            constraintSet.connect(com.shawarmahouse.androidapp.R.id.send_confirm, 6, ConstraintSet.PARENT_ID, 6);
            constraintSet.connect(com.shawarmahouse.androidapp.R.id.send_confirm, 7, ConstraintSet.PARENT_ID, 7);
            constraintSet.applyTo(constraintLayout);
            // The code field serves as the number field here and accepts up to 15 characters,
            // instead of the 6 allowed for a code.
            dialog.code.setHint(AppCache.getInstance().translateOrDefault("enter_number_here", "Enter number here"));
            dialog.code.setGravity(8388627);
            dialog.countMessage.setVisibility(View.GONE);
            dialog.phoneNumber.setVisibility(View.VISIBLE);
            dialog.code.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
            dialog.countContainer.setVisibility(View.GONE);
            dialog.resendContainer.setVisibility(View.GONE);
            // Close gets a new type 2 listener, which dismisses the dialog, because
            // CodeDialogModeListener removed the old one.
            dialog.close.setOnClickListener(new CodeDialogFragmentClickListener(dialog, 2));
        }
    }
}
