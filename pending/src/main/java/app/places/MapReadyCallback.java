package app.places;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.ixravel.places.PlacesActivity;


public final class MapReadyCallback implements OnMapReadyCallback {

    public final PlacesActivity activity;

    public MapReadyCallback(PlacesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        activity.map = googleMap;
        googleMap.getUiSettings().setCompassEnabled(false);
        activity.map.getUiSettings().setMapToolbarEnabled(false);
        activity.map.getUiSettings().setZoomControlsEnabled(false);
        PlacesDialogListener cb = new PlacesDialogListener(this);
        activity.map.setOnCameraIdleListener(cb);
        // Location is requested only after the map exists, so the result can move the camera.
        activity.dismissDialogs();
        activity.requestCurrentLocation();
    }
}
