/*
 * Handles the reply to a campaign request. It parses the "data" array into campaigns, attaches
 * promotions taken from the optional "included" array, and shows on the presenter's view the first
 * campaign whose id matches the one given at construction. The presenter and the wanted id are
 * fixed per callback, so each lookup builds a new instance. Failures reported through onError are
 * only logged.
 */
package app.main;

import app.api.ApiCallback;
import app.util2.GsonProvider;
import logging.ErrorLogger;

import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.Promotion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class CampaignLookupCallback implements ApiCallback {
    public final String campaignId;
    public final OrderPresenter presenter;

    public CampaignLookupCallback(OrderPresenter orderPresenter, String str) {
        this.presenter = orderPresenter;
        this.campaignId = str;
    }

    @Override
    public void onError(Object obj) {
        ErrorLogger.log(obj);
    }

    @Override
    public void onSuccess(Object obj) {
        try {
            // A reply without a "data" array makes getJSONArray throw JSONException, which is
            // caught below, so nothing is shown.
            JSONObject jSONObject = new JSONObject(obj.toString());
            ArrayList arrayList = (ArrayList) GsonProvider.createGson().fromJson(jSONObject.getJSONArray("data").toString(), new CampaignListToken().getType());
            // Without an "included" array the campaigns are matched without promotions.
            if (jSONObject.has("included")) {
                ArrayList arrayList2 = (ArrayList) GsonProvider.createGson().fromJson(jSONObject.getJSONArray("included").toString(), new PromotionListToken().getType());
                // Promotions are keyed by id, and if two share an id the later one wins. A
                // campaign whose promotion id is not in the map gets a null promotion.
                HashMap map = new HashMap();
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    Promotion promotion = (Promotion) it.next();
                    map.put(promotion.getId(), promotion);
                }
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    Campaign campaign = (Campaign) it2.next();
                    campaign.setPromotion((Promotion) map.get(campaign.getAttributes().getPromotionId()));
                }
                Iterator it3 = arrayList.iterator();
                while (it3.hasNext()) {
                    Campaign campaignM = (Campaign) it3.next();
                    // Ids match ignoring case and the loop stops at the first hit, so a wanted id
                    // "abc" matches a campaign "ABC". When no campaign matches, the view is never
                    // called.
                    if (campaignM.getId().equalsIgnoreCase(this.campaignId)) {
                        this.presenter.view.showCampaign(campaignM);
                        break;
                    }
                }
            } else {
                for (Object o : arrayList) {
                    if (((Campaign) o).getId().equalsIgnoreCase(this.campaignId)) {
                        this.presenter.view.showCampaign((Campaign) o);
                        break;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ErrorLogger.log("");
        }
    }
}
