/*
 * Rewrites an input field's text after each edit with the result of PriceFormatter.toLatinDigits.
 * The field belongs to one of three screens, and kind picks which one. The watcher is attached to
 * the same field it rewrites, so it detaches itself while it writes and reattaches afterwards.
 */
package com.ixravel.verification.views;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.PriceFormatter;

public final class InputFormatWatcher implements TextWatcher {
    /**
     * Picks the target's type: 0 means a CodeActivity, 1 a CodeDialogFragment, and any other value
     * a PhoneNumberActivity. A target of another type throws ClassCastException in
     * afterTextChanged.
     */
    public final int kind;

    public final Object target;

    public InputFormatWatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                CodeActivity codeActivity = (CodeActivity) obj;
                // Removing this watcher first stops the setText below from calling
                // afterTextChanged again in a loop. The watcher is re-added only after the cursor
                // has been placed.
                codeActivity.code.removeTextChangedListener(this);
                codeActivity.code.setText(PriceFormatter.toLatinDigits(codeActivity.code.getText().toString()));
                // The cursor goes to editable.length(), which is the end of the field when the
                // rewrite keeps the text length.
                codeActivity.code.setSelection(editable.length());
                codeActivity.code.addTextChangedListener(this);
                return;
            case 1:
                CodeDialogFragment codeDialogFragment = (CodeDialogFragment) obj;
                codeDialogFragment.code.removeTextChangedListener(this);
                codeDialogFragment.code.setText(PriceFormatter.toLatinDigits(codeDialogFragment.code.getText().toString()));
                codeDialogFragment.code.setSelection(editable.length());
                codeDialogFragment.code.addTextChangedListener(this);
                return;
            default:
                PhoneNumberActivity phoneNumberActivity = (PhoneNumberActivity) obj;
                phoneNumberActivity.phoneNumber.removeTextChangedListener(this);
                phoneNumberActivity.phoneNumber.setText(PriceFormatter.toLatinDigits(phoneNumberActivity.phoneNumber.getText().toString()));
                phoneNumberActivity.phoneNumber.setSelection(editable.length());
                phoneNumberActivity.phoneNumber.addTextChangedListener(this);
                return;
        }
    }
}
