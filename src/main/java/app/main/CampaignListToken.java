/*
 * Gson type token for deserialising a JSON array into an ArrayList of Campaign.
 */
package app.main;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Campaign;

import java.util.ArrayList;

class CampaignListToken extends TypeToken<ArrayList<Campaign>> {
    CampaignListToken() {
    }
}
