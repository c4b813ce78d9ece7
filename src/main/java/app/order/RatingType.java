/*
 * Gson type token for a single Rating, used by the kind-1 callback to parse included entries.
 */
package app.order;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Rating;

class RatingType extends TypeToken<Rating> {
}
