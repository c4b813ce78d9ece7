/*
 * Carries the generic type ArrayList<Campaign> so Gson can deserialize campaign lists.
 */
package app.coupon;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Campaign;

import java.util.ArrayList;

class CampaignListTypeToken extends TypeToken<ArrayList<Campaign>> {
}
