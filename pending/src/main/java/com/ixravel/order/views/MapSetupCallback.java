package com.ixravel.order.views;

import com.google.android.gms.internal.measurement.w9_2;
import com.google.android.gms.location.LocationRequest;
import com.ixravel.base.BaseActivity;

import java.util.ArrayList;

import app.order.callbacks.AddressMapListener;
import app.order.callbacks.MapSetupHost;
import app.order.callbacks.OrderCallback;
import location.LocationSettingsChecker;
import app.state.MapReadyListener;
import utils.LocationSettingsSpec;

/**
 * The index picks which activity the map belongs to: 0 is OrderTrackActivity, 1 is
 * AddressActivity, and any other value is OrderTypeActivity. A wrong index fails with
 * ClassCastException.
 */
public final class MapSetupCallback implements MapReadyListener, MapSetupHost {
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
  public final void onMapReady(w9_2 map) {
    switch (this.index) {
      case 0:
        ((OrderTrackActivity) this.activity).googleMap = map;
        ((OrderTrackActivity) this.activity).googleMap.r(new OrderCallback(this, 0));
        LocationRequest locationRequest = LocationRequest.d();
        locationRequest.n();
        locationRequest.l();
        // The request's fields are set directly and then wrapped in a one-element list, since the
        // settings check takes a list of requests.
        locationRequest.g = 0.0F;
        locationRequest.a = 100;
        ArrayList<LocationRequest> arrayList = new ArrayList<>();
        arrayList.add(locationRequest);
        new LocationSettingsChecker((OrderTrackActivity) this.activity)
            .checkSettings(new LocationSettingsSpec(arrayList, true, false))
            .addListener(new OrderCallback((OrderTrackActivity) this.activity, 1));
        ((OrderTrackActivity) this.activity).slidingPanel.addPanelListener(new SlidingPanelListener(this, 1));
        return;
      case 1:
        ((AddressActivity) this.activity).googleMap = map;
        ((AddressActivity) this.activity).googleMap.l().s();
        ((AddressActivity) this.activity).googleMap.l().v();
        ((AddressActivity) this.activity).googleMap.l().t();
        ((AddressActivity) this.activity).googleMap.t(new AddressMapListener(this));
        ((AddressActivity) this.activity).googleMap.s(new AddressMapListener(this));
        ((AddressActivity) this.activity).googleMap.r(new AddressMapListener(this));
        return;
      default:
        // Location updates are requested only on the first map delivery, while the stored map is
        // still null, so repeat callbacks do not request them again.
        if (((OrderTypeActivity) this.activity).googleMap == null)
          ((OrderTypeActivity) this.activity).requestLocationUpdates();
        ((OrderTypeActivity) this.activity).googleMap = map;
        ((OrderTypeActivity) this.activity).googleMap.l().s();
        ((OrderTypeActivity) this.activity).googleMap.l().v();
        ((OrderTypeActivity) this.activity).googleMap.l().t();
        ((OrderTypeActivity) this.activity).googleMap.s(new MapEventListener(this));
        ((OrderTypeActivity) this.activity).googleMap.r(new MapEventListener(this));
        ((OrderTypeActivity) this.activity).googleMap.u(new MapEventListener(this));
        return;
    }
  }
}
