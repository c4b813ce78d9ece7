/*
 * Sets the two view fields of a ColorListAdapter$ViewHolderData, and ButterKnife finds this class
 * through the _ViewBinding suffix on the holder's class name. Both ids are required, so the
 * item_car_color layout must contain each one with a compatible type. Otherwise the constructor
 * throws IllegalStateException naming the field.
 */
package com.ixravel.elvetro.adapter;

import butterknife.internal.Utils;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.shawarmahouse.androidapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ColorListAdapter$ViewHolderData_ViewBinding implements Unbinder {
    public ColorListAdapter$ViewHolderData_ViewBinding(ColorListAdapter$ViewHolderData colorListAdapter$ViewHolderData, View view) {
        colorListAdapter$ViewHolderData.itemColor = (FloatingActionButton) Utils.castView(Utils.findRequiredView(view, R.id.item_color_constraint, "field 'itemColor'"), R.id.item_color_constraint, "field 'itemColor'", FloatingActionButton.class);
        colorListAdapter$ViewHolderData.colorImage = (CircleImageView) Utils.castView(Utils.findRequiredView(view, R.id.color_image, "field 'colorImage'"), R.id.color_image, "field 'colorImage'", CircleImageView.class);
    }

    @Override
    public void unbind() {
    }
}
