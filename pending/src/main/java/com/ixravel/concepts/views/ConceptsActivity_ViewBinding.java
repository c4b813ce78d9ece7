package com.ixravel.concepts.views;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.shawarmahouse.androidapp.R;

/**
 * Binds the concept screen views; a missing view fails here rather than later in setupViews.
 */
public class ConceptsActivity_ViewBinding implements Unbinder {
    public ConceptsActivity_ViewBinding(ConceptsActivity activity, View view) {
        activity.back =
                Utils.castView(
                        Utils.findRequiredView(view, R.id.back, "field 'back'"),
                        R.id.back,
                        "field 'back'",
                        ImageButton.class
                );

        activity.selectStoreLabel =
                Utils.castView(
                        Utils.findRequiredView(view, R.id.select_store_label, "field 'selectStoreLabel'"),
                        R.id.select_store_label,
                        "field 'selectStoreLabel'",
                        TextView.class
                );

        activity.stores =
                Utils.castView(
                        Utils.findRequiredView(view, R.id.stores, "field 'stores'"),
                        R.id.stores,
                        "field 'stores'",
                        RecyclerView.class
                );

        activity.save =
                Utils.castView(
                        Utils.findRequiredView(view, R.id.save, "field 'save'"),
                        R.id.save,
                        "field 'save'",
                        MaterialButton.class
                );
    }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
