package com.ixravel.history.viewholders;

import binding.ViewBinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import company.tap.gosellapi.R;

/**
 * Binds the order row's views. Most ids here come from other modules' R classes instead of a
 * single app R.
 */
public class OrderViewHolder_ViewBinding implements Unbinder {
  public OrderViewHolder_ViewBinding(OrderViewHolder target, View source) {
    // container uses the imported company.tap.gosellapi.R, not the app's own R class.
    target.container = ViewBinder.castView(ViewBinder.findRequiredView(R.id.container, source, "field 'container'"), R.id.container, "field 'container'", ConstraintLayout.class);
    // icon, time and spacer resolve through org.koin.android.R. The id values must match the ones
    // used by the row layout, otherwise findRequiredView fails.
    target.icon = ViewBinder.castView(ViewBinder.findRequiredView(org.koin.android.R.id.icon, source, "field 'icon'"), org.koin.android.R.id.icon, "field 'icon'", ImageView.class);
    target.status = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.status, source, "field 'status'"), com.shawarmahouse.androidapp.R.id.status, "field 'status'", TextView.class);
    target.id = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.id, source, "field 'id'"), com.shawarmahouse.androidapp.R.id.id, "field 'id'", TextView.class);
    target.date = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.date, source, "field 'date'"), com.shawarmahouse.androidapp.R.id.date, "field 'date'", TextView.class);
    target.time = ViewBinder.castView(ViewBinder.findRequiredView(org.koin.android.R.id.time, source, "field 'time'"), org.koin.android.R.id.time, "field 'time'", TextView.class);
    target.price = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.price, source, "field 'price'"), com.shawarmahouse.androidapp.R.id.price, "field 'price'", TextView.class);
    target.priceContainer = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.price_container, source, "field 'priceContainer'"), com.shawarmahouse.androidapp.R.id.price_container, "field 'priceContainer'", MaterialCardView.class);
    target.reorder = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.reorder, source, "field 'reorder'"), com.shawarmahouse.androidapp.R.id.reorder, "field 'reorder'", MaterialButton.class);
    target.details = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.details, source, "field 'details'"), com.shawarmahouse.androidapp.R.id.details, "field 'details'", MaterialButton.class);
    target.ivTable = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.ivTable, source, "field 'ivTable'"), com.shawarmahouse.androidapp.R.id.ivTable, "field 'ivTable'", ImageView.class);
    target.tableNumber = ViewBinder.castView(ViewBinder.findRequiredView(com.shawarmahouse.androidapp.R.id.table_number, source, "field 'tableNumber'"), com.shawarmahouse.androidapp.R.id.table_number, "field 'tableNumber'", TextView.class);
    // The spacer is kept as a plain View because the holder only toggles its visibility.
    target.spacer = ViewBinder.findRequiredView(org.koin.android.R.id.spacer, source, "field 'spacer'");
  }
}
