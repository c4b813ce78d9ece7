/*
 * Holds the views of one store row for BranchesAdapter, which builds it for each inflated
 * item_store view and fills its fields in onBindViewHolder. The constructor binds the annotated
 * fields through ButterKnife before it stores the presenter, so every field can be used as soon as
 * the holder exists. It also implements BranchesView, but apart from setPresenter those overrides
 * have empty bodies, so the row's content comes only from the adapter.
 */
package com.ixravel.branches;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.shawarmahouse.androidapp.R;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.card.MaterialCardView;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;

import branches.BranchesPresenterContract;
import branches.BranchesView;

public class BranchViewHolder extends RecyclerView.ViewHolder implements BranchesView {

    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.telephone)
    TextView telephone;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.hours)
    TextView hours;
    @BindView(R.id.open_closed)
    TextView openClosed;
    @BindView(R.id.deliveryHours)
    TextView deliveryHours;
    @BindView(R.id.pickupHours)
    TextView pickupHours;

    @BindView(R.id.card)
    MaterialCardView card;
    @BindView(R.id.distance_container)
    MaterialCardView distanceContainer;
    @BindView(R.id.open_closed_container)
    MaterialCardView openClosedContainer;

    /**
     * The id comes from company.tap.gosellapi.R rather than the app's R class, and the adapter
     * attaches the row click listener to this layout.
     */
    @BindView
    (company.tap.gosellapi.R.id.container)
    LinearLayout container;

    /**
     * The presenter the adapter passes in; setPresenter can replace it later.
     */
    public BranchesPresenterContract presenter;

    public BranchViewHolder(BranchesPresenterContract presenter, View view) {
        super(view);
        // Binding must run before any field is read, and a layout without one of the required ids
        // fails here, not later in the adapter.
        ButterKnife.bind(this, view);
        this.presenter = presenter;
    }

    @Override
    public final void setPresenter(Object presenter) {
        // An object that is not a BranchesPresenterContract throws ClassCastException here.
        this.presenter = (BranchesPresenterContract) presenter;
    }

    @Override
    public final void setupTranslations() {

    }

    @Override
    public final void setupFonts() {

    }

    @Override
    public final void setupViews() {

    }

    @Override
    public final void showStores(ArrayList<Store> stores) {

    }

    @Override
    public final void selectStoreAt(int position, boolean show) {

    }

    @Override
    public final void showStore(Store store) {

    }

    @Override
    public final void showMapLocation(LatLng latLng) {

    }

    @Override
    public final void showError(String error) {

    }

    @Override
    public final void setCartExpiry() {

    }

    @Override
    public final void logEvent(String event, java.util.HashMap<String, String> parameters, String button, double value) {

    }
}
