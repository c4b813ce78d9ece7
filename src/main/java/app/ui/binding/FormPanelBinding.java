package app.ui.binding;

import android.view.View;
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

/**
 * Binds one of two form panel layouts. variant records which constructor ran and selects the root
 * view.
 */
public final class FormPanelBinding implements ViewBinding {
  public FormPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton view, @NonNull EditText view1,
      @NonNull CardView constraintLayout33, @NonNull TextView frameLayout3,
      @NonNull TextView frameLayout4, @NonNull CardView frameLayout,
      @NonNull MaterialButton view2, @NonNull TextView frameLayout5,
      @NonNull EditText editTextTextPersonName, @NonNull CardView constraintLayout39,
      @NonNull TextView noProductsTv, @NonNull TextView applyVoucherLb,
      @NonNull AppCompatSpinner applyVoucherSpinner, @NonNull TextView frameLayout6,
      @NonNull TextView clVoucherApply) {
    // In this layout the root is a ConstraintLayout and headerCard is a card inside it. guideline
    // holds a MaterialButton here, not a Guideline.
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
   * In this layout the CardView is the outermost view and the ConstraintLayout sits inside it, the
   * reverse of variant 0.
   */
  public FormPanelBinding(@NonNull CardView rootView, @NonNull ConstraintLayout decryptedPassword,
      @NonNull Guideline value1, @NonNull AppCompatImageView constraintLayout44,
      @NonNull AppCompatTextView constraintLayout45, @NonNull FrameLayout value2,
      @NonNull AppCompatTextView value3, @NonNull AppCompatTextView value4,
      @NonNull FrameLayout value5, @NonNull AppCompatImageButton value6,
      @NonNull FloatingActionButton value7, @NonNull EditText value8,
      @NonNull LinearLayout value9, @NonNull AppCompatTextView value10,
      @NonNull FrameLayout value11, @NonNull AppCompatTextView value12) {
    this.variant = 1;
    // headerCard receives the root argument, which is why getRoot returns headerCard for variant
    // 1.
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
   * Typed as View because variant 0 supplies a MaterialButton and variant 1 a Guideline. The other
   * View-typed fields differ between layouts in the same way, so check variant before casting.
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

  @NonNull
  @Override
  public final View getRoot() {
    // Any variant other than 0 returns headerCard.
    switch (variant){
      case 0:{
        return rootLayout;
      }
      default:
        return headerCard;
    }
  }
}
