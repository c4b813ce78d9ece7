/*
 * Gives Gson the ArrayList<Campaign> type for parsing campaign arrays.
 */
package app.notification;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Campaign;

import java.util.ArrayList;

class CampaignListTypeToken extends TypeToken<ArrayList<Campaign>> {
}
