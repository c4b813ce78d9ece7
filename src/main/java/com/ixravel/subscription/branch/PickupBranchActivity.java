/*
 * Runs the screen where the user picks a pickup branch from a list and a map of stores, and hands
 * the chosen store back to the screen that launched it. A StoreSelectionPresenter loads the
 * stores, and its view callbacks drive the screen: showRatings builds one map marker per store,
 * and showStoreSelection and highlightStore move the selection between the list, the markers and
 * the confirm button. The googleMap, markers and storesAdapter fields are shared by these paths.
 * storesAdapter is created in setupViews, and googleMap is never assigned in this class, so both
 * must be set before store or location callbacks arrive. confirm returns the chosen store's id and
 * name as the activity result.
 */
package com.ixravel.subscription.branch;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import stores.StoreAdapter;


import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callbacks.MapReadyCallback;

import com.google.android.gms.maps.CameraUpdateFactory;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.data.AppCache;

import app.delivery.OrderPresenterContract;
import app.delivery.OrderView;
import app.delivery.StoreSelectionPresenter;

import dialogs.DialogUtils;

import app.util.PriceFormatter;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.Set;

import com.google.android.gms.location.LocationServices;


import app.notifications.CheckedChangeListener;

import com.sothree.slidinguppanel.ScrollableViewHelper;

import com.google.android.gms.location.LocationSettingsRequest;
import app.util2.GsonProvider;
import com.google.android.gms.common.GoogleApiAvailability;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import translation.TranslationHelper;

import app.wrapper.LocationFinder;

public class PickupBranchActivity extends BaseActivity implements OrderView {
    public static final int DEFAULT_POSITION = 0;
    @BindView(R.id.left_label)
    AppCompatTextView leftLabel;
    @BindView(org.koin.android.R.id.title)
    AppCompatTextView title;
    @BindView(R.id.order_type_label)
    AppCompatTextView orderTypeLabel;
    @BindView(R.id.order_type_location)
    AppCompatTextView orderTypeLocation;
    @BindView
    (R.id.location)
    FloatingActionButton location;
    @BindView
    (R.id.confirm)
    MaterialButton confirm;
    @BindView
    (R.id.stores_list)
    RecyclerView storesList;
    @BindView
    (R.id.sliding_panel)
    SlidingUpPanelLayout slidingPanel;

    /**
     * The map that markers, the camera and the user-location pin are drawn on; this class reads it
     * but never assigns it, so it must be set from outside before showRatings or showLocationLabel
     * runs.
     */
    public GoogleMap googleMap;
    /**
     * The user-location pin; showLocationLabel removes the old one before adding a new one, so at
     * most one such pin is shown.
     */
    public Marker selectedMarker;
    /**
     * One Marker per store, in the presenter's store order; each marker's title is its index as a
     * string, for example "2" for the third store, which highlightStore and the marker click
     * handler parse back into a list position.
     */
    public final ArrayList markers = new ArrayList();
    public StoreSelectionPresenter presenter;
    public StoreAdapter storesAdapter;
    /**
     * Id of the store to preselect, replaced in onCreate by the launching intent's "selectedId"
     * extra and sent back under the same key by confirm.
     */
    public String selectedId = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pickup_branch);
        // Fills the @BindView fields; the view callbacks below write to them, so binding has to
        // happen before the presenter starts.
        ButterKnife.bind(this);

        selectedId = getIntent().getStringExtra("selectedId");
        presenter = new StoreSelectionPresenter(this);
        presenter.start();

        // Any exception from the first load is only printed, so the screen stays open with an
        // empty list rather than crashing.
        try {
            presenter.loadStores(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void setPresenter(Object presenter) {
        OrderPresenterContract contract = (OrderPresenterContract) presenter;
    }

    /**
     * Receives the loaded stores; the promotions list is not used. It refreshes the list, then
     * builds markers only when none exist yet, so a repeated call does not add duplicate pins. If
     * an id was passed in, it then selects that store.
     */
    @Override
    public final void showRatings(ArrayList stores, ArrayList promotions) {
        if (!stores.isEmpty()) {
            this.storesAdapter.notifyDataSetChanged();

            if (markers.isEmpty()) {
                for (int i = 0; i < stores.size(); i++) {
                    final Store store = (Store) stores.get(i);
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.title(String.valueOf(i));
                    markerOptions.position(new LatLng(store.getAttributes().getLat(), store.getAttributes().getLng()));
                    markerOptions.icon(GsonProvider.loadResourceImage(R.drawable.marker_store_unselected, this));
                    markerOptions.anchor(0.5f, 1.0f);
                    Marker marker = googleMap.addMarker(markerOptions);
                    // Pins are created hidden when the cached order type is DELIVERY and visible
                    // for any other type.
                    marker.setVisible(AppCache.getInstance().getOrderType() != OrderType.DELIVERY);
                    markers.add(marker);
                }
            }

            if (!selectedId.isEmpty()) {
                // The position comes from the presenter, and the store is read from
                // presenter.nearbyStores, not from the stores argument.
                int storePosition = presenter.indexOfStore(selectedId);
                showStoreSelection(storePosition, (Store) presenter.nearbyStores.get(storePosition), true);
            }
        }
    }

    @Override
    public final void showOrderDetails(OrderDetails order) {

    }

    @Override
    public final void showOrderStatuses(ArrayList statuses, ArrayList orderStatuses) {

    }

    @Override
    public final void showMessage(String message, String error) {

    }

    @Override
    public final void showMessage(String message) {

    }

    @Override
    public final void showPhone(String phone) {

    }

    @Override
    public final void showSuccessMessage(String message) {

    }

    @Override
    public final void showNotice(String errorMessage) {

    }

    @Override
    public final void showFilters(Set filters) {

    }

    /**
     * Shows the store's name in the PICKUP FROM line, selects the row, then restyles the markers.
     * The confirm button is enabled only when the adapter's selectedPosition is not -1 after
     * select().
     */
    @Override
    public final void showStoreSelection(int position, Store store, boolean isCheckedOnMap) {
        if (store != null) {
            orderTypeLocation.setText(store.getAttributes().getName());
        }

        storesAdapter.select(position);

        // The background is always the main color, even when nothing is selected; only focus and
        // clicks follow the selection.
        confirm.setBackgroundColor(Color.parseColor(AppCache.getInstance().getColorMain()));
        confirm.setFocusable(storesAdapter.selectedPosition != -1);
        confirm.setClickable(storesAdapter.selectedPosition != -1);

        // openDirection is false, so this call only restyles the pins and never opens directions.
        highlightStore(position, false);
    }

    @Override
    public final void showAddressOnMap(Address address) {

    }

    @Override
    public final void showAddressDetails(Address address, boolean isEditing) {

    }

    @Override
    public final void showAddressAndSelect(Address address, boolean isEditing) {

    }

    @Override
    public final void showDeliveryAddress(Address address) {

    }

    @Override
    public final void showStore(Store store) {

    }

    @Override
    public final void showOrderStatus(OrderStatus status) {

    }

    @Override
    public final void showError(String message) {

    }

    @Override
    public final void showWarning(String message) {

    }

    @Override
    public final void showStatusHistory(OrderStatus status, ArrayList statuses) {

    }

    @Override
    public final void showStatus(String status) {

    }

    @Override
    public final void showDriverAddress(Address address) {

    }

    @Override
    public final void showStoreInfo(Store store, String note) {

    }

    @Override
    public final void showMapBounds(OrderType orderType, LatLng store, LatLng driver, LatLngBounds bounds) {

    }

    @Override
    public final void showAddress(Address address) {

    }

    @Override
    public final void hideKeyboard() {

    }

    @Override
    public final void onOrderCancelled() {

    }

    @Override
    public final void hideLoading() {

    }

    @Override
    public final void showTitle(String title) {

    }

    @Override
    public final void showStoreAtIndex(int position, Store store) {

    }

    @Override
    public final void showOrderStatusList(ArrayList locations) {
    }

    @Override
    public final void showLocation(LatLng latLng) {

    }

    /**
     * Switches the location button to its enabled, tinted icon, moves the single user-location pin
     * to latLng, and centres the camera on it at zoom 11.
     */
    @Override
    public final void showLocationLabel(LatLng latLng, String address) {
        location.setImageResource(R.drawable.ic_location_enabled);
        location.setColorFilter(Color.parseColor(AppCache.getInstance().getColorMain()));

        if (selectedMarker != null) {
            selectedMarker.remove();
        }

        MarkerOptions options = new MarkerOptions();
        options.position(latLng);

        int height = 120;
        int width = 120;

        Bitmap b = ((BitmapDrawable) ContextCompat.getDrawable(this, R.drawable.marker_location)).getBitmap();
        // Both sizes are 120 - 10, so the icon becomes 110 by 110 pixels.
        b = Bitmap.createScaledBitmap(b, height - 10, width - 10, true);
        Canvas canvas = new Canvas(b);
        Paint paint = new Paint();
        // SRC_IN keeps the icon's alpha and replaces its colours with the main color, so the pin's
        // shape is painted in that color when the bitmap is drawn onto itself.
        paint.setColorFilter(new PorterDuffColorFilter(Color.parseColor(AppCache.getInstance().getColorMain()), PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(b, 0, 0, paint);

        options.icon(BitmapDescriptorFactory.fromBitmap(b));
        // Centre anchor, so the middle of the icon sits on the location; store pins anchor at
        // their bottom centre instead.
        options.anchor(0.5f, 0.5f);

        selectedMarker = googleMap.addMarker(options);

        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 11.0f));
    }

    @Override
    public final void preloadImage(String uri, RequestOptions callback) {

    }

    /**
     * Creates storesAdapter, which showRatings and showStoreSelection use, so it has to run before
     * stores arrive. It also asks for the map without blocking; MapReadyCallback receives it once
     * it is ready.
     */
    @Override
    public final void setupViews() {
        this.slidingPanel.setScrollableViewHelper(new ScrollableViewHelper());
        SupportMapFragment fragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.order_type_map);

        fragment.getMapAsync(new MapReadyCallback(PickupBranchActivity.this));

        storesList.setLayoutManager(new LinearLayoutManager(this));
        storesAdapter = new StoreAdapter(presenter, true);
        storesList.setAdapter(storesAdapter);
    }

    @Override
    public final void setupFonts() {

    }

    /**
     * Each label gets the translation for its key, or the English text given here when no
     * translation is found.
     */
    @Override
    public final void setupTranslations() {
        TranslationHelper.setTranslatedText("cancel", "CANCEL", leftLabel);
        TranslationHelper.setTranslatedText("pick_branch", "PICK BRANCH", title);
        TranslationHelper.setTranslatedText("no_branch_picked", "No branch picked", orderTypeLocation);
        TranslationHelper.setTranslatedText("pick_up_from", "PICKUP FROM", orderTypeLabel);
        TranslationHelper.setTranslatedText("confirm_caps", "CONFIRM", confirm);
    }

    @OnClick
    public void back() {
        finish();
    }

    /**
     * Takes the store at the adapter's current selection and writes its id and name into the
     * intent that started this activity, then returns it with RESULT_OK.
     */
    @OnClick
    public void confirm() {
        Store store = presenter.getStore(storesAdapter.selectedPosition, true);

        Intent returnIntent = getIntent();
        returnIntent.putExtra("selectedId", store.getId());
        returnIntent.putExtra("branchName", store.getAttributes().getName());

        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    @OnClick
    public void location() {
        requestLocation();
    }

    /**
     * With fine location granted, the presenter gets a LocationFinder for this activity. Without
     * it, fixed fallback coordinates are cached as the order location and the permission is
     * requested with request code 1.
     */
    public final void checkLocationPermission() {
        boolean permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == 0;

        if (permissionCheck) {
            presenter.setLocationTracker(new LocationFinder(PickupBranchActivity.this));
        } else {
            AppCache.getInstance().setOrderLatitude(String.valueOf(24.7193534));
            AppCache.getInstance().setOrderLongitude(String.valueOf(46.4861749));

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    /**
     * Asks the system whether the location settings allow high-accuracy updates, at most every 10
     * s and at least every 5 s. The result goes to a CheckedChangeListener built with this
     * activity and 4.
     */
    public final void requestLocation() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setInterval(10000L);
        locationRequest.setFastestInterval(5000L);
        locationRequest.setSmallestDisplacement(0.0f);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        ArrayList<LocationRequest> requests = new ArrayList<>();
        requests.add(locationRequest);
        // reads the location API's static field so that its class is initialised
        int apiVersion = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        // setAlwaysShow(true) asks the settings check to always show its dialog when settings must
        // change; setNeedBle(false) does not require Bluetooth Low Energy.
        LocationSettingsRequest data = new LocationSettingsRequest.Builder().addAllLocationRequests(requests).setAlwaysShow(true).setNeedBle(false).build();

        LocationServices.getSettingsClient(this)
                .checkLocationSettings(data)
                .addOnCompleteListener(new CheckedChangeListener(this, 4));
    }

    /**
     * Has two modes. If openDirection is true and the position is already selected, it opens
     * driving directions to that store. Otherwise it restyles every pin: the one titled with this
     * position gets the full store layout at full opacity and the camera centres on it, and all
     * others get the unselected icon at half opacity.
     */
    public final void highlightStore(int position, boolean openDirection) {
        if (openDirection && storesAdapter.selectedPosition == position) {
            Store store = presenter.getStore(position, true);

            // Builds a maps directions query with api=1, driving travel mode and the store's
            // "lat,lng" as destination; the empty path segment leaves a trailing slash after
            // "dir".
            Uri.Builder builder = new Uri.Builder()
                    .scheme("https").authority("www.google.com").appendPath("maps")
                    .appendPath("dir").appendPath("")
                    .appendQueryParameter("api", "1")
                    .appendQueryParameter("travelmode", "driving")
                    .appendQueryParameter("destination", store.getAttributes().getLat() + "," + store.getAttributes().getLng());
            // An origin is added only when hasOrderLocation() is true, using the cached order
            // latitude and longitude.
            if (PriceFormatter.hasOrderLocation()) {
                builder.appendQueryParameter("origin", AppCache.getInstance().getOrderLatitude() + "," +
                        AppCache.getInstance().getOrderLongitude());
            }
            Uri uri = builder.build();

            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } else {
            for (Object object : markers) {
                Marker marker = (Marker) object;

                // Markers are matched by title, so position 3 restyles only the pin titled "3".
                if (marker.getTitle() != null && marker.getTitle().equals(String.valueOf(position))) {

                    final Store store = presenter.getStore(position, true);
                    LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View markerLayout = inflater.inflate(R.layout.marker_store, null);

                    MaterialButton open = markerLayout.findViewById(R.id.open);
                    open.setText(AppCache.getInstance().translateOrDefault("open_in_google_maps", "Open in Google Maps"));
                    // Builds the same directions query as the first branch, for the store captured
                    // in this loop.
                    open.setOnClickListener(view -> {
                        Uri.Builder builder = new Uri.Builder()
                                .scheme("https").authority("www.google.com").appendPath("maps")
                                .appendPath("dir").appendPath("")
                                .appendQueryParameter("api", "1")
                                .appendQueryParameter("travelmode", "driving")
                                .appendQueryParameter("destination", store.getAttributes().getLat() + "," + store.getAttributes().getLng());
                        if (PriceFormatter.hasOrderLocation()) {
                            builder.appendQueryParameter("origin", AppCache.getInstance().getOrderLatitude() + "," +
                                    AppCache.getInstance().getOrderLongitude());
                        }
                        Uri uri = builder.build();

                        startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    });

                    // The inflated layout is rendered to a bitmap, and that image becomes the
                    // pin's icon.
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(GsonProvider.captureViewBitmap(this, markerLayout)));
                    marker.setAlpha(1.0f);

                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 11.0f));
                } else {
                    // Every non-matching pin is reset here, so an earlier highlight is undone on
                    // each call.
                    marker.setIcon(GsonProvider.loadResourceImage(R.drawable.marker_store_unselected, this));
                    marker.setAlpha(0.5f);
                }
            }
        }
    }
}
