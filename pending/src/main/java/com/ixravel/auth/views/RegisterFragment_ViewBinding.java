package com.ixravel.auth.views;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.addisonelliott.segmentedbutton.SegmentedButton;
import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;

import company.tap.gosellapi.R;

import app.binding.ViewBinder;

/**
 * Assigns every view field of RegisterFragment from the inflated layout. Each lookup is a required
 * one, so the target layout must contain all of these ids with the stated types.
 */
public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Fields are assigned in a fixed sequence, and each lookup both finds the view and casts it to
   * the field's declared type. A missing id or a wrong view type fails here, before any later
   * field is set.
   */
  public RegisterFragment_ViewBinding(RegisterFragment target, View source) {
    // Container resolves its id through company.tap.gosellapi.R, matching the field's annotation,
    // while all other fields use the app's own R class.
    target.container = ViewBinder.castView(ViewBinder.findRequiredView(R.id.container, source, "field 'container'"), R.id.container, "field 'container'", LinearLayout.class);
    target.fullNameLabel = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.full_name_label, source, "field 'fullNameLabel'"), com.shawarmahouse.androidapp.R.id.full_name_label, "field 'fullNameLabel'", TextView.class);
    target.fullNameError = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.full_name_error, source, "field 'fullNameError'"), com.shawarmahouse.androidapp.R.id.full_name_error, "field 'fullNameError'", TextView.class);
    target.phoneNumberLabel = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.phone_number_label, source, "field 'phoneNumberLabel'"), com.shawarmahouse.androidapp.R.id.phone_number_label, "field 'phoneNumberLabel'", TextView.class);
    target.phoneNumberPrefix = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.phone_number_prefix, source, "field 'phoneNumberPrefix'"), com.shawarmahouse.androidapp.R.id.phone_number_prefix, "field 'phoneNumberPrefix'", Spinner.class);
    target.phoneNumberError = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.phone_number_error, source, "field 'phoneNumberError'"), com.shawarmahouse.androidapp.R.id.phone_number_error, "field 'phoneNumberError'", TextView.class);
    target.emailAddressLabel = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.username_label, source, "field 'emailAddressLabel'"), com.shawarmahouse.androidapp.R.id.username_label, "field 'emailAddressLabel'", TextView.class);
    target.emailAddressError = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.username_error, source, "field 'emailAddressError'"), com.shawarmahouse.androidapp.R.id.username_error, "field 'emailAddressError'", TextView.class);
    target.passwordLabel = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.password_label, source, "field 'passwordLabel'"), com.shawarmahouse.androidapp.R.id.password_label, "field 'passwordLabel'", TextView.class);
    target.passwordError = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.password_error, source, "field 'passwordError'"), com.shawarmahouse.androidapp.R.id.password_error, "field 'passwordError'", TextView.class);
    target.or = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.or, source, "field 'or'"), com.shawarmahouse.androidapp.R.id.or, "field 'or'", TextView.class);
    target.fullNameContainer = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.full_name_container, source, "field 'fullNameContainer'"), com.shawarmahouse.androidapp.R.id.full_name_container, "field 'fullNameContainer'", CardView.class);
    target.phoneNumberContainer = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.phone_number_container, source, "field 'phoneNumberContainer'"), com.shawarmahouse.androidapp.R.id.phone_number_container, "field 'phoneNumberContainer'", CardView.class);
    target.emailAddressContainer = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.username_container, source, "field 'emailAddressContainer'"), com.shawarmahouse.androidapp.R.id.username_container, "field 'emailAddressContainer'", CardView.class);
    target.passwordContainer = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.password_container, source, "field 'passwordContainer'"), com.shawarmahouse.androidapp.R.id.password_container, "field 'passwordContainer'", CardView.class);
    target.firstName = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.first_name, source, "field 'firstName'"), com.shawarmahouse.androidapp.R.id.first_name, "field 'firstName'", EditText.class);
    target.phoneNumber = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.phone_number, source, "field 'phoneNumber'"), com.shawarmahouse.androidapp.R.id.phone_number, "field 'phoneNumber'", EditText.class);
    target.emailAddress = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.username, source, "field 'emailAddress'"), com.shawarmahouse.androidapp.R.id.username, "field 'emailAddress'", EditText.class);
    target.password = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.password, source, "field 'password'"), com.shawarmahouse.androidapp.R.id.password, "field 'password'", EditText.class);
    target.register = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.register, source, "field 'register'"), com.shawarmahouse.androidapp.R.id.register, "field 'register'", Button.class);
    target.google = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.google, source, "field 'google'"), com.shawarmahouse.androidapp.R.id.google, "field 'google'", CardView.class);
    target.tvGoogle = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.tvGoogle, source, "field 'tvGoogle'"), com.shawarmahouse.androidapp.R.id.tvGoogle, "field 'tvGoogle'", TextView.class);
    target.languageContainer = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.language_container, source, "field 'languageContainer'"), com.shawarmahouse.androidapp.R.id.language_container, "field 'languageContainer'", ConstraintLayout.class);
    target.languageSegmented = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.language_segmented, source, "field 'languageSegmented'"), com.shawarmahouse.androidapp.R.id.language_segmented, "field 'languageSegmented'", SegmentedButtonGroup.class);
    target.linearLayout2 = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.linearLayout2, source, "field 'linearLayout2'"), com.shawarmahouse.androidapp.R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.ivHidePassword = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.ivHidePassword, source, "field 'ivHidePassword'"), com.shawarmahouse.androidapp.R.id.ivHidePassword, "field 'ivHidePassword'", ImageView.class);
    // French, Arabic and English segments are bound individually so setupViews can show only the
    // languages the concept lists.
    target.french = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.french, source, "field 'french'"), com.shawarmahouse.androidapp.R.id.french, "field 'french'", SegmentedButton.class);
    target.arabic = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.arabic, source, "field 'arabic'"), com.shawarmahouse.androidapp.R.id.arabic, "field 'arabic'", SegmentedButton.class);
    target.english = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.english, source, "field 'english'"), com.shawarmahouse.androidapp.R.id.english, "field 'english'", SegmentedButton.class);
  }

  /**
   * Unbinding does nothing, so the fragment's fields keep referencing the views after this call.
   */
  @Override
  public void unbind() {
  }
}
