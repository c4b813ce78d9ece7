package com.shawarmahouse.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shawarmahouse.androidapp.R;

/**
 * View binding of amount_view: the currency's text before the amount (endText) and after it
 * (startText), the amount (midText) and the spaces between them.
 */
public final class AmountViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView endText;

    @NonNull
    public final Space endSpace;

    @NonNull
    public final TextView midText;

    @NonNull
    public final Space startSpace;

    @NonNull
    public final TextView startText;

    private AmountViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView endText,
            @NonNull Space endSpace, @NonNull TextView midText, @NonNull Space startSpace,
            @NonNull TextView startText) {
        this.rootView = rootView;
        this.endText = endText;
        this.endSpace = endSpace;
        this.midText = midText;
        this.startSpace = startSpace;
        this.startText = startText;
    }

    /**
     * Returns the root with its own type, LinearLayoutCompat, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static AmountViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent; the caller adds the returned root where it belongs.
        return bind(inflater.inflate(R.layout.amount_view, null, false));
    }

    @NonNull
    public static AmountViewBinding bind(@NonNull View rootView) {
        // Views are looked up in this fixed order: endText, endSpace, midText, startSpace,
        // startText. id is reassigned before each lookup, so when one is missing the exception
        // names that one and the later ones are not searched.
        int id = R.id.endText;
        TextView endText = ViewBindings.findChildViewById(rootView, id);
        if (endText != null) {
            id = R.id.endSpace;
            Space endSpace = ViewBindings.findChildViewById(rootView, id);
            if (endSpace != null) {
                id = R.id.midText;
                TextView midText = ViewBindings.findChildViewById(rootView, id);
                if (midText != null) {
                    id = R.id.startSpace;
                    Space startSpace = ViewBindings.findChildViewById(rootView, id);
                    if (startSpace != null) {
                        id = R.id.startText;
                        TextView startText = ViewBindings.findChildViewById(rootView, id);
                        if (startText != null) {
                            // The layout's root must be a LinearLayoutCompat or this cast throws.
                            return new AmountViewBinding((LinearLayoutCompat) rootView, endText, endSpace, midText,
                                    startSpace, startText);
                        }
                    }
                }
            }
        }
        // Reached as soon as any of the five views is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
