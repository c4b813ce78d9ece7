/*
 * Handles three kinds of tap on the registration fragment. Type 0 toggles password visibility,
 * flipping the fragment's enabled flag together with the transformation method and eye icon. Type
 * 1 gathers name, phone, email and password, shows the parent's loading dialog and submits them
 * through the parent's presenter. Any other type asks the parent to start Google sign-in. The
 * parent fragment must be an AuthFragment, or the casts fail.
 */
package com.ixravel.auth.views;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.LoginOption;

import app.util.PriceFormatter;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import app.auth2.LoginPresenter;

public final class RegisterClickListener implements View.OnClickListener {
    public final int type;
    public final RegisterFragment fragment;

    public RegisterClickListener(RegisterFragment registerFragment, int n) {
        this.type = n;
        this.fragment = registerFragment;
    }

    @Override
    public final void onClick(View view) {
        int n = this.type;
        if (n != 0) {
            if (n != 1) {
                ((AuthFragment) this.fragment.getParentFragment()).startGoogleSignIn();
                return;
            }
            // Email is read only when the login option is EMAIL; otherwise an empty string is
            // sent.
            String email = this.fragment.loginOption == LoginOption.EMAIL ? this.fragment.emailAddress.getText().toString() : "";
            AuthFragment parentFragment = (AuthFragment) this.fragment.getParentFragment();
            String string = this.fragment.firstName.getText().toString().trim();
            // The dial code is prefixed with its plus sign still in place, and the whole string
            // then goes through toWesternDigits.
            String string2 = PriceFormatter.toWesternDigits(this.fragment.dialCode + this.fragment.phoneNumber.getText().toString().trim());
            String string3 = this.fragment.password.getText().toString().trim();
            int n2 = this.fragment.selectedCountryIndex;
            Intrinsics.checkNotNullParameter(string, "fullName");
            Intrinsics.checkNotNullParameter(string2, "phoneNumber");
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(string3, "password");
            parentFragment.showLoadingDialog();
            LoginPresenter authPresenter = parentFragment.authPresenter;
            // A missing presenter throws after the loading dialog is already showing.
            if (authPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("authPresenter");
                throw null;
            }
            authPresenter.submitRegistration(string, string2, n2, email, string3);
            return;
        }
        // enabled true means the text is currently masked, so this tap reveals it and switches to
        // the open-eye icon.
        if (this.fragment.enabled) {
            this.fragment.enabled = false;
            this.fragment.password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            Context context = this.fragment.requireContext();
            this.fragment.ivHidePassword.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_eye));
            return;
        }
        // Otherwise the text is masked again and the hidden-eye icon is shown.
        this.fragment.enabled = true;
        Context context = this.fragment.requireContext();
        this.fragment.ivHidePassword.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_eye_hidden));
        this.fragment.password.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
}
