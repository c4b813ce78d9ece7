package com.ixravel.menu.adapters;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import company.tap.gosellapi.R;

public class ComboAdditionsAdapter$ViewHolderData_ViewBinding implements Unbinder {
    public ComboAdditionsAdapter$ViewHolderData_ViewBinding(ComboAdditionsAdapter$ViewHolderData viewHolderData, View view) {
        // requireView and castView run first, so a missing or wrongly typed container view fails
        // before the throw.
        ConstraintLayout container = (ConstraintLayout) Utils.castView(Utils.findRequiredView(view, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
        // Construction always ends by throwing, after looking up the container view and discarding
        // it.
        throw null;
    }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
