/*
 * Holds the fourteen views of one saved-car row, which CustomerCarListAdapter fills on each bind.
 * ButterKnife.bind in the constructor sets every annotated field from the inflated item_cars
 * layout, so all of them are ready before onBindViewHolder runs.
 */
package com.ixravel.elvetro.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shawarmahouse.androidapp.R;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CustomerCarAdapter$ViewHolderData extends RecyclerView.ViewHolder {

    /**
     * Shows the selected or unselected marker outside edit mode and is hidden in edit mode.
     */
    @BindView
    (R.id.item_car_selected)
    ImageView itemCarSelected;

    @BindView
    (R.id.item_car_name)
    TextView itemCarName;

    @BindView
    (R.id.maker_image)
    CircleImageView makerImage;

    /**
     * Its stroke width marks the selected car: 2 when selected, and 0 when not selected or in edit
     * mode.
     */
    @BindView
    (R.id.main_layout)
    MaterialCardView mainLayout;

    @BindView
    (R.id.main_constraint)
    ConstraintLayout mainConstraint;

    @BindView
    (R.id.car_color_label)
    TextView carColorLabel;

    @BindView
    (R.id.item_car_maker_label)
    TextView itemCarMakerLabel;

    @BindView
    (R.id.maker_other_text)
    TextView makerOtherText;

    @BindView
    (R.id.color_image)
    CircleImageView colorImage;

    @BindView
    (R.id.editable_layout)
    LinearLayout editableLayout;

    @BindView
    (R.id.edit_vehicle)
    ImageView editVehicle;

    @BindView
    (R.id.delete_vehicle)
    ImageView deleteVehicle;

    /**
     * The adapter puts the edit and delete click listeners on these two constraint layouts, not on
     * the icons inside them.
     */
    @BindView
    (R.id.edit_vehicle_constraint)
    ConstraintLayout editVehicleConstraint;

    @BindView
    (R.id.delete_vehicle_constraint)
    ConstraintLayout deleteVehicleConstraint;

    public CustomerCarAdapter$ViewHolderData(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

}
