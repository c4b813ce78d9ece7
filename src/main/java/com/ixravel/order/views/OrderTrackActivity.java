/*
 * Drives the tracking screen for one order. onResume reads the "order_id" extra and asks a
 * StoreSelectionPresenter to load that order. The presenter then calls back into the OrderView
 * methods here to fill in the order code, the cancel button, the status list, the map markers and
 * the camera. Only a few of those callbacks do anything; the rest are empty, so the screen ignores
 * what arrives through them. The map, the marker fields and markersDrawn are public and are also
 * reachable through the OrderTrackScreen getters. onPause closes the realtime client from
 * OrderChannels, and requestLocation either hands a location tracker to the presenter or stores
 * fallback coordinates and asks for permission.
 */
package com.ixravel.order.views;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.material.button.MaterialButton;
import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.OrderDetails;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderStatusType;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Store;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import adapters.OrderStatusAdapter;

import app.api2.SoloApi;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import app.order.callbacks.OrderTrackClickListener;
import app.order.callbacks.OrderTrackScreen;
import com.google.android.gms.maps.GoogleMap;

import app.data.AppCache;
import app.data.AppHelper;

import app.delivery.OrderCallback;
import app.delivery.OrderPresenterContract;
import app.delivery.OrderView;
import app.delivery.StoreSelectionPresenter;

import app.util.PriceFormatter;

import com.bumptech.glide.request.RequestOptions;

import app.wrapper.LocationFinder;

import com.google.android.gms.maps.CameraUpdateFactory;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import app.util2.GsonProvider;

import app.realtime.OrderChannels;

import androidx.core.content.ContextCompat;

import tasks.DelayedTask;

import translation.TranslationHelper;

import app.database.dao.MenuItemDao;

import java.util.ArrayList;
import java.util.Set;

public class OrderTrackActivity extends BaseActivity implements OrderView, OrderTrackScreen {

    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.id_label)
    TextView idLabel;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.tracking_status)
    TextView trackingStatus;
    @BindView(R.id.cancel)
    MaterialButton cancel;
    @BindView(R.id.order_statuses_recycler_view)
    RecyclerView orderStatusesRecyclerView;
    @BindView(R.id.sliding_panel)
    SlidingUpPanelLayout slidingPanel;

    /**
     * Created in onCreate as a StoreSelectionPresenter, and onResume, showOrderStatusList and
     * requestLocation cast it back to that class. Anything assigned through setPresenter must
     * therefore be a StoreSelectionPresenter, or those casts throw ClassCastException.
     */
    public OrderPresenterContract presenter;
    /**
     * Set to true only inside showMapBounds, and only when a map exists; setMarkersDrawn lets it
     * be reset from outside.
     */
    public boolean markersDrawn = false;
    /**
     * Hold the markers from the latest showMapBounds call, which removes them at its start so
     * repeated calls do not stack pins.
     */
    public Marker startMarker;
    public Marker endMarker;
    /**
     * Not assigned anywhere in this class, and each use here checks it for null first.
     */
    public GoogleMap map;
    public Marker vehicleMarker;
    /**
     * Built in setupViews. showOrderStatusList never hands it the list it receives; it only calls
     * notifyDataSetChanged.
     */
    public OrderStatusAdapter statusAdapter;

    @Override
    public final boolean getMarkersDrawn() {
        return markersDrawn;
    }

    @Override
    public final void setMarkersDrawn(boolean markersDrawn) {
        this.markersDrawn = markersDrawn;
    }

    @Override
    public final GoogleMap getMap() {
        return map;
    }

    /**
     * Casts to OrderPresenterContract, so passing any other type throws ClassCastException.
     */
    @Override
    public final void setPresenter(Object presenter) {
        this.presenter = (OrderPresenterContract) presenter;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_track);
        ButterKnife.bind(this);

        // The presenter gets this activity as its view, and its geocoder is set right after so
        // address lookups use the locale from AppHelper.
        presenter = new StoreSelectionPresenter(this);
        ((StoreSelectionPresenter) presenter).geocoder = new Geocoder(this, AppHelper.getInstance().getLocale());
    }

    /**
     * Runs on every resume, so coming back to the screen starts the presenter and reloads the
     * order each time; the loading dialog shown here is dismissed by showMapBounds, showWarning or
     * showError.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ((StoreSelectionPresenter) presenter).start();

        Bundle extras = getIntent().getExtras();
        // With no "order_id" extra there is nothing to load, so showError toasts the message and
        // closes the activity.
        if (extras != null && extras.containsKey("order_id")) {
            showLoadingDialog();
            String orderId = extras.getString("order_id");
            ((StoreSelectionPresenter) presenter).loadOrder(orderId);
        } else {
            showError(AppCache.getInstance().translate("retrieving_order_details_error"));
        }

    }

    @Override
    public final void onPause() {
        super.onPause();
        // Closed on every pause; the next onResume starts the presenter and loads the order again.
        OrderChannels.instance.client.close();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed already finishes the activity when no fragment consumes the press;
        // the explicit finish also closes it when one does.
        finish();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so the onResume that follows reads the new intent's order_id
        // instead of the first one.
        setIntent(intent);
    }

    @Override
    public final void setupFonts() {
        code.setTypeface(MenuItemDao.getSemiboldTypeface());
        trackingStatus.setTypeface(MenuItemDao.getBoldTypeface());
    }

    @Override
    public final void setupTranslations() {
        TranslationHelper.setTranslatedText("order_tracking", title);
        TranslationHelper.setTranslatedText("your_order_id", idLabel);
        TranslationHelper.setTranslatedText("cancel_order",cancel);
        TranslationHelper.setTranslatedText("tracking_status", "Tracking status", trackingStatus);
    }

    @Override
    public final void setupViews() {
        // The panel starts hidden and is only moved to ANCHORED by showOrderStatusList.
        slidingPanel.setPanelState(PanelState.HIDDEN);
        // The back and cancel buttons share OrderTrackClickListener, told apart by its second
        // argument: 0 for back, 1 for cancel.
        back.setOnClickListener(new OrderTrackClickListener(this, 0));

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // If the layout has no fragment with this id, no MapSetupCallback is registered.
        if (mapFragment != null) {
            mapFragment.getMapAsync(new MapSetupCallback(this, 0));
        }
        cancel.setOnClickListener(new OrderTrackClickListener(this, 1));

        // 1 is LinearLayoutManager.VERTICAL, and false keeps the normal top-to-bottom order.
        orderStatusesRecyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        statusAdapter = new OrderStatusAdapter(3, this, presenter);
        orderStatusesRecyclerView.setAdapter(statusAdapter);
    }

    @Override
    public final void showOrderDetails(OrderDetails orderDetails) {
        // Takes the first usable identifier in the order display id, then code, then id. A value
        // counts as missing when it is null, empty or the text "null" in any case; for example,
        // display id "NULL" and code "" fall through to getId().
        String code = orderDetails.getDisplayId();

        if (code == null || code.isEmpty() || code.equalsIgnoreCase("null")) {
            code = orderDetails.getCode();
        }
        if (code == null || code.isEmpty() || code.equalsIgnoreCase("null")) {
            code = orderDetails.getId();
        }
        this.code.setText(PriceFormatter.toLatinDigits(code));

        // cancelling is never offered for this client id
        boolean isExcludedClient = AppCache.getInstance().getConceptKey().equals("CGqbTzpyKa9");

        // All three conditions must hold for the button to show: the concept key differs from the
        // excluded one, isCanCancel is true, and the status sequence is below FINISHED's value. A
        // status whose sequence equals that value hides the button even when cancelling is
        // allowed.
        if (!isExcludedClient && orderDetails.isCanCancel() && orderDetails.getOrderStatus().getSequence() < OrderStatusType.FINISHED.getValue()) {
            cancel.setVisibility(View.VISIBLE);
        } else {
            cancel.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showLocation(LatLng position) {
        // Posts a DelayedTask built from 25, this activity and the position onto the UI thread, so
        // the presenter may call this from any thread.
        runOnUiThread(new DelayedTask(25, this, position));
    }

    /**
     * This and the other empty overrides below are no-ops on this screen, so whatever the
     * presenter sends through them is dropped.
     */
    @Override
    public final void showMessage(String title, String message) {}

    @Override
    public final void showPhone(String phone) {}

    @Override
    public final void showOrderStatuses(ArrayList orderStatuses, ArrayList ordersHistory) {
    }

    @Override
    public final void showOrderStatus(OrderStatus orderStatus) {
    }

    @Override
    public final void showAddress(Address address) {}

    @Override
    public final void showLocationLabel(LatLng position, String address) {}

    @Override
    public final void showStore(Store store) {}

    @Override
    public final void showFilters(Set filters) {}

    @Override
    public final void showTitle(String title) {}

    @Override
    public final void showOrderStatusList(ArrayList orderStatuses) {
        // Only the list's size is read. An empty list hides the heading and the list, and a
        // non-empty one shows both and refreshes the adapter.
        if (orderStatuses.size() > 0) {
            statusAdapter.notifyDataSetChanged();
            trackingStatus.setVisibility(View.VISIBLE);
            orderStatusesRecyclerView.setVisibility(View.VISIBLE);
        } else {
            trackingStatus.setVisibility(View.GONE);
            orderStatusesRecyclerView.setVisibility(View.GONE);
        }

        // Runs for empty and non-empty lists alike. The 360dp bottom padding keeps camera moves
        // and map controls clear of the anchored panel.
        slidingPanel.setPanelState(PanelState.ANCHORED);
        if (map != null) {
            map.setPadding(0,0,0,GsonProvider.dpToPx(360, this));
        }

        StoreSelectionPresenter storePresenter = (StoreSelectionPresenter) presenter;
        // Needs the presenter's orderDetails to be loaded already, because its location id is read
        // here. The id is sent as a string with a null second argument, and the reply goes to an
        // OrderCallback built from the presenter and 2.
        SoloApi.createWishlistApi().getOfferByCode(String.valueOf(storePresenter.orderDetails.getLocationId()), null, new OrderCallback(storePresenter, 2));
    }

    @Override
    public final void showStatusHistory(OrderStatus current, ArrayList history) {
    }

    @Override
    public final void showMapBounds(OrderType orderType, LatLng startPosition, LatLng endPosition, LatLngBounds bounds) {
        // Old markers are removed before the map check, so even a call with a null map clears them
        // from view.
        if (startMarker != null) {
            startMarker.remove();
        }
        if (endMarker != null) {
            endMarker.remove();
        }
        if (map != null) {
            // Either position may be null; that end is skipped and the other is still drawn.
            if (startPosition != null) {
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(startPosition);
                // Anchor values are fractions of the icon's width and height, so 0.25, 0.5 puts
                // the position a quarter of the way across and halfway down the icon.
                markerOptions.anchor(0.25f, 0.5f);

                // Pickup and dine-in start at the home bitmap scaled to 95x95 pixels, and delivery
                // starts at marker_start. Any other order type sets no icon, so the default Maps
                // marker is used.
                switch (orderType) {
                    case DINE_IN:
                    case PICKUP: {
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(GsonProvider.loadAddressHomeBitmap(this), 95, 95, true)));
                        break;
                    }
                    case DELIVERY: {
                        markerOptions.icon(GsonProvider.loadResourceImage(R.drawable.marker_start, this));
                        break;
                    }
                }

                startMarker = map.addMarker(markerOptions);
            }

            if (endPosition != null) {
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(endPosition);
                // 0.5, 0.9 places the position at the icon's horizontal centre, near its bottom
                // edge.
                markerOptions.anchor(0.5f, 0.9f);

                // The icons are swapped relative to the start marker: delivery ends at the home
                // bitmap, while pickup and dine-in end at marker_start.
                switch (orderType) {
                    case DELIVERY: {
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(GsonProvider.loadAddressHomeBitmap(this), 95, 95, true)));
                        break;
                    }
                    case PICKUP:
                    case DINE_IN: {
                        markerOptions.icon(GsonProvider.loadResourceImage(R.drawable.marker_start, this));
                        break;
                    }
                }

                endMarker = map.addMarker(markerOptions);
            }

            // Set even when both positions were null and no marker was added.
            markersDrawn = true;

            // Fits the camera to bounds with 120 pixels of padding, applied inside any map padding
            // set earlier by showOrderStatusList.
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 120));

            // Inside the map check, so with a null map the loading dialog from onResume is not
            // dismissed here.
            dismissDialogs();
        }
    }

    @Override
    public final void showRatings(ArrayList ratingElements, ArrayList sectionedRatingElements) {}

    @Override
    public final void showSuccessMessage(String message) {}

    @Override
    public final void showAddressDetails(Address address, boolean fromOrderTracking) {}

    @Override
    public final void hideKeyboard() {
	}

    @Override
    public final void showWarning(String warning) {
        // Unlike showError, a warning leaves the screen open.
        dismissDialogs();
        Toast.makeText(this, warning, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void showError(String error) {
        // Leaves the screen after the toast; onBackPressed already calls finish through the
        // override above.
        dismissDialogs();
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        onBackPressed();
        finish();
    }

    @Override
    public final void showNotice(String error) {}

    @Override
    public final void showAddressAndSelect(Address address, boolean change) {}

    @Override
    public final void showStoreInfo(Store store, String distance) {}

    @Override
    public final void showStoreSelection(int selection, Store store, boolean parse) {
	}

    @Override
    public final void hideLoading() {}

    @Override
    public final void showMessage(String message) {}

    @Override
    public final void showStatus(String status) {}

    @Override
    public final void showDeliveryAddress(Address address) {}

    @Override
    public final void showDriverAddress(Address address) {}

    @Override
    public final void showStoreAtIndex(int index, Store store) {}

    @Override
    public final void onOrderCancelled() {
    }

    @Override
    public final void showAddressOnMap(Address address) {
	}

    @Override
    public final void preloadImage(String uri, RequestOptions callback) {

	}

    /**
     * With the permission granted, hands the presenter a new LocationFinder on each call. Without
     * it, writes the fallback coordinates to AppCache as strings and requests the permission.
     */
    public final void requestLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationFinder locationTracker = new LocationFinder(this);
            ((StoreSelectionPresenter) presenter).setLocationTracker(locationTracker);
        } else {
            // fall back to default coordinates until the permission is granted
            AppCache.getInstance().setOrderLatitude(String.valueOf(24.7193534));
            AppCache.getInstance().setOrderLongitude(String.valueOf(46.4861749));

            // Request code 1 is the value onRequestPermissionsResult and onActivityResult check
            // before retrying.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Retries only for request code 1 when the first result is granted; a denial leaves the
        // fallback coordinates in place and does not ask again.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == 1) {
            requestLocation();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code for request 1 triggers requestLocation again, which asks for the
        // permission once more if it is still missing.
        if (requestCode == 1) {
            requestLocation();
        }
    }
}
