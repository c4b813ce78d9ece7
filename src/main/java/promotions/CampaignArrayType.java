package promotions;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Campaign;

/**
 * Gson type of a campaign array, read from the campaigns response's "data".
 */
public final class CampaignArrayType extends TypeToken<Campaign[]> {
}
