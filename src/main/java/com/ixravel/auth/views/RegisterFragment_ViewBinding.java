/*
 * Fills each annotated view field of RegisterFragment by finding its id in the inflated layout and
 * casting it to the field's type. All the work happens in the constructor in one pass. A missing
 * view or a view of another type throws an exception that names the field, so dropping or retyping
 * one of these ids in the layout stops the binding instead of leaving a null field behind. unbind
 * does nothing.
 */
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

import butterknife.internal.Utils;

/**
 * ButterKnife.bind(this, view) in RegisterFragment.onCreateView finds this class by the fragment's
 * class name plus the _ViewBinding suffix and calls the constructor with the inflated layout as
 * source.
 */
public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Assignments run in order, so when one throws, every field after it stays unassigned. The
   * quoted "field '...'" text is used only in the exception message.
   */
  public RegisterFragment_ViewBinding(RegisterFragment target, View source) {
    // Only this id is looked up through the imported company.tap.gosellapi R class, matching the
    // fragment's annotation for container.
    target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", LinearLayout.class);
    // Every other id is written out through com.shawarmahouse.androidapp.R, because the short name
    // R here refers to the imported library class.
    target.fullNameLabel = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.full_name_label, "field 'fullNameLabel'"), com.shawarmahouse.androidapp.R.id.full_name_label, "field 'fullNameLabel'", TextView.class);
    target.fullNameError = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.full_name_error, "field 'fullNameError'"), com.shawarmahouse.androidapp.R.id.full_name_error, "field 'fullNameError'", TextView.class);
    target.phoneNumberLabel = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.phone_number_label, "field 'phoneNumberLabel'"), com.shawarmahouse.androidapp.R.id.phone_number_label, "field 'phoneNumberLabel'", TextView.class);
    // Cast to Spinner so setupViews can attach the country adapter and item listener.
    target.phoneNumberPrefix = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.phone_number_prefix, "field 'phoneNumberPrefix'"), com.shawarmahouse.androidapp.R.id.phone_number_prefix, "field 'phoneNumberPrefix'", Spinner.class);
    target.phoneNumberError = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.phone_number_error, "field 'phoneNumberError'"), com.shawarmahouse.androidapp.R.id.phone_number_error, "field 'phoneNumberError'", TextView.class);
    // The username ids feed the email label, error, container and field; renaming an id means
    // changing both the fragment's annotation and the matching line here.
    target.emailAddressLabel = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.username_label, "field 'emailAddressLabel'"), com.shawarmahouse.androidapp.R.id.username_label, "field 'emailAddressLabel'", TextView.class);
    target.emailAddressError = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.username_error, "field 'emailAddressError'"), com.shawarmahouse.androidapp.R.id.username_error, "field 'emailAddressError'", TextView.class);
    target.passwordLabel = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.password_label, "field 'passwordLabel'"), com.shawarmahouse.androidapp.R.id.password_label, "field 'passwordLabel'", TextView.class);
    target.passwordError = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.password_error, "field 'passwordError'"), com.shawarmahouse.androidapp.R.id.password_error, "field 'passwordError'", TextView.class);
    // The divider and the Google card below are shown, hidden or animated by setupViews and
    // onResume according to the social-login option.
    target.or = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.or, "field 'or'"), com.shawarmahouse.androidapp.R.id.or, "field 'or'", TextView.class);
    target.fullNameContainer = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.full_name_container, "field 'fullNameContainer'"), com.shawarmahouse.androidapp.R.id.full_name_container, "field 'fullNameContainer'", CardView.class);
    target.phoneNumberContainer = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.phone_number_container, "field 'phoneNumberContainer'"), com.shawarmahouse.androidapp.R.id.phone_number_container, "field 'phoneNumberContainer'", CardView.class);
    target.emailAddressContainer = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.username_container, "field 'emailAddressContainer'"), com.shawarmahouse.androidapp.R.id.username_container, "field 'emailAddressContainer'", CardView.class);
    target.passwordContainer = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.password_container, "field 'passwordContainer'"), com.shawarmahouse.androidapp.R.id.password_container, "field 'passwordContainer'", CardView.class);
    target.firstName = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.first_name, "field 'firstName'"), com.shawarmahouse.androidapp.R.id.first_name, "field 'firstName'", EditText.class);
    target.phoneNumber = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.phone_number, "field 'phoneNumber'"), com.shawarmahouse.androidapp.R.id.phone_number, "field 'phoneNumber'", EditText.class);
    target.emailAddress = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.username, "field 'emailAddress'"), com.shawarmahouse.androidapp.R.id.username, "field 'emailAddress'", EditText.class);
    target.password = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.password, "field 'password'"), com.shawarmahouse.androidapp.R.id.password, "field 'password'", EditText.class);
    target.register = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.register, "field 'register'"), com.shawarmahouse.androidapp.R.id.register, "field 'register'", Button.class);
    target.google = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.google, "field 'google'"), com.shawarmahouse.androidapp.R.id.google, "field 'google'", CardView.class);
    target.tvGoogle = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.tvGoogle, "field 'tvGoogle'"), com.shawarmahouse.androidapp.R.id.tvGoogle, "field 'tvGoogle'", TextView.class);
    target.languageContainer = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.language_container, "field 'languageContainer'"), com.shawarmahouse.androidapp.R.id.language_container, "field 'languageContainer'", ConstraintLayout.class);
    // Cast to SegmentedButtonGroup so setupViews can call setPosition and attach the position
    // listener.
    target.languageSegmented = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.language_segmented, "field 'languageSegmented'"), com.shawarmahouse.androidapp.R.id.language_segmented, "field 'languageSegmented'", SegmentedButtonGroup.class);
    target.linearLayout2 = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.linearLayout2, "field 'linearLayout2'"), com.shawarmahouse.androidapp.R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.ivHidePassword = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.ivHidePassword, "field 'ivHidePassword'"), com.shawarmahouse.androidapp.R.id.ivHidePassword, "field 'ivHidePassword'", ImageView.class);
    // The three language segments are cast to SegmentedButton; setupViews reveals them according
    // to the concept's language list.
    target.french = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.french, "field 'french'"), com.shawarmahouse.androidapp.R.id.french, "field 'french'", SegmentedButton.class);
    target.arabic = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.arabic, "field 'arabic'"), com.shawarmahouse.androidapp.R.id.arabic, "field 'arabic'", SegmentedButton.class);
    target.english = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.english, "field 'english'"), com.shawarmahouse.androidapp.R.id.english, "field 'english'", SegmentedButton.class);
  }

  /**
   * Leaves every field assigned; RegisterFragment discards the Unbinder that bind returns, so it
   * never calls this.
   */
  @Override
  public void unbind() {
  }
}
