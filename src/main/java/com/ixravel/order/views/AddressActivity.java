/*
 * Lets the user place a delivery address on a map and manage saved addresses, acting as the
 * OrderView for a StoreSelectionPresenter created in onCreate. onResume forces the DELIVERY order
 * type, reads the launch extras into the from flags, then starts the presenter and loads
 * addresses. Button taps go to click listener objects keyed by action numbers, and permission
 * results come back through request codes 1 and 2. The presenter calls back into the show methods,
 * several of which post work to the UI thread, while many OrderView methods have empty bodies
 * here.
 */
package com.ixravel.order.views;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.GoogleMap;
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

import translation.TranslationHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

import app.delivery.OrderPresenterContract;
import app.delivery.OrderView;
import app.delivery.StoreSelectionPresenter;

import app.actions.DispatchRunnable;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import com.google.android.gms.maps.CameraUpdateFactory;

import androidx.core.content.ContextCompat;

import app.data.AppCache;
import app.data.AppHelper;

import com.bumptech.glide.request.RequestOptions;

import app.lifecycle.AddressRepository;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import app.notifications.CheckedChangeListener;

import app.order.callbacks.AddressClickListener;
import app.order.callbacks.CartDialogAction;
import app.order.callbacks.OrderTypeSelectedAction;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.OnCompleteListener;



import app.wrapper.LocationFinder;

public class AddressActivity extends BaseActivity implements OrderView {

  /**
   * Declared as the contract type but created as a StoreSelectionPresenter in onCreate, which the
   * casts throughout this class rely on. If setPresenter stores an object of any other class,
   * those casts throw.
   */
  public OrderPresenterContract presenter;
  /**
   * The last dialog opened by showAddress, kept so showNotice can forward to it; it stays null
   * until the first dialog opens.
   */
  public UpdateAddAddressDialogFragment addressDialog;

  public GoogleMap googleMap;
  /**
   * The from flags start false and change only from launch extras in onResume; markerPlaced turns
   * true once showLocationLabel adds a marker.
   */
  public boolean fromCart = false, markerPlaced = false, fromSubs = false, fromAccount = false;

  /**
   * The current location pin; each showLocationLabel call replaces it rather than adding another.
   */
  public Marker locationMarker;
  @BindView
  (R.id.subtitle)
  TextView subtitle;
  @BindView
  (R.id.title)
  TextView title;
  @BindView
  (R.id.back)
  MaterialButton back;
  @BindView
  (R.id.cart)
  ConstraintLayout cartContainer;
  @BindView
  (R.id.location)
  FloatingActionButton location;
  @BindView
  (R.id.use)
  MaterialButton use;
  /**
   * The action number given to the back button's click listener.
   */
  public static final int NO_REQUEST_CODE = 0;

  @Override
  public void showNotice(String reason) {
    // Notices are dropped when no address dialog has been opened yet.
    if (addressDialog != null) {
      addressDialog.showNotice(reason);
    }
  }

  @Override
  public void showSuccessMessage(String message) {
    // Success messages take the same UI-thread path as showPhone.
    this.showPhone(message);
  }

  @Override
  public void showMapBounds(OrderType type, LatLng farLeft, LatLng farRight, LatLngBounds viewPort) {

  }

  @Override
  public void hideLoading() {
    // Shows a translated toast about a removed cart item, falling back to the English text given
    // here, then tells the presenter to finish store selection.
    showWarning(AppCache.getInstance().translateOrDefault("removed_item_cart_successfully",
            "Item removed from cart"));
    ((StoreSelectionPresenter) presenter).finishStoreSelection();
  }

  @Override
  public void onOrderCancelled() {

  }

  @Override
  public void showOrderDetails(OrderDetails orderDetails) {

  }

  @Override
  public void showTitle(String message) {

  }

  @Override
  public void showAddress(Address address) {

    // Closes any open dialogs before building the new one.
    dismissDialogs();

    try {
      //show dialog to capture info
      AddressRepository addressRepository = new AddressRepository(this, address);
      UpdateAddAddressDialogFragment updateAddAddressDialogFragment = new UpdateAddAddressDialogFragment();
      updateAddAddressDialogFragment.existingAddress = address;
      // This is a static field, so the value copied from fromAccount applies to whichever dialog
      // of this class opens next, not only to this instance.
      UpdateAddAddressDialogFragment.shouldSelectHomeOnOpen = fromAccount;
      updateAddAddressDialogFragment.addressRepository = addressRepository;
      addressDialog = updateAddAddressDialogFragment;
      // Failures are printed and nothing is rethrown. Because addressDialog is assigned before
      // show, it still points at the new dialog if show throws.
      addressDialog.show(getSupportFragmentManager(), UpdateAddAddressDialogFragment.class.getSimpleName());

    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  @Override
  public void showRatings(ArrayList ratings, ArrayList selectedRatings) {
  }

  @Override
  public void showAddressDetails(Address address, boolean showOnCart) {
  }

  @Override
  public void showStoreSelection(int index, Store previousStore, boolean isDelivery) {

  }

  @Override
  public void showPhone(final String message) {
    // Posts OrderTypeSelectedAction with the message to the UI thread, so callers on other threads
    // can use this method.
    runOnUiThread(new OrderTypeSelectedAction(this, message)::invoke);
  }

  @Override
  public void showStatus(String message) {

    // Also posted to the UI thread, through a DispatchRunnable built with a fixed first argument,
    // this activity and the message.
    runOnUiThread(new DispatchRunnable(12, this, message));
  }

  @Override
  public void showStoreInfo(Store store, String message) {
  }

  @Override
  public void showDeliveryAddress(Address address) {
  }

  @Override
  public void showError(String message) {
    // Shows an alert with an empty title and the message as the body.
    showAlertDialog("", message);
  }

  @Override
  public void showWarning(String message) {
    // Closes any open dialogs, then shows the message as a short toast.
    dismissDialogs();
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showStore(Store store) {
  }

  @Override
  public void showMessage(String message, String type) {

  }

  @Override
  public void showMessage(String message) {

  }

  @Override
  public void showOrderStatuses(ArrayList statuses, ArrayList history) {

  }

  @Override
  public void showAddressAndSelect(Address address, boolean showOnCart) {

  }

  @Override
  public void showDriverAddress(Address address) {

  }

  @Override
  public void hideKeyboard() {

    // Runs CartDialogAction on the UI thread.
    runOnUiThread(new CartDialogAction(this)::invoke);
  }

  @Override
  public void showOrderStatusList(ArrayList orderStatusList) {
  }

  @Override
  public void showAddressOnMap(Address address) {
    // Sends the address's first line through the showPhone path; the address and its attributes
    // must be non-null.
    showPhone(((Address) address).getAttributes().getLine1());
  }

  @Override
  public void showOrderStatus(OrderStatus orderStatus) {
    //not applicable here
  }

  @Override
  public void showStatusHistory(OrderStatus status, ArrayList outOf) {
    //not applicable here
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_address);
    ButterKnife.bind(this);
    // The presenter keeps this activity as its view. The Geocoder it receives is built with the
    // stored region locale, so geocoding results come back in that locale.
    presenter = new StoreSelectionPresenter(this);
    ((StoreSelectionPresenter) presenter).geocoder = new Geocoder(this, AppHelper.getInstance().getRegionLocale());
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String permissions[],
                                         int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // Only the first result is checked, and a denial does nothing here.
    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      // Code 1 is the fine-location request from checkLocationPermission. Checking again now takes
      // the granted branch, which creates the LocationFinder.
      if (requestCode == 1) {
        //permission has just been granted, check it again
        checkLocationPermission();

      } else if (requestCode == 2) {
        //accepted access location permissions
        StoreSelectionPresenter presenter = ((StoreSelectionPresenter) this.presenter);
        // Code 2 only redisplays the presenter's emptyStore when one exists.
        if (presenter.emptyStore != null) {
          presenter.view.showStore(presenter.emptyStore);
        }
      }
    }
  }

  @Override
  public void showLocation(LatLng cameraPosition) {

  }

  @Override
  public void preloadImage(String url, RequestOptions callback) {

  }

  @Override
  public void showStoreAtIndex(int index, Store store) {

  }

  @Override
  public void setPresenter(Object presenter) {
    // Throws ClassCastException when the argument is not an OrderPresenterContract.
    this.presenter = (OrderPresenterContract) presenter;
  }

  @Override
  public void setupFonts() {

  }

  @Override
  public void setupTranslations() {


    // Each call pairs a translation key with English text and the widget to fill.
    TranslationHelper.setTranslatedText("back", "Back", back);

    TranslationHelper.setTranslatedText("add_a_new_address_plus", "ADD A NEW ADDRESS", title);

    TranslationHelper.setTranslatedText("please_drag_the_map", "Please drag the map until the pin is on the correct location on the map", subtitle);

    TranslationHelper.setTranslatedText("use_this_location_caps", "USE THIS LOCATION", use);

  }

  @Override
  public void setupViews() {
    back.setVisibility(View.VISIBLE);
    // This AddressClickListener is the one from the callbacks package, not the row listener. Its
    // second argument selects the action: 0 for back, 1 for the location button and 2 for the use
    // button.
    back.setOnClickListener(new AddressClickListener(this, NO_REQUEST_CODE));
    this.cartContainer.setVisibility(View.GONE);

    SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
            .findFragmentById(R.id.address_map);
    if (mapFragment != null) {

      //set locale language for Map fragment
      String languageCode = "en";
      // Only ar and fr are passed through; any other stored tag, for example de, falls back to en.
      if (AppHelper.getInstance().getStoredLanguageTag().equalsIgnoreCase("ar"))
        languageCode = "ar";
      else if (AppHelper.getInstance().getStoredLanguageTag().equalsIgnoreCase("fr")) {
        languageCode = "fr";
      }

      Locale locale = new Locale(languageCode);
      // Both the JVM default locale and the base resources configuration are changed before
      // getMapAsync. This affects every later locale-sensitive call in the process, not only the
      // map.
      Locale.setDefault(locale);
      Configuration config = getBaseContext().getResources().getConfiguration();
      config.setLocale(locale);

      mapFragment.getMapAsync(new MapSetupCallback(this, 1));

    }

    location.setOnClickListener(new AddressClickListener(this, 1));
    use.setOnClickListener(new AddressClickListener(this, 2));

  }


  @Override
  public void showLocationLabel(LatLng latLng, String location) {

    // Switches the location button to its enabled icon, tinted with the app's main color.
    this.location.setImageResource(R.drawable.ic_location_enabled);
    this.location.setColorFilter(Color.parseColor(AppCache.getInstance().getColorMain()));

    // Removing the old pin first keeps at most one location marker on the map.
    if (locationMarker != null) locationMarker.remove();
    MarkerOptions markerOptions = new MarkerOptions();
    markerOptions.position(latLng);

    //change marker bitmap
    Bitmap b = ((BitmapDrawable) ContextCompat.getDrawable(this,R.drawable.marker_location))
            .getBitmap();
    // The marker drawable must be a BitmapDrawable for the cast above. It is scaled to 110 by 110
    // pixels and drawn over itself with a SRC_IN filter, which keeps its alpha shape but fills it
    // with the main color.
    Bitmap bitmap_marker = Bitmap.createScaledBitmap(b, 110, 110, true);
    Canvas c = new Canvas(bitmap_marker);
    Paint p = new Paint();
    p.setColorFilter(new PorterDuffColorFilter(Color.parseColor(AppCache.getInstance().getColorMain()),
            PorterDuff.Mode.SRC_IN));
    c.drawBitmap(bitmap_marker, 0, 0, p);

    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap_marker));
    // Anchoring at the center puts the middle of the icon, not its bottom edge, on the coordinate.
    markerOptions.anchor(0.5f, 0.5f);
    markerOptions.draggable(false);
    // googleMap must already be set when this runs, or the call throws.
    locationMarker = googleMap.addMarker(markerOptions);
    markerPlaced = true;

    // Animates the camera to the point at zoom level 15.
    googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
    dismissDialogs();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A result for request code 1 reruns the permission check, whatever the resultCode is.
    if (requestCode == 1) {
      checkLocationPermission();
    }
  }

  public void checkLocationPermission() {
    if (ContextCompat.checkSelfPermission(this,
            Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {

      // Fixed fallback coordinates are stored as strings in AppCache before asking, so an order
      // position exists even if the permission is refused.
      AppCache.getInstance().setOrderLatitude(String.valueOf(24.7193534));
      AppCache.getInstance().setOrderLongitude(String.valueOf(46.4861749));

      // The answer comes back to onRequestPermissionsResult with code 1. If granted, that calls
      // this method again, which then reaches the LocationFinder branch.
      requestPermissions(
              new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
              1);

    } else
      ((StoreSelectionPresenter) presenter).setLocationTracker(new LocationFinder(this));

  }

  @Override
  public void showFilters(Set filters) {

  }

  @Override
  public void logEvent(String event, HashMap params, String source, double time) {
    // Forwards the event, params and source to logEventAttributesMetric with a value of 0.
    logEventAttributesMetric(event, params, source, 0);
  }

  @Override
  public void onBackPressed() {
    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    finish();
  }

  public void requestLocationSettings() {

    // Asks for high-accuracy updates every 10 seconds, at most every 5 seconds, with no minimum
    // movement.
    LocationRequest mLocationRequest = LocationRequest.create();
    mLocationRequest.setInterval(10000L);
    mLocationRequest.setFastestInterval(5000L);
    mLocationRequest.setSmallestDisplacement(0.0f);

    mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

    ArrayList<LocationRequest> requests = new ArrayList<>();

    requests.add(mLocationRequest);

    // setAlwaysShow(true) asks that the settings resolution dialog always be offered, and BLE is
    // not required. The outcome is handled by a CheckedChangeListener built with this activity and
    // 2.
    LocationServices.getSettingsClient(this).checkLocationSettings(new LocationSettingsRequest.Builder()
            .addAllLocationRequests(requests).setAlwaysShow(true).setNeedBle(false).build())
            .addOnCompleteListener((OnCompleteListener) new CheckedChangeListener(this, 2));


  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Replacing the stored intent lets the next onResume read the new extras instead of the
    // original launch ones.
    setIntent(intent);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Shows the loading dialog before the presenter starts.
    showLoadingDialog();

    // Every resume resets the order type to DELIVERY, whatever it was before.
    AppCache.getInstance().setOrderType(OrderType.DELIVERY);

    Bundle b = getIntent().getExtras();
    // A flag keeps its previous value when its key is absent. Both cart and fromCart set fromCart,
    // and fromCart wins when both are present because it is read last.
    if (b != null) {

      if (b.containsKey("fromSubs"))
        fromSubs = b.getBoolean("fromSubs");
      if (b.containsKey("fromAccount"))
        fromAccount = b.getBoolean("fromAccount");
      if (b.containsKey("home"))
        b.getBoolean("home");
      if (b.containsKey("menu"))
        b.getBoolean("menu");
      if (b.containsKey("cart"))
        fromCart = b.getBoolean("cart");
      if (b.containsKey("fromCart"))
        fromCart = b.getBoolean("fromCart");

    }

    ((StoreSelectionPresenter) presenter).start();
    ((StoreSelectionPresenter) presenter).loadAddresses(false);
  }
}
