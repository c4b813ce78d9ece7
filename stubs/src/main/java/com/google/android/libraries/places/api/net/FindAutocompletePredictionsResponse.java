// STAND-IN for Google Places SDK's FindAutocompletePredictionsResponse (maps/places service; not
// served): the suggestions found for a query.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import java.util.List;

public abstract class FindAutocompletePredictionsResponse {
    public abstract List<AutocompletePrediction> getAutocompletePredictions();
}
