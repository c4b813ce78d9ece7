package com.shawarmahouse.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.shawarmahouse.androidapp.R;

/**
 * View binding of dialog_cancel_order (the cancel-order confirmation dialog).
 */
public final class DialogCancelOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DialogCancelOrderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets its layout params, but it is not attached here.
        View root = inflater.inflate(R.layout.dialog_cancel_order, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        // No child views are looked up, so this binding cannot fail on a missing id; the root must
        // be a LinearLayout.
        return new DialogCancelOrderBinding((LinearLayout) root);
    }
}
