/*
 * Binds the views of a form panel that can come from either of two layouts, recording which one in
 * variant. Each constructor copies its arguments into one shared set of fields and sets variant to
 * 0 or 1; fields that receive different view classes in the two layouts are declared as View or
 * TextView so both constructors can assign them. inflate builds variant 0 by inflating
 * R.layout.fragment_guest, looking up fifteen required children by ID and stopping at the first
 * absent one. getRoot then uses variant to pick rootLayout or headerCard.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shawarmahouse.androidapp.R;

public final class FormPanelBinding implements ViewBinding {
  /**
   * Variant 0 constructor: after rootView, the i-th argument is the view found for the i-th ID in
   * inflate's ids array. For example views[12], the view at R.id.phone_number_prefix, must be an
   * AppCompatSpinner and ends up in spinnerView.
   */
  public FormPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton view, @NonNull EditText view1,
      @NonNull CardView constraintLayout33, @NonNull TextView frameLayout3,
      @NonNull TextView frameLayout4, @NonNull CardView frameLayout,
      @NonNull MaterialButton view2, @NonNull TextView frameLayout5,
      @NonNull EditText editTextTextPersonName, @NonNull CardView constraintLayout39,
      @NonNull TextView noProductsTv, @NonNull TextView applyVoucherLb,
      @NonNull AppCompatSpinner applyVoucherSpinner, @NonNull TextView frameLayout6,
      @NonNull TextView clVoucherApply) {
    // With 0, getRoot returns the ConstraintLayout; headerCard in this variant is just a child
    // CardView.
    this.variant = 0;
    this.rootLayout = rootView;
    this.guideline = view;
    this.inputField = view1;
    this.headerCard = constraintLayout33;
    this.endText = frameLayout3;
    this.leftFrame = frameLayout4;
    this.contentFrame = frameLayout;
    this.iconView = view2;
    this.backButton = frameLayout5;
    this.titleText = editTextTextPersonName;
    this.startText = constraintLayout39;
    this.fabButton = noProductsTv;
    this.notesRow = applyVoucherLb;
    this.spinnerView = applyVoucherSpinner;
    this.footerText = frameLayout6;
    this.rightFrame = clVoucherApply;
  }
  /**
   * Variant 1 constructor: here the outermost view is the CardView, stored in headerCard, while
   * the ConstraintLayout argument is a child stored in rootLayout. The same field names therefore
   * point at differently nested views depending on variant.
   */
  public FormPanelBinding(@NonNull CardView rootView, @NonNull ConstraintLayout decryptedPassword,
      @NonNull Guideline value1, @NonNull AppCompatImageView constraintLayout44,
      @NonNull AppCompatTextView constraintLayout45, @NonNull FrameLayout value2,
      @NonNull AppCompatTextView value3, @NonNull AppCompatTextView value4,
      @NonNull FrameLayout value5, @NonNull AppCompatImageButton value6,
      @NonNull FloatingActionButton value7, @NonNull EditText value8,
      @NonNull LinearLayout value9, @NonNull AppCompatTextView value10,
      @NonNull FrameLayout value11, @NonNull AppCompatTextView value12) {
    // Any value other than 0 makes getRoot return headerCard, so this 1 is what makes the CardView
    // the root.
    this.variant = 1;
    this.headerCard = rootView;
    this.rootLayout = decryptedPassword;
    this.guideline = value1;
    this.iconView = constraintLayout44;
    this.titleText = constraintLayout45;
    this.contentFrame = value2;
    this.startText = value3;
    this.endText = value4;
    this.leftFrame = value5;
    this.backButton = value6;
    this.fabButton = value7;
    this.inputField = value8;
    this.notesRow = value9;
    this.footerText = value10;
    this.rightFrame = value11;
    this.spinnerView = value12;
  }

  // Variant 0 is rooted at rootLayout, variant 1 at headerCard.
  public final int variant;
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * Declared as View because it holds a MaterialButton in variant 0 and a Guideline in variant 1;
   * the other View-typed fields follow the same pattern, so callers check variant before casting
   * any of them.
   */
  @NonNull
  public final View guideline;
  @NonNull
  public final EditText inputField;
  @NonNull
  public final CardView headerCard;
  @NonNull
  public final TextView endText;
  @NonNull
  public final View leftFrame;
  @NonNull
  public final FrameLayout contentFrame;
  @NonNull
  public final View iconView;
  @NonNull
  public final View backButton;
  /**
   * TextView covers both classes this field receives: an EditText in variant 0 and an
   * AppCompatTextView in variant 1, each a TextView subclass.
   */
  @NonNull
  public final TextView titleText;
  @NonNull
  public final View startText;
  @NonNull
  public final View fabButton;
  @NonNull
  public final View notesRow;
  @NonNull
  public final View spinnerView;
  @NonNull
  public final TextView footerText;
  @NonNull
  public final View rightFrame;

  /**
   * Inflates the guest sign-in form (fragment_guest), variant 0, and binds its views.
   */
  @NonNull
  public static FormPanelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with false lets the inflater build layout params from parent
    // without attaching the view; it is then added by hand only on request. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The order of these IDs is the constructor's argument order: inserting or removing one shifts
    // every later index and cast in the return statement.
    int[] ids = {R.id.back, R.id.first_name, R.id.first_name_container, R.id.first_name_error,
        R.id.first_name_label, R.id.google, R.id.guest, R.id.or, R.id.phone_number,
        R.id.phone_number_container, R.id.phone_number_error, R.id.phone_number_label,
        R.id.phone_number_prefix, R.id.tv_google, R.id.tv_title};
    View[] views = new View[ids.length];
    // Stops at the first ID that cannot be found under root and throws, so a partly filled binding
    // is never returned. For example, if R.id.or is absent, views[0] through views[6] are filled,
    // the loop throws at i = 7, and getResourceName turns the numeric ID into a readable resource
    // name for the message.
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(root, ids[i]);
      if (views[i] == null) {
        String missingId = root.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    // The casts are checked only at runtime: a layout that has a different view class at one of
    // these IDs throws ClassCastException here instead of the NullPointerException above, and the
    // inflated root must itself be a ConstraintLayout.
    return new FormPanelBinding((ConstraintLayout) root, (MaterialButton) views[0], (EditText) views[1],
        (CardView) views[2], (TextView) views[3], (TextView) views[4], (CardView) views[5],
        (MaterialButton) views[6], (TextView) views[7], (EditText) views[8], (CardView) views[9],
        (TextView) views[10], (TextView) views[11], (AppCompatSpinner) views[12], (TextView) views[13],
        (TextView) views[14]);
  }

  @NonNull
  @Override
  public final View getRoot() {
    // 0 returns the ConstraintLayout; any other value falls through to headerCard.
    switch (variant){
      case 0:{
        return rootLayout;
      }
      default:
        return headerCard;
    }
  }
}
