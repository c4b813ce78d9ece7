/*
 * Holds typed references to the fourteen views of the widget_payment_details layout. inflate loads
 * the layout without attaching it, adds the root to the parent only when asked, and then hands the
 * root to bind. bind finds each required child by id in a fixed order and builds the binding only
 * if all of them exist. Otherwise it throws a NullPointerException naming the first missing id.
 * All fields are final and are set once in the private constructor.
 */
package com.peldalio.sdk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.peldalio.sdk.android.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class WidgetPaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amountHintTv;

  @NonNull
  public final AppCompatTextView amountTv;

  @NonNull
  public final RecyclerView checkoutIconsRv;

  @NonNull
  public final AppCompatImageView copyIv;

  @NonNull
  public final AppCompatTextView datePaidHintTv;

  @NonNull
  public final AppCompatTextView datePaidTv;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final AppCompatTextView paidWithHintTv;

  @NonNull
  public final AppCompatTextView paidWithTv;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatTextView transactionIdHintTv;

  @NonNull
  public final AppCompatTextView transactionIdTv;

  /**
   * Private, so bind is the only way to get an instance, and every field passed here has already
   * been checked as non-null.
   */
  private WidgetPaymentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amountHintTv, @NonNull AppCompatTextView amountTv,
      @NonNull RecyclerView checkoutIconsRv, @NonNull AppCompatImageView copyIv,
      @NonNull AppCompatTextView datePaidHintTv, @NonNull AppCompatTextView datePaidTv,
      @NonNull Guideline endGuideline, @NonNull Guideline horizontalGuideline,
      @NonNull AppCompatTextView paidWithHintTv, @NonNull AppCompatTextView paidWithTv,
      @NonNull Guideline startGuideline, @NonNull AppCompatTextView transactionIdHintTv,
      @NonNull AppCompatTextView transactionIdTv) {
    this.rootView = rootView;
    this.amountHintTv = amountHintTv;
    this.amountTv = amountTv;
    this.checkoutIconsRv = checkoutIconsRv;
    this.copyIv = copyIv;
    this.datePaidHintTv = datePaidHintTv;
    this.datePaidTv = datePaidTv;
    this.endGuideline = endGuideline;
    this.horizontalGuideline = horizontalGuideline;
    this.paidWithHintTv = paidWithHintTv;
    this.paidWithTv = paidWithTv;
    this.startGuideline = startGuideline;
    this.transactionIdHintTv = transactionIdHintTv;
    this.transactionIdTv = transactionIdTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes get no parent to supply layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with false so that layout params are built for that parent without adding the
    // view yet; attaching is a separate step below.
    View root = inflater.inflate(R.layout.widget_payment_details, parent, false);
    // Calling this with attachToParent true requires a non-null parent, because addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPaymentDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.amount_hint_tv;
      // findChildViewById searches the views under rootView. The cast assumes the view with this
      // id in the layout is an AppCompatTextView.
      AppCompatTextView amountHintTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (amountHintTv == null) {
        break missingId;
      }

      id = R.id.amount_tv;
      AppCompatTextView amountTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      // The icon list is bound as a plain RecyclerView. Its adapter and layout manager are not set
      // here.
      id = R.id.checkout_icons_rv;
      RecyclerView checkoutIconsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (checkoutIconsRv == null) {
        break missingId;
      }

      id = R.id.copy_iv;
      AppCompatImageView copyIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (copyIv == null) {
        break missingId;
      }

      id = R.id.date_paid_hint_tv;
      AppCompatTextView datePaidHintTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (datePaidHintTv == null) {
        break missingId;
      }

      id = R.id.date_paid_tv;
      AppCompatTextView datePaidTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (datePaidTv == null) {
        break missingId;
      }

      // Guidelines are views in the hierarchy too, so a missing guideline also fails the bind.
      id = R.id.end_guideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.horizontal_guideline;
      Guideline horizontalGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.paid_with_hint_tv;
      AppCompatTextView paidWithHintTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (paidWithHintTv == null) {
        break missingId;
      }

      id = R.id.paid_with_tv;
      AppCompatTextView paidWithTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (paidWithTv == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.transaction_id_hint_tv;
      AppCompatTextView transactionIdHintTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionIdHintTv == null) {
        break missingId;
      }

      id = R.id.transaction_id_tv;
      AppCompatTextView transactionIdTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionIdTv == null) {
        break missingId;
      }

      // The binding is only reached when all thirteen lookups succeed, in the order above.
      return new WidgetPaymentDetailsBinding((ConstraintLayout) rootView, amountHintTv, amountTv,
          checkoutIconsRv, copyIv, datePaidHintTv, datePaidTv, endGuideline, horizontalGuideline,
          paidWithHintTv, paidWithTv, startGuideline, transactionIdHintTv, transactionIdTv);
    }
    // getResourceName turns the numeric id into the package:id/name form, so the message shows the
    // layout name, for example amount_tv, instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
