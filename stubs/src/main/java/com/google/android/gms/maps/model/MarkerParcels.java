// Access point in play-services-maps' own package: app.parcel.ParcelCreator (an R8-merged creator of the first
// commit) calls this package-private constructor of the served MarkerOptions; this class only forwards to it.
package com.google.android.gms.maps.model;

import android.os.IBinder;

public final class MarkerParcels {
    private MarkerParcels() {
    }

    public static MarkerOptions newMarkerOptions(LatLng position, String title, String snippet, IBinder icon,
            float anchorU, float anchorV, boolean draggable, boolean visible, boolean flat, float rotation,
            float infoWindowAnchorU, float infoWindowAnchorV, float alpha, float zIndex) {
        return new MarkerOptions(position, title, snippet, icon, anchorU, anchorV, draggable, visible, flat, rotation,
                infoWindowAnchorU, infoWindowAnchorV, alpha, zIndex);
    }
}
