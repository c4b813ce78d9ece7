/*
 * Captures the CampaignToAdd type so Gson can decode JSON into it.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.ixravel.promotions.data.CampaignToAdd;

class CampaignToAddTypeToken extends TypeToken<CampaignToAdd> {}
