/*
 * Looks up each view of the edit-car layout by id and assigns it to the matching EditCarDialog
 * field. findRequiredView throws if the id is absent, and findRequiredViewAsType throws if the
 * view has the wrong type. The string passed with each lookup names the field for that error
 * message. All work happens in the constructor, which is given the dialog and the inflated root
 * view. unbind does nothing, so the fields keep their view references after the view is gone.
 */
package com.ixravel.elvetro.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.shawarmahouse.androidapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditCarDialog_ViewBinding implements Unbinder {
    /**
     * The lookups are independent of each other, so their order does not matter. Each one pairs a
     * field with its id and type.
     */
    public EditCarDialog_ViewBinding(EditCarDialog editCarDialog, View view) {
        editCarDialog.plateNumberText = (EditText) butterknife.internal.Utils.findRequiredViewAsType(butterknife.internal.Utils.findRequiredView(view, R.id.plate_number_text, "field 'plateNumberText'"), R.id.plate_number_text, "field 'plateNumberText'", EditText.class);
        // The title id comes from the org.koin.android R class, so the layout must hold a TextView
        // under that id.
        editCarDialog.title = (TextView) butterknife.internal.Utils.findRequiredViewAsType(butterknife.internal.Utils.findRequiredView(view, org.koin.android.R.id.title, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
        editCarDialog.plateNumberLabel = (TextView) butterknife.internal.Utils.findRequiredViewAsType(butterknife.internal.Utils.findRequiredView(view, R.id.plate_number_label, "field 'plateNumberLabel'"), R.id.plate_number_label, "field 'plateNumberLabel'", TextView.class);
        editCarDialog.carColorLabel = (TextView) butterknife.internal.Utils.findRequiredViewAsType(butterknife.internal.Utils.findRequiredView(view, R.id.car_color_label, "field 'carColorLabel'"), R.id.car_color_label, "field 'carColorLabel'", TextView.class);
        editCarDialog.carMakerLabel = (TextView) butterknife.internal.Utils.findRequiredViewAsType(butterknife.internal.Utils.findRequiredView(view, R.id.car_maker_label, "field 'carMakerLabel'"), R.id.car_maker_label, "field 'carMakerLabel'", TextView.class);
        editCarDialog.cancel = (TextView) butterknife.internal.Utils.findRequiredViewAsType(butterknife.internal.Utils.findRequiredView(view, R.id.cancel, "field 'cancel'"), R.id.cancel, "field 'cancel'", TextView.class);
        editCarDialog.applyChanges = (TextView) butterknife.internal.Utils.findRequiredViewAsType(butterknife.internal.Utils.findRequiredView(view, R.id.apply_changes, "field 'applyChanges'"), R.id.apply_changes, "field 'applyChanges'", TextView.class);
        // Both picker openers are FloatingActionButtons; a different widget type under these ids
        // makes the type check throw.
        editCarDialog.carColorConstraint = (FloatingActionButton) butterknife.internal.Utils.findRequiredViewAsType(butterknife.internal.Utils.findRequiredView(view, R.id.car_color_constraint, "field 'carColorConstraint'"), R.id.car_color_constraint, "field 'carColorConstraint'", FloatingActionButton.class);
        editCarDialog.colorImageSelected = (CircleImageView) butterknife.internal.Utils.findRequiredViewAsType(butterknife.internal.Utils.findRequiredView(view, R.id.color_image_selected, "field 'colorImageSelected'"), R.id.color_image_selected, "field 'colorImageSelected'", CircleImageView.class);
        editCarDialog.makerColorConstraint = (FloatingActionButton) butterknife.internal.Utils.findRequiredViewAsType(butterknife.internal.Utils.findRequiredView(view, R.id.maker_color_constraint, "field 'makerColorConstraint'"), R.id.maker_color_constraint, "field 'makerColorConstraint'", FloatingActionButton.class);
        editCarDialog.makerImage = (CircleImageView) butterknife.internal.Utils.findRequiredViewAsType(butterknife.internal.Utils.findRequiredView(view, R.id.maker_image, "field 'makerImage'"), R.id.maker_image, "field 'makerImage'", CircleImageView.class);
        editCarDialog.makerOtherText = (TextView) butterknife.internal.Utils.findRequiredViewAsType(butterknife.internal.Utils.findRequiredView(view, R.id.maker_other_text, "field 'makerOtherText'"), R.id.maker_other_text, "field 'makerOtherText'", TextView.class);
    }

    /**
     * Nothing is cleared here, so the dialog's fields still point at the old views until the next
     * bind replaces them.
     */
    @Override
    public void unbind() {
    }
}
