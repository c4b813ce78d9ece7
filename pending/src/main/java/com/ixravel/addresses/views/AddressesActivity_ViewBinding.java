package com.ixravel.addresses.views;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;

/**
 * Binds each field by its view id and checks its type. A view missing from the layout, or of a
 * different type, fails at bind time with the quoted field name.
 */
public class AddressesActivity_ViewBinding implements Unbinder {
    public AddressesActivity_ViewBinding(AddressesActivity target, View source) {
        target.back = (ImageButton) a3.c_2.a(a3.c_2.b(R.id.back, source, "field 'back'"), R.id.back, "field 'back'", ImageButton.class);
        target.clear = (ImageButton) a3.c_2.a(a3.c_2.b(R.id.clear, source, "field 'clear'"), R.id.clear, "field 'clear'", ImageButton.class);
        // title is looked up by the id from org.koin.android.R, not the app's R, so the layout's
        // title view must share that id.
        target.title = (TextView) a3.c_2.a(a3.c_2.b(org.koin.android.R.id.title, source, "field 'title'"), org.koin.android.R.id.title, "field 'title'", TextView.class);
        target.searchedPlacesLabel = (TextView) a3.c_2.a(a3.c_2.b(R.id.searched_places_label, source, "field 'searchedPlacesLabel'"), R.id.searched_places_label, "field 'searchedPlacesLabel'", TextView.class);
        target.currentLocationLabel = (TextView) a3.c_2.a(a3.c_2.b(R.id.current_location_label, source, "field 'currentLocationLabel'"), R.id.current_location_label, "field 'currentLocationLabel'", TextView.class);
        target.currentLocation = (TextView) a3.c_2.a(a3.c_2.b(R.id.current_location, source, "field 'currentLocation'"), R.id.current_location, "field 'currentLocation'", TextView.class);
        target.addAddress = (TextView) a3.c_2.a(a3.c_2.b(R.id.add_address, source, "field 'addAddress'"), R.id.add_address, "field 'addAddress'", TextView.class);
        target.homeAddressesLabel = (TextView) a3.c_2.a(a3.c_2.b(R.id.home_addresses_label, source, "field 'homeAddressesLabel'"), R.id.home_addresses_label, "field 'homeAddressesLabel'", TextView.class);
        target.workAddressesLabel = (TextView) a3.c_2.a(a3.c_2.b(R.id.work_addresses_label, source, "field 'workAddressesLabel'"), R.id.work_addresses_label, "field 'workAddressesLabel'", TextView.class);
        target.otherAddressesLabel = (TextView) a3.c_2.a(a3.c_2.b(R.id.other_addresses_label, source, "field 'otherAddressesLabel'"), R.id.other_addresses_label, "field 'otherAddressesLabel'", TextView.class);
        target.addressesContinue = (TextView) a3.c_2.a(a3.c_2.b(R.id.addresses_continue, source, "field 'addressesContinue'"), R.id.addresses_continue, "field 'addressesContinue'", TextView.class);
        target.search = (EditText) a3.c_2.a(a3.c_2.b(R.id.search, source, "field 'search'"), R.id.search, "field 'search'", EditText.class);
        target.searchedPlaces = (RecyclerView) a3.c_2.a(a3.c_2.b(R.id.searched_places_recycler_view, source, "field 'searchedPlaces'"), R.id.searched_places_recycler_view, "field 'searchedPlaces'", RecyclerView.class);
        target.homeAddressesRecyclerView = (RecyclerView) a3.c_2.a(a3.c_2.b(R.id.home_addresses_recycler_view, source, "field 'homeAddressesRecyclerView'"), R.id.home_addresses_recycler_view, "field 'homeAddressesRecyclerView'", RecyclerView.class);
        target.workAddressesRecyclerView = (RecyclerView) a3.c_2.a(a3.c_2.b(R.id.work_addresses_recycler_view, source, "field 'workAddressesRecyclerView'"), R.id.work_addresses_recycler_view, "field 'workAddressesRecyclerView'", RecyclerView.class);
        target.otherAddressesRecyclerView = (RecyclerView) a3.c_2.a(a3.c_2.b(R.id.other_addresses_recycler_view, source, "field 'otherAddressesRecyclerView'"), R.id.other_addresses_recycler_view, "field 'otherAddressesRecyclerView'", RecyclerView.class);
        target.currentLocationContainer = (MaterialCardView) a3.c_2.a(a3.c_2.b(R.id.current_location_container, source, "field 'currentLocationContainer'"), R.id.current_location_container, "field 'currentLocationContainer'", MaterialCardView.class);
        target.addAddressContainer = (MaterialCardView) a3.c_2.a(a3.c_2.b(R.id.add_address_container, source, "field 'addAddressContainer'"), R.id.add_address_container, "field 'addAddressContainer'", MaterialCardView.class);
        target.currentLocationIcon = (ImageView) a3.c_2.a(a3.c_2.b(R.id.current_location_icon, source, "field 'currentLocationIcon'"), R.id.current_location_icon, "field 'currentLocationIcon'", ImageView.class);
    }

    /**
     * Nothing is released here; fields keep their views after unbinding.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
    }
}
