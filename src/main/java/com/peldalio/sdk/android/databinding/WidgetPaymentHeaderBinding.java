/*
 * Holds typed references to the divider and image of the widget_payment_header layout. inflate
 * loads the layout unattached, adds it to the parent only when asked, and then calls bind. bind
 * looks up divider_view and then header_iv, building the binding only if both exist. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.peldalio.sdk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.peldalio.sdk.android.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class WidgetPaymentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView headerIv;

  private WidgetPaymentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull AppCompatImageView headerIv) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.headerIv = headerIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets that parent's layout params. The
    // addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_payment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPaymentHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.divider_view;
      // Uses no cast, so any view type with this id is accepted as the divider.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.header_iv;
      AppCompatImageView headerIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerIv == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a ConstraintLayout.
      return new WidgetPaymentHeaderBinding((ConstraintLayout) rootView, dividerView, headerIv);
    }
    // Reached only through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
