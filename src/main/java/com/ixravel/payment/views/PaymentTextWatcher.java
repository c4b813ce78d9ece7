/*
 * Text watcher shared by two screens, chosen by action code. Code 0 rewrites the cash dialog's
 * amount field through PriceFormatter.toLatinDigits and moves the cursor to the end. Any other
 * code pushes the new text to the payment activity's balanceSubject. The callback object must have
 * the type that matches its code, or the cast throws ClassCastException.
 */
package com.ixravel.payment.views;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.PriceFormatter;

public final class PaymentTextWatcher implements TextWatcher {
    public final int action;
    public final Object callback;

    public PaymentTextWatcher(Object callback, int action) {
        this.action = action;
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (action) {
            case 0:
                PaymentDialogFragment fragment = (PaymentDialogFragment)callback;
                // The watcher removes itself before setText and adds itself back afterwards;
                // without that, setText would call afterTextChanged again without end.
                fragment.amount.removeTextChangedListener(this);
                fragment.amount.setText(PriceFormatter.toLatinDigits(fragment.amount.getText().toString()));
                // The cursor goes to the end, using the length of the text that triggered this
                // call.
                fragment.amount.setSelection(editable.length());
                fragment.amount.addTextChangedListener(this);
                break;
            default:
                PaymentActivity activity = (PaymentActivity)callback;
                activity.balanceSubject.onNext(editable.toString());
                break;
        }
    }
}
