package com.ixravel.order.viewholders;

import binding.ViewBinder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;

/**
 * Wires each StoreViewHolder field to its view in the store row layout. Every lookup is required
 * and type-checked, so a missing id or a view of the wrong class fails when the holder is built,
 * not later during binding. All thirteen ids must therefore be present in the layout with matching
 * widget types.
 */
public class StoreViewHolder_ViewBinding implements Unbinder {
  public StoreViewHolder_ViewBinding(StoreViewHolder target, View source) {
    target.card = (MaterialCardView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.card, source, "field 'card'"), R.id.card, "field 'card'", MaterialCardView.class);
    target.distanceContainer = (MaterialCardView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.distance_container, source, "field 'distanceContainer'"), R.id.distance_container, "field 'distanceContainer'", MaterialCardView.class);
    target.openClosedContainer = (MaterialCardView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.open_closed_container, source, "field 'openClosedContainer'"), R.id.open_closed_container, "field 'openClosedContainer'", MaterialCardView.class);
    // The container id comes from another library's R class and must be a LinearLayout here,
    // whereas AddressViewHolder binds the same id as a ConstraintLayout. Each layout must use the
    // matching widget type.
    target.container = (LinearLayout) ViewBinder.castView(ViewBinder.findRequiredView(company.tap.gosellapi.R.id.container, source, "field 'container'"), company.tap.gosellapi.R.id.container, "field 'container'", LinearLayout.class);
    target.deliveryHours = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.deliveryHours, source, "field 'deliveryHours'"), R.id.deliveryHours, "field 'deliveryHours'", TextView.class);
    target.pickupHours = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.pickupHours, source, "field 'pickupHours'"), R.id.pickupHours, "field 'pickupHours'", TextView.class);
    target.name = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.name, source, "field 'name'"), R.id.name, "field 'name'", TextView.class);
    target.address = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.address, source, "field 'address'"), R.id.address, "field 'address'", TextView.class);
    target.distance = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.distance, source, "field 'distance'"), R.id.distance, "field 'distance'", TextView.class);
    target.telephone = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.telephone, source, "field 'telephone'"), R.id.telephone, "field 'telephone'", TextView.class);
    target.hours = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.hours, source, "field 'hours'"), R.id.hours, "field 'hours'", TextView.class);
    target.openClosed = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.open_closed, source, "field 'openClosed'"), R.id.open_closed, "field 'openClosed'", TextView.class);
    // Facilities must be a LinearLayout, because bindStore adds one inflated child per facility to
    // it and clears them on every bind.
    target.facilities = (LinearLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.facilities, source, "field 'facilities'"), R.id.facilities, "field 'facilities'", LinearLayout.class);
  }

}
