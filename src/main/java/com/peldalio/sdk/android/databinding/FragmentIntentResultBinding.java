package com.peldalio.sdk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldalio.sdk.android.R;

/** View binding of fragment_intent_result.xml. */
public final class FragmentIntentResultBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.peldalio.sdk.android.widgets.PaymentHeaderWidget headerWidget;

  @NonNull
  public final com.peldalio.sdk.android.widgets.PaymentStatusWidget statusWidget;

  @NonNull
  public final com.peldalio.sdk.android.widgets.PaymentDetailsWidget detailsWidget;

  @NonNull
  public final com.peldalio.sdk.android.widgets.actions.PaymentActionsWidget actionsWidget;

  private FragmentIntentResultBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.peldalio.sdk.android.widgets.PaymentHeaderWidget headerWidget, @NonNull com.peldalio.sdk.android.widgets.PaymentStatusWidget statusWidget, @NonNull com.peldalio.sdk.android.widgets.PaymentDetailsWidget detailsWidget, @NonNull com.peldalio.sdk.android.widgets.actions.PaymentActionsWidget actionsWidget) {
    this.rootView = rootView;
    this.headerWidget = headerWidget;
    this.statusWidget = statusWidget;
    this.detailsWidget = detailsWidget;
    this.actionsWidget = actionsWidget;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent still supplies layout params. A non-null parent is needed
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_intent_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntentResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and break jumps to the throw below. The message
    // then names the first missing view, in the order header, status, details, actions.
    missingId: {
      id = R.id.header_widget;
      // findChildViewById searches the root's descendants, not the root itself.
      com.peldalio.sdk.android.widgets.PaymentHeaderWidget headerWidget = ViewBindings.findChildViewById(rootView, id);
      if (headerWidget == null) {
        break missingId;
      }
      id = R.id.status_widget;
      com.peldalio.sdk.android.widgets.PaymentStatusWidget statusWidget = ViewBindings.findChildViewById(rootView, id);
      if (statusWidget == null) {
        break missingId;
      }
      id = R.id.details_widget;
      com.peldalio.sdk.android.widgets.PaymentDetailsWidget detailsWidget = ViewBindings.findChildViewById(rootView, id);
      if (detailsWidget == null) {
        break missingId;
      }
      id = R.id.actions_widget;
      com.peldalio.sdk.android.widgets.actions.PaymentActionsWidget actionsWidget = ViewBindings.findChildViewById(rootView, id);
      if (actionsWidget == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentIntentResultBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, headerWidget, statusWidget, detailsWidget, actionsWidget);
    }
    // getResourceName gives the full "package:id/name" form, which points at the layout id that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
