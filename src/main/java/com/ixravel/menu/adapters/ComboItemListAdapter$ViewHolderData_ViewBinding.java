/*
 * View binding for the combo item view holder. The constructor looks up each view by id in the
 * item view and stores it in the matching holder field. ButterKnife.bind finds this class by its
 * name, which is the holder's class name plus _ViewBinding.
 */
package com.ixravel.menu.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.shawarmahouse.androidapp.R;

public class ComboItemListAdapter$ViewHolderData_ViewBinding implements Unbinder {
    /**
     * Each lookup is required: a missing id or a view of another type throws at bind time and
     * names the field in the message, so a layout without all four views cannot be bound.
     */
    public ComboItemListAdapter$ViewHolderData_ViewBinding(final ComboItemListAdapter$ViewHolderData viewHolderData, View view) {
        viewHolderData.mainCard = (CardView) Utils.castView(Utils.findRequiredView(view, R.id.mainCard, "field 'mainCard'"), R.id.mainCard, "field 'mainCard'", CardView.class);
        viewHolderData.imageModifierItem = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.imageModifierItem, "field 'imageModifierItem'"), R.id.imageModifierItem, "field 'imageModifierItem'", ImageView.class);
        viewHolderData.mealSizeLabel = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.mealSizeLabel, "field 'mealSizeLabel'"), R.id.mealSizeLabel, "field 'mealSizeLabel'", TextView.class);
        viewHolderData.checkSelected = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.checkSelected, "field 'checkSelected'"), R.id.checkSelected, "field 'checkSelected'", ImageView.class);
    }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
