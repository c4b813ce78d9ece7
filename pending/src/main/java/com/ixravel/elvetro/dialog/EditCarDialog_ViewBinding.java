package com.ixravel.elvetro.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.shawarmahouse.androidapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds each view in the dialog layout to its field on EditCarDialog; a missing view or a wrong
 * type makes the find fail at bind time.
 */
public class EditCarDialog_ViewBinding implements Unbinder {
    public EditCarDialog_ViewBinding(EditCarDialog editCarDialog, View view) {
        editCarDialog.plateNumberText = (EditText) bindings.ViewBinder.findRequiredViewAsType(bindings.ViewBinder.findRequiredView(R.id.plate_number_text, view, "field 'plateNumberText'"), R.id.plate_number_text, "field 'plateNumberText'", EditText.class);
        editCarDialog.title = (TextView) bindings.ViewBinder.findRequiredViewAsType(bindings.ViewBinder.findRequiredView(org.koin.android.R.id.title, view, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
        editCarDialog.plateNumberLabel = (TextView) bindings.ViewBinder.findRequiredViewAsType(bindings.ViewBinder.findRequiredView(R.id.plate_number_label, view, "field 'plateNumberLabel'"), R.id.plate_number_label, "field 'plateNumberLabel'", TextView.class);
        editCarDialog.carColorLabel = (TextView) bindings.ViewBinder.findRequiredViewAsType(bindings.ViewBinder.findRequiredView(R.id.car_color_label, view, "field 'carColorLabel'"), R.id.car_color_label, "field 'carColorLabel'", TextView.class);
        editCarDialog.carMakerLabel = (TextView) bindings.ViewBinder.findRequiredViewAsType(bindings.ViewBinder.findRequiredView(R.id.car_maker_label, view, "field 'carMakerLabel'"), R.id.car_maker_label, "field 'carMakerLabel'", TextView.class);
        editCarDialog.cancel = (TextView) bindings.ViewBinder.findRequiredViewAsType(bindings.ViewBinder.findRequiredView(R.id.cancel, view, "field 'cancel'"), R.id.cancel, "field 'cancel'", TextView.class);
        editCarDialog.applyChanges = (TextView) bindings.ViewBinder.findRequiredViewAsType(bindings.ViewBinder.findRequiredView(R.id.apply_changes, view, "field 'applyChanges'"), R.id.apply_changes, "field 'applyChanges'", TextView.class);
        editCarDialog.carColorConstraint = (FloatingActionButton) bindings.ViewBinder.findRequiredViewAsType(bindings.ViewBinder.findRequiredView(R.id.car_color_constraint, view, "field 'carColorConstraint'"), R.id.car_color_constraint, "field 'carColorConstraint'", FloatingActionButton.class);
        editCarDialog.colorImageSelected = (CircleImageView) bindings.ViewBinder.findRequiredViewAsType(bindings.ViewBinder.findRequiredView(R.id.color_image_selected, view, "field 'colorImageSelected'"), R.id.color_image_selected, "field 'colorImageSelected'", CircleImageView.class);
        editCarDialog.makerColorConstraint = (FloatingActionButton) bindings.ViewBinder.findRequiredViewAsType(bindings.ViewBinder.findRequiredView(R.id.maker_color_constraint, view, "field 'makerColorConstraint'"), R.id.maker_color_constraint, "field 'makerColorConstraint'", FloatingActionButton.class);
        editCarDialog.makerImage = (CircleImageView) bindings.ViewBinder.findRequiredViewAsType(bindings.ViewBinder.findRequiredView(R.id.maker_image, view, "field 'makerImage'"), R.id.maker_image, "field 'makerImage'", CircleImageView.class);
        editCarDialog.makerOtherText = (TextView) bindings.ViewBinder.findRequiredViewAsType(bindings.ViewBinder.findRequiredView(R.id.maker_other_text, view, "field 'makerOtherText'"), R.id.maker_other_text, "field 'makerOtherText'", TextView.class);
    }
}
