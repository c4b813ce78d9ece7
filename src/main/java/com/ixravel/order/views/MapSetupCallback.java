/*
 * Configures a GoogleMap once it is ready, for one of three screens chosen by `index`, and each
 * branch casts `activity` to the type its screen needs. Index 0 tracks an order: it checks
 * high-accuracy location settings and lets the sliding panel adjust the map padding. Index 1
 * strips map controls on the address screen and routes map events to AddressMapListener. Any other
 * index sets up the order-type screen with MapEventListener and starts location updates the first
 * time a map arrives. The callback also serves as the MapSetupHost handed to those listeners,
 * which read the activity back through getActivity.
 */
package com.ixravel.order.views;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.location.LocationRequest;
import com.ixravel.base.BaseActivity;

import java.util.ArrayList;

import app.order.callbacks.AddressMapListener;
import app.order.callbacks.MapSetupHost;
import app.order.callbacks.OrderCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.tasks.OnCompleteListener;

public final class MapSetupCallback implements OnMapReadyCallback, MapSetupHost {
  /**
   * Must match the concrete activity type, because a mismatched pair makes onMapReady throw
   * ClassCastException on its first cast.
   */
  public final int index;
  public final BaseActivity activity;

  public MapSetupCallback(BaseActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public BaseActivity getActivity() {
    return activity;
  }

  @Override
  public final void onMapReady(GoogleMap map) {
    switch (this.index) {
      case 0:
        ((OrderTrackActivity) this.activity).map = map;
        ((OrderTrackActivity) this.activity).map.setOnCameraIdleListener(new OrderCallback(this, 0));
        // Requests a fix every 10,000 ms, but accepts updates as often as every 5,000 ms and at
        // any distance moved.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setInterval(10000L);
        locationRequest.setFastestInterval(5000L);
        locationRequest.setSmallestDisplacement(0.0f);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        ArrayList<LocationRequest> arrayList = new ArrayList<>();
        arrayList.add(locationRequest);
        // Only checks whether device settings can satisfy the request, asking the user even if the
        // setting was refused before. The result goes to OrderCallback with index 1, built with
        // the activity rather than this callback.
        LocationServices.getSettingsClient((OrderTrackActivity) this.activity)
            .checkLocationSettings(new LocationSettingsRequest.Builder()
                .addAllLocationRequests(arrayList).setAlwaysShow(true).setNeedBle(false).build())
            .addOnCompleteListener((OnCompleteListener) new OrderCallback((OrderTrackActivity) this.activity, 1));
        ((OrderTrackActivity) this.activity).slidingPanel.addPanelSlideListener(new SlidingPanelListener(this, 1));
        return;
      case 1:
        ((AddressActivity) this.activity).googleMap = map;
        ((AddressActivity) this.activity).googleMap.getUiSettings().setCompassEnabled(false);
        ((AddressActivity) this.activity).googleMap.getUiSettings().setMapToolbarEnabled(false);
        ((AddressActivity) this.activity).googleMap.getUiSettings().setZoomControlsEnabled(false);
        ((AddressActivity) this.activity).googleMap.setOnMapLoadedCallback(new AddressMapListener(this));
        ((AddressActivity) this.activity).googleMap.setOnMapLongClickListener(new AddressMapListener(this));
        ((AddressActivity) this.activity).googleMap.setOnCameraIdleListener(new AddressMapListener(this));
        return;
      default:
        // A null map means this is the first ready callback, so location updates start only once
        // even if the map is delivered again.
        if (((OrderTypeActivity) this.activity).map == null)
          ((OrderTypeActivity) this.activity).requestLocationUpdates();
        ((OrderTypeActivity) this.activity).map = map;
        ((OrderTypeActivity) this.activity).map.getUiSettings().setCompassEnabled(false);
        ((OrderTypeActivity) this.activity).map.getUiSettings().setMapToolbarEnabled(false);
        ((OrderTypeActivity) this.activity).map.getUiSettings().setZoomControlsEnabled(false);
        ((OrderTypeActivity) this.activity).map.setOnMapLongClickListener(new MapEventListener(this));
        ((OrderTypeActivity) this.activity).map.setOnCameraIdleListener(new MapEventListener(this));
        ((OrderTypeActivity) this.activity).map.setOnMarkerClickListener(new MapEventListener(this));
        return;
    }
  }
}
