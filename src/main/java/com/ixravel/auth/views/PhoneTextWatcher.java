/*
 * Rewrites one auth screen's input through toWesternDigits on every edit; type says which screen
 * target is and which class to cast it to. Each branch detaches this watcher, sets the converted
 * text, moves the cursor and reattaches, so its own setText cannot re-enter afterTextChanged. Type
 * 0 also drives the forgot-password submit button: the button is enabled and tinted with the
 * cached main colour only while the full number is non-empty and valid for the chosen country. The
 * other two callbacks do nothing except null checks for types 3 and up.
 */
package com.ixravel.auth.views;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;

import app.util.PriceFormatter;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.FormPanelBinding;
import app.ui.binding.ProfileFormBinding;
import app.auth2.AuthView;
import app.auth3.SignInView;
import app.data.AppCache;

/**
 * Normalizes the phone number field of the screen selected by {@code type}
 * while the user types.
 */
public final class PhoneTextWatcher implements TextWatcher {
    /**
     * 0 is the forgot-password dialog, 1 the guest activity, 2 the sign-up activity and 3 the
     * guest fragment; any other value means a sign-in view.
     */
    public final int type;
    /**
     * Stored as Object and cast in each branch, so a type that does not match the target's class
     * throws ClassCastException on the first edit.
     */
    public final Object target;

    public PhoneTextWatcher(AuthView view, int type) {
        this.type = type;
        this.target = view;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        EditText text = null;
        switch (this.type) {
            case 0: {
                ForgotPasswordDialogFragment fragment = (ForgotPasswordDialogFragment) this.target;
                // Removing the watcher first keeps the setText below from calling back into this
                // method.
                fragment.phoneNumber.removeTextChangedListener(this);
                EditText phoneNumber = fragment.phoneNumber;
                phoneNumber.setText(PriceFormatter.toWesternDigits(phoneNumber.getText().toString()));
                // The cursor is set to editable's length so typing continues at the end of the
                // field.
                fragment.phoneNumber.setSelection(editable.length());
                fragment.phoneNumber.addTextChangedListener(this);
                // Plus signs are stripped, so a field holding only "+" counts as empty.
                String number = fragment.phoneNumber.getText().toString().trim().replace("+", "");
                // Empty input skips validation and falls through to the disabled state.
                if (!number.isEmpty()) {
                    // The dial code without "+" is joined to the digits, so "+44" and "7700" give
                    // "447700". That string is checked against the country at
                    // selectedCountryIndex.
                    String fullNumber = PriceFormatter.toWesternDigits(fragment.dialCode.replace("+", "") + number.trim());
                    if (PriceFormatter.isValidPhoneForCountry(fragment.selectedCountryIndex, fullNumber)) {
                        // A valid number gets the main colour and an enabled button, and the early
                        // return skips the disabling below.
                        fragment.submit.setBackgroundColor(Color.parseColor(AppCache.getInstance().getColorMain()));
                        fragment.submit.setEnabled(true);
                        return;
                    }
                }
                AppCache.getInstance().translateOrDefault("phone_number_invalid", "The phone number you entered is invalid");
                // Empty or invalid input greys out and disables submit, so the button state is
                // re-evaluated on every keystroke.
                fragment.submit.setBackgroundColor(Color.parseColor("#C2C2C2"));
                fragment.submit.setEnabled(false);
                return;
            }
            // Types 1 and 2 only convert the text and do no validation.
            case 1: {
                GuestActivity activity = (GuestActivity) this.target;
                activity.phoneNumber.removeTextChangedListener(this);
                EditText phoneNumber = activity.phoneNumber;
                phoneNumber.setText(PriceFormatter.toWesternDigits(phoneNumber.getText().toString()));
                activity.phoneNumber.setSelection(editable.length());
                activity.phoneNumber.addTextChangedListener(this);
                return;
            }
            case 2: {
                SignUpActivity activity = (SignUpActivity) this.target;
                activity.phoneNumber.removeTextChangedListener(this);
                TextInputEditText phoneNumber = activity.phoneNumber;
                phoneNumber.setText(PriceFormatter.toWesternDigits(phoneNumber.getText().toString()));
                activity.phoneNumber.setSelection(editable.length());
                activity.phoneNumber.addTextChangedListener(this);
                return;
            }
            // Each read of guestFragment.binding is checked again; while it is null, before the
            // view exists, an uninitialized-property exception is thrown.
            case 3: {
                Intrinsics.checkNotNullParameter(editable, "editable");
                GuestFragment guestFragment = (GuestFragment) this.target;
                FormPanelBinding formPanelBinding = guestFragment.binding;
                if (formPanelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((EditText) formPanelBinding.titleText).removeTextChangedListener(this);
                formPanelBinding = guestFragment.binding;
                if (formPanelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The field converted for this screen is the binding's titleText, cast to
                // EditText.
                EditText titleText = (EditText) formPanelBinding.titleText;
                titleText.setText(PriceFormatter.toWesternDigits(titleText.getText().toString()));
                formPanelBinding = guestFragment.binding;
                if (formPanelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((EditText) formPanelBinding.titleText).setSelection(editable.length());
                formPanelBinding = guestFragment.binding;
                if (formPanelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((EditText) formPanelBinding.titleText).addTextChangedListener(this);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(editable, "editable");
                // For the sign-in view the email input gets the same treatment. A null binding
                // leaves text null, so every step is skipped instead of throwing.
                ProfileFormBinding binding = ((SignInView) this.target).binding;
                if (binding != null) {
                    text = binding.emailInput;
                }
                if (text != null) {
                    text.removeTextChangedListener(this);
                }
                if (text != null) {
                    text.setText(PriceFormatter.toWesternDigits(text.getText().toString()));
                }
                if (text != null) {
                    text.setSelection(editable.length());
                }
                if (text != null) {
                    text.addTextChangedListener(this);
                }
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        // Only types 3 and above check the argument for null; nothing else happens here.
        switch (this.type) {
            case 0:
            case 1:
            case 2:
                break;
            case 3:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                break;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
        }
    }

    /**
     * As in beforeTextChanged, the only work is the null check for types 3 and up.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        switch (this.type) {
            case 0:
            case 1:
            case 2:
                break;
            case 3:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                break;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
        }
    }
}
