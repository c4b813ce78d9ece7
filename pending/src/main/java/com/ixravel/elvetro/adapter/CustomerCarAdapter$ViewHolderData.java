package com.ixravel.elvetro.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Row holder for a saved customer car, with edit and delete controls. All fields are filled by the
 * matching _ViewBinding class.
 */
public class CustomerCarAdapter$ViewHolderData extends RecyclerView.ViewHolder {

    @BindView
    ImageView itemCarSelected;

    @BindView
    TextView itemCarName;

    @BindView
    CircleImageView makerImage;

    @BindView
    MaterialCardView mainLayout;

    @BindView
    ConstraintLayout mainConstraint;

    @BindView
    TextView carColorLabel;

    @BindView
    TextView itemCarMakerLabel;

    @BindView
    TextView makerOtherText;

    @BindView
    CircleImageView colorImage;

    @BindView
    LinearLayout editableLayout;

    @BindView
    ImageView editVehicle;

    @BindView
    ImageView deleteVehicle;

    @BindView
    ConstraintLayout editVehicleConstraint;

    @BindView
    ConstraintLayout deleteVehicleConstraint;

    public CustomerCarAdapter$ViewHolderData(View view) {
        super(view);
        ButterKnife.a(view, this);
    }

}
