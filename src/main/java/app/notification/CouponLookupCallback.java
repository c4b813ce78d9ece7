/*
 * Handles the response to a coupon lookup started by CampaignPresenter.applyCoupon. The "data"
 * array becomes the presenter's campaign cache. When an "included" array is present, its
 * promotions are attached to the campaigns by id. Then the campaign whose id matches the stored
 * coupon code, ignoring case, is shown; if none matches, a translated "Invalid coupon" error is
 * shown. Parse failures go to onError, which logs and shows a generic error.
 */
package app.notification;

import app.api.ErrorMessages;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.Promotion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiCallback;
import app.data.AppCache;
import app.util2.GsonProvider;
import logging.ErrorLogger;

public final class CouponLookupCallback implements ApiCallback {
    public final String couponCode;
    public final CampaignPresenter presenter;

    public CouponLookupCallback(CampaignPresenter campaignPresenter, String couponCode) {
        this.presenter = campaignPresenter;
        this.couponCode = couponCode;
    }

    @Override // app.api.ApiCallback
    public void onError(Object obj) {
        // Logs the error object, then shows a message that ErrorMessages.build makes from the
        // translated "an_error_occurred" text and that object.
        ErrorLogger.log(obj);
        this.presenter.view.showError(ErrorMessages.build(AppCache.getInstance().translate("an_error_occurred"), obj, null));
    }

    @Override // app.api.ApiCallback
    public void onSuccess(Object obj) {
        JSONObject jSONObject;
        try {
            jSONObject = new JSONObject(obj.toString());
            ArrayList<Campaign> fromJson = (ArrayList) GsonProvider.createGson().fromJson(jSONObject.getJSONArray("data").toString(), new CampaignListTypeToken().getType());
            // Stored before the empty check, so an empty result leaves an empty cache and the next
            // applyCoupon call goes to the network again.
            this.presenter.campaigns = fromJson;
            if (fromJson.isEmpty()) {
                this.presenter.view.showError(AppCache.getInstance().translateOrDefault("coupon_default_error", "Invalid coupon"));
                return;
            } else if (jSONObject.has("included")) {
                ArrayList arrayList = (ArrayList) GsonProvider.createGson().fromJson(jSONObject.getJSONArray("included").toString(), new PromotionListTypeToken().getType());
                // Promotions are keyed by id; if two share an id, the later one replaces the
                // earlier.
                HashMap hashMap = new HashMap();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Promotion promotion = (Promotion) it.next();
                    hashMap.put(promotion.getId(), promotion);
                }
                Iterator<Campaign> it2 = this.presenter.campaigns.iterator();
                while (it2.hasNext()) {
                    Campaign next = it2.next();
                    // A campaign whose promotion id has no entry gets null from the map, and so a
                    // null promotion.
                    next.setPromotion((Promotion) hashMap.get(next.getAttributes().getPromotionId()));
                }
                Iterator<Campaign> it3 = this.presenter.campaigns.iterator();
                boolean z = false;
                while (true) {
                    if (!it3.hasNext()) {
                        break;
                    }
                    Campaign next2 = it3.next();
                    // Same rule as in applyCoupon: only the first campaign that matches is shown.
                    if (next2.getId().equalsIgnoreCase(this.couponCode)) {
                        z = true;
                        this.presenter.view.showCampaign(next2);
                        break;
                    }
                }
                if (z) {
                    return;
                }
                this.presenter.view.showError(AppCache.getInstance().translateOrDefault("coupon_default_error", "Invalid coupon"));
                return;
            } else {
                // With no "included" array, the campaigns are cached without promotions and the
                // matching campaign or the error is shown.
                for (Campaign campaign : fromJson) {
                    if (campaign.getId().equalsIgnoreCase(this.couponCode)) {
                        this.presenter.view.showCampaign(campaign);
                        return;
                    }
                }
                this.presenter.view.showError(AppCache.getInstance().translateOrDefault("coupon_default_error", "Invalid coupon"));
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Reuses the error path with an empty error object, so the view still gets an error
            // message after a malformed response.
            onError("");
            return;
        }
    }
}
