package com.peldalio.sdk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldalio.sdk.android.R;

/** View binding of item_payment_action.xml. */
public final class ItemPaymentActionBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView actionTv;

  @NonNull
  public final android.widget.TextView indexTv;

  private ItemPaymentActionBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView actionTv, @NonNull android.widget.TextView indexTv) {
    this.rootView = rootView;
    this.actionTv = actionTv;
    this.indexTv = indexTv;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent still supplies layout params. A non-null parent is needed
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_payment_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentActionBinding bind(@NonNull View rootView) {
    // Searches the root's descendants, not the root. Each missing view throws at once, so
    // action_tv is reported before index_tv.
    android.widget.TextView actionTv = ViewBindings.findChildViewById(rootView, R.id.action_tv);
    if (actionTv == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.action_tv));
    }
    android.widget.TextView indexTv = ViewBindings.findChildViewById(rootView, R.id.index_tv);
    if (indexTv == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.index_tv));
    }
    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new ItemPaymentActionBinding((android.widget.LinearLayout) rootView, actionTv, indexTv);
  }
}
