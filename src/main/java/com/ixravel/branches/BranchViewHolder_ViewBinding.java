/*
 * Assigns every @BindView field of BranchViewHolder from the given item view;
 * ButterKnife.bind(this, view) in the holder's constructor finds this class by its name and runs
 * its constructor. Each line looks up the id with Utils.findRequiredView, which throws when the id
 * is absent, and Utils.castView then checks the view's type. The layout must therefore contain all
 * twelve views with matching types. The quoted field strings only feed those error messages.
 */
package com.ixravel.branches;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;

public class BranchViewHolder_ViewBinding implements Unbinder {
    public BranchViewHolder_ViewBinding(BranchViewHolder branchViewHolder, View view) {

        branchViewHolder.card = Utils.castView(Utils.findRequiredView(view, R.id.card, "field 'card'"), R.id.card, "field 'card'", MaterialCardView.class);
        branchViewHolder.distanceContainer = Utils.castView(Utils.findRequiredView(view, R.id.distance_container, "field 'distanceContainer'"), R.id.distance_container, "field 'distanceContainer'", MaterialCardView.class);
        branchViewHolder.openClosedContainer = Utils.castView(Utils.findRequiredView(view, R.id.open_closed_container, "field 'openClosedContainer'"), R.id.open_closed_container, "field 'openClosedContainer'", MaterialCardView.class);
        // This id must stay in step with the annotation on the holder's container field, which
        // also reads it from company.tap.gosellapi.R.
        branchViewHolder.container = Utils.castView(Utils.findRequiredView(view, company.tap.gosellapi.R.id.container, "field 'container'"), company.tap.gosellapi.R.id.container, "field 'container'", LinearLayout.class);
        branchViewHolder.deliveryHours = Utils.castView(Utils.findRequiredView(view, R.id.deliveryHours, "field 'deliveryHours'"), R.id.deliveryHours, "field 'deliveryHours'", TextView.class);
        branchViewHolder.pickupHours = Utils.castView(Utils.findRequiredView(view, R.id.pickupHours, "field 'pickupHours'"), R.id.pickupHours, "field 'pickupHours'", TextView.class);
        branchViewHolder.name = Utils.castView(Utils.findRequiredView(view, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
        branchViewHolder.address = Utils.castView(Utils.findRequiredView(view, R.id.address, "field 'address'"), R.id.address, "field 'address'", TextView.class);
        branchViewHolder.distance = Utils.castView(Utils.findRequiredView(view, R.id.distance, "field 'distance'"), R.id.distance, "field 'distance'", TextView.class);
        branchViewHolder.telephone = Utils.castView(Utils.findRequiredView(view, R.id.telephone, "field 'telephone'"), R.id.telephone, "field 'telephone'", TextView.class);
        branchViewHolder.hours = Utils.castView(Utils.findRequiredView(view, R.id.hours, "field 'hours'"), R.id.hours, "field 'hours'", TextView.class);
        branchViewHolder.openClosed = Utils.castView(Utils.findRequiredView(view, R.id.open_closed, "field 'openClosed'"), R.id.open_closed, "field 'openClosed'", TextView.class);
    }

    /**
     * Nothing is released here, so the holder keeps its view references for as long as it lives.
     */
    @Override
    public final void unbind() {

    }
}
