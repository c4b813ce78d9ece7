/*
 * Handles taps in the forgot-password dialog, and the type given at construction picks the
 * behaviour. Type 0 locks the phone field and hides the keyboard. It then builds the full number
 * from the dialog's dial code and typed digits, shows the parent sign-in view's loading dialog,
 * and hands the country index and number to that view's presenter. Any other type dismisses the
 * dialog.
 */
package com.ixravel.auth.views;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.util.PriceFormatter;
import kotlin.jvm.internal.Intrinsics;
import app.auth2.LoginPresenter;
import app.auth3.DialogHost;
import app.auth3.SignInView;

public final class ForgotPasswordClickListener2 implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 submits, and any other value dismisses.
     */
    public final int type;
    public final ForgotPasswordDialogFragment fragment;

    public ForgotPasswordClickListener2(ForgotPasswordDialogFragment forgotPasswordDialogFragment, int n) {
        this.type = n;
        this.fragment = forgotPasswordDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        ForgotPasswordDialogFragment forgotPasswordDialogFragment = this.fragment;
        switch (this.type) {
            case 0: {
                // Disabling the field stops further edits once submission starts.
                forgotPasswordDialogFragment.phoneNumber.setEnabled(false);
                InputMethodManager inputMethodManager = (InputMethodManager) forgotPasswordDialogFragment.getActivity().getSystemService("input_method");
                inputMethodManager.hideSoftInputFromWindow(forgotPasswordDialogFragment.phoneNumber.getWindowToken(), 0);
                // The dial code loses its plus sign and is joined to the trimmed input, so "+44"
                // and " 7700 " give "447700".
                String number = forgotPasswordDialogFragment.dialCode.replace("+", "") + forgotPasswordDialogFragment.phoneNumber.getText().toString().trim();
                // The cast expects the dialog to be a child of a SignInView; any other parent
                // throws ClassCastException here.
                SignInView parentFragment = (SignInView) forgotPasswordDialogFragment.getParentFragment();
                String normalizedNumber = PriceFormatter.toWesternDigits(number.trim().replace("+", ""));
                int countryIndex = forgotPasswordDialogFragment.selectedCountryIndex;
                DialogHost dialogHost = parentFragment.listener;
                // Throws if the parent has no listener, before the loading dialog appears or any
                // request starts.
                Intrinsics.checkNotNull(dialogHost);
                dialogHost.showLoadingDialog();
                LoginPresenter presenter = parentFragment.presenter;
                // A null presenter throws here, after the loading dialog is already showing.
                Intrinsics.checkNotNull(presenter);
                presenter.submitForgotPassword(countryIndex, normalizedNumber);
                return;
            }
            case 1:
                forgotPasswordDialogFragment.onDismiss(forgotPasswordDialogFragment.getDialog());
                return;
            default:
                forgotPasswordDialogFragment.onDismiss(forgotPasswordDialogFragment.getDialog());
                return;
        }
    }
}
