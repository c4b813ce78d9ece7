// The first commit's name (w9_2) of com.google.android.gms.maps.GoogleMap; delegates the members its callers use
// (l getUiSettings, r setOnCameraIdleListener, j getCameraPosition, c animateCamera, b addMarker, u setOnMarkerClickListener,
// v setPadding) to the map Play services hands out.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;

public class w9_2 {
    public final GoogleMap map;

    public w9_2(GoogleMap map) {
        // Every method forwards to this map. Calls must come on the thread the map was handed out
        // on, as Play services requires.
        this.map = map;
    }

    public Ui l() {
        // Each call makes a new wrapper around the map's own UiSettings, so changes through any
        // wrapper apply to the same map.
        return new Ui(map.getUiSettings());
    }

    public void r(GoogleMap.OnCameraIdleListener listener) {
        map.setOnCameraIdleListener(listener);
    }

    public Camera j() {
        // Only the target is kept; the position's zoom, tilt and bearing are dropped.
        return new Camera(map.getCameraPosition().target);
    }

    public void c(CameraUpdate update) {
        // Animates from the current position; a camera-idle listener set through r runs once the
        // animation ends.
        map.animateCamera(update);
    }

    public s9.b_2 b(s9.c_2 options) {
        // Each call adds a new marker and wraps the one Play services returns. Calling twice with
        // the same options gives two markers.
        return new s9.b_2(map.addMarker(options.options()));
    }

    public void u(GoogleMap.OnMarkerClickListener listener) {
        map.setOnMarkerClickListener(listener);
    }

    public void v(int left, int top, int right, int bottom) {
        // Values are in pixels. Padding moves the map's own controls inward and shifts the centre
        // that camera updates aim at.
        map.setPadding(left, top, right, bottom);
    }

    /** The map's UiSettings: s, v, t turn the compass, the map toolbar and the zoom controls off. */
    public static final class Ui {
        private final UiSettings settings;

        Ui(UiSettings settings) {
            this.settings = settings;
        }

        /**
         * Each of s, v and t turns one control off; none turns it back on.
         */
        public void s() {
            settings.setCompassEnabled(false);
        }

        public void v() {
            settings.setMapToolbarEnabled(false);
        }

        public void t() {
            settings.setZoomControlsEnabled(false);
        }
    }

    /** The camera position: a is its target. */
    public static final class Camera {
        public final LatLng a;

        Camera(LatLng a) {
            this.a = a;
        }
    }
}
