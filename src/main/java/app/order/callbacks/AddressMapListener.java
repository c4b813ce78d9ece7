package app.order.callbacks;

import com.google.android.gms.maps.model.LatLng;
import com.ixravel.order.views.AddressActivity;
import com.ixravel.order.views.MapSetupCallback;

import app.delivery.StoreSelectionPresenter;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.CameraUpdateFactory;

/**
 * Map listener for the address screen. It covers the location button, map clicks and the camera
 * coming to rest.
 */
public final class AddressMapListener implements GoogleMap.OnMapLoadedCallback, GoogleMap.OnMapLongClickListener, GoogleMap.OnCameraIdleListener {
    public final MapSetupCallback host;

    public AddressMapListener(MapSetupCallback host) {
        this.host = host;
    }

    @Override
    public final void onMapLoaded() {
        AddressActivity activity = (AddressActivity) this.host.activity;
        ((AddressActivity) activity).showLoadingDialog();
        ((AddressActivity) this.host.activity).requestLocationSettings();
    }

    @Override
    public final void onMapLongClick(LatLng latLng) {
        AddressActivity activity = (AddressActivity) this.host.activity;

        if (((AddressActivity) activity).locationMarker != null) {
            ((AddressActivity) activity).locationMarker.setVisible(true);
        }
        ((StoreSelectionPresenter) ((AddressActivity) this.host.activity).presenter).getAddressFromLatLng(latLng);
        ((AddressActivity) this.host.activity).googleMap.animateCamera(CameraUpdateFactory.newLatLng(latLng));
    }

    @Override
    public final void onCameraIdle() {
        AddressActivity activity = (AddressActivity) this.host.activity;
        if (((AddressActivity) activity).markerPlaced || ((AddressActivity) activity).locationMarker == null) {
            ((AddressActivity) activity).markerPlaced = false;
        } else {
            ((AddressActivity) activity).locationMarker.setVisible(true);
        }
        ((StoreSelectionPresenter) ((AddressActivity) this.host.activity).presenter).getAddressFromLatLng(((AddressActivity) this.host.activity).googleMap.getCameraPosition().target);
    }
}
