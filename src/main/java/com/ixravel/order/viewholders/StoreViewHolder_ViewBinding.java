/*
 * Finds each of the thirteen views that StoreViewHolder marks with @BindView inside the given
 * source view and assigns it to the matching holder field. Lookups use ButterKnife's Utils.
 * findRequiredView throws IllegalStateException when an id is missing, and castView throws when
 * the view found is not of the expected class, so any layout mismatch surfaces here.
 */
package com.ixravel.order.viewholders;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;

public class StoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Expects source to be the store card's root view. Each line looks up and type-checks one field
   * and names it in any error.
   */
  public StoreViewHolder_ViewBinding(StoreViewHolder target, View source) {
    target.card = (MaterialCardView) Utils.castView(Utils.findRequiredView(source, R.id.card, "field 'card'"), R.id.card, "field 'card'", MaterialCardView.class);
    target.distanceContainer = (MaterialCardView) Utils.castView(Utils.findRequiredView(source, R.id.distance_container, "field 'distanceContainer'"), R.id.distance_container, "field 'distanceContainer'", MaterialCardView.class);
    target.openClosedContainer = (MaterialCardView) Utils.castView(Utils.findRequiredView(source, R.id.open_closed_container, "field 'openClosedContainer'"), R.id.open_closed_container, "field 'openClosedContainer'", MaterialCardView.class);
    // Uses the company.tap.gosellapi.R container id, as the holder's annotation does. The view
    // there must be a LinearLayout, unlike the ConstraintLayout the address row expects for the
    // same id.
    target.container = (LinearLayout) Utils.castView(Utils.findRequiredView(source, company.tap.gosellapi.R.id.container, "field 'container'"), company.tap.gosellapi.R.id.container, "field 'container'", LinearLayout.class);
    target.deliveryHours = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.deliveryHours, "field 'deliveryHours'"), R.id.deliveryHours, "field 'deliveryHours'", TextView.class);
    target.pickupHours = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.pickupHours, "field 'pickupHours'"), R.id.pickupHours, "field 'pickupHours'", TextView.class);
    target.name = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
    target.address = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'", TextView.class);
    target.distance = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.distance, "field 'distance'"), R.id.distance, "field 'distance'", TextView.class);
    target.telephone = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.telephone, "field 'telephone'"), R.id.telephone, "field 'telephone'", TextView.class);
    target.hours = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.hours, "field 'hours'"), R.id.hours, "field 'hours'", TextView.class);
    target.openClosed = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.open_closed, "field 'openClosed'"), R.id.open_closed, "field 'openClosed'", TextView.class);
    target.facilities = (LinearLayout) Utils.castView(Utils.findRequiredView(source, R.id.facilities, "field 'facilities'"), R.id.facilities, "field 'facilities'", LinearLayout.class);
  }

    /**
     * Nothing is released on unbind, so the target keeps its view references after this call.
     */
    @Override
    public void unbind() {
    }
}
