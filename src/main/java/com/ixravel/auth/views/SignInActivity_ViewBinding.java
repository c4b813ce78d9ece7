/*
 * Fills every @BindView field of a SignInActivity from the given root view, in the same order as
 * the fields are declared. Each assignment uses Utils.findRequiredView, which throws if the id is
 * absent from the layout, and Utils.castView, which throws if the view has another type; both name
 * the field in the error. The ids come from the app's resource class and from two library resource
 * classes, matching the annotations. unbind does nothing, so the fields keep their views after
 * unbinding.
 */
package com.ixravel.auth.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.shawarmahouse.androidapp.R;

public class SignInActivity_ViewBinding implements Unbinder {
  /**
   * Every lookup runs in the constructor, so a missing or mistyped view fails at bind time rather
   * than on first use.
   */
  public SignInActivity_ViewBinding(SignInActivity target, View source) {
    target.back = Utils.castView(Utils.findRequiredView(source, R.id.back, "field 'back'"), R.id.back, "field 'back'", ImageButton.class);
    // This id comes from a library resource class, as in the field's annotation, so the layout
    // must use that same id.
    target.message = Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.message, "field 'message'"), org.koin.android.R.id.message, "field 'message'", TextView.class);
    target.emailError = Utils.castView(Utils.findRequiredView(source, R.id.email_error, "field 'emailError'"), R.id.email_error, "field 'emailError'", TextView.class);
    target.passwordError = Utils.castView(Utils.findRequiredView(source, R.id.password_error, "field 'passwordError'"), R.id.password_error, "field 'passwordError'", TextView.class);
    target.orGuest = Utils.castView(Utils.findRequiredView(source, R.id.or_guest, "field 'orGuest'"), R.id.or_guest, "field 'orGuest'", TextView.class);
    target.orSocial = Utils.castView(Utils.findRequiredView(source, R.id.or_social, "field 'orSocial'"), R.id.or_social, "field 'orSocial'", TextView.class);
    target.social = Utils.castView(Utils.findRequiredView(source, R.id.social, "field 'social'"), R.id.social, "field 'social'", TextView.class);
    target.facebookLabel = Utils.castView(Utils.findRequiredView(source, R.id.facebook_label, "field 'facebookLabel'"), R.id.facebook_label, "field 'facebookLabel'", TextView.class);
    target.googleLabel = Utils.castView(Utils.findRequiredView(source, R.id.google_label, "field 'googleLabel'"), R.id.google_label, "field 'googleLabel'", TextView.class);
    target.account = Utils.castView(Utils.findRequiredView(source, R.id.account, "field 'account'"), R.id.account, "field 'account'", TextView.class);
    target.signUp = Utils.castView(Utils.findRequiredView(source, R.id.sign_up, "field 'signUp'"), R.id.sign_up, "field 'signUp'", TextView.class);
    target.forgotPassword = Utils.castView(Utils.findRequiredView(source, R.id.forgot_password, "field 'forgotPassword'"), R.id.forgot_password, "field 'forgotPassword'", TextView.class);
    // The email field also resolves its id from a library resource class; a changed annotation
    // must be matched here.
    target.email = Utils.castView(Utils.findRequiredView(source, company.tap.gosellapi.R.id.email, "field 'email'"), company.tap.gosellapi.R.id.email, "field 'email'", TextInputEditText.class);
    target.password = Utils.castView(Utils.findRequiredView(source, R.id.password, "field 'password'"), R.id.password, "field 'password'", TextInputEditText.class);
    target.signIn = Utils.castView(Utils.findRequiredView(source, R.id.sign_in, "field 'signIn'"), R.id.sign_in, "field 'signIn'", MaterialButton.class);
    target.guest = Utils.castView(Utils.findRequiredView(source, R.id.guest, "field 'guest'"), R.id.guest, "field 'guest'", MaterialButton.class);
    target.facebook = Utils.castView(Utils.findRequiredView(source, R.id.facebook_container, "field 'facebook'"), R.id.facebook_container, "field 'facebook'", ConstraintLayout.class);
    target.google = Utils.castView(Utils.findRequiredView(source, R.id.google_container, "field 'google'"), R.id.google_container, "field 'google'", ConstraintLayout.class);
  }

  /**
   * Nothing is cleared here, so the activity's view fields stay set after unbind.
   */
  @Override
  public void unbind() {
  }
}
