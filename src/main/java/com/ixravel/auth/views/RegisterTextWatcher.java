/*
 * Watches two registration fields. Type 0 rewrites the phone number through toWesternDigits. Any
 * other type does the same to the password and also shows or hides the password's controls as the
 * field becomes empty or filled.
 */
package com.ixravel.auth.views;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.PriceFormatter;

public final class RegisterTextWatcher implements TextWatcher {
    public final int type;
    public final RegisterFragment fragment;

    public RegisterTextWatcher(RegisterFragment registerFragment, int n) {
        this.type = n;
        this.fragment = registerFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int n = this.type;
        if (n != 0) {
            // Detaching before setText stops the watcher from reacting to its own change.
            this.fragment.password.removeTextChangedListener(this);
            this.fragment.password.setText(PriceFormatter.toWesternDigits(this.fragment.password.getText().toString()));
            this.fragment.password.setSelection(editable.length());
            this.fragment.password.addTextChangedListener(this);
            return;
        }
        this.fragment.phoneNumber.removeTextChangedListener(this);
        this.fragment.phoneNumber.setText(PriceFormatter.toWesternDigits(this.fragment.phoneNumber.getText().toString()));
        this.fragment.phoneNumber.setSelection(editable.length());
        this.fragment.phoneNumber.addTextChangedListener(this);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        // Type 0 has no work to do here.
        if (this.type != 0) {
            // 8 and 0 are View.GONE and View.VISIBLE, so an empty password hides linearLayout2 and
            // the eye icon, and any text shows them.
            n = charSequence.toString().isEmpty() ? 8 : 0;
            this.fragment.linearLayout2.setVisibility(n);
            this.fragment.ivHidePassword.setVisibility(n);
            return;
        }
    }
}
