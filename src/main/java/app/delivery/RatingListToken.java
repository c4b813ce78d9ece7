package app.delivery;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Rating;

import java.util.List;

/**
 * Keeps the generic List of Rating type for Gson, which a plain class literal would lose.
 */
class RatingListToken extends TypeToken<List<Rating>> {
}
