package com.peldalio.sdk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldalio.sdk.android.R;

/** View binding of fragment_webview.xml. */
public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.peldalio.sdk.android.widgets.PaymentWebView paymentView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  private FragmentWebviewBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.peldalio.sdk.android.widgets.PaymentWebView paymentView, @NonNull android.widget.ProgressBar progressBar) {
    this.rootView = rootView;
    this.paymentView = paymentView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent still supplies layout params. A non-null parent is needed
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so the throw below reports the first missing view:
    // payment_view before progress_bar.
    missingId: {
      id = R.id.payment_view;
      com.peldalio.sdk.android.widgets.PaymentWebView paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }
      id = R.id.progress_bar;
      android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // A root that isn't a ConstraintLayout throws ClassCastException.
      return new FragmentWebviewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, paymentView, progressBar);
    }
    // The full resource name, as "package:id/name", identifies which required view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
