/*
 * Finds each view of a saved-card row by id, checks its type and stores it in the matching holder
 * field.
 */
package com.ixravel.payment.savedcards.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.shawarmahouse.androidapp.R;

public class SavedCardsAdapter$ViewHolderData_ViewBinding implements Unbinder {
    /**
     * Each lookup throws an exception naming the field if the id is missing from the layout or the
     * view has another type, and all five lookups run before any field is assigned, so a failure
     * leaves the holder untouched.
     */
    public SavedCardsAdapter$ViewHolderData_ViewBinding(SavedCardsAdapter$ViewHolderData aViewHolderData, View aView) {
        final ImageView ivCardField = (ImageView) Utils.castView(Utils.findRequiredView(aView, R.id.iv_card, "field 'ivCard'"), R.id.iv_card, "field 'ivCard'", ImageView.class);
        final TextView cardNumberField = (TextView) Utils.castView(Utils.findRequiredView(aView, R.id.tv_number, "field 'number'"), R.id.tv_number, "field 'number'", TextView.class);
        final ImageView ivSelectedField = (ImageView) Utils.castView(Utils.findRequiredView(aView, R.id.iv_selected, "field 'ivSelected'"), R.id.iv_selected, "field 'ivSelected'", ImageView.class);
        final ConstraintLayout mainField = (ConstraintLayout) Utils.castView(Utils.findRequiredView(aView, R.id.main, "field 'main'"), R.id.main, "field 'main'", ConstraintLayout.class);
        final ImageView btnDeleteField = (ImageView) Utils.castView(Utils.findRequiredView(aView, R.id.btn_delete, "field 'btnDelete'"), R.id.btn_delete, "field 'btnDelete'", ImageView.class);

        aViewHolderData.ivCard = ivCardField;
        aViewHolderData.number = cardNumberField;
        aViewHolderData.ivSelected = ivSelectedField;
        aViewHolderData.main = mainField;
        aViewHolderData.btnDelete = btnDeleteField;
    }

    /**
     * Nothing is cleared here, so the holder keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
