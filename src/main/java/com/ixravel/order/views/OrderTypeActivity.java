/*
 * Lets the user choose delivery, pickup or dine-in on one screen that combines order-type tabs, a
 * map, saved-address lists and a sliding store list, then passes the choice on to MainActivity.
 * onCreate builds a StoreSelectionPresenter with this activity as its view. setupViews wires tabs,
 * adapters and numbered click listeners to that presenter. onResume restarts the presenter, checks
 * location permission, selects the tab for the cached order type and loads stores and addresses.
 * The presenter answers through the OrderView methods: showRatings draws store markers,
 * showLocationLabel places the current-location pin, the select methods mark rows, and
 * showSuccessMessage or showStoreInfo end by opening MainActivity. The order type and store live
 * in the AppCache singleton, which onBackPressed resets.
 */
package com.ixravel.order.views;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.cart.views.CartDialogFragment;
import com.ixravel.main.MainActivity;
import com.ixravel.main.NavigationActivity;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import addresses.AddressAdapter;
import stores.StoreAdapter;

import app.order.callbacks.OrderCallback;
import app.order.callbacks.OrderTypeScreen;

import com.google.android.gms.maps.CameraUpdateFactory;

import app.data.AppCache;
import pdfview.DialogActions;
import app.data.AppHelper;
import app.data.SecurePrefs;

import app.delivery.OrderPresenterContract;
import app.delivery.OrderView;
import app.delivery.StoreSelectionPresenter;
import app.lifecycle.AddressRepository;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import app.database.dao.MenuItemDao;

import app.util.PriceFormatter;

import app.util2.GsonProvider;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;

import com.bumptech.glide.request.RequestOptions;


import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import androidx.core.content.ContextCompat;

import com.sothree.slidinguppanel.ScrollableViewHelper;


import app.wrapper.LocationFinder;

import translation.TranslationHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class OrderTypeActivity extends BaseActivity implements OrderView, OrderTypeScreen {

    /**
     * The bound views below stay null until ButterKnife.bind runs in onCreate, so no method that
     * touches them may run before that.
     */
    @BindView(R.id.message)
    TextView message;

    @BindView(R.id.label_current_location)
    TextView currentLocationLabel;

    @BindView(R.id.current_location)
    TextView currentLocation;

    @BindView(R.id.add_address_label)
    TextView addAddress;

    @BindView(R.id.label_home_addresses)
    TextView homeAddressesLabel;

    @BindView(R.id.label_work_addresses)
    TextView workAddressesLabel;

    @BindView(R.id.label_other_addresses)
    TextView otherAddressesLabel;

    @BindView(R.id.current_location_container)
    MaterialCardView currentLocationContainer;

    @BindView(R.id.add_address_container)
    MaterialCardView addAddressContainer;

    @BindView(R.id.close)
    ImageButton close;

    @BindView(R.id.addresses_continue)
    TextView addressesContinue;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.addresses_recycler)
    RecyclerView homeAddressesRecyclerView;

    @BindView(R.id.work_addresses_recycler)
    RecyclerView workAddressesRecyclerView;

    @BindView(R.id.other_addresses_recycler)
    RecyclerView otherAddressesRecyclerView;

    @BindView(R.id.current_location_icon)
    ImageView currentLocationIcon;

    @BindView(R.id.label_continue)
    TextView storesContinue;

    @BindView(R.id.addresses_scrollview)
    NestedScrollView addressesNestedScrollView;

    @BindView(R.id.map_container)
    ConstraintLayout mapContainer;

    @BindView(R.id.sliding_panel)
    SlidingUpPanelLayout slidingPanel;

    @BindView(R.id.stores_recycler)
    RecyclerView storesRecyclerView;

    @BindView(R.id.search)
    AutoCompleteTextView search;

    @BindView(R.id.clear)
    ImageView clear;

    @BindView(R.id.search_icon)
    ImageView searchIcon;

    @BindView(R.id.delivery_location)
    RelativeLayout deliveryLocation;

    @BindView(R.id.search_container)
    CardView searchContainer;

    @BindView(R.id.confirm_location)
    MaterialButton confirmLocation;

    @BindView(R.id.marker)
    ImageView marker;

    /**
     * onResume copies home, menu and cart from the launching intent's extras. The screens that
     * finish a choice pass menu and cart to MainActivity, and onBackPressed chooses its target
     * from all three.
     */
    public boolean home = false;
    public boolean menu = false;
    public boolean cart = false;

    /**
     * Holds the StoreSelectionPresenter built in onCreate, or whatever setPresenter is given. Most
     * methods cast it back to StoreSelectionPresenter, so a presenter of any other type would
     * throw ClassCastException there.
     */
    public OrderPresenterContract menuPresenter;
    /** The current location's address dialog (showAddress), closed when the screen goes on. */
    public UpdateAddAddressDialogFragment addressDialog;
    /**
     * Built in setupViews. showRatings only calls notifyDataSetChanged on it, so the rows it shows
     * are not handed over by this class.
     */
    public StoreAdapter storesAdapter;
    /**
     * Public and not assigned in this class. showRatings, showLocationLabel and updateStoreMarker
     * call it without a null check, so it must be set before they run.
     */
    public GoogleMap map;
    /**
     * Each saved-address group has its own adapter. showAddressAndSelect sets all three
     * selections, and showDeliveryMode reads all three to decide whether Continue is shown.
     */
    public AddressAdapter homeAddressesAdapter;

    public AddressAdapter workAddressesAdapter;
    public AddressAdapter otherAddressesAdapter;

    /**
     * Set when checkLocationPermission opens the permission request. The onResume that follows
     * that dialog then clears the flag instead of checking again, which keeps the check from
     * firing a second request while the first is still pending.
     */
    public boolean locationRequested = false;
    /**
     * cameraMoved is set true before each camera animation started here. useDefaultZoom chooses in
     * showLocationLabel between zooming to 15 and only panning. Neither field is cleared in this
     * class.
     */
    public boolean cameraMoved = true;
    public boolean useDefaultZoom = true;

    /**
     * Removed and re-added on each showLocationLabel, so at most one current-location marker is on
     * the map at a time.
     */
    public Marker currentLocationMarker;

    /**
     * Raw list of Marker, cast back wherever it is iterated. Each marker's title and tag are its
     * store's index in the list passed to showRatings, and updateStoreMarker matches on that tag.
     */
    public ArrayList storeMarkers = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_type);
        // Must follow setContentView, because the bound ids are looked up in the layout that call
        // inflated.
        ButterKnife.bind(this);

        // The presenter is given a Geocoder built with AppHelper's region locale rather than the
        // device default.
        StoreSelectionPresenter presenter = new StoreSelectionPresenter(this);
        menuPresenter = presenter;
        presenter.geocoder = new Geocoder(this, AppHelper.getInstance().getRegionLocale());
    }

    @Override
    public void showMessage(String message) {

    }

    /**
     * Ends a delivery choice. It closes loading dialogs and the address dialog, logs the delivery
     * id under OrderTypeSelection, and brings MainActivity forward with this screen's menu and
     * cart flags.
     */
    @Override
    public void showSuccessMessage(String deliveryId) {
        dismissDialogs();
        // isAdded skips a dialog that was never shown or has already gone.
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once state has been
        // saved.
        if (addressDialog != null && addressDialog.isAdded()) {
            addressDialog.dismissAllowingStateLoss();
        }
        HashMap attributes = new HashMap<>();
        attributes.put("Delivery", deliveryId);
        logEventAttributesMetric("OrderTypeSelection", attributes, null, 0.0);

        Intent intent = new Intent(OrderTypeActivity.this, MainActivity.class);
        intent.putExtra("menu", menu);
        intent.putExtra("cart", cart);
        // REORDER_TO_FRONT brings an existing MainActivity instance to the top instead of starting
        // another one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    @Override
    public void showMapBounds(OrderType orderType, LatLng position, LatLng current, LatLngBounds bounds) {

    }

    /**
     * Shows a translated toast built from the removed_item_cart_successfully key, then hands
     * control to the presenter's finishStoreSelection.
     */
    @Override
    public void hideLoading() {
        Toast.makeText(this, AppCache.getInstance().translateOrDefault("removed_item_cart_successfully", "Item removed from cart"), Toast.LENGTH_SHORT).show();
        ((StoreSelectionPresenter) menuPresenter).finishStoreSelection();
    }

    @Override
    public void onOrderCancelled() {

    }

    @Override
    public void showOrderDetails(OrderDetails orderDetails) {

    }

    @Override
    public void showNotice(String errorMessage) {

    }

    /**
     * Rebuilds the store markers from the given stores list and sets the sliding panel's state.
     * The old markers are removed before the new ones are made, so repeated calls do not stack
     * markers.
     */
    @Override
    public void showRatings(ArrayList stores, ArrayList locations) {
        storesAdapter.notifyDataSetChanged();
        // The panel is anchored only when the order is not delivery and at least one store came
        // back. For example, PICKUP with 3 stores gives ANCHORED, while DELIVERY, or any type with
        // 0 stores, gives HIDDEN.
        slidingPanel.setPanelState(AppCache.getInstance().getOrderType() != OrderType.DELIVERY && stores.size() > 0 ? PanelState.ANCHORED : PanelState.HIDDEN);
        if (storeMarkers != null && storeMarkers.size() > 0) {
            for (Marker marker : (ArrayList<Marker>) storeMarkers) {
                marker.remove();
            }
        }
        storeMarkers = new ArrayList<>();
        for (int i = 0; i < stores.size(); i++) {
            Store store = (Store) stores.get(i);
            // A fresh marker_store view is inflated for each store and left unfilled, so every
            // icon shows the layout's defaults until updateStoreMarker redraws the selected one
            // with its distance.
            View markerContent = ((LayoutInflater) OrderTypeActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.marker_store, null);

            // The marker title holds the store's index so the marker can be matched later
            MarkerOptions options = new MarkerOptions();
            options.title(String.valueOf(i));
            options.position(new LatLng(store.getAttributes().getLat(), store.getAttributes().getLng()));
            options.icon(BitmapDescriptorFactory.fromBitmap(GsonProvider.captureViewBitmap(OrderTypeActivity.this, markerContent)));
            // Anchor (0.5, 1) puts the bottom centre of the icon on the store's coordinates.
            options.anchor(0.5f, 1f);
            Marker marker = map.addMarker(options);
            // The tag repeats the index as a string. For example, the third store gets tag "2",
            // which updateStoreMarker compares against String.valueOf(position).
            marker.setTag(String.valueOf(i));
            // Markers are built for delivery too but stay hidden. showDeliveryMode hides them
            // again when the user switches to delivery.
            marker.setVisible(AppCache.getInstance().getOrderType() != OrderType.DELIVERY);
            storeMarkers.add(marker);
        }

        dismissDialogs();
    }

    @Override
    public void showAddressAndSelect(Address address, boolean home) {
        // The tapped row is what Continue (OrderTypeClickListener 3) reads: the bookmarked lists' selection indexes the
        // saved addresses, the other list's the other addresses. The current location is no longer the choice, as
        // choosing it clears the lists' selection (kind 1).
        StoreSelectionPresenter presenter = (StoreSelectionPresenter) menuPresenter;
        String label = address.getAttributes().getLabel();
        // Only a label equal to Work in either spelling checked here, ignoring case, counts as
        // work. Any other label, including null, puts the address in the home list.
        boolean work = label != null && (label.equalsIgnoreCase("Work") || label.equalsIgnoreCase("عمل"));
        // indexOf relies on Address.equals and returns -1 when the address is not saved, which
        // clears the selection of the list it is given to.
        int saved = presenter.savedAddresses.indexOf(address);
        // Resetting the current-location card to stroke 1 and the plain icon removes its
        // highlight. showDeliveryMode later compares this stroke with 2 dp.
        currentLocationContainer.setStrokeWidth(1);
        currentLocationContainer.setStrokeColor(Color.parseColor("#BEBEBE"));
        currentLocationIcon.setImageResource(R.drawable.current_location);
        // Exactly one of home and work receives -1. For example, a Work address at index 2 of
        // savedAddresses gives home -1 and work 2, while an unlabelled one at index 0 gives home 0
        // and work -1.
        homeAddressesAdapter.setSelectedPosition(work ? -1 : saved);
        workAddressesAdapter.setSelectedPosition(work ? saved : -1);
        // The other list is set on its own index, so an address that also appears in
        // otherAddresses is selected there as well.
        otherAddressesAdapter.setSelectedPosition(presenter.otherAddresses.indexOf(address));
        addressesContinue.setVisibility(View.VISIBLE);
    }

    @Override
    public void showStoreSelection(int pos, Store store, boolean fromSearch) {
        // Marks the row, shows the stores' Continue, and redraws all markers so the one at pos
        // carries the distance and gets the camera.
        storesAdapter.select(pos);
        storesContinue.setVisibility(View.VISIBLE);
        updateStoreMarker(pos, false);
    }

    @Override
    public void showPhone(String message) {

    }

    @Override
    public void showWarning(String message) {

    }

    /**
     * Ends a pickup or dine-in choice. The selected tab's tag sets both the cached order type and
     * the log key: pickup gives PICKUP and Pickup, eat-in gives DINE_IN and DineIn. A missing tab
     * or any other tag, such as deliver, leaves the order type unchanged and logs empty
     * attributes.
     */
    @Override
    public void showStoreInfo(Store selectedStore, String orderType) {
        HashMap attributes = new HashMap<>();
        TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        if (tab != null) {
            String tabTag = ((String) tab.getTag());
            if (tabTag != null) {
                if (tabTag.equalsIgnoreCase("pickup")) {
                    attributes.put("Pickup", selectedStore.getAttributes().getName());
                    AppCache.getInstance().setOrderType(OrderType.PICKUP);
                } else if (tabTag.equalsIgnoreCase("eat-in")) {
                    attributes.put("DineIn", selectedStore.getAttributes().getName());
                    AppCache.getInstance().setOrderType(OrderType.DINE_IN);
                }
            }
        }
        logEventAttributesMetric("OrderTypeSelection", attributes, null, 0.0);

        logEventAttributesMetric("OrderTypeSelection", attributes, null, 0.0);
        // The store stays in AppCache until onBackPressed sets it back to null.
        AppCache.getInstance().setOrderStore(selectedStore);

        Intent intent = new Intent(OrderTypeActivity.this, MainActivity.class);
        intent.putExtra("menu", menu);
        intent.putExtra("cart", cart);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }

    @Override
    public void showDeliveryAddress(Address address) {

    }

    @Override
    public void showError(String message) {
        // Loading dialogs are closed first so the alert is not left behind them.
        dismissDialogs();
        showAlertDialog("", message);
    }

    @Override
    public void showStatus(String message) {
        dismissDialogs();
        // the area's minimum (StoreSelectionPresenter.checkMinimumOrder): OK goes on with the store selection, as on AddressActivity
        showAlertDialog("", message, AppCache.getInstance().translate("ok"), DialogActions.DialogAction(this, 3));
    }

    @Override
    public void preloadImage(String imageURL, RequestOptions callback) {

    }

    /**
     * Places the call straight away when CALL_PHONE is granted. Otherwise it requests the
     * permission with code 2, and onRequestPermissionsResult comes back here through the
     * presenter's view with the presenter's selectedStore.
     */
    @Override
    public void showStore(Store store) {
        if (ContextCompat.checkSelfPermission(OrderTypeActivity.this, android.Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            // Trimming and removing spaces leaves only the digits in the URI. For example, " 011
            // 234 " becomes tel:011234.
            callIntent.setData(Uri.parse("tel:" + store.getAttributes().getTelephone().trim().replace(" ", "")));
            startActivity(callIntent);
        } else {
            requestPermissions(new String[]{android.Manifest.permission.CALL_PHONE}, 2);
        }
    }

    @Override
    public void showMessage(String title, String message) {

    }

    @Override
    public void showAddressDetails(Address address, boolean fromSearch) {
        // an unlabelled (previously used) row's tap: selected as a bookmarked one is
        showAddressAndSelect(address, fromSearch);
    }

    @Override
    public void showDriverAddress(Address address) {

    }

    @Override
    public void hideKeyboard() {
        // Closes loading dialogs, then opens CartDialogFragment with the presenter as its cart.
        dismissDialogs();
        CartDialogFragment fragment = new CartDialogFragment();
        fragment.cart = menuPresenter;
        fragment.show(getSupportFragmentManager(), "CartDialogFragment");
    }

    @Override
    public void setPresenter(Object presenter) {
        // The cast throws if the object does not implement OrderPresenterContract.
        menuPresenter = (OrderPresenterContract) presenter;
    }

    /**
     * Builds a tab on the custom tab_order_type view. Its tag string (deliver, pickup or eat-in)
     * is what showStoreInfo, onResume and showDeliveryMode match tabs on, so these strings must
     * stay identical in all four places.
     */
    public TabLayout.Tab createOrderTypeTab(String tag, String text, Drawable icon) {
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText(text);
        tab.setIcon(icon);

        // Inflating with attachToRoot false leaves setCustomView to add the view to the tab
        // itself.
        tab.setCustomView(LayoutInflater.from(tab.view.getContext()).inflate(R.layout.tab_order_type, tab.view, false));
        tab.setTag(tag);
        View iconView = tab.getCustomView();
        if (iconView != null) {
            // Drop the icon's bottom margin inside the custom tab layout
            ImageView iconImg = (ImageView) iconView.findViewById(android.R.id.icon);
            ((ViewGroup.MarginLayoutParams) iconImg.getLayoutParams()).bottomMargin = 0;
            iconImg.requestLayout();
        }
        return tab;
    }

    @Override
    public void setupTranslations() {
        // Each key is looked up through TranslationHelper and set on its view. The two Continue
        // labels share the continue key.
        TranslationHelper.setTranslatedText("how_to_get_food", message);
        TranslationHelper.setTranslatedText("current_location", currentLocationLabel);
        TranslationHelper.setTranslatedText("add_address", addAddress);
        TranslationHelper.setTranslatedText("home_caps", homeAddressesLabel);
        TranslationHelper.setTranslatedText("work", workAddressesLabel);
        TranslationHelper.setTranslatedText("other", otherAddressesLabel);
        TranslationHelper.setTranslatedText("continue", addressesContinue);
        TranslationHelper.setTranslatedText("continue", storesContinue);
        TranslationHelper.setTranslatedText("confirm_location", confirmLocation);
    }

    @Override
    public void setupViews() {
        // Each clickable view gets an OrderTypeClickListener that is told apart only by its kind
        // number: 0 clear, 1 current location, 2 add address, 3 address Continue, 4 confirm
        // location, 5 close, 6 store Continue, 7 delivery location.
        close.setOnClickListener(new OrderTypeClickListener(this, 5));

        tabLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.background));
        // Clearing the tabs first keeps a repeated call from adding duplicates.
        tabLayout.removeAllTabs();

        Set<OrderType> orderTypes = AppCache.getInstance().getApplication().getAttributes().getOrderTypes();

        // Tabs are always added in the order delivery, pickup, dine-in. The second argument is
        // true only when no tab exists yet, so the first enabled type becomes selected; for
        // example, with only PICKUP and DINE_IN enabled, pickup is selected.
        if (orderTypes.contains(OrderType.DELIVERY)) {
            tabLayout.addTab(createOrderTypeTab("deliver", AppCache.getInstance().translate("delivery"), ContextCompat.getDrawable(this, R.drawable.delivery)), tabLayout.getTabCount() == 0);
        }
        if (orderTypes.contains(OrderType.PICKUP)) {
            tabLayout.addTab(createOrderTypeTab("pickup", AppCache.getInstance().translate("pickup"), ContextCompat.getDrawable(this, R.drawable.pickup)), tabLayout.getTabCount() == 0);
        }
        if (orderTypes.contains(OrderType.DINE_IN)) {
            tabLayout.addTab(createOrderTypeTab("eat-in", AppCache.getInstance().translate("dine_in"), ContextCompat.getDrawable(this, R.drawable.dine_in)), tabLayout.getTabCount() == 0);
        }

        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // Tab 0's icon is tinted white and the rest #CCCCCC, matching the first tab that was
            // selected above.
            int color = i > 0 ? Color.parseColor("#CCCCCC") : Color.WHITE;
            if (tabLayout.getTabAt(i) != null && tabLayout.getTabAt(i).getIcon() != null) {
                tabLayout.getTabAt(i).getIcon().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }

        SupportMapFragment mapFragment = ((SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.order_type_map));
        // When the layout has no map fragment, no map callback is registered and map is never set
        // by this path.
        if (mapFragment != null)
            mapFragment.getMapAsync(new MapSetupCallback(this, 2));

        tabLayout.addOnTabSelectedListener(new OrderTypeTabListener(this));

        currentLocationContainer.setOnClickListener(new OrderTypeClickListener(this, 1));

        addAddressContainer.setOnClickListener(new OrderTypeClickListener(this, 2));

        homeAddressesRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The three address adapters share the presenter and differ only in their two boolean
        // flags: true/false for home, false/true for work, false/false for other.
        homeAddressesAdapter = new AddressAdapter(this, menuPresenter, true, false, 1);
        homeAddressesRecyclerView.setAdapter(homeAddressesAdapter);

        workAddressesRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        workAddressesAdapter = new AddressAdapter(this, menuPresenter, false, true, 1);
        workAddressesRecyclerView.setAdapter(workAddressesAdapter);

        otherAddressesRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        otherAddressesAdapter = new AddressAdapter(this, menuPresenter, false, false, 1);
        otherAddressesRecyclerView.setAdapter(otherAddressesAdapter);

        addressesContinue.setOnClickListener(new OrderTypeClickListener(this, 3));

        storesContinue.setOnClickListener(new OrderTypeClickListener(this, 6));

        slidingPanel.setScrollableViewHelper(new ScrollableViewHelper());
        // The panel starts hidden. showRatings anchors it once stores for a non-delivery type
        // arrive.
        slidingPanel.setPanelState(PanelState.HIDDEN);
        slidingPanel.addPanelSlideListener(new SlidingPanelListener(this, 0));

        storesRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        storesAdapter = new StoreAdapter(menuPresenter, true);
        storesRecyclerView.setAdapter(storesAdapter);

        deliveryLocation.setOnClickListener(new OrderTypeClickListener(this, 7));

        clear.setOnClickListener(new OrderTypeClickListener(this, 0));

        confirmLocation.setOnClickListener(new OrderTypeClickListener(this, 4));
    }

    @Override
    public void setupFonts() {
        // Typefaces come from MenuItemDao's shared getters: semibold for the headline and confirm
        // button, regular for the search field, and bold for the rest.
        message.setTypeface(MenuItemDao.getSemiboldTypeface());
        currentLocationLabel.setTypeface(MenuItemDao.getBoldTypeface());
        currentLocation.setTypeface(MenuItemDao.getBoldTypeface());
        addAddress.setTypeface(MenuItemDao.getBoldTypeface());
        homeAddressesLabel.setTypeface(MenuItemDao.getBoldTypeface());
        workAddressesLabel.setTypeface(MenuItemDao.getBoldTypeface());
        otherAddressesLabel.setTypeface(MenuItemDao.getBoldTypeface());
        addressesContinue.setTypeface(MenuItemDao.getBoldTypeface());
        storesContinue.setTypeface(MenuItemDao.getBoldTypeface());
        search.setTypeface(MenuItemDao.getRegularTypeface());
        confirmLocation.setTypeface(MenuItemDao.getSemiboldTypeface());
    }

    /**
     * With fine location granted, hands the presenter a LocationFinder. Otherwise it sets
     * locationRequested and requests the permission with code 1, which onRequestPermissionsResult
     * turns into a second call here.
     */
    public void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(OrderTypeActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            ((StoreSelectionPresenter) menuPresenter).setLocationTracker(new LocationFinder(OrderTypeActivity.this));
        } else {
            locationRequested = true;
            // Default coordinates are stored until the permission is granted
            AppCache.getInstance().setOrderLatitude(String.valueOf(24.7193534));
            AppCache.getInstance().setOrderLongitude(String.valueOf(46.4861749));
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    public void requestLocationUpdates() {
        // Describes high-accuracy updates every 10000 ms (10 s), no faster than 5000 ms (5 s), at
        // any displacement. Only the device's location settings are checked against this request;
        // no updates are started here.
        LocationRequest request = LocationRequest.create();
        request.setInterval(10000L);
        request.setFastestInterval(5000L);
        request.setSmallestDisplacement(0);
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        ArrayList<LocationRequest> requests = new ArrayList<>();
        requests.add(request);
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder()
                .addAllLocationRequests(requests).setAlwaysShow(true).setNeedBle(false).build();

        SettingsClient client = LocationServices.getSettingsClient(this);
        // Whether the settings already satisfy the request, or need the user to change them, is
        // reported to OrderCallback kind 2.
        client.checkLocationSettings(settingsRequest).addOnCompleteListener((OnCompleteListener) new OrderCallback(this, 2));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with request code 1, whatever its resultCode, simply re-runs the permission
        // check.
        if (requestCode == 1) checkLocationPermission();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is read. A denial, or the empty array a cancelled dialog
        // returns, does nothing more, so the order coordinates remain the defaults that
        // checkLocationPermission stored.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 1) {
                checkLocationPermission();
            } else if (requestCode == 2) {
                StoreSelectionPresenter presenter = (StoreSelectionPresenter) menuPresenter;
                Store selectedStore = presenter.selectedStore;
                if (selectedStore != null) {
                    // Once CALL_PHONE is granted, the call the user asked for is placed through
                    // the presenter's view, as long as a store is still selected.
                    presenter.view.showStore(selectedStore);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Backing out resets the cached order type to NONE and the store to null.
        // super.onBackPressed is not called, so this activity is not finished; another one is
        // brought forward instead.
        AppCache.getInstance().setOrderType(OrderType.NONE);
        AppCache.getInstance().setOrderStore(null);
        dismissDialogs();
        Intent intent;
        if (cart || home || menu) {
            intent = new Intent(this, MainActivity.class);
            // order_type carries the home flag here, while NavigationActivity always gets true.
            intent.putExtra("order_type", home);
            intent.putExtra("cart", cart);
            intent.putExtra("menu", menu);
        } else {
            intent = new Intent(this, NavigationActivity.class);
            intent.putExtra("order_type", true);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        overridePendingTransition(com.bumptech.glide.c_2.n(), com.bumptech.glide.c_2.o());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes onResume read the new extras. Without it, getIntent would still return
        // the intent the activity was first started with.
        setIntent(intent);
    }

    @Override
    public void onResume() {
        // Runs on every return to the screen. It re-reads the flags, restarts the presenter,
        // re-applies layout direction, re-checks location, reselects the tab, and reloads stores
        // and addresses.
        super.onResume();
        Bundle data = getIntent().getExtras();
        // Only keys that are present overwrite a field, so a flag missing from the extras keeps
        // its earlier value.
        if (data != null) {
            if (data.containsKey("home"))
                home = data.getBoolean("home");
            if (data.containsKey("menu"))
                menu = data.getBoolean("menu");
            if (data.containsKey("cart"))
                cart = data.getBoolean("cart");
        }
        ((StoreSelectionPresenter) menuPresenter).start();
        if (tabLayout != null) {
            // Any language other than English or French lays out the tabs and the map area right
            // to left.
            if (!(AppHelper.getInstance().isEnglish() || AppHelper.getInstance().isFrench())) {
                tabLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                tabLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
        }
        if (mapContainer != null) {
            if (!(AppHelper.getInstance().isEnglish() || AppHelper.getInstance().isFrench())) {
                mapContainer.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                mapContainer.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
        }
        // Example: the first resume finds no permission, so it sets the flag and shows the
        // request. The resume after the dialog clears the flag without asking again, and the
        // result callback does the re-check.
        if (!locationRequested) {
            checkLocationPermission();
        } else {
            locationRequested = false;
        }
        OrderType orderType = AppCache.getInstance().getOrderType();

        // Select the tab matching the stored order type
        switch (orderType) {
            // NONE falls through to DELIVERY, so both select the deliver tab. If no tab with a
            // given tag exists, the loop selects nothing and the current selection stays.
            case DELIVERY:
            case NONE:
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    TabLayout.Tab tabView = tabLayout.getTabAt(i);
                    if (tabView != null) {
                        String tabTag = ((String) tabView.getTag());
                        if (tabTag != null && tabTag.equalsIgnoreCase("deliver")) {
                            tabLayout.selectTab(tabLayout.getTabAt(i), true);
                            break;
                        }
                    }
                }
                break;
            case PICKUP:
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    TabLayout.Tab tabView = tabLayout.getTabAt(i);
                    if (tabView != null) {
                        String tabTag = ((String) tabView.getTag());
                        if (tabTag != null && tabTag.equalsIgnoreCase("pickup")) {
                            tabLayout.selectTab(tabLayout.getTabAt(i), true);
                            break;
                        }
                    }
                }
                break;
            case DINE_IN:
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    TabLayout.Tab tabView = tabLayout.getTabAt(i);
                    if (tabView != null) {
                        String tabTag = ((String) tabView.getTag());
                        if (tabTag != null && tabTag.equalsIgnoreCase("eat-in")) {
                            tabLayout.selectTab(tabLayout.getTabAt(i), true);
                            break;
                        }
                    }
                }
                break;
        }
        // A signed-in customer gets a loading dialog. Without a customer, the saved-address list
        // and its Continue are hidden.
        if (SecurePrefs.getInstance().hasCustomer()) {
            showLoadingDialog();
        } else {
            addressesNestedScrollView.setVisibility(View.GONE);
            addressesContinue.setVisibility(View.GONE);
        }
        // An exception while loading stores is printed and caught, so the address load below still
        // runs.
        try {
            ((StoreSelectionPresenter) menuPresenter).loadStores(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A loading dialog is shown again before addresses load. The callbacks in this class that
        // finish work call dismissDialogs to close it.
        showLoadingDialog();
        ((StoreSelectionPresenter) menuPresenter).loadAddresses(false);
    }

    /**
     * Moves the current-location marker to latLng, updates the address card and search text, and
     * centres the camera. address is dereferenced by isEmpty, so it must be non-null, while an
     * empty string hides the card.
     */
    @Override
    public void showLocationLabel(LatLng latLng, String address) {
        if (currentLocationMarker != null) currentLocationMarker.remove();

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        // marker_location is scaled to 95x95 pixels and centred on the point by the 0.5, 0.5
        // anchor. The cast requires that drawable to be a BitmapDrawable.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(((BitmapDrawable) ContextCompat.getDrawable(this, R.drawable.marker_location)).getBitmap(), 95, 95, true)));
        markerOptions.anchor(0.5f, 0.5f);
        currentLocationMarker = map.addMarker(markerOptions);
        if (!address.isEmpty()) {
            currentLocation.setText(address);
            currentLocationLabel.setVisibility(View.VISIBLE);
            currentLocationContainer.setVisibility(View.VISIBLE);
        } else {
            currentLocationLabel.setVisibility(View.GONE);
            currentLocationContainer.setVisibility(View.GONE);
        }
        // Raising the threshold to 1000 around setText stops AutoCompleteTextView from filtering
        // and showing suggestions for text set in code. Setting it back to 1 re-enables
        // suggestions from the first typed character.
        search.setThreshold(1000);
        search.setText(address);
        search.setThreshold(1);
        search.clearFocus();

        // Search is only shown for delivery while the saved addresses are hidden
        if (AppCache.getInstance().getOrderType() == OrderType.DELIVERY && addressesNestedScrollView.getVisibility() == View.GONE) {
            searchContainer.setVisibility(View.VISIBLE);
        } else {
            searchContainer.setVisibility(View.INVISIBLE);
        }
        cameraMoved = true;
        // When useDefaultZoom is true the camera zooms to 15 at latLng; when false it keeps the
        // current zoom and only pans.
        if (!useDefaultZoom)
            map.animateCamera(CameraUpdateFactory.newLatLng(latLng));
        else
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
        dismissDialogs();
    }

    @Override
    public void showFilters(Set requestedStores) {

    }

    /**
     * Switches the screen to delivery. It caches DELIVERY, tints only the deliver tab, hides the
     * store panel, list, Continue and markers, and shows search, confirm, the centre pin and the
     * delivery location. A signed-in customer with saved addresses sees the address lists instead
     * of the map controls.
     */
    public void showDeliveryMode() {
        AppCache.getInstance().setOrderType(OrderType.DELIVERY);
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                String tabTag = ((String) tab.getTag());
                // -1 is the int value of Color.WHITE (0xFFFFFFFF), so the deliver tab is white and
                // every other tab #CCCCCC.
                int color = -1;
                if (tabTag == null || !tabTag.equalsIgnoreCase("deliver")) {
                    color = Color.parseColor("#CCCCCC");
                }
                tab.getIcon().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
        marker.setVisibility(View.VISIBLE);
        slidingPanel.setPanelState(PanelState.HIDDEN);
        storesRecyclerView.setVisibility(View.GONE);
        storesContinue.setVisibility(View.GONE);
        deliveryLocation.setVisibility(View.VISIBLE);

        for (Marker marker : (ArrayList<Marker>) storeMarkers) {
            marker.setVisible(false);
        }
        searchContainer.setVisibility(View.VISIBLE);
        confirmLocation.setVisibility(View.VISIBLE);
        if (SecurePrefs.getInstance().hasCustomer() && ((StoreSelectionPresenter) menuPresenter).getAddressCount() > 0) {
            searchContainer.setVisibility(View.GONE);
            confirmLocation.setVisibility(View.GONE);
            marker.setVisibility(View.GONE);
            deliveryLocation.setVisibility(View.GONE);
            addressesNestedScrollView.setVisibility(View.VISIBLE);
            // Continue stays hidden only when no work or other row is selected and either the card
            // stroke is not 2 dp or no home row is selected. For example, a home row picked
            // through showAddressAndSelect leaves stroke 1, so Continue is hidden, while any
            // selected work or other row shows it.
            if ((currentLocationContainer.getStrokeWidth() != GsonProvider.dpToPx(2, this) || homeAddressesAdapter.getSelectedPosition() == -1) &&
                    workAddressesAdapter.getSelectedPosition() == -1 && otherAddressesAdapter.getSelectedPosition() == -1) {
                addressesContinue.setVisibility(View.GONE);
            } else {
                addressesContinue.setVisibility(View.VISIBLE);

            }
        }
    }

    @Override
    public void showLocation(LatLng cameraPosition) {

    }

    @Override
    public void logEvent(String eventName, HashMap attributes, String other, double value) {
        logEventAttributesMetric(eventName, attributes, other, 0);
    }

    @Override
    public void showAddressOnMap(Address address) {
    }

    @Override
    public void showOrderStatusList(ArrayList statuses) {
    }

    @Override
    public void showOrderStatuses(ArrayList statuses, ArrayList history) {
    }

    @Override
    public void showTitle(String title) {
    }

    @Override
    public void showAddress(Address address) {
        // the current location's OK (finishStoreSelection): its saved address, or null, gets its details as on AddressActivity
        dismissDialogs();
        // The new dialog replaces the field, which showSuccessMessage dismisses when the choice
        // completes.
        addressDialog = new UpdateAddAddressDialogFragment();
        addressDialog.existingAddress = address;
        // This flag is static, so clearing it affects every UpdateAddAddressDialogFragment opened
        // afterwards, not only this one.
        UpdateAddAddressDialogFragment.shouldSelectHomeOnOpen = false;
        // The repository is built from this activity and the same address that is passed as
        // existingAddress, which may be null.
        addressDialog.addressRepository = new AddressRepository(this, address);
        addressDialog.show(getSupportFragmentManager(), UpdateAddAddressDialogFragment.class.getSimpleName());

    }

    @Override
    public void showOrderStatus(OrderStatus status) {

    }

    @Override
    public void showStatusHistory(OrderStatus status, ArrayList addresses) {

    }

    @Override
    public void showStoreAtIndex(int position, Store store) {

    }

    public void onLocationsLoaded(ArrayList locations) {

    }

    /**
     * Redraws every store marker. The one whose tag equals position gets a fresh icon with its
     * store's formatted distance, and the camera zooms to it at 15. All other markers get the
     * plain layout again, so at most one marker is highlighted.
     */
    public void updateStoreMarker(int position, boolean main) {
        View markerContent;
        for (Marker marker : (ArrayList<Marker>) storeMarkers) {
            // A position of -1, or one with no marker, matches none, so every marker is redrawn
            // plain and the camera does not move.
            if (marker.getTag() != null && marker.getTag().equals(String.valueOf(position))) {
                // The tag string is parsed back into the index that is used to fetch the store
                // from the presenter.
                Store store = ((StoreSelectionPresenter) menuPresenter).getStore(Integer.valueOf((String) marker.getTag()), true);
                markerContent = ((LayoutInflater) OrderTypeActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.marker_store, null);
                TextView distance = (TextView) markerContent.findViewById(R.id.distance);
                distance.setTypeface(MenuItemDao.getRegularTypeface());

                String distanceString = PriceFormatter.formatDistance(store.getAttributes().getDistance());
                int visibility = View.INVISIBLE;
                // An empty formatted distance leaves the label INVISIBLE rather than GONE, which
                // keeps its space so the marker bitmap keeps the same size.
                if (!distanceString.isEmpty()) {
                    distance.setText(distanceString);
                    visibility = View.VISIBLE;
                }
                distance.setVisibility(visibility);
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(GsonProvider.captureViewBitmap(OrderTypeActivity.this, markerContent)));
                cameraMoved = true;
                map.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 15f));
            } else {
                // Each unselected marker gets its own freshly inflated view, drawn to a new
                // bitmap.
                markerContent = ((LayoutInflater) OrderTypeActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.marker_store, null);
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(GsonProvider.captureViewBitmap(OrderTypeActivity.this, markerContent)));
            }
        }
    }
}
