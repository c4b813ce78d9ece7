/*
 * Runs when the places map is ready. It stores the map on PlacesActivity and calls s, v and t on
 * the map's l() object. It then hands a PlacesDialogListener wrapping this callback to the map's r
 * method, closes dialogs and requests the current location.
 */
package app.places;

import com.google.android.gms.internal.measurement.w9_2;
import com.ixravel.places.PlacesActivity;

import app.state.MapReadyListener;

public final class MapReadyCallback implements MapReadyListener {

    public final PlacesActivity activity;

    public MapReadyCallback(PlacesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapReady(w9_2 googleMap) {
        activity.map = googleMap;
        googleMap.l().s();
        activity.map.l().v();
        activity.map.l().t();
        // This callback is wrapped, not the activity, because onCameraIdle casts its target to
        // MapReadyCallback.
        PlacesDialogListener cb = new PlacesDialogListener(this);
        activity.map.r(cb);
        activity.dismissDialogs();
        activity.requestCurrentLocation();
    }
}
