package com.peldalio.sdk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldalio.sdk.android.R;

/** View binding of widget_payment_actions.xml. */
public final class WidgetPaymentActionsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView actionsRecycler;

  @NonNull
  public final android.widget.TextView footerTv;

  @NonNull
  public final android.view.View headerView;

  private WidgetPaymentActionsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView actionsRecycler, @NonNull android.widget.TextView footerTv, @NonNull android.view.View headerView) {
    this.rootView = rootView;
    this.actionsRecycler = actionsRecycler;
    this.footerTv = footerTv;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPaymentActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPaymentActionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent still supplies layout params. A non-null parent is needed
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_payment_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPaymentActionsBinding bind(@NonNull View rootView) {
    // Looked up in the order recycler, footer, header. The first missing one throws with its full
    // resource name, and the rest are not searched.
    androidx.recyclerview.widget.RecyclerView actionsRecycler = ViewBindings.findChildViewById(rootView, R.id.actions_recycler);
    if (actionsRecycler == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.actions_recycler));
    }
    android.widget.TextView footerTv = ViewBindings.findChildViewById(rootView, R.id.footer_tv);
    if (footerTv == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.footer_tv));
    }
    // Typed as a plain View, so any view type with this id in the layout binds.
    android.view.View headerView = ViewBindings.findChildViewById(rootView, R.id.header_view);
    if (headerView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.header_view));
    }
    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new WidgetPaymentActionsBinding((android.widget.LinearLayout) rootView, actionsRecycler, footerTv, headerView);
  }
}
