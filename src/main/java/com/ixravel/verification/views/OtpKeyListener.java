package com.ixravel.verification.views;

import android.view.KeyEvent;
import android.view.View;

/**
 * Key listener of one OTP digit cell: backspace in an empty cell moves focus back to the previous
 * cell, so digits can be deleted one cell after another.
 */
public final class OtpKeyListener implements View.OnKeyListener {
    public final int position;
    public final VerifyCodeAdapter$ViewHolderData holder;

    public OtpKeyListener(int position, VerifyCodeAdapter$ViewHolderData holder, OtpAdapter adapter) {
        this.position = position;
        this.holder = holder;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only key-down counts, so one press moves back one cell, not two. The first cell has no
        // cell before it. A cell that still holds a digit lets the delete reach it.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN && position > 0
                && holder.otp.getText().toString().isEmpty()) {
            View previous = holder.otp.focusSearch(View.FOCUS_LEFT);
            if (previous != null) {
                previous.requestFocus();
            }
            // The delete is consumed even when no cell lies to the left.
            return true;
        }
        return false;
    }
}
