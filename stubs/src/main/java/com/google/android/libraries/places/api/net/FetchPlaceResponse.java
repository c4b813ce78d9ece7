// STAND-IN for Google Places SDK's FetchPlaceResponse (maps/places service; not served): the place
// a fetch found.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

public abstract class FetchPlaceResponse {
    public abstract Place getPlace();
}
