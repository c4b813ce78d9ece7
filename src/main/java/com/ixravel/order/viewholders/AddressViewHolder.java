/*
 * Renders one saved address as a list row, showing its label, an icon chosen from a few fixed
 * label strings, a bookmark whose image and tint depend on whether a label is set, and the first
 * address line. ButterKnife fills the view fields in the constructor, so bindAddress may only run
 * after construction; it can then be called again for each address a recycled row shows. Taps on
 * the row container and on the bookmark both go to AddressClickListener, with action codes 0 and
 * 1, along with this holder, the label and the address. Every OrderView method here has an empty
 * body except setPresenter, which only casts its argument.
 */
package com.ixravel.order.viewholders;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.delivery.OrderPresenterContract;
import app.delivery.OrderView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.shawarmahouse.androidapp.R;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class AddressViewHolder extends RecyclerView.ViewHolder implements OrderView {

    @BindView(R.id.card)
    MaterialCardView card;
    /**
     * Resolved through company.tap.gosellapi.R rather than the app's own R class, so the row
     * layout's container must carry that id for binding to succeed.
     */
    @BindView(company.tap.gosellapi.R.id.container)
    ConstraintLayout container;
    @BindView(R.id.label)
    TextView label;
    @BindView(R.id.icon_label)
    ImageView iconLabel;
    @BindView(R.id.icon_selected)
    ImageView iconSelected;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.bookmark)
    FloatingActionButton bookmark;

    /**
     * Set once in the constructor and final, so setPresenter cannot replace it.
     */
    public final OrderPresenterContract presenter;

    public AddressViewHolder(OrderPresenterContract presenter,View itemView) {
        super(itemView);
        // Binding runs before anything else, because every @BindView field stays null until this
        // call returns.
        ButterKnife.bind(this, itemView);
        this.presenter = presenter;


    }

    /**
     * A label counts as absent when it is null, empty or the literal text "null" in any case. Only
     * then does the row drop to the grey, unlabeled state. The selected flag does not change the
     * output.
     */
    public final void bindAddress(Address address, boolean selected){

        String label = address.getAttributes().getLabel();
        // Because of the case-insensitive compare, a label stored as "NULL" or "Null" is treated
        // the same as a missing one.
        if (label != null && !label.isEmpty()  && !label.equalsIgnoreCase("null")){
            bookmark.setImageResource(R.drawable.bookmark_selected);
            bookmark.setColorFilter(Color.parseColor("#F22424"));

            this.label.setText(address.getAttributes().getLabel());
            this.label.setVisibility(View.VISIBLE);
            iconLabel.setVisibility(View.VISIBLE);

            // Matching ignores case and accepts an English or an Arabic form of each label. For
            // example "home" gets the house icon and "WORK" the work icon. Any other label, such
            // as "Gym", gets the generic ic_control icon.
            if (label.equalsIgnoreCase("Home") || label.equalsIgnoreCase("البيت"))
                iconLabel.setImageResource(R.drawable.ic_house);
            else if (label.equalsIgnoreCase("Work") || label.equalsIgnoreCase("عمل"))
                iconLabel.setImageResource(R.drawable.ic_work_address);
            else if (label.equalsIgnoreCase("Friends House") || label.equalsIgnoreCase("منزل صديقي"))
                iconLabel.setImageResource(R.drawable.ic_friend_house);
            else
                iconLabel.setImageResource(R.drawable.ic_control);
        } else {
            // GONE rather than INVISIBLE, so the hidden label and icon take no space and the
            // address line moves up.
            bookmark.setImageResource(R.drawable.bookmark_unselected);
            bookmark.setColorFilter(Color.parseColor("#BABABA"));

            this.label.setVisibility(View.GONE);
            iconLabel.setVisibility(View.GONE);
        }

        // Set in both branches, so a recycled row always shows the current address line.
        line.setText(address.getAttributes().getLine1());

        // Both listeners are replaced on every bind, so a recycled row never acts on a previous
        // address. The label passed is the raw local value, which may be null, empty or "null".
        container.setOnClickListener(new AddressClickListener(this, label, address, 0));
        bookmark.setOnClickListener(new AddressClickListener(this, label, address, 1));
    }

    @Override
    public final void hideLoading() {

    }

    @Override
    public final void showMessage(String title, String message) {

    }

    @Override
    public final void showWarning(String warning) {

    }

    @Override
    public final void showError(String error) {

    }

    @Override
    public final void showSuccessMessage(String message) {

    }

    @Override
    public final void showNotice(String message) {

    }

    @Override
    public final void showMessage(String message) {

    }

    @Override
    public final void setCartExpiry() {

    }

    @Override
    public final void logEvent(String event, HashMap<String, String> parameters, String button, double value) {

    }

    @Override
    public final void hideKeyboard() {

    }

    @Override
    public final void showDeliveryAddress(Address address) {

    }

    @Override
    public final void showDriverAddress(Address shippingAddress) {

    }

    @Override
    public final void showRatings(ArrayList ratingGroups, ArrayList ratingTags) {

    }

    @Override
    public final void showStore(Store store) {

    }

    @Override
    public final void showStoreInfo(Store store, String storeBusinessHour) {

    }

    @Override
    public final void showStatus(String status) {

    }

    @Override
    public final void showMapBounds(OrderType orderType,LatLng store, LatLng destination, LatLngBounds bnds) {

    }

    @Override
    public final void showTitle(String title) {

    }

    @Override
    public final void showOrderDetails(OrderDetails orderDetails) {

    }

    @Override
    public final void showOrderStatusList(ArrayList orderStatuses) {

    }

    @Override
    public final void onOrderCancelled() {

    }

    @Override
    public final void showPhone(String phone) {

    }

    @Override
    public final void showAddress(Address address) {

    }

    @Override
    public final void showOrderStatus(OrderStatus orderStatus) {

    }

    @Override
    public final void showStatusHistory(OrderStatus orderStatus, ArrayList statusHistoryList) {

    }

    @Override
    public final void showOrderStatuses(ArrayList statuses, ArrayList statusHistory) {

    }

    @Override
    public final void setPresenter(Object presenter) {
        // The cast throws ClassCastException for any argument that is not an
        // OrderPresenterContract. The result lives only in a local, so the presenter field is left
        // unchanged.
        OrderPresenterContract contract = (OrderPresenterContract) presenter;
    }

    @Override
    public final void showAddressDetails(Address before, boolean forceFull) {

    }

    @Override
    public final void showStoreSelection(int position, Store model, boolean showName) {

    }

    @Override
    public final void showStoreAtIndex(int position, Store store) {

    }

    @Override
    public final void setupFonts() {

    }

    @Override
    public final void setupViews() {

    }

    @Override
    public final void setupTranslations() {

    }

    @Override
    public final void showLocationLabel(LatLng location, String label) {

    }

    @Override
    public final void showFilters(Set appliedFiltersAsSet) {

    }

    @Override
    public final void preloadImage(String image, RequestOptions callback) {

    }

    @Override
    public final void showLocation(LatLng latLng) {

    }

    @Override
    public final void showAddressOnMap(Address address) {

    }

    @Override
    public final void showAddressAndSelect(Address clone, boolean selectedAddressID) {

    }
}
