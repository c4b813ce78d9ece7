/*
 * Binds ConceptsActivity's four views through the ViewBinder helpers, which take the id before the
 * root view. It keeps the activity as its target so unbind can clear those same fields. Only the
 * four views are cleared; the presenter and adapter are left alone.
 */
package com.ixravel.concepts.views;

import bindutils.ViewBinder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.shawarmahouse.androidapp.R;

public class ConceptsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. Null means the bindings are already
     * cleared.
     */
    private ConceptsActivity target;

    public ConceptsActivity_ViewBinding(ConceptsActivity activity, View view) {
        this.target = activity;
        // The lookup throws, naming the field, if the id is missing or the view is not an
        // ImageButton.
        activity.back =
                ViewBinder.castView(
                        ViewBinder.findRequiredView(R.id.back, view, "field 'back'"),
                        R.id.back,
                        "field 'back'",
                        ImageButton.class
                );

        activity.selectStoreLabel =
                ViewBinder.castView(
                        ViewBinder.findRequiredView(R.id.select_store_label, view, "field 'selectStoreLabel'"),
                        R.id.select_store_label,
                        "field 'selectStoreLabel'",
                        TextView.class
                );

        // setupViews gives this list its layout manager and adapter on each resume.
        activity.stores =
                ViewBinder.castView(
                        ViewBinder.findRequiredView(R.id.stores, view, "field 'stores'"),
                        R.id.stores,
                        "field 'stores'",
                        RecyclerView.class
                );

        activity.save =
                ViewBinder.castView(
                        ViewBinder.findRequiredView(R.id.save, view, "field 'save'"),
                        R.id.save,
                        "field 'save'",
                        MaterialButton.class
                );
    }

    /** Clears the bound views; a second call fails, as the bindings are gone. */
    @Override
    public void unbind() {
        ConceptsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated call hits the check above instead of touching
        // the activity.
        this.target = null;
        target.back = null;
        target.selectStoreLabel = null;
        target.stores = null;
        target.save = null;
    }
}
