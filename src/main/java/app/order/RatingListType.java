/*
 * Gson type token for a List of Rating, used by the kind-0 callback to parse rating topics.
 */
package app.order;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Rating;

import java.util.List;

class RatingListType extends TypeToken<List<Rating>> {
}
