/*
 * Captures the Campaign type for Gson decoding through its generic superclass.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Campaign;

class CampaignTypeToken extends TypeToken<Campaign> {}
