package com.ixravel.branches;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;

/**
 * Looks up each view by id in the inflated row and casts it to the field's type; a missing id or
 * wrong view type fails here, at row creation, not later at bind time.
 */
public class BranchViewHolder_ViewBinding implements Unbinder {
    public BranchViewHolder_ViewBinding(BranchViewHolder branchViewHolder, View view) {

        // Each lookup passes the same id and field name twice, once to find the view and once to
        // cast it, so both must change together if a field is renamed.
        branchViewHolder.card = a3.c_2.a(a3.c_2.b(R.id.card, view, "field 'card'"), R.id.card, "field 'card'", MaterialCardView.class);
        branchViewHolder.distanceContainer = a3.c_2.a(a3.c_2.b(R.id.distance_container, view, "field 'distanceContainer'"), R.id.distance_container, "field 'distanceContainer'", MaterialCardView.class);
        branchViewHolder.openClosedContainer = a3.c_2.a(a3.c_2.b(R.id.open_closed_container, view, "field 'openClosedContainer'"), R.id.open_closed_container, "field 'openClosedContainer'", MaterialCardView.class);
        // The container id comes from a different R class than the other fields; it must still
        // resolve to the id used in the item layout.
        branchViewHolder.container = a3.c_2.a(a3.c_2.b(company.tap.gosellapi.R.id.container, view, "field 'container'"), company.tap.gosellapi.R.id.container, "field 'container'", LinearLayout.class);
        branchViewHolder.deliveryHours = a3.c_2.a(a3.c_2.b(R.id.deliveryHours, view, "field 'deliveryHours'"), R.id.deliveryHours, "field 'deliveryHours'", TextView.class);
        branchViewHolder.pickupHours = a3.c_2.a(a3.c_2.b(R.id.pickupHours, view, "field 'pickupHours'"), R.id.pickupHours, "field 'pickupHours'", TextView.class);
        branchViewHolder.name = a3.c_2.a(a3.c_2.b(R.id.name, view, "field 'name'"), R.id.name, "field 'name'", TextView.class);
        branchViewHolder.address = a3.c_2.a(a3.c_2.b(R.id.address, view, "field 'address'"), R.id.address, "field 'address'", TextView.class);
        branchViewHolder.distance = a3.c_2.a(a3.c_2.b(R.id.distance, view, "field 'distance'"), R.id.distance, "field 'distance'", TextView.class);
        branchViewHolder.telephone = a3.c_2.a(a3.c_2.b(R.id.telephone, view, "field 'telephone'"), R.id.telephone, "field 'telephone'", TextView.class);
        branchViewHolder.hours = a3.c_2.a(a3.c_2.b(R.id.hours, view, "field 'hours'"), R.id.hours, "field 'hours'", TextView.class);
        branchViewHolder.openClosed = a3.c_2.a(a3.c_2.b(R.id.open_closed, view, "field 'openClosed'"), R.id.open_closed, "field 'openClosed'", TextView.class);
    }

    /**
     * Nothing is released on unbind, so the holder keeps its view references for its whole life.
     */
    @Override
    public final void unbind() {

    }
}
