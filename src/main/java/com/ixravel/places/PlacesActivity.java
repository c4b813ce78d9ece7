/*
 * Runs a place picker screen: it creates a PlacesPresenter when the activity is created, registers
 * click listeners, fonts and the map callback on each resume, and applies a chosen location to the
 * search field and the map. Location access goes through checkLocationPermission, which either
 * requests ACCESS_FINE_LOCATION with request code 1 or starts a LocationFinder linked both ways to
 * the presenter. Permission results and activity results with code 1 both come back into that same
 * check. The hasZoomed flag is set by the location buttons and cleared by the next applied
 * location, and it decides whether that location gets a zoom or a pan.
 */
package com.ixravel.places;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.internal.measurement.w9_2;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.button.MaterialButton;
import com.shawarmahouse.androidapp.R;
import com.ixravel.base.BaseActivity;

import compat.ResourceColors;

import app.database.dao.MenuItemDao;

import settings.LocationClient;

import app.wrapper.LocationFinder;

import java.util.ArrayList;

import services.ActivityRequestData;
import services.LocationConstants;

import app.data.AppHelper;

import app.places.MapReadyCallback;
import app.places.PlacesDialogListener;
import app.places.PlacesPresenter;
import app.places.PlacesView;

import camera.ErrorLogger;

// places search
public class PlacesActivity extends BaseActivity implements PlacesView {

    /**
     * Assigned only through setPresenter; PlacesClickListener and the location wiring below read
     * it directly, so it must be set before any of them run.
     */
    public PlacesPresenter presenter;

    @BindView(R.IdResources.back) ImageButton back;
    @BindView(R.IdResources.current_location) RelativeLayout currentLocation;
    @BindView(R.IdResources.search) AutoCompleteTextView search;
    @BindView(R.IdResources.clear) ImageButton clear;
    @BindView(R.IdResources.location) ImageButton location;

    @BindView(R.IdResources.select_location) MaterialButton selectLocation;

    public w9_2 map;
    public boolean suppressSearch = true;
    /**
     * Starts true, is set true again by the location buttons in PlacesClickListener, and is
     * cleared by applySelectedLocation, so only the first location applied after each of those
     * moments gets the zoom-to-15 step and later ones pan.
     */
    public boolean hasZoomed = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_places);
        ButterKnife.bind(this);

        //init the presenter
        PlacesPresenter placesPresenter = new PlacesPresenter(this);
        // The presenter must be stored first, because the next line writes the geocoder through
        // this field and would otherwise hit null.
        setPresenter(placesPresenter);

        // The geocoder uses the region locale from AppHelper rather than the device default.
        presenter.geocoder = new Geocoder(this, AppHelper.getInstance().getRegionLocale());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so the click listeners and the map callback
        // are registered again each time; the calls go through the presenter's view reference.
        presenter.view.setupViews();
        presenter.view.setupFonts();
        presenter.view.setupTranslations();
        // A loading dialog opens on each resume; applySelectedLocation ends with dismissDialogs.
        showLoadingDialog();
    }

    @Override
    public void setPresenter(Object presenter) {
        this.presenter = (PlacesPresenter) presenter;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // Only request code 1 is handled, and the permission check is repeated whatever the result
        // code, so it either starts tracking or asks again.
        switch (requestCode){
            case 1:
                checkLocationPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // An empty or denied result does nothing; only a grant re-enters
                    // checkLocationPermission, which then takes its granted branch.
                    checkLocationPermission();
                }
                break;
        }
    }

    public void checkLocationPermission(){
        // Any answer other than PERMISSION_GRANTED falls through to the runtime request below.
        if (ResourceColors.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            // replace the presenter's location finder with a new one
            LocationFinder locationFinder = new LocationFinder(this);
            LocationFinder previousFinder = presenter.locationFinder;
            if (previousFinder != null) {
                // The old finder is stopped before its field is overwritten, because after that
                // reassignment nothing here keeps a reference to stop it.
                previousFinder.stop();
            }
            presenter.locationFinder = locationFinder;
            // Both directions are linked before start, so the finder's first result already has
            // the presenter as its listener.
            presenter.listener = locationFinder;
            locationFinder.listener = presenter;
            locationFinder.start();
        } else {
            // Request code 1 ties the answer back to onRequestPermissionsResult above.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},1);
        }
    }

    /////--------------------- Start of PlacesView Methods ---------------------------/////

    @Override
    public void setupViews() {
        // Action codes select PlacesClickListener branches: 2 back, 0 clear, 3 location button, 4
        // current-location row, 1 select; 3 and 4 end up in the same location request there.
        back.setOnClickListener(new PlacesClickListener(this, 2));

        SupportMapFragment smf = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.IdResources.places_map);
        if (smf != null) {
            // The map callback is registered only when the places_map fragment is found in this
            // layout; otherwise no MapReadyCallback is created.
            smf.getMapAsync(new MapReadyCallback(this));
        }

        clear.setOnClickListener(new PlacesClickListener(this, 0));
        location.setOnClickListener(new PlacesClickListener(this, 3));
        currentLocation.setOnClickListener(new PlacesClickListener(this, 4));
        selectLocation.setOnClickListener(new PlacesClickListener(this, 1));

    }

    @Override
    public void setupFonts() {
        search.setTypeface(MenuItemDao.getRegularTypeface());
        selectLocation.setTypeface(MenuItemDao.getRegularTypeface());
    }

    @Override
    public void setupTranslations() {

    }

    /**
     * Checks the device location settings; the result goes to a PlacesDialogListener.
     */
    public void requestCurrentLocation() {
        // Asks for high-accuracy updates every 10 s, never faster than every 5 s, with no minimum
        // movement; LocationRequest takes these values in milliseconds and metres.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setInterval(10000L);
        locationRequest.setFastestInterval(5000L);
        locationRequest.setSmallestDisplacement(0.0F);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        ArrayList<LocationRequest> requests = new ArrayList();
        requests.add(locationRequest);
        int requestCode = LocationConstants.requestCode;
        LocationClient locationClient = new LocationClient(this);
        // The outcome reaches the completion listener later; this method returns as soon as that
        // listener is registered.
        locationClient.request(new ActivityRequestData(requests, true, false))
                .addOnCompleteListener(new PlacesDialogListener(this));
    }

    /**
     * Shows the selected location in the search field and moves the map camera to it.
     *
     * @param location LatLng of the search location.
     * @param address Prettified string address of the search location.
     */
    public void applySelectedLocation(LatLng location, String address) {
        // suppressSearch is raised each time this method fills the field.
        search.setText(address);
        suppressSearch = true;
        // Example: with hasZoomed true, the flag is cleared and zoomTo(location, 15.0f) is used; a
        // second call then finds it false and uses panTo, until a location button sets it true
        // again.
        if (!hasZoomed) {
            map.c(ErrorLogger.panTo(location));
        } else {
            hasZoomed = false;
            map.c(ErrorLogger.zoomTo(location, 15.0f));
        }
        // The search field's window token is used, so the keyboard opened for typing in that field
        // is the one closed.
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(search.getWindowToken(), 0);
        // Comes last, so loading dialogs from onResume or the location buttons close only after
        // the text, camera and keyboard are updated.
        dismissDialogs();
    }

}
