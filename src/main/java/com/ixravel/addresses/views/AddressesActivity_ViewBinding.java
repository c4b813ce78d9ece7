/*
 * Finds each view of AddressesActivity in a given root view and assigns it to the matching field,
 * which ButterKnife.bind in onCreate relies on. Every lookup goes through Utils.findRequiredView
 * and Utils.castView, with the field name passed for error messages. A missing id or a view of the
 * wrong class therefore throws during binding rather than leaving a null field. Each field is set
 * exactly once, so the order of the assignments has no effect.
 */
package com.ixravel.addresses.views;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;

public class AddressesActivity_ViewBinding implements Unbinder {
    /**
     * target receives the views; source is the root view that is searched for each id.
     */
    public AddressesActivity_ViewBinding(AddressesActivity target, View source) {
        // Each line follows one pattern: findRequiredView fails if the id is absent, castView
        // fails if the view is not of the stated class, and the string names the field in both
        // errors.
        target.back = (ImageButton) Utils.castView(Utils.findRequiredView(source, R.id.back, "field 'back'"), R.id.back, "field 'back'", ImageButton.class);
        target.clear = (ImageButton) Utils.castView(Utils.findRequiredView(source, R.id.clear, "field 'clear'"), R.id.clear, "field 'clear'", ImageButton.class);
        target.title = (TextView) Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.title, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
        target.searchedPlacesLabel = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.searched_places_label, "field 'searchedPlacesLabel'"), R.id.searched_places_label, "field 'searchedPlacesLabel'", TextView.class);
        target.currentLocationLabel = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.current_location_label, "field 'currentLocationLabel'"), R.id.current_location_label, "field 'currentLocationLabel'", TextView.class);
        target.currentLocation = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.current_location, "field 'currentLocation'"), R.id.current_location, "field 'currentLocation'", TextView.class);
        target.addAddress = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.add_address, "field 'addAddress'"), R.id.add_address, "field 'addAddress'", TextView.class);
        target.homeAddressesLabel = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.home_addresses_label, "field 'homeAddressesLabel'"), R.id.home_addresses_label, "field 'homeAddressesLabel'", TextView.class);
        target.workAddressesLabel = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.work_addresses_label, "field 'workAddressesLabel'"), R.id.work_addresses_label, "field 'workAddressesLabel'", TextView.class);
        target.otherAddressesLabel = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.other_addresses_label, "field 'otherAddressesLabel'"), R.id.other_addresses_label, "field 'otherAddressesLabel'", TextView.class);
        target.addressesContinue = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.addresses_continue, "field 'addressesContinue'"), R.id.addresses_continue, "field 'addressesContinue'", TextView.class);
        // search must be an EditText so that setupViews can attach AddressTextWatcher and
        // setupTranslations can set its hint.
        target.search = (EditText) Utils.castView(Utils.findRequiredView(source, R.id.search, "field 'search'"), R.id.search, "field 'search'", EditText.class);
        // The four RecyclerViews get their layout managers and adapters in setupViews, which runs
        // after binding.
        target.searchedPlaces = (RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.searched_places_recycler_view, "field 'searchedPlaces'"), R.id.searched_places_recycler_view, "field 'searchedPlaces'", RecyclerView.class);
        target.homeAddressesRecyclerView = (RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.home_addresses_recycler_view, "field 'homeAddressesRecyclerView'"), R.id.home_addresses_recycler_view, "field 'homeAddressesRecyclerView'", RecyclerView.class);
        target.workAddressesRecyclerView = (RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.work_addresses_recycler_view, "field 'workAddressesRecyclerView'"), R.id.work_addresses_recycler_view, "field 'workAddressesRecyclerView'", RecyclerView.class);
        target.otherAddressesRecyclerView = (RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.other_addresses_recycler_view, "field 'otherAddressesRecyclerView'"), R.id.other_addresses_recycler_view, "field 'otherAddressesRecyclerView'", RecyclerView.class);
        // Both cards are bound as MaterialCardView because the activity changes the
        // current-location card's stroke width and colour.
        target.currentLocationContainer = (MaterialCardView) Utils.castView(Utils.findRequiredView(source, R.id.current_location_container, "field 'currentLocationContainer'"), R.id.current_location_container, "field 'currentLocationContainer'", MaterialCardView.class);
        target.addAddressContainer = (MaterialCardView) Utils.castView(Utils.findRequiredView(source, R.id.add_address_container, "field 'addAddressContainer'"), R.id.add_address_container, "field 'addAddressContainer'", MaterialCardView.class);
        // Bound as an ImageView because the selection methods reset its drawable resource.
        target.currentLocationIcon = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.current_location_icon, "field 'currentLocationIcon'"), R.id.current_location_icon, "field 'currentLocationIcon'", ImageView.class);
    }

    /**
     * Nothing is released here; the target's fields keep their views.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
