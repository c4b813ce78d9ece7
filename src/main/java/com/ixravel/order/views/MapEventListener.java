/*
 * Reacts to map events on the order-type screen by turning map positions into address text for the
 * search box. A long press geocodes the pressed point. A camera stop geocodes the camera centre
 * unless the activity's `cameraMoved` flag is set, in which case the flag is cleared and that stop
 * is ignored. A marker tap treats the marker title as a store index and selects that store. All
 * state lives on the OrderTypeActivity reached through the MapSetupCallback, so that callback's
 * activity must be an OrderTypeActivity.
 */
package com.ixravel.order.views;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.ixravel.solosdk.api.models.objects.OrderType;

import app.data.AppCache;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import app.delivery.StoreSelectionPresenter;

public final class MapEventListener implements GoogleMap.OnMapLongClickListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {
  public MapEventListener(MapSetupCallback mapSetupCallback) {
    this.callback = mapSetupCallback;
  }

  public final MapSetupCallback callback;

  @Override
  public final void onMapLongClick(LatLng latLng) {
    // The presenter turns the coordinates into address text; the cast requires `menuPresenter` to
    // be a StoreSelectionPresenter.
    String getAddress = ((StoreSelectionPresenter)((OrderTypeActivity) this.callback.activity).menuPresenter).getAddressFromLatLng(latLng);
    ((OrderTypeActivity) this.callback.activity).search.setThreshold(1000);
    ((OrderTypeActivity) this.callback.activity).search.setText(getAddress);
    ((OrderTypeActivity) this.callback.activity).search.setThreshold(1);
    ((OrderTypeActivity) this.callback.activity).search.clearFocus();
    // Values 8, 0 and 4 are View.GONE, VISIBLE and INVISIBLE. The search bar is shown only for
    // delivery orders while the saved-address list is hidden, and otherwise it is hidden but keeps
    // its layout space.
    if (AppCache.getInstance().getOrderType() == OrderType.DELIVERY && ((OrderTypeActivity) this.callback.activity).addressesNestedScrollView.getVisibility() == 8) {
      ((OrderTypeActivity) this.callback.activity).searchContainer.setVisibility(0);
      return;
    }
    ((OrderTypeActivity) this.callback.activity).searchContainer.setVisibility(4);
  }

  @Override
  public final void onCameraIdle() {
    // A set flag consumes exactly one idle event: it is reset below and no lookup runs for that
    // stop.
    if (!((OrderTypeActivity) this.callback.activity).cameraMoved) {
      ((OrderTypeActivity) this.callback.activity).useDefaultZoom = false;
      // Uses the camera's target, the map centre, so dragging the map under a fixed pin picks the
      // address there.
      LatLng latLng = ((OrderTypeActivity) this.callback.activity).map.getCameraPosition().target;
      String getAddress = ((StoreSelectionPresenter)((OrderTypeActivity) this.callback.activity).menuPresenter).getAddressFromLatLng(latLng);
      ((OrderTypeActivity) this.callback.activity).search.setThreshold(1000);
      ((OrderTypeActivity) this.callback.activity).search.setText(getAddress);
      ((OrderTypeActivity) this.callback.activity).search.setThreshold(1);
      ((OrderTypeActivity) this.callback.activity).search.clearFocus();
      if (AppCache.getInstance().getOrderType() == OrderType.DELIVERY && ((OrderTypeActivity) this.callback.activity).addressesNestedScrollView.getVisibility() == 8) {
        ((OrderTypeActivity) this.callback.activity).searchContainer.setVisibility(0);
        return;
      } 
      ((OrderTypeActivity) this.callback.activity).searchContainer.setVisibility(4);
      return;
    } 
    ((OrderTypeActivity) this.callback.activity).cameraMoved = false;
  }

  @Override
  public final boolean onMarkerClick(Marker marker) {
    // Marker titles must hold a decimal store index; any other title makes parseInt throw a
    // NumberFormatException.
    int position = Integer.parseInt(marker.getTitle());
    ((OrderTypeActivity) this.callback.activity).storesAdapter.select(position);
    ((OrderTypeActivity) this.callback.activity).storesContinue.setVisibility((position != -1) ? View.VISIBLE : View.GONE);
    ((OrderTypeActivity) this.callback.activity).updateStoreMarker(Integer.valueOf(marker.getTitle()), true);
    // Returning false lets the map's default marker behaviour, moving the camera and showing the
    // info window, run as well.
    return false;
  }
}
