/*
 * Holds typed references to the icon, title and subtitle views of the widget_payment_status
 * layout. Both inflate overloads lead to bind; the three-argument one adds the root to the parent
 * itself when attachToParent is true. bind looks up status_iv, status_sub_tv and status_title_tv
 * in that order. It builds the binding only if all three exist, and otherwise throws a
 * NullPointerException naming the first missing id.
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

import com.peldalio.sdk.android.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class WidgetPaymentStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView statusIv;

  @NonNull
  public final AppCompatTextView statusSubTv;

  @NonNull
  public final AppCompatTextView statusTitleTv;

  private WidgetPaymentStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView statusIv, @NonNull AppCompatTextView statusSubTv,
      @NonNull AppCompatTextView statusTitleTv) {
    this.rootView = rootView;
    this.statusIv = statusIv;
    this.statusSubTv = statusSubTv;
    this.statusTitleTv = statusTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the root take layout params from parent while
    // leaving attachment to the addView call below. That call needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.widget_payment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPaymentStatusBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      // Each id is written to id before its lookup, so after a break, id names exactly the view
      // that was missing.
      id = R.id.status_iv;
      // The cast assumes the view with this id is an AppCompatImageView. A view of another type
      // throws ClassCastException, not the missing-view error.
      AppCompatImageView statusIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.status_sub_tv;
      AppCompatTextView statusSubTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusSubTv == null) {
        break missingId;
      }

      id = R.id.status_title_tv;
      AppCompatTextView statusTitleTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusTitleTv == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a ConstraintLayout.
      return new WidgetPaymentStatusBinding((ConstraintLayout) rootView, statusIv, statusSubTv,
          statusTitleTv);
    }
    // getResourceName gives the package:id/name form, so the message names the view, for example
    // status_sub_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
