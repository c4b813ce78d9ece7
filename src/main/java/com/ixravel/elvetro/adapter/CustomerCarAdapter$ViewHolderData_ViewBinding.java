/*
 * Assigns all fourteen view fields of a CustomerCarAdapter$ViewHolderData from one inflated row;
 * ButterKnife finds this class from the holder's name plus the _ViewBinding suffix. Every lookup
 * is required. The row layout must carry each id with a compatible type, or construction throws
 * IllegalStateException naming the field. The fields are assigned in a different order from their
 * declarations, which has no effect because each assignment is independent.
 */
package com.ixravel.elvetro.adapter;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CustomerCarAdapter$ViewHolderData_ViewBinding implements Unbinder {
    public CustomerCarAdapter$ViewHolderData_ViewBinding(CustomerCarAdapter$ViewHolderData customerCarAdapter$ViewHolderData, View view) {
        // findRequiredView searches the row's hierarchy for the id and fails if it is absent;
        // castView then checks the view against the given class, and the explicit cast restates
        // the result type.
        customerCarAdapter$ViewHolderData.itemCarSelected = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.item_car_selected, "field 'itemCarSelected'"), R.id.item_car_selected, "field 'itemCarSelected'", ImageView.class);
        customerCarAdapter$ViewHolderData.itemCarName = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.item_car_name, "field 'itemCarName'"), R.id.item_car_name, "field 'itemCarName'", TextView.class);
        // mainLayout must be a MaterialCardView because the adapter changes its stroke width to
        // show which car is selected.
        customerCarAdapter$ViewHolderData.mainLayout = (MaterialCardView) Utils.castView(Utils.findRequiredView(view, R.id.main_layout, "field 'mainLayout'"), R.id.main_layout, "field 'mainLayout'", MaterialCardView.class);
        customerCarAdapter$ViewHolderData.mainConstraint = (ConstraintLayout) Utils.castView(Utils.findRequiredView(view, R.id.main_constraint, "field 'mainConstraint'"), R.id.main_constraint, "field 'mainConstraint'", ConstraintLayout.class);
        customerCarAdapter$ViewHolderData.carColorLabel = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.car_color_label, "field 'carColorLabel'"), R.id.car_color_label, "field 'carColorLabel'", TextView.class);
        customerCarAdapter$ViewHolderData.itemCarMakerLabel = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.item_car_maker_label, "field 'itemCarMakerLabel'"), R.id.item_car_maker_label, "field 'itemCarMakerLabel'", TextView.class);
        // colorImage and makerImage are both CircleImageView: one takes a solid color drawable,
        // and the other takes the maker picture loaded by Glide.
        customerCarAdapter$ViewHolderData.colorImage = (CircleImageView) Utils.castView(Utils.findRequiredView(view, R.id.color_image, "field 'colorImage'"), R.id.color_image, "field 'colorImage'", CircleImageView.class);
        customerCarAdapter$ViewHolderData.makerImage = (CircleImageView) Utils.castView(Utils.findRequiredView(view, R.id.maker_image, "field 'makerImage'"), R.id.maker_image, "field 'makerImage'", CircleImageView.class);
        // makerOtherText takes the place of makerImage when a car has no maker id, so both views
        // must exist even though only one is shown.
        customerCarAdapter$ViewHolderData.makerOtherText = (TextView) Utils.castView(Utils.findRequiredView(view, R.id.maker_other_text, "field 'makerOtherText'"), R.id.maker_other_text, "field 'makerOtherText'", TextView.class);

        // The edit controls below are always bound, although the adapter makes editableLayout
        // visible only in edit mode.
        customerCarAdapter$ViewHolderData.editableLayout = (LinearLayout) Utils.castView(Utils.findRequiredView(view, R.id.editable_layout, "field 'editableLayout'"), R.id.editable_layout, "field 'editableLayout'", LinearLayout.class);

        customerCarAdapter$ViewHolderData.editVehicle = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.edit_vehicle, "field 'editVehicle'"), R.id.edit_vehicle, "field 'editVehicle'", ImageView.class);

        customerCarAdapter$ViewHolderData.deleteVehicle = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.delete_vehicle, "field 'deleteVehicle'"), R.id.delete_vehicle, "field 'deleteVehicle'", ImageView.class);

        customerCarAdapter$ViewHolderData.editVehicleConstraint = (ConstraintLayout) Utils.castView(Utils.findRequiredView(view, R.id.edit_vehicle_constraint, "field 'editVehicleConstraint'"), R.id.edit_vehicle_constraint, "field 'editVehicleConstraint'", ConstraintLayout.class);

        customerCarAdapter$ViewHolderData.deleteVehicleConstraint = (ConstraintLayout) Utils.castView(Utils.findRequiredView(view, R.id.delete_vehicle_constraint, "field 'deleteVehicleConstraint'"), R.id.delete_vehicle_constraint, "field 'deleteVehicleConstraint'", ConstraintLayout.class);
    }

    /**
     * Nothing is released here, so the holder's fields keep pointing at the bound views after
     * unbind is called.
     */
    @Override
    public void unbind() {
    }
}
