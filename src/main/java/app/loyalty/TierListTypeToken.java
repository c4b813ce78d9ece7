/*
 * Captures the List<Tier> type, which erasure would otherwise lose, so Gson can parse the tier
 * array.
 */
package app.loyalty;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Tier;

import java.util.List;

class TierListTypeToken extends TypeToken<List<Tier>> {

}
