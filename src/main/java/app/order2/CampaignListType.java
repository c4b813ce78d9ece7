/*
 * Gson type token for deserializing JSON arrays into List<Campaign>.
 */
package app.order2;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Campaign;

import java.util.List;

class CampaignListType extends TypeToken<List<Campaign>> {
}
