package com.ixravel.elvetro.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Row holder for the car maker list; the fields are filled from item_car_maker by the matching
 * _ViewBinding class.
 */
public class CarMakerListAdapter$ViewHolderData extends RecyclerView.ViewHolder {

    @BindView
    FloatingActionButton itemContainer;

    @BindView
    LinearLayout otherLayout;
    @BindView
    TextView otherLabel;

    @BindView
    CircleImageView colorImage;

    public CarMakerListAdapter$ViewHolderData(View view) {
        super(view);
        // Fields are null until this bind runs, so nothing may touch them earlier in the
        // constructor.
        ButterKnife.a(view, this);
    }

}
