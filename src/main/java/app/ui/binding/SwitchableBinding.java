/*
 * Wraps a root view and two companion views, where the root can be a LinearLayout or a
 * ConstraintLayout and the caller's viewType says which. The two constructors are told apart by
 * the class of their first argument: each places that root in the matching field and its second
 * argument in the other one. getRoot then casts by variant alone, so the variant passed in must
 * match the constructor used.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SwitchableBinding implements ViewBinding {
  /**
   * LinearLayout-rooted form: the root goes to linearView and the second argument to
   * constraintView; viewType should be 2 or 3 for getRoot to return this root.
   */
  public SwitchableBinding(@NonNull LinearLayout rootView, @NonNull View view,
      @NonNull View view1, int viewType) {
    this.variant = viewType;
    this.linearView = rootView;
    this.constraintView = view;
    this.extraView = view1;
  }

  // Variants 0 and 1 are rooted at constraintView, variants 2 and 3 at linearView.
  public final int variant;
  @NonNull public final View linearView;
  @NonNull public final View constraintView;
  @NonNull public final View extraView;

  /**
   * Unchecked cast: it throws ClassCastException when linearView is not a LinearLayout, as with
   * the ConstraintLayout-rooted constructor unless its view argument happens to be a LinearLayout.
   */
  public final LinearLayout asLinearLayout(){return (LinearLayout) linearView;}

  public final ConstraintLayout asConstraintLayout(){return (ConstraintLayout) constraintView;}

  @Override
  @NonNull public final View getRoot() {
    // Any value other than 2 or 3 is treated like 0 and 1. For example, a LinearLayout-rooted
    // instance built with viewType 0 makes getRoot cast constraintView, which throws unless that
    // argument is itself a ConstraintLayout.
    switch (variant) {
      case 0:
      case 1:
        return asConstraintLayout();
      case 2:
      case 3:
        return asLinearLayout();
      default:
        return asConstraintLayout();
    }
  }

  /**
   * ConstraintLayout-rooted form: the root goes to constraintView and the second argument to
   * linearView, mirroring the other constructor.
   */
  public SwitchableBinding(@NonNull ConstraintLayout rootView, @NonNull View view,
      @NonNull View view1, int viewType) {
    this.variant = viewType;
    this.constraintView = rootView;
    this.linearView = view;
    this.extraView = view1;
  }
}
