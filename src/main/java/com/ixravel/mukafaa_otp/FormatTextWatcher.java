/*
 * Rewrites the OTP field (mode 1) or the amount field (any other mode) through
 * PriceFormatter.toLatinDigits after each edit, keeping the cursor at the end. For the amount it
 * also counts input after the decimal point in the activity's decimalDigits field and caps the
 * field's length once two characters follow the point. AmountKeyListener lowers that counter and
 * lifts the cap on delete.
 */
package com.ixravel.mukafaa_otp;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import app.util.PriceFormatter;

public final class FormatTextWatcher implements TextWatcher {
    public final int mode;
    public final MukafaaOTPActivity activity;

    public FormatTextWatcher(MukafaaOTPActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        final MukafaaOTPActivity activity;
        if (mode == 1) { // OTP field
            activity = this.activity;
            // The watcher detaches itself before setText, because setText would otherwise call
            // afterTextChanged again and loop; it is attached again afterwards.
            activity.otp.removeTextChangedListener(this);

            // Any exception from the rewrite or the cursor move is ignored, so the watcher is
            // always attached again.
            try {
                activity.otp.setText(PriceFormatter.toLatinDigits(activity.otp.getText().toString()));
                int cursorPosition = s.length();
                activity.otp.setSelection(cursorPosition);
            } catch (Exception ignored) {
            }

            activity.otp.addTextChangedListener(this);
        } else {
            if (s.length() > 0) {
                String text = this.activity.amount.getText().toString();
                this.activity.amount.setOnKeyListener(new AmountKeyListener(this));

                // Trace for typing 12.34 with the counter at -1: the point sets 0, then the
                // increment makes it 1. The 3 makes it 2. The 4 sees 2, caps the length at 5 and
                // moves the counter to 3, so no further digit fits.
                if (text.charAt(s.length() - 1) == '.') {
                    this.activity.decimalDigits = 0;
                }

                if (this.activity.decimalDigits >= 0) {
                    if (this.activity.decimalDigits == 2) {
                        InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(s.length())};
                        this.activity.amount.setFilters(filters);
                    }

                    ++this.activity.decimalDigits;
                }
            }
            activity = this.activity;
            activity.amount.removeTextChangedListener(this);

            try {
                activity.amount.setText(PriceFormatter.toLatinDigits(activity.amount.getText().toString()));
                int cursorPosition = s.length();
                activity.amount.setSelection(cursorPosition);
            } catch (Exception ignored) {
            }

            activity.amount.addTextChangedListener(this);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
