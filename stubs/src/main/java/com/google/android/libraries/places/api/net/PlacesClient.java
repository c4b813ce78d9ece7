// STAND-IN for Google Places SDK's PlacesClient (maps/places service; no release that fits this
// build is served): searches a small list of places around the stand-in backend's Riyadh stores
// (stubs/server/data/backend.json "locations": Olaya and Malqa) instead of Google's service. A
// search lists the places whose name and address hold every word of the typed text (a blank
// text finds none); a fetch hands back the place with that id, its name and lat/lng.
package com.google.android.libraries.places.api.net;

import android.text.SpannableString;
import android.text.style.CharacterStyle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PlacesClient {
    /** The places that can be found: id, name, address, latitude, longitude. */
    private static final String[][] PLACES = {
            {"olaya-1", "Al Faisaliah Tower", "King Fahd Rd, Al Olaya, Riyadh", "24.6905", "46.6852"},
            {"olaya-2", "Kingdom Centre", "King Fahd Rd, Al Olaya, Riyadh", "24.7114", "46.6744"},
            {"olaya-3", "Olaya Street", "Olaya St, Al Olaya, Riyadh", "24.6950", "46.6830"},
            {"olaya-4", "Al Olaya Park", "Al Urubah Rd, Al Olaya, Riyadh", "24.7000", "46.6790"},
            {"malqa-1", "Al Malqa", "Anas Ibn Malik Rd, Al Malqa, Riyadh", "24.8050", "46.6100"},
            {"malqa-2", "Malqa Park", "Al Malqa, Riyadh", "24.8110", "46.6150"},
    };

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        for (String[] found : PLACES) {
            if (found[0].equals(request.placeId)) {
                Place place = new Place() {
                    @Override public String getName() { return found[1]; }
                    @Override public LatLng getLatLng() { return new LatLng(Double.parseDouble(found[3]), Double.parseDouble(found[4])); }
                };
                return Tasks.forResult(new FetchPlaceResponse() {
                    @Override public Place getPlace() { return place; }
                });
            }
        }
        // Here an unknown id fails with IllegalArgumentException; the Places service fails it with
        // an ApiException.
        return Tasks.forException(new IllegalArgumentException("No place with id " + request.placeId));
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        String[] words = request.query.trim().toLowerCase(Locale.ROOT).split("\\s+");
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (String[] place : PLACES) {
            String text = (place[1] + " " + place[2]).toLowerCase(Locale.ROOT);
            // A blank query splits to one empty word, which every text contains; for example,
            // "olaya park" finds only Al Olaya Park.
            boolean matches = !request.query.trim().isEmpty();
            for (String word : words) {
                matches &= text.contains(word);
            }
            if (matches) {
                predictions.add(new AutocompletePrediction() {
                    @Override public String getPlaceId() { return place[0]; }
                    @Override public SpannableString getPrimaryText(CharacterStyle matchStyle) { return new SpannableString(place[1]); }
                    @Override public SpannableString getFullText(CharacterStyle matchStyle) { return new SpannableString(place[1] + ", " + place[2]); }
                });
            }
        }
        return Tasks.forResult(new FindAutocompletePredictionsResponse() {
            @Override public List<AutocompletePrediction> getAutocompletePredictions() { return predictions; }
        });
    }
}
