package com.peldalio.sdk.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peldalio.sdk.android.R;

/** View binding of activity_peldalio.xml. */
public final class ActivityPeldalioBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  private ActivityPeldalioBinding(@NonNull android.widget.FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeldalioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeldalioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent still supplies layout params. Adding to the parent is done
    // below, and only when asked.
    View root = inflater.inflate(R.layout.activity_peldalio, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeldalioBinding bind(@NonNull View rootView) {
    // There are no child views to look up. A root that isn't a FrameLayout throws
    // ClassCastException.
    return new ActivityPeldalioBinding((android.widget.FrameLayout) rootView);
  }
}
