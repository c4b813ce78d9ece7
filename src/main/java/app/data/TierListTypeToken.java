/*
 * Captures List<Tier> so Gson keeps the element type when decoding.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Tier;

import java.util.List;

class TierListTypeToken extends TypeToken<List<Tier>> {}
