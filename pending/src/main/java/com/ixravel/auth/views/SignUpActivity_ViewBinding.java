package com.ixravel.auth.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.shawarmahouse.androidapp.R;

import binding.ViewBinder;

/**
 * Binds each required view by id. If any id is missing from the layout, the lookup fails when
 * binding.
 */
public class SignUpActivity_ViewBinding implements Unbinder {
    public SignUpActivity_ViewBinding(SignUpActivity activity, View view) {
        // The cast also checks the type; a view of another class with this id fails here.
        activity.back = (ImageButton) ViewBinder.castView(ViewBinder.findRequiredView(R.id.back, view, "field 'back'"), R.id.back, "field 'back'", ImageButton.class);
        // This id comes from another library's R class, so it must match the one in the layout.
        activity.message = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(org.koin.android.R.id.message, view, "field 'message'"), org.koin.android.R.id.message, "field 'message'", TextView.class);
        activity.personalInfo = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.personal_info, view, "field 'personalInfo'"), R.id.personal_info, "field 'personalInfo'", TextView.class);
        activity.firstNameError = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.first_name_error, view, "field 'firstNameError'"), R.id.first_name_error, "field 'firstNameError'", TextView.class);
        activity.lastNameError = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.last_name_error, view, "field 'lastNameError'"), R.id.last_name_error, "field 'lastNameError'", TextView.class);
        activity.phoneNumberError = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.phone_number_error, view, "field 'phoneNumberError'"), R.id.phone_number_error, "field 'phoneNumberError'", TextView.class);
        activity.emailError = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.email_error, view, "field 'emailError'"), R.id.email_error, "field 'emailError'", TextView.class);
        activity.passwordError = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.password_error, view, "field 'passwordError'"), R.id.password_error, "field 'passwordError'", TextView.class);
        activity.repeatPasswordError = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.repeat_password_error, view, "field 'repeatPasswordError'"), R.id.repeat_password_error, "field 'repeatPasswordError'", TextView.class);
        activity.passwordLabel = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.password_label, view, "field 'passwordLabel'"), R.id.password_label, "field 'passwordLabel'", TextView.class);
        activity.orGuest = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.or_guest, view, "field 'orGuest'"), R.id.or_guest, "field 'orGuest'", TextView.class);
        activity.orSocial = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.or_social, view, "field 'orSocial'"), R.id.or_social, "field 'orSocial'", TextView.class);
        activity.social = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.social, view, "field 'social'"), R.id.social, "field 'social'", TextView.class);
        activity.facebookLabel = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.facebook_label, view, "field 'facebookLabel'"), R.id.facebook_label, "field 'facebookLabel'", TextView.class);
        activity.googleLabel = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.google_label, view, "field 'googleLabel'"), R.id.google_label, "field 'googleLabel'", TextView.class);
        activity.account = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.account, view, "field 'account'"), R.id.account, "field 'account'", TextView.class);
        activity.signIn = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.sign_in, view, "field 'signIn'"), R.id.sign_in, "field 'signIn'", TextView.class);
        activity.firstName = (TextInputEditText) ViewBinder.castView(ViewBinder.findRequiredView(R.id.first_name, view, "field 'firstName'"), R.id.first_name, "field 'firstName'", TextInputEditText.class);
        activity.lastName = (TextInputEditText) ViewBinder.castView(ViewBinder.findRequiredView(R.id.last_name, view, "field 'lastName'"), R.id.last_name, "field 'lastName'", TextInputEditText.class);
        activity.phoneNumber = (TextInputEditText) ViewBinder.castView(ViewBinder.findRequiredView(R.id.phone_number, view, "field 'phoneNumber'"), R.id.phone_number, "field 'phoneNumber'", TextInputEditText.class);
        activity.phoneNumberPrefix = (AppCompatSpinner) ViewBinder.castView(ViewBinder.findRequiredView(R.id.phone_number_prefix, view, "field 'phoneNumberPrefix'"), R.id.phone_number_prefix, "field 'phoneNumberPrefix'", AppCompatSpinner.class);
        // The email field's id also comes from another library's R class, as with message.
        activity.email = (TextInputEditText) ViewBinder.castView(ViewBinder.findRequiredView(company.tap.gosellapi.R.id.email, view, "field 'email'"), company.tap.gosellapi.R.id.email, "field 'email'", TextInputEditText.class);
        activity.password = (TextInputEditText) ViewBinder.castView(ViewBinder.findRequiredView(R.id.password, view, "field 'password'"), R.id.password, "field 'password'", TextInputEditText.class);
        activity.repeatPassword = (TextInputEditText) ViewBinder.castView(ViewBinder.findRequiredView(R.id.repeat_password, view, "field 'repeatPassword'"), R.id.repeat_password, "field 'repeatPassword'", TextInputEditText.class);
        activity.facebook = (ConstraintLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.facebook_container, view, "field 'facebook'"), R.id.facebook_container, "field 'facebook'", ConstraintLayout.class);
        activity.google = (ConstraintLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.google_container, view, "field 'google'"), R.id.google_container, "field 'google'", ConstraintLayout.class);
        activity.signUp = (MaterialButton) ViewBinder.castView(ViewBinder.findRequiredView(R.id.sign_up, view, "field 'signUp'"), R.id.sign_up, "field 'signUp'", MaterialButton.class);
        activity.guest = (MaterialButton) ViewBinder.castView(ViewBinder.findRequiredView(R.id.guest, view, "field 'guest'"), R.id.guest, "field 'guest'", MaterialButton.class);
    }
}
