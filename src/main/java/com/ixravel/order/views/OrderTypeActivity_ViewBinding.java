/*
 * Binds twenty-eight view fields of OrderTypeActivity to views found by id in the given source
 * view, casting each to the field's declared type. ButterKnife's bind locates this class by the
 * target's class name plus "_ViewBinding" and passes the window's decor view as source. Every
 * lookup is required and they run in the order written, so the layout must contain each listed id
 * with a view of a compatible class. The class covers the address lists, the store list, the map
 * area, the tabs and the search box.
 */
package com.ixravel.order.views;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.shawarmahouse.androidapp.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import butterknife.internal.Utils;

public class OrderTypeActivity_ViewBinding implements Unbinder {
	/**
	 * A failed lookup throws IllegalStateException naming the quoted field and ends the
	 * constructor there. Fields earlier in the list keep their views and later ones are left
	 * unassigned; for example, a layout without search_container binds every field through
	 * addAddressContainer and leaves searchContainer and search untouched.
	 */
	public OrderTypeActivity_ViewBinding(OrderTypeActivity target, View source) {
		target.close = (ImageButton) Utils.castView(Utils.findRequiredView(source, R.id.close, "field 'close'"), R.id.close, "field 'close'", ImageButton.class);
		target.message = (TextView) Utils.castView(Utils.findRequiredView(source, org.koin.android.R.id.message, "field 'message'"), org.koin.android.R.id.message, "field 'message'", TextView.class);
		// These fields accept any TextView subclass, so a Button with one of these ids would also
		// pass the cast.
		target.currentLocationLabel = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.current_location_label, "field 'currentLocationLabel'"), R.id.current_location_label, "field 'currentLocationLabel'", TextView.class);
		target.currentLocation = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.current_location, "field 'currentLocation'"), R.id.current_location, "field 'currentLocation'", TextView.class);
		target.addAddress = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.add_address, "field 'addAddress'"), R.id.add_address, "field 'addAddress'", TextView.class);
		target.homeAddressesLabel = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.home_addresses_label, "field 'homeAddressesLabel'"), R.id.home_addresses_label, "field 'homeAddressesLabel'", TextView.class);
		target.workAddressesLabel = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.work_addresses_label, "field 'workAddressesLabel'"), R.id.work_addresses_label, "field 'workAddressesLabel'", TextView.class);
		target.otherAddressesLabel = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.other_addresses_label, "field 'otherAddressesLabel'"), R.id.other_addresses_label, "field 'otherAddressesLabel'", TextView.class);
		target.addressesContinue = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.addresses_continue, "field 'addressesContinue'"), R.id.addresses_continue, "field 'addressesContinue'", TextView.class);
		target.storesContinue = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.stores_continue, "field 'storesContinue'"), R.id.stores_continue, "field 'storesContinue'", TextView.class);
		// Each of these three must be the named library class or a subclass of it, or the cast
		// fails when the screen opens.
		target.tabLayout = (TabLayout) Utils.castView(Utils.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
		target.addressesNestedScrollView = (NestedScrollView) Utils.castView(Utils.findRequiredView(source, R.id.addresses_nested_scroll_view, "field 'addressesNestedScrollView'"), R.id.addresses_nested_scroll_view, "field 'addressesNestedScrollView'", NestedScrollView.class);
		target.slidingPanel = (SlidingUpPanelLayout) Utils.castView(Utils.findRequiredView(source, R.id.sliding_panel, "field 'slidingPanel'"), R.id.sliding_panel, "field 'slidingPanel'", SlidingUpPanelLayout.class);
		// Must be a MaterialButton; a plain Button with this id is found by findRequiredView but
		// then fails the cast.
		target.confirmLocation = (MaterialButton) Utils.castView(Utils.findRequiredView(source, R.id.confirm_location, "field 'confirmLocation'"), R.id.confirm_location, "field 'confirmLocation'", MaterialButton.class);
		// Typed as specific layouts, so changing either id's element to another ViewGroup class in
		// the layout breaks binding.
		target.mapContainer = (ConstraintLayout) Utils.castView(Utils.findRequiredView(source, R.id.map_container, "field 'mapContainer'"), R.id.map_container, "field 'mapContainer'", ConstraintLayout.class);
		target.deliveryLocation = (RelativeLayout) Utils.castView(Utils.findRequiredView(source, R.id.delivery_location, "field 'deliveryLocation'"), R.id.delivery_location, "field 'deliveryLocation'", RelativeLayout.class);
		// The four ImageView fields accept any ImageView subclass, including ImageButton.
		target.marker = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.marker, "field 'marker'"), R.id.marker, "field 'marker'", ImageView.class);
		target.currentLocationIcon = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.current_location_icon, "field 'currentLocationIcon'"), R.id.current_location_icon, "field 'currentLocationIcon'", ImageView.class);
		target.searchIcon = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.search_icon, "field 'searchIcon'"), R.id.search_icon, "field 'searchIcon'", ImageView.class);
		target.clear = (ImageView) Utils.castView(Utils.findRequiredView(source, R.id.clear, "field 'clear'"), R.id.clear, "field 'clear'", ImageView.class);
		// Four separate RecyclerViews are bound: one each for home, work and other addresses, and
		// one for stores. Each needs its own id in the layout.
		target.homeAddressesRecyclerView = (RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.home_addresses_recycler_view, "field 'homeAddressesRecyclerView'"), R.id.home_addresses_recycler_view, "field 'homeAddressesRecyclerView'", RecyclerView.class);
		target.workAddressesRecyclerView = (RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.work_addresses_recycler_view, "field 'workAddressesRecyclerView'"), R.id.work_addresses_recycler_view, "field 'workAddressesRecyclerView'", RecyclerView.class);
		target.otherAddressesRecyclerView = (RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.other_addresses_recycler_view, "field 'otherAddressesRecyclerView'"), R.id.other_addresses_recycler_view, "field 'otherAddressesRecyclerView'", RecyclerView.class);
		target.storesRecyclerView = (RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.stores_recycler_view, "field 'storesRecyclerView'"), R.id.stores_recycler_view, "field 'storesRecyclerView'", RecyclerView.class);
		// currentLocationContainer and addAddressContainer require MaterialCardView.
		// searchContainer only needs CardView, and MaterialCardView is a subclass of it, so either
		// works there.
		target.currentLocationContainer = (MaterialCardView) Utils.castView(Utils.findRequiredView(source, R.id.current_location_container, "field 'currentLocationContainer'"), R.id.current_location_container, "field 'currentLocationContainer'", MaterialCardView.class);
		target.addAddressContainer = (MaterialCardView) Utils.castView(Utils.findRequiredView(source, R.id.add_address_container, "field 'addAddressContainer'"), R.id.add_address_container, "field 'addAddressContainer'", MaterialCardView.class);
		target.searchContainer = (CardView) Utils.castView(Utils.findRequiredView(source, R.id.search_container, "field 'searchContainer'"), R.id.search_container, "field 'searchContainer'", CardView.class);
		// Must be an AutoCompleteTextView; a plain EditText with this id fails the cast.
		target.search = (AutoCompleteTextView) Utils.castView(Utils.findRequiredView(source, R.id.search, "field 'search'"), R.id.search, "field 'search'", AutoCompleteTextView.class);
	}

	/**
	 * Empty, so the fields keep referencing their views after unbind returns.
	 */
	@Override
	public void unbind() {

	}
}
