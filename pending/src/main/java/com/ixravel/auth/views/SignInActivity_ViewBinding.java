package com.ixravel.auth.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.shawarmahouse.androidapp.R;

/**
 * Looks up each bound view by its id and type. The string names the field, so a missing or
 * mistyped view can be reported by field name.
 */
public class SignInActivity_ViewBinding implements Unbinder {
  public SignInActivity_ViewBinding(SignInActivity target, View source) {
    target.back = a3.c_2.a(a3.c_2.b(R.id.back, source, "field 'back'"), R.id.back, "field 'back'", ImageButton.class);
    // The message and email ids come from library R classes, not the app's own R. The layout must
    // still contain views with those ids.
    target.message = a3.c_2.a(a3.c_2.b(org.koin.android.R.id.message, source, "field 'message'"), org.koin.android.R.id.message, "field 'message'", TextView.class);
    target.emailError = a3.c_2.a(a3.c_2.b(R.id.email_error, source, "field 'emailError'"), R.id.email_error, "field 'emailError'", TextView.class);
    target.passwordError = a3.c_2.a(a3.c_2.b(R.id.password_error, source, "field 'passwordError'"), R.id.password_error, "field 'passwordError'", TextView.class);
    target.orGuest = a3.c_2.a(a3.c_2.b(R.id.or_guest, source, "field 'orGuest'"), R.id.or_guest, "field 'orGuest'", TextView.class);
    target.orSocial = a3.c_2.a(a3.c_2.b(R.id.or_social, source, "field 'orSocial'"), R.id.or_social, "field 'orSocial'", TextView.class);
    target.social = a3.c_2.a(a3.c_2.b(R.id.social, source, "field 'social'"), R.id.social, "field 'social'", TextView.class);
    target.facebookLabel = a3.c_2.a(a3.c_2.b(R.id.facebook_label, source, "field 'facebookLabel'"), R.id.facebook_label, "field 'facebookLabel'", TextView.class);
    target.googleLabel = a3.c_2.a(a3.c_2.b(R.id.google_label, source, "field 'googleLabel'"), R.id.google_label, "field 'googleLabel'", TextView.class);
    target.account = a3.c_2.a(a3.c_2.b(R.id.account, source, "field 'account'"), R.id.account, "field 'account'", TextView.class);
    target.signUp = a3.c_2.a(a3.c_2.b(R.id.sign_up, source, "field 'signUp'"), R.id.sign_up, "field 'signUp'", TextView.class);
    target.forgotPassword = a3.c_2.a(a3.c_2.b(R.id.forgot_password, source, "field 'forgotPassword'"), R.id.forgot_password, "field 'forgotPassword'", TextView.class);
    target.email = a3.c_2.a(a3.c_2.b(company.tap.gosellapi.R.id.email, source, "field 'email'"), company.tap.gosellapi.R.id.email, "field 'email'", TextInputEditText.class);
    target.password = a3.c_2.a(a3.c_2.b(R.id.password, source, "field 'password'"), R.id.password, "field 'password'", TextInputEditText.class);
    target.signIn = a3.c_2.a(a3.c_2.b(R.id.sign_in, source, "field 'signIn'"), R.id.sign_in, "field 'signIn'", MaterialButton.class);
    target.guest = a3.c_2.a(a3.c_2.b(R.id.guest, source, "field 'guest'"), R.id.guest, "field 'guest'", MaterialButton.class);
    target.facebook = a3.c_2.a(a3.c_2.b(R.id.facebook_container, source, "field 'facebook'"), R.id.facebook_container, "field 'facebook'", ConstraintLayout.class);
    target.google = a3.c_2.a(a3.c_2.b(R.id.google_container, source, "field 'google'"), R.id.google_container, "field 'google'", ConstraintLayout.class);
  }

  /**
   * Does nothing, so the view references stay set for as long as the activity exists.
   */
  @Override
  public void unbind() {
  }
}
