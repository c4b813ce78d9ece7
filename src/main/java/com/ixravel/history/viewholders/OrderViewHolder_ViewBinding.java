/*
 * Binds each view field of OrderViewHolder by resource id when ButterKnife.bind runs in that
 * holder's constructor. findRequiredView throws when the id is absent from the row layout and
 * castView throws when the view is not the field's type, so the layout must contain all thirteen
 * ids with matching view types.
 */
package com.ixravel.history.viewholders;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import company.tap.gosellapi.R;

public class OrderViewHolder_ViewBinding implements Unbinder {
  public OrderViewHolder_ViewBinding(OrderViewHolder target, View source) {
    // The unqualified R here is the one imported at the top of this file, so container resolves to
    // that class's container id; the other lines name their R class in full, and each id must
    // equal the one in the holder's @BindView.
    target.container = Utils.castView(Utils.findRequiredView(source, R.id.container, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
    target.icon = Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.icon, "field 'icon'"), org.koin.android.R.id.icon, "field 'icon'", ImageView.class);
    target.status = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.status, "field 'status'"), com.shawarmahouse.androidapp.R.id.status, "field 'status'", TextView.class);
    target.id = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.id, "field 'id'"), com.shawarmahouse.androidapp.R.id.id, "field 'id'", TextView.class);
    target.date = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.date, "field 'date'"), com.shawarmahouse.androidapp.R.id.date, "field 'date'", TextView.class);
    target.time = Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.time, "field 'time'"), org.koin.android.R.id.time, "field 'time'", TextView.class);
    target.price = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.price, "field 'price'"), com.shawarmahouse.androidapp.R.id.price, "field 'price'", TextView.class);
    target.priceContainer = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.price_container, "field 'priceContainer'"), com.shawarmahouse.androidapp.R.id.price_container, "field 'priceContainer'", MaterialCardView.class);
    target.reorder = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.reorder, "field 'reorder'"), com.shawarmahouse.androidapp.R.id.reorder, "field 'reorder'", MaterialButton.class);
    target.details = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.details, "field 'details'"), com.shawarmahouse.androidapp.R.id.details, "field 'details'", MaterialButton.class);
    target.ivTable = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.ivTable, "field 'ivTable'"), com.shawarmahouse.androidapp.R.id.ivTable, "field 'ivTable'", ImageView.class);
    target.tableNumber = Utils.castView(Utils.findRequiredView(source, com.shawarmahouse.androidapp.R.id.table_number, "field 'tableNumber'"), com.shawarmahouse.androidapp.R.id.table_number, "field 'tableNumber'", TextView.class);
    // spacer is a plain View, so it needs no castView; the quoted field name goes into the
    // exception message when the lookup fails.
    target.spacer = Utils.findRequiredView(source, org.koin.android.R.id.spacer, "field 'spacer'");
  }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
