/*
 * Keeps one OTP cell in step with VerifyCodeDialogFragment. After each edit it rewrites the text
 * with Latin digits and stores it at the cell's position in otpDigits. It then clicks confirm when
 * isOtpComplete reports true and moves focus to a neighbouring cell.
 */
package com.ixravel.verification.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;

import app.util.PriceFormatter;
import otp.OtpHost;

public final class OtpTextWatcher implements TextWatcher {
    public final int position;
    public final OtpAdapter adapter;
    public final VerifyCodeAdapter$ViewHolderData holder;

    public OtpTextWatcher(int position, VerifyCodeAdapter$ViewHolderData holder, OtpAdapter adapter) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void beforeTextChanged(CharSequence ch, int start, int before, int count) {
        int length = ch.length();
        adapter.getClass();
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // No operation
    }

    @Override
    public final void afterTextChanged(Editable s) {
        VerifyCodeAdapter$ViewHolderData viewHolder = holder;
        // The watcher removes itself before setText and adds itself back at the end; otherwise
        // setText would call afterTextChanged again and recurse.
        viewHolder.otp.removeTextChangedListener(this);
        EditText editText = viewHolder.otp;
        editText.setText(PriceFormatter.toLatinDigits(editText.getText().toString()));
        // The caret moves to the end of the rewritten text, using the length of the edited
        // Editable s.
        viewHolder.otp.setSelection(s.length());
        OtpHost companion = adapter.host;
        String otpDigit = viewHolder.otp.getText().toString();
        // The host must be a VerifyCodeDialogFragment; for any other OtpHost the cast throws.
        VerifyCodeDialogFragment host = (VerifyCodeDialogFragment) companion;

        VerifyCodeDialogFragment companion_1 = host;
        ArrayList otp_list = companion_1.otpDigits;
        int i = position;
        otp_list.set(i, otpDigit);
        if (host.isOtpComplete()) {
            host.confirm.performClick();
        }

        // With 4 cells, filling position 1 moves focus to focusSearch(66), and emptying position 2
        // moves it to focusSearch(17). Position 0 is excluded from moving back, and filling the
        // last cell, position 3, moves nothing. Only the forward search is wrapped in try, so a
        // failure there is printed rather than thrown.
        if (i < adapter.getItemCount() - 1 && !viewHolder.otp.getText().toString().isEmpty()) {
            try {
                TextView nextViewById = (TextView) viewHolder.otp.focusSearch(66);
                nextViewById.requestFocus();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (i <= adapter.getItemCount() - 1 && i != 0 && viewHolder.otp.getText().toString().isEmpty()) {
            ((TextView) viewHolder.otp.focusSearch(17)).requestFocus();
        }
        viewHolder.otp.addTextChangedListener(this);
    }
}
