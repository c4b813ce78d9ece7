/*
 * Finds each view annotated on SignUpActivity inside the given root view and assigns it to the
 * matching activity field. Each lookup calls Utils.findRequiredView, which throws
 * IllegalStateException when the id is not in the layout. Utils.castView then throws when the
 * found view is not the declared class. All assignments run in the constructor in a fixed order. A
 * failure part-way leaves the earlier fields set and the later ones null.
 */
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

import butterknife.internal.Utils;

public class SignUpActivity_ViewBinding implements Unbinder {
    /**
     * Assigns the activity's fields directly. This works because the fields without a public
     * modifier are package-private and this class is in the same package.
     */
    public SignUpActivity_ViewBinding(SignUpActivity activity, View view) {
        // The description string, such as field 'back', appears in the exception message when the
        // lookup or cast fails, so it names the field that broke.
        activity.back = (ImageButton) Utils.castView(Utils.findRequiredView(view, R.id.back, "field 'back'"), R.id.back, "field 'back'", ImageButton.class);
        // message and email use ids from other libraries' R classes, matching their @BindView
        // annotations. The sign-up layout must declare views with exactly those ids.
        activity.message = (TextView) Utils.castView(Utils.findRequiredView(view, org.koin.android.R.id.message, "field 'message'"), org.koin.android.R.id.message, "field 'message'", TextView.class);
        activity.personalInfo = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.personal_info, "field 'personalInfo'"), R.id.personal_info, "field 'personalInfo'", TextView.class);
        activity.firstNameError = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.first_name_error, "field 'firstNameError'"), R.id.first_name_error, "field 'firstNameError'", TextView.class);
        activity.lastNameError = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.last_name_error, "field 'lastNameError'"), R.id.last_name_error, "field 'lastNameError'", TextView.class);
        activity.phoneNumberError = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.phone_number_error, "field 'phoneNumberError'"), R.id.phone_number_error, "field 'phoneNumberError'", TextView.class);
        activity.emailError = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.email_error, "field 'emailError'"), R.id.email_error, "field 'emailError'", TextView.class);
        activity.passwordError = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.password_error, "field 'passwordError'"), R.id.password_error, "field 'passwordError'", TextView.class);
        activity.repeatPasswordError = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.repeat_password_error, "field 'repeatPasswordError'"), R.id.repeat_password_error, "field 'repeatPasswordError'", TextView.class);
        activity.passwordLabel = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.password_label, "field 'passwordLabel'"), R.id.password_label, "field 'passwordLabel'", TextView.class);
        activity.orGuest = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.or_guest, "field 'orGuest'"), R.id.or_guest, "field 'orGuest'", TextView.class);
        activity.orSocial = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.or_social, "field 'orSocial'"), R.id.or_social, "field 'orSocial'", TextView.class);
        activity.social = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.social, "field 'social'"), R.id.social, "field 'social'", TextView.class);
        activity.facebookLabel = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.facebook_label, "field 'facebookLabel'"), R.id.facebook_label, "field 'facebookLabel'", TextView.class);
        activity.googleLabel = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.google_label, "field 'googleLabel'"), R.id.google_label, "field 'googleLabel'", TextView.class);
        activity.account = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.account, "field 'account'"), R.id.account, "field 'account'", TextView.class);
        activity.signIn = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.sign_in, "field 'signIn'"), R.id.sign_in, "field 'signIn'", TextView.class);
        activity.firstName = (TextInputEditText) Utils.castView(Utils.findRequiredView(view, R.id.first_name, "field 'firstName'"), R.id.first_name, "field 'firstName'", TextInputEditText.class);
        activity.lastName = (TextInputEditText) Utils.castView(Utils.findRequiredView(view, R.id.last_name, "field 'lastName'"), R.id.last_name, "field 'lastName'", TextInputEditText.class);
        activity.phoneNumber = (TextInputEditText) Utils.castView(Utils.findRequiredView(view, R.id.phone_number, "field 'phoneNumber'"), R.id.phone_number, "field 'phoneNumber'", TextInputEditText.class);
        // The dial-code prefix must be an AppCompatSpinner, because setupViews sets its adapter
        // and its item-selected listener.
        activity.phoneNumberPrefix = (AppCompatSpinner) Utils.castView(Utils.findRequiredView(view, R.id.phone_number_prefix, "field 'phoneNumberPrefix'"), R.id.phone_number_prefix, "field 'phoneNumberPrefix'", AppCompatSpinner.class);
        activity.email = (TextInputEditText) Utils.castView(Utils.findRequiredView(view, company.tap.gosellapi.R.id.email, "field 'email'"), company.tap.gosellapi.R.id.email, "field 'email'", TextInputEditText.class);
        activity.password = (TextInputEditText) Utils.castView(Utils.findRequiredView(view, R.id.password, "field 'password'"), R.id.password, "field 'password'", TextInputEditText.class);
        activity.repeatPassword = (TextInputEditText) Utils.castView(Utils.findRequiredView(view, R.id.repeat_password, "field 'repeatPassword'"), R.id.repeat_password, "field 'repeatPassword'", TextInputEditText.class);
        // The social entries bind to their container layouts, so setupViews makes each whole
        // container clickable, not just its label.
        activity.facebook = (ConstraintLayout) Utils.castView(Utils.findRequiredView(view, R.id.facebook_container, "field 'facebook'"), R.id.facebook_container, "field 'facebook'", ConstraintLayout.class);
        activity.google = (ConstraintLayout) Utils.castView(Utils.findRequiredView(view, R.id.google_container, "field 'google'"), R.id.google_container, "field 'google'", ConstraintLayout.class);
        activity.signUp = (MaterialButton) Utils.castView(Utils.findRequiredView(view, R.id.sign_up, "field 'signUp'"), R.id.sign_up, "field 'signUp'", MaterialButton.class);
        activity.guest = (MaterialButton) Utils.castView(Utils.findRequiredView(view, R.id.guest, "field 'guest'"), R.id.guest, "field 'guest'", MaterialButton.class);
    }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
