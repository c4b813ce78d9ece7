package com.ixravel.elvetro.adapter;

import binding.ViewBinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds all thirteen customer car row views. Each id is required and must have the cast type, or
 * binding fails when the holder is built.
 */
public class CustomerCarAdapter$ViewHolderData_ViewBinding implements Unbinder {
    public CustomerCarAdapter$ViewHolderData_ViewBinding(CustomerCarAdapter$ViewHolderData customerCarAdapter$ViewHolderData, View view) {
        customerCarAdapter$ViewHolderData.itemCarSelected = (ImageView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.item_car_selected, view, "field 'itemCarSelected'"), R.id.item_car_selected, "field 'itemCarSelected'", ImageView.class);
        customerCarAdapter$ViewHolderData.itemCarName = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.item_car_name, view, "field 'itemCarName'"), R.id.item_car_name, "field 'itemCarName'", TextView.class);
        customerCarAdapter$ViewHolderData.mainLayout = (MaterialCardView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.main_layout, view, "field 'mainLayout'"), R.id.main_layout, "field 'mainLayout'", MaterialCardView.class);
        customerCarAdapter$ViewHolderData.mainConstraint = (ConstraintLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.main_constraint, view, "field 'mainConstraint'"), R.id.main_constraint, "field 'mainConstraint'", ConstraintLayout.class);
        customerCarAdapter$ViewHolderData.carColorLabel = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.car_color_label, view, "field 'carColorLabel'"), R.id.car_color_label, "field 'carColorLabel'", TextView.class);
        customerCarAdapter$ViewHolderData.itemCarMakerLabel = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.item_car_maker_label, view, "field 'itemCarMakerLabel'"), R.id.item_car_maker_label, "field 'itemCarMakerLabel'", TextView.class);
        customerCarAdapter$ViewHolderData.colorImage = (CircleImageView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.color_image, view, "field 'colorImage'"), R.id.color_image, "field 'colorImage'", CircleImageView.class);
        customerCarAdapter$ViewHolderData.makerImage = (CircleImageView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.maker_image, view, "field 'makerImage'"), R.id.maker_image, "field 'makerImage'", CircleImageView.class);
        customerCarAdapter$ViewHolderData.makerOtherText = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.maker_other_text, view, "field 'makerOtherText'"), R.id.maker_other_text, "field 'makerOtherText'", TextView.class);

        // editableLayout and itemCarSelected are toggled against each other by the adapter, so
        // both must exist in item_cars.
        customerCarAdapter$ViewHolderData.editableLayout = (LinearLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.editable_layout, view, "field 'editableLayout'"), R.id.editable_layout, "field 'editableLayout'", LinearLayout.class);

        customerCarAdapter$ViewHolderData.editVehicle = (ImageView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.edit_vehicle, view, "field 'editVehicle'"), R.id.edit_vehicle, "field 'editVehicle'", ImageView.class);

        customerCarAdapter$ViewHolderData.deleteVehicle = (ImageView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.delete_vehicle, view, "field 'deleteVehicle'"), R.id.delete_vehicle, "field 'deleteVehicle'", ImageView.class);

        // Clicks go to these constraint wrappers, not to the edit and delete icons, so the
        // wrappers set the touch area.
        customerCarAdapter$ViewHolderData.editVehicleConstraint = (ConstraintLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.edit_vehicle_constraint, view, "field 'editVehicleConstraint'"), R.id.edit_vehicle_constraint, "field 'editVehicleConstraint'", ConstraintLayout.class);

        customerCarAdapter$ViewHolderData.deleteVehicleConstraint = (ConstraintLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.delete_vehicle_constraint, view, "field 'deleteVehicleConstraint'"), R.id.delete_vehicle_constraint, "field 'deleteVehicleConstraint'", ConstraintLayout.class);
    }
}
