// STAND-IN for Google Places SDK's PlacesClient (maps/places service; no release that fits this
// build is served). The service can't be reached from this build, so every request fails.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PlacesClient {
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return Tasks.forException(new IllegalStateException("Places service unavailable"));
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        return Tasks.forException(new IllegalStateException("Places service unavailable"));
    }
}
