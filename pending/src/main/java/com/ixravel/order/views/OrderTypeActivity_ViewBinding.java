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

import binding.ViewBinder;

/**
 * Binds each field of OrderTypeActivity to its view in the given layout. Every lookup is required
 * and type-checked, so a layout change that removes or retypes one of these views fails as soon as
 * binding runs, not later. The constructor only assigns fields and attaches no listeners, so any
 * click handling must be set up in the activity itself.
 */
public class OrderTypeActivity_ViewBinding implements Unbinder {
	public OrderTypeActivity_ViewBinding(OrderTypeActivity target, View source) {
		target.close = (ImageButton) ViewBinder.castView(ViewBinder.findRequiredView(R.id.close, source, "field 'close'"), R.id.close, "field 'close'", ImageButton.class);
		// The message id comes from another module's R class. The layout must declare that exact
		// id.
		target.message = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(org.koin.android.R.id.message, source, "field 'message'"), org.koin.android.R.id.message, "field 'message'", TextView.class);
		target.currentLocationLabel = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.current_location_label, source, "field 'currentLocationLabel'"), R.id.current_location_label, "field 'currentLocationLabel'", TextView.class);
		target.currentLocation = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.current_location, source, "field 'currentLocation'"), R.id.current_location, "field 'currentLocation'", TextView.class);
		target.addAddress = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.add_address, source, "field 'addAddress'"), R.id.add_address, "field 'addAddress'", TextView.class);
		target.homeAddressesLabel = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.home_addresses_label, source, "field 'homeAddressesLabel'"), R.id.home_addresses_label, "field 'homeAddressesLabel'", TextView.class);
		target.workAddressesLabel = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.work_addresses_label, source, "field 'workAddressesLabel'"), R.id.work_addresses_label, "field 'workAddressesLabel'", TextView.class);
		target.otherAddressesLabel = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.other_addresses_label, source, "field 'otherAddressesLabel'"), R.id.other_addresses_label, "field 'otherAddressesLabel'", TextView.class);
		target.addressesContinue = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.addresses_continue, source, "field 'addressesContinue'"), R.id.addresses_continue, "field 'addressesContinue'", TextView.class);
		target.storesContinue = (TextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.stores_continue, source, "field 'storesContinue'"), R.id.stores_continue, "field 'storesContinue'", TextView.class);
		target.tabLayout = (TabLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.tab_layout, source, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
		target.addressesNestedScrollView = (NestedScrollView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.addresses_nested_scroll_view, source, "field 'addressesNestedScrollView'"), R.id.addresses_nested_scroll_view, "field 'addressesNestedScrollView'", NestedScrollView.class);
		target.slidingPanel = (SlidingUpPanelLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.sliding_panel, source, "field 'slidingPanel'"), R.id.sliding_panel, "field 'slidingPanel'", SlidingUpPanelLayout.class);
		target.confirmLocation = (MaterialButton) ViewBinder.castView(ViewBinder.findRequiredView(R.id.confirm_location, source, "field 'confirmLocation'"), R.id.confirm_location, "field 'confirmLocation'", MaterialButton.class);
		// Containers and icons are bound along with the list views, so the activity can toggle or
		// restyle each one directly. Removing any of them from the layout therefore also needs the
		// matching line here removed.
		target.mapContainer = (ConstraintLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.map_container, source, "field 'mapContainer'"), R.id.map_container, "field 'mapContainer'", ConstraintLayout.class);
		target.deliveryLocation = (RelativeLayout) ViewBinder.castView(ViewBinder.findRequiredView(R.id.delivery_location, source, "field 'deliveryLocation'"), R.id.delivery_location, "field 'deliveryLocation'", RelativeLayout.class);
		target.marker = (ImageView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.marker, source, "field 'marker'"), R.id.marker, "field 'marker'", ImageView.class);
		target.currentLocationIcon = (ImageView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.current_location_icon, source, "field 'currentLocationIcon'"), R.id.current_location_icon, "field 'currentLocationIcon'", ImageView.class);
		target.searchIcon = (ImageView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.search_icon, source, "field 'searchIcon'"), R.id.search_icon, "field 'searchIcon'", ImageView.class);
		target.clear = (ImageView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.clear, source, "field 'clear'"), R.id.clear, "field 'clear'", ImageView.class);
		// There are separate lists for home, work and other addresses, each with its own label
		// bound above. The three pairs must stay matched in the layout.
		target.homeAddressesRecyclerView = (RecyclerView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.home_addresses_recycler_view, source, "field 'homeAddressesRecyclerView'"), R.id.home_addresses_recycler_view, "field 'homeAddressesRecyclerView'", RecyclerView.class);
		target.workAddressesRecyclerView = (RecyclerView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.work_addresses_recycler_view, source, "field 'workAddressesRecyclerView'"), R.id.work_addresses_recycler_view, "field 'workAddressesRecyclerView'", RecyclerView.class);
		target.otherAddressesRecyclerView = (RecyclerView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.other_addresses_recycler_view, source, "field 'otherAddressesRecyclerView'"), R.id.other_addresses_recycler_view, "field 'otherAddressesRecyclerView'", RecyclerView.class);
		target.storesRecyclerView = (RecyclerView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.stores_recycler_view, source, "field 'storesRecyclerView'"), R.id.stores_recycler_view, "field 'storesRecyclerView'", RecyclerView.class);
		target.currentLocationContainer = (MaterialCardView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.current_location_container, source, "field 'currentLocationContainer'"), R.id.current_location_container, "field 'currentLocationContainer'", MaterialCardView.class);
		target.addAddressContainer = (MaterialCardView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.add_address_container, source, "field 'addAddressContainer'"), R.id.add_address_container, "field 'addAddressContainer'", MaterialCardView.class);
		target.searchContainer = (CardView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.search_container, source, "field 'searchContainer'"), R.id.search_container, "field 'searchContainer'", CardView.class);
		target.search = (AutoCompleteTextView) ViewBinder.castView(ViewBinder.findRequiredView(R.id.search, source, "field 'search'"), R.id.search, "field 'search'", AutoCompleteTextView.class);
	}

	/**
	 * Nothing is released on unbind. The activity fields keep their views until the activity
	 * itself is gone.
	 */
	@Override
	public void unbind() {

	}
}
