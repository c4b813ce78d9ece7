// STAND-IN for Google Places SDK's AutocompletePrediction (maps/places service; no release that
// fits this build is served): one search suggestion, identified by its place id.
package com.google.android.libraries.places.api.model;

public abstract class AutocompletePrediction {
    public abstract String getPlaceId();
}
