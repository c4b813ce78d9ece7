/*
 * Gson type token for deserialising a JSON array into a List of Rating.
 */
package app.main;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Rating;

import java.util.List;

class RatingListToken extends TypeToken<List<Rating>> {
    RatingListToken() {
    }
}
