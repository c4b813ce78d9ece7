package app.delivery;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Rating;

/**
 * Type token for reading one Rating with Gson.
 */
class RatingToken extends TypeToken<Rating> {
}
