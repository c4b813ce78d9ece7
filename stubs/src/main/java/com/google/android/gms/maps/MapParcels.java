// Access point in play-services-maps' own package: app.parcel.ParcelCreator (an R8-merged creator of the first
// commit) calls this package-private constructor of the served GoogleMapOptions; this class only forwards to it.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class MapParcels {
    private MapParcels() {
    }

    public static GoogleMapOptions newGoogleMapOptions(byte zOrderOnTop, byte useViewLifecycle, int backgroundColor,
            CameraPosition camera, byte zoomControls, byte compass, byte scrollGestures, byte zoomGestures,
            byte tiltGestures, byte rotateGestures, byte liteMode, byte mapToolbar, byte ambient, Float minZoom,
            Float maxZoom, LatLngBounds bounds, byte scrollDuringRotateOrZoom, Integer mapType, String mapId) {
        return new GoogleMapOptions(zOrderOnTop, useViewLifecycle, backgroundColor, camera, zoomControls, compass,
                scrollGestures, zoomGestures, tiltGestures, rotateGestures, liteMode, mapToolbar, ambient, minZoom,
                maxZoom, bounds, scrollDuringRotateOrZoom, mapType, mapId);
    }
}
