/*
 * Row holder for the filter-option list: it receives an already inflated row view and has
 * ButterKnife fill its three view fields from it, so SubHomeAdapter can then set the name, the
 * check icon and the click target.
 */
package com.ixravel.subscription.subhome.adapter;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shawarmahouse.androidapp.R;

public class FilterOptionsAdapter$ViewHolderData extends RecyclerView.ViewHolder {

    @BindView(R.id.item_check)
    ImageButton checkBox;
    @BindView(R.id.filter_name)
    AppCompatTextView filterName;

    @BindView(R.id.item_container)
    ConstraintLayout containerItem;

    public FilterOptionsAdapter$ViewHolderData(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
