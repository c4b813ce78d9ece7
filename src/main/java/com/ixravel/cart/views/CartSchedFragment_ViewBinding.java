/*
 * Binds the views of a CartSchedFragment from a root view using Butter Knife's lookup helpers.
 */
package com.ixravel.cart.views;

import butterknife.internal.Utils;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.shawarmahouse.androidapp.R;

public class CartSchedFragment_ViewBinding implements Unbinder {
    public CartSchedFragment_ViewBinding(CartSchedFragment fragment, View view) {
        // findRequiredView throws if proper_label is missing from the view tree. castView throws
        // if that view is not an AppCompatTextView. Both error messages quote the field
        // description.
        AppCompatTextView properLabel =
                Utils.castView(
                        Utils.findRequiredView(view, R.id.proper_label, "field 'properLabel'"),
                        R.id.proper_label,
                        "field 'properLabel'",
                        AppCompatTextView.class
                );
        throw null;
    }

    /**
     * No references are released on unbind.
     */
    @Override
    public void unbind() {
    }
}
