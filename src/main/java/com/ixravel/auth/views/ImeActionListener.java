/*
 * Lets the keyboard's Done action on several auth screens trigger that screen's submit button.
 * kind is fixed at construction and selects the type that target is cast to, plus the button and
 * field used: 0 is the forgot-password activity, 1 the forgot-password dialog fragment, 2 the
 * guest activity, 3 the sign-in activity, and any other value the sign-up activity. On action code
 * 6, which is Android's IME_ACTION_DONE, it clicks the button, hides the soft keyboard tied to the
 * field's window and returns true. Every other action returns false.
 */
package com.ixravel.auth.views;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.auth2.AuthView;

public final class ImeActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    /**
     * Held as Object and cast by kind. A kind that does not match the real type of the passed view
     * throws ClassCastException on the Done action.
     */
    public final Object target;

    public ImeActionListener(AuthView authView, int i) {
        this.kind = i;
        this.target = authView;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = this.kind;
        // Starts as consumed. Each non-Done branch sets it to false, which lets the system run its
        // default editor handling.
        boolean z = true;
        Object obj = this.target;
        switch (i2) {
            case 0:
                if (i == 6) {
                    ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) obj;
                    forgotPasswordActivity.submit.performClick();
                    ((InputMethodManager) forgotPasswordActivity.getSystemService("input_method")).hideSoftInputFromWindow(forgotPasswordActivity.email.getWindowToken(), 0);
                    break;
                }
                z = false;
                break;
            case 1:
                if (i == 6) {
                    ForgotPasswordDialogFragment forgotPasswordDialogFragment = (ForgotPasswordDialogFragment) obj;
                    forgotPasswordDialogFragment.submit.performClick();
                    ((InputMethodManager) forgotPasswordDialogFragment.getActivity().getSystemService("input_method")).hideSoftInputFromWindow(forgotPasswordDialogFragment.phoneNumber.getWindowToken(), 0);
                    break;
                }
                z = false;
                break;
            case 2:
                if (i == 6) {
                    GuestActivity guestActivity = (GuestActivity) obj;
                    guestActivity.guest.performClick();
                    ((InputMethodManager) guestActivity.getSystemService("input_method")).hideSoftInputFromWindow(guestActivity.phoneNumber.getWindowToken(), 0);
                    break;
                }
                z = false;
                break;
            case 3:
                if (i == 6) {
                    SignInActivity signInActivity = (SignInActivity) obj;
                    signInActivity.signIn.performClick();
                    ((InputMethodManager) signInActivity.getSystemService("input_method")).hideSoftInputFromWindow(signInActivity.password.getWindowToken(), 0);
                    break;
                }
                z = false;
                break;
            default:
                if (i == 6) {
                    SignUpActivity signUpActivity = (SignUpActivity) obj;
                    signUpActivity.signUp.performClick();
                    ((InputMethodManager) signUpActivity.getSystemService("input_method")).hideSoftInputFromWindow(signUpActivity.repeatPassword.getWindowToken(), 0);
                    break;
                }
                z = false;
                break;
        }
        return z;
    }
}
