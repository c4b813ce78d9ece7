// STAND-IN for Google Places SDK's Place (maps/places service; no release that fits this build is
// served): the type the address screens pass a chosen place around as.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public abstract class Place {
    public abstract String getName();

    public abstract LatLng getLatLng();

    /** The place details a fetch can ask for. */
    public enum Field {
        ID, NAME, ADDRESS, LAT_LNG
    }
}
