/*
 * Rewrites the phone number field after each edit through PriceFormatter.toLatinDigits and moves
 * the cursor to the end; the other two callbacks do nothing.
 */
package com.ixravel.order.views;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.PriceFormatter;

public final class PhoneNumberFormatWatcher implements TextWatcher {

    public final UpdateAddAddressDialogFragment fragment;

    public PhoneNumberFormatWatcher(UpdateAddAddressDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }


    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {

        UpdateAddAddressDialogFragment frag = this.fragment;

        // The text is reformatted here, so first the listener is detached
        // to keep setText from triggering it again
        frag.phoneNumber.removeTextChangedListener(this);
        // The whole field text is replaced, not just the edited range, so every keystroke
        // reformats all of it.
        frag.phoneNumber.setText(PriceFormatter.toLatinDigits(frag.phoneNumber.getText().toString()));
        // This keeps typing going on at the end of the field, since setText moves the cursor to
        // the start.
        frag.phoneNumber.setSelection(s.length());
        // Restoring the listener.
        frag.phoneNumber.addTextChangedListener(this);
    }
}
