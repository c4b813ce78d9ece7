/*
 * Undoes the amount watcher's decimal bookkeeping on a delete key: it lowers the shared
 * decimalDigits counter and replaces the field's length cap with a 100-character limit.
 */
package com.ixravel.mukafaa_otp;

import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;

public final class AmountKeyListener implements View.OnKeyListener {

    public final FormatTextWatcher activity;

    public AmountKeyListener(FormatTextWatcher activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        FormatTextWatcher activity = this.activity;
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            --activity.activity.decimalDigits;
            int maxLength = 100;
            InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
            activity.activity.amount.setFilters(filters);
        }

        // Returns false in every case, so the key event still reaches the field and the deletion
        // itself happens.
        return false;
    }
}
