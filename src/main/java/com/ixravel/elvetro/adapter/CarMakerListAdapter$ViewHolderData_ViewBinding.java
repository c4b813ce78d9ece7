/*
 * Sets the four view fields of a CarMakerListAdapter$ViewHolderData from its row view.
 * ButterKnife.bind finds this class by adding _ViewBinding to the holder's class name, so the two
 * names must stay paired. Each lookup goes through findRequiredView and castView. These throw
 * IllegalStateException, naming the field, when an id is absent or a view has another type.
 */
package com.ixravel.elvetro.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.shawarmahouse.androidapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CarMakerListAdapter$ViewHolderData_ViewBinding implements Unbinder {
    public CarMakerListAdapter$ViewHolderData_ViewBinding(CarMakerListAdapter$ViewHolderData carMakerListAdapter$ViewHolderData, View view) {
        // The quoted field name is used only in the error text, so it should match the field for a
        // failure message to point at the right member.
        carMakerListAdapter$ViewHolderData.itemContainer = (FloatingActionButton) Utils.castView(Utils.findRequiredView(view, R.id.item_maker_constraint, "field 'itemContainer'"), R.id.item_maker_constraint, "field 'itemContainer'", FloatingActionButton.class);
        carMakerListAdapter$ViewHolderData.otherLayout = (LinearLayout) Utils.castView(Utils.findRequiredView(view, R.id.other_layout, "field 'otherLayout'"), R.id.other_layout, "field 'otherLayout'", LinearLayout.class);
        carMakerListAdapter$ViewHolderData.otherLabel = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.other_label, "field 'otherLabel'"), R.id.other_label, "field 'otherLabel'", TextView.class);
        carMakerListAdapter$ViewHolderData.colorImage = (CircleImageView) Utils.castView(Utils.findRequiredView(view, R.id.color_image, "field 'colorImage'"), R.id.color_image, "field 'colorImage'", CircleImageView.class);
    }

    @Override
    public void unbind() {
    }
}
