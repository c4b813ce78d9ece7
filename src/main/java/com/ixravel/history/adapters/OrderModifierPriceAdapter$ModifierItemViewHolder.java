/*
 * Holds the price and label TextViews of one modifier row, which OrderItemsAdapter fills in;
 * ButterKnife.bind in the constructor assigns both fields from the row view before the holder is
 * used.
 */
package com.ixravel.history.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.shawarmahouse.androidapp.R;

public class OrderModifierPriceAdapter$ModifierItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txtModifiersprice)
    TextView modifierPrice;
    @BindView(R.id.modifierLabel)
    TextView txtModifierLabel;

    public OrderModifierPriceAdapter$ModifierItemViewHolder(View rowView) {
        super(rowView);

        ButterKnife.bind(this, rowView);
    }
}
