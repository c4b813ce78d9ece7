/*
 * Lets the user pick a delivery address from a Places autocomplete search, the device's current
 * location, or saved home, work and other lists. onCreate binds views, builds an
 * AddressPresenterImpl around the activity and creates a Places client. On each resume, onResume
 * rebuilds the views and checks location settings; its listener leads to requestLocation, which
 * hands a LocationFinder to the presenter. When a customer is stored, it also requests data
 * through an AddressSaveCallback. The presenter calls back into the show* methods, which also
 * write presenter fields such as lastLatLng and location, while each selection method clears the
 * selection in the other lists.
 */
package com.ixravel.addresses.views;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.material.card.MaterialCardView;
import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.solosdk.api.models.objects.OrderType;

import address.AddressSaveCallback;
import address.AddressPresenter;
import address.AddressPresenterImpl;
import address.AddressView;

import adapters.AddressAdapter;
import adapters.SearchedPlacesAdapter;

import app.api2.SoloApi;

import app.database.dao.MenuItemDao;

import app.data.AppCache;
import app.data.AppHelper;
import app.data.SecurePrefs;

import app.addresses.AddressActionHandler;

import app.wrapper.LocationFinder;

import translation.TranslationHelper;

import app.ui.BaseView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class AddressesActivity extends BaseActivity implements AddressView {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.clear)
    ImageButton clear;

    @BindView(R.id.searched_places_label)
    TextView searchedPlacesLabel;
    @BindView(R.id.searched_places_recycler_view)
    RecyclerView searchedPlaces;

    @BindView(R.id.addresses_continue)
    TextView addressesContinue;

    @BindView(R.id.current_location_container)
    MaterialCardView currentLocationContainer;
    @BindView(R.id.add_address_container)
    MaterialCardView addAddressContainer;

    @BindView(R.id.current_location_icon)
    ImageView currentLocationIcon;
    @BindView(R.id.current_location_label)
    TextView currentLocationLabel;
    @BindView(R.id.current_location)
    TextView currentLocation;
    @BindView(R.id.add_address)
    TextView addAddress;

    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.home_addresses_label)
    TextView homeAddressesLabel;
    @BindView(R.id.home_addresses_recycler_view)
    RecyclerView homeAddressesRecyclerView;
    @BindView(R.id.work_addresses_label)
    TextView workAddressesLabel;
    @BindView(R.id.work_addresses_recycler_view)
    RecyclerView workAddressesRecyclerView;
    @BindView(R.id.other_addresses_label)
    TextView otherAddressesLabel;
    @BindView(R.id.other_addresses_recycler_view)
    RecyclerView otherAddressesRecyclerView;

    /**
     * Created in onCreate and read directly by AddressTextWatcher, which uses it to build
     * autocomplete searches.
     */
    public PlacesClient placesClient;
    /**
     * Built in onCreate around this activity; most uses cast it to AddressPresenterImpl to reach
     * fields such as view, lastLatLng, location and locationClient, so any other implementation
     * would fail those casts.
     */
    public AddressPresenter presenter;
    /**
     * Recreated on every setupViews call; showAddressList only calls notifyDataSetChanged on it
     * and never passes it the list.
     */
    public SearchedPlacesAdapter searchedPlacesAdapter;
    public AddressAdapter homeAddressesAdapter;
    public AddressAdapter workAddressesAdapter;
    public AddressAdapter otherAddressesAdapter;
    /**
     * Kept so setupViews can detach the previous watcher before attaching a new one.
     */
    private AddressTextWatcher addressTextWatcher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addresses);
        ButterKnife.bind(this);
        // The presenter must exist before onResume casts it. Places is then initialized with the
        // key decoded from a Base64 string resource, which has to happen before createClient.
        presenter = new AddressPresenterImpl(this);

        // Initialize the SDK
        Places.initialize(this, new String(Base64.decode(getResources().getString(R.string.google_maps_api_key_encoded), Base64.DEFAULT)));
        // Create a new Places client instance
        placesClient = Places.createClient(this);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Closes any dialog left open before the screen is rebuilt and a new loading dialog may be
        // shown below.
        dismissDialogs();

        // View, font and translation setup run on every resume, so listeners and adapters are
        // rebuilt each time the screen returns.
        BaseView view = ((AddressPresenterImpl) presenter).view;
        view.setupViews();
        view.setupFonts();
        view.setupTranslations();

        // Location
        LocationRequest locationRequest = LocationRequest.create();
        // 10 s interval, 5 s fastest interval, no minimum displacement, high accuracy. The request
        // serves only the settings check below; location fixes come from the LocationFinder
        // started in requestLocation.
        locationRequest.setInterval(10000L);
        locationRequest.setFastestInterval(5000L);
        locationRequest.setSmallestDisplacement(0F);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        ArrayList<LocationRequest> locationRequests = new ArrayList<LocationRequest>();
        locationRequests.add(locationRequest);
        int settingsApiValue = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        // The listener calls requestLocation when settings already fit this request, or starts a
        // resolution with request code 1, which onActivityResult turns back into requestLocation.
        LocationServices.getSettingsClient(this).checkLocationSettings(new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).setAlwaysShow(true).setNeedBle(false).build())
                .addOnCompleteListener(new LocationSettingsCompleteListener(this));

        // Data is requested only for a stored customer, with a loading dialog shown first;
        // showAddressLists and showError are the methods here that dismiss dialogs.
        if (SecurePrefs.getInstance().hasCustomer()) {
            showLoadingDialog();
            AddressPresenterImpl presenterImpl = (AddressPresenterImpl) presenter;
            SoloApi.createProductApi().getCategoryItems(SecurePrefs.getInstance().getCustomer().getId(),
                    new AddressSaveCallback(presenterImpl, false, 0));
        }
    }

    @Override
    public final void setPresenter(Object presenter) {
        // Replaces the presenter built in onCreate; the casts elsewhere still require an
        // AddressPresenterImpl.
        this.presenter = (AddressPresenter) presenter;
    }

    @Override
    public final void logEvent(String eventName, HashMap attributes, String metricName, double metricValue) {
        logEventAttributesMetric(eventName, attributes, metricName, 0.0);
    }

    // UI callbacks

    @Override
    public final void setupViews() {

        // Each AddressesClickListener learns which view it serves from its integer code: 3 back, 0
        // clear, 1 current-location card, 4 add-address card, 2 continue.
        back.setOnClickListener(new AddressesClickListener(this, 3));
        // setupViews runs on every resume; without this removal each resume would add another
        // watcher, and every keystroke would start one autocomplete search per watcher.
        if (addressTextWatcher != null) {
            search.removeTextChangedListener(addressTextWatcher);
        }
        // Type 1 selects the search-field branch of AddressTextWatcher.
        addressTextWatcher = new AddressTextWatcher(this, 1);
        search.addTextChangedListener(addressTextWatcher);
        clear.setOnClickListener(new AddressesClickListener(this, 0));

        // Searched Places
        searchedPlaces.setLayoutManager(new LinearLayoutManager(this));
        searchedPlacesAdapter = new SearchedPlacesAdapter(this, presenter);
        searchedPlaces.setAdapter(searchedPlacesAdapter);
        // Current Location
        currentLocationContainer.setOnClickListener(new AddressesClickListener(this, 1));
        addAddressContainer.setOnClickListener(new AddressesClickListener(this, 4));
        // Home
        homeAddressesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The two booleans tell the three lists apart: true,false for home; false,true for work;
        // false,false for other.
        homeAddressesAdapter = new AddressAdapter(this, presenter, true, false, 0);
        homeAddressesRecyclerView.setAdapter(homeAddressesAdapter);
        // Work
        workAddressesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        workAddressesAdapter = new AddressAdapter(this, presenter, false, true, 0);
        workAddressesRecyclerView.setAdapter(workAddressesAdapter);
        // Other
        otherAddressesRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        otherAddressesAdapter = new AddressAdapter(this, presenter, false, false, 0);
        otherAddressesRecyclerView.setAdapter(otherAddressesAdapter);

        // Continue
        addressesContinue.setOnClickListener(new AddressesClickListener(this, 2));
    }

    @Override
    public final void setupFonts() {
        title.setTypeface(MenuItemDao.getSemiboldTypeface());

        search.setTypeface(MenuItemDao.getBoldTypeface());
        searchedPlacesLabel.setTypeface(MenuItemDao.getBoldTypeface());
        currentLocationLabel.setTypeface(MenuItemDao.getBoldTypeface());
        currentLocation.setTypeface(MenuItemDao.getBoldTypeface());
        addAddress.setTypeface(MenuItemDao.getBoldTypeface());
        homeAddressesLabel.setTypeface(MenuItemDao.getBoldTypeface());
        workAddressesLabel.setTypeface(MenuItemDao.getBoldTypeface());
        otherAddressesLabel.setTypeface(MenuItemDao.getBoldTypeface());

        addressesContinue.setTypeface(MenuItemDao.getBoldTypeface());
    }

    @Override
    public final void setupTranslations() {
        TranslationHelper.setTranslatedText("delivery_address", title);
        // The search field gets its translation as a hint rather than as text, so the field starts
        // empty and the watcher sees no query.
        search.setHint(AppCache.getInstance().translate("type_delivery_location"));
        TranslationHelper.setTranslatedText("searched_places", searchedPlacesLabel);
        TranslationHelper.setTranslatedText("current_location", currentLocationLabel);
        TranslationHelper.setTranslatedText("add_address", addAddress);
        TranslationHelper.setTranslatedText("home", homeAddressesLabel);
        TranslationHelper.setTranslatedText("work", workAddressesLabel);
        TranslationHelper.setTranslatedText("other", otherAddressesLabel);

        TranslationHelper.setTranslatedText("continue", addressesContinue);
    }

    // Presenter callbacks

    @Override
    public final void showError(String message) {
        // Closes open dialogs before showing the message as a short toast.
        dismissDialogs();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void showLocation(LatLng latLng) {
        // The geocoding locale follows the app language: US English when AppHelper reports
        // English, Saudi Arabic otherwise. showSelectedPlace uses the same rule.
        Geocoder geocoder = new Geocoder(this, (AppHelper.getInstance().isEnglish()) ? new Locale("en", "us") : new Locale("ar", "sa"));
        AddressPresenterImpl presenterImpl = (AddressPresenterImpl) presenter;
        // Resolve the first matching address line for the coordinates
        try {
            // Asks for at most one result; a null list, an empty list and an IOException are all
            // treated as no address.
            List<Address> addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            Address address;
            if (addresses == null || addresses.isEmpty()) {
                address = null;
            } else {
                address = addresses.get(0);
            }
            // The presenter's lastLatLng and location stay in step: both come from the match, or
            // become null and an empty string, so the check below needs only the location text.
            if (address != null) {
                presenterImpl.lastLatLng = latLng;
                presenterImpl.location = address.getAddressLine(0);
            } else {
                presenterImpl.lastLatLng = null;
                presenterImpl.location = "";
            }
        } catch (IOException e) {
            e.printStackTrace();
            presenterImpl.lastLatLng = null;
            presenterImpl.location = "";
        }

        String location = presenterImpl.location;
        // Example: when geocoding fails, location is empty, so the current-location label and card
        // are hidden.
        if (!location.isEmpty()) {
            currentLocation.setText(location);
            currentLocationLabel.setVisibility(View.VISIBLE);
            currentLocationContainer.setVisibility(View.VISIBLE);
        } else {
            currentLocationLabel.setVisibility(View.GONE);
            currentLocationContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showSelectedPlace(Place place) {
        // A non-null place goes to the presenter with a locale-matched Geocoder and its
        // coordinates as strings; place.getLatLng() has to be non-null on this path.
        if (place != null) {
            ((AddressPresenterImpl) presenter).resolveAddressForPlace(place, new Geocoder(this, (AppHelper.getInstance().isEnglish()) ? new Locale("en", "us") : new Locale("ar", "sa")), String.valueOf(place.getLatLng().latitude), String.valueOf(place.getLatLng().longitude));
        } else {
            showError(AppCache.getInstance().translate("unable_to_save_address"));
        }
    }

    @Override
    public final void showPlaceMatch(Place place, com.ixravel.solosdk.api.models.objects.Address address) {
        AddAddressDialogFragment addAddressDialogFragment = new AddAddressDialogFragment();
        // Mode 1 carries the server address matched to the place; showGeocodedAddress uses mode 0
        // with a Geocoder Address instead. The dialog's address field is null in both cases.
        addAddressDialogFragment.locationPresenter = new AddressActionHandler(1, this, place, address);
        addAddressDialogFragment.address = null;
        addAddressDialogFragment.show(getSupportFragmentManager(), "AddAddressDialogFragment");
    }

    @Override
    public final void showGeocodedAddress(Address address, Place place) {
        AddAddressDialogFragment addAddressDialogFragment = new AddAddressDialogFragment();
        addAddressDialogFragment.locationPresenter = new AddressActionHandler(0, this, place, address);
        addAddressDialogFragment.address = null;
        addAddressDialogFragment.show(getSupportFragmentManager(), "AddAddressDialogFragment");
    }

    @Override
    public final void showAddressList(ArrayList addresses) {

        // Visibility depends only on the size of the list argument; the adapter is notified but is
        // not handed the list.
        if (addresses.size() > 0) {
            searchedPlacesAdapter.notifyDataSetChanged();
            searchedPlacesLabel.setVisibility(View.VISIBLE);
            searchedPlaces.setVisibility(View.VISIBLE);
        } else {
            searchedPlacesLabel.setVisibility(View.GONE);
            searchedPlaces.setVisibility(View.GONE);
        }
    }


    @Override
    public final void showAddressLists(ArrayList home, ArrayList work, ArrayList other) {

        // The three lists are handled alike: notify, then show label and list when non-empty, or
        // hide both. dismissDialogs runs after all three.
        if (home.size() > 0) {
            homeAddressesAdapter.notifyDataSetChanged();
            homeAddressesLabel.setVisibility(View.VISIBLE);
            homeAddressesRecyclerView.setVisibility(View.VISIBLE);
        } else {
            homeAddressesLabel.setVisibility(View.GONE);
            homeAddressesRecyclerView.setVisibility(View.GONE);
        }
        if (work.size() > 0) {
            workAddressesAdapter.notifyDataSetChanged();
            workAddressesLabel.setVisibility(View.VISIBLE);
            workAddressesRecyclerView.setVisibility(View.VISIBLE);
        } else {
            workAddressesLabel.setVisibility(View.GONE);
            workAddressesRecyclerView.setVisibility(View.GONE);
        }
        if (other.size() > 0) {
            otherAddressesAdapter.notifyDataSetChanged();
            otherAddressesLabel.setVisibility(View.VISIBLE);
            otherAddressesRecyclerView.setVisibility(View.VISIBLE);
        } else {
            otherAddressesLabel.setVisibility(View.GONE);
            otherAddressesRecyclerView.setVisibility(View.GONE);
        }

        dismissDialogs();
    }

    @Override
    public final void showSavedAddress(com.ixravel.solosdk.api.models.objects.Address address) {
        dismissDialogs();

        // A saved address becomes the AppCache delivery address with order type DELIVERY, and the
        // screen finishes with RESULT_OK and an intent with no extras. A null address shows the
        // translated save error instead.
        if (address!= null) {
            AppCache.getInstance().setOrderType(OrderType.DELIVERY);
            AppCache.getInstance().setOrderAddress(address);
            // Log Delivery
            HashMap<String,String> attributes = new HashMap<>();
            // getAttributes() has to be non-null here; the first address line is logged under
            // OrderTypeSelection.
            attributes.put("Delivery", address.getAttributes().getLine1());
            logEventAttributesMetric("OrderTypeSelection", attributes,null, 0.0);
            Intent intent = new Intent();

            setResult(RESULT_OK, intent);
            finish();
        } else {
            showError(AppCache.getInstance().translate("unable_to_save_address"));
        }
    }

    @Override
    public final void showAddressIndex(int index) {
        // Each of the four selection methods shows continue and clears the other lists by setting
        // index -1. This one selects a home row and resets the current-location card to stroke
        // width 1 in grey with its default icon.
        addressesContinue.setVisibility(View.VISIBLE);
        searchedPlacesAdapter.setSelectedIndex(-1);
        currentLocationContainer.setStrokeWidth(1); currentLocationContainer.setStrokeColor(Color.parseColor("#BEBEBE")); currentLocationIcon.setImageResource(R.drawable.current_location);
        // Refresh current location
        if (currentLocationContainer.getVisibility() == View.VISIBLE) { currentLocationContainer.setVisibility(View.GONE); currentLocationContainer.setVisibility(View.VISIBLE); }

        homeAddressesAdapter.setSelectedIndex(index);
        workAddressesAdapter.setSelectedIndex(-1);
        otherAddressesAdapter.setSelectedIndex(-1);
    }

    @Override
    public final void showPredictionIndex(int index) {
        addressesContinue.setVisibility(View.VISIBLE);
        searchedPlacesAdapter.setSelectedIndex(index);
        // Selecting a prediction removes the current-location stroke entirely, unlike the other
        // selection methods, and leaves the icon unchanged.
        currentLocationContainer.setStrokeWidth(0);
        // Refresh current location
        if (currentLocationContainer.getVisibility() == View.VISIBLE) { currentLocationContainer.setVisibility(View.GONE); currentLocationContainer.setVisibility(View.VISIBLE); }

        homeAddressesAdapter.setSelectedIndex(-1);
        workAddressesAdapter.setSelectedIndex(-1);
        otherAddressesAdapter.setSelectedIndex(-1);
    }

    @Override
    public final void showStatusCode(int index) {
        addressesContinue.setVisibility(View.VISIBLE);
        searchedPlacesAdapter.setSelectedIndex(-1);
        currentLocationContainer.setStrokeWidth(1); currentLocationContainer.setStrokeColor(Color.parseColor("#BEBEBE")); currentLocationIcon.setImageResource(R.drawable.current_location);
        // Refresh current location
        if (currentLocationContainer.getVisibility() == View.VISIBLE) { currentLocationContainer.setVisibility(View.GONE); currentLocationContainer.setVisibility(View.VISIBLE); }

        homeAddressesAdapter.setSelectedIndex(-1);
        // Selects a row of the work list and clears the rest.
        workAddressesAdapter.setSelectedIndex(index);
        otherAddressesAdapter.setSelectedIndex(-1);
    }

    @Override
    public final void showErrorCode(int index) {
        addressesContinue.setVisibility(View.VISIBLE);
        searchedPlacesAdapter.setSelectedIndex(-1);
        currentLocationContainer.setStrokeWidth(1); currentLocationContainer.setStrokeColor(Color.parseColor("#BEBEBE")); currentLocationIcon.setImageResource(R.drawable.current_location);
        // Refresh current location
        if (currentLocationContainer.getVisibility() == View.VISIBLE) { currentLocationContainer.setVisibility(View.GONE); currentLocationContainer.setVisibility(View.VISIBLE); }


        homeAddressesAdapter.setSelectedIndex(-1);
        workAddressesAdapter.setSelectedIndex(-1);
        // Selects a row of the other list and clears the rest.
        otherAddressesAdapter.setSelectedIndex(index);
    }

    // Helper methods

    public final void requestLocation() {
        // Request Current Location
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Reached only with fine-location permission; otherwise the permission is requested
            // with code 1, and onRequestPermissionsResult calls back here when it is granted.
            LocationFinder locationFinder = new LocationFinder(this);
            AddressPresenterImpl presenterImpl = (AddressPresenterImpl) presenter;
            LocationFinder previousFinder = presenterImpl.locationClient;
            // A finder already held by the presenter is stopped before the new one replaces it, so
            // repeated calls from resumes or results keep only the newest finder started.
            if (previousFinder != null) {
                previousFinder.stop();
            }
            presenterImpl.locationClient = locationFinder;
            // The presenter is the finder's listener, so location fixes go to it, not to this
            // activity.
            locationFinder.listener = presenterImpl;
            locationFinder.start();
        } else {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is what LocationSettingsCompleteListener passes to
        // startResolutionForResult; location is requested again whatever the resultCode.
        if (requestCode == 1) {
            requestLocation();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Retries only when the first result is a grant for request code 1; a denial leaves the
        // screen as it was.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == 1) {
            requestLocation();
        }
    }

    @Override
    public final void onBackPressed() {
        Intent intent = new Intent();
        // The addresses extra is set only on this path, so it separates a back press from the
        // saved-address result, whose intent has no extras.
        intent.putExtra("addresses", true);

        setResult(RESULT_OK, intent);
        finish();
    }
}
