/*
 * Handles two promotion API replies for a CouponPresenterImpl, picked by kind: 0 for the campaign
 * list, anything else for applying the presenter's chosen campaign. For the list it parses the
 * JSON, attaches promotions from the included section, filters the campaigns into the presenter's
 * items and shows them. For applying it shows the server's error, fetches allergens for an item
 * promotion, or stores the campaign in AppCache and tells the view. JSON failures fall back to
 * onError with an empty error.
 */
package app.coupon;

import app.api.ErrorMessages;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Promotion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.Analytics;
import app.api.ApiCallback;
import app.api2.SoloApi;
import app.data.AppCache;
import app.util2.GsonProvider;
import logging.ErrorLogger;
import app.order2.MultiResponseHandler;

public final class PromotionResponseHandler implements ApiCallback {

    public final int kind;
    /**
     * The presenter whose view receives results and whose items list and campaign are read and
     * written here.
     */
    public final CouponPresenterImpl view;

    public PromotionResponseHandler(CouponPresenterImpl presenter, int kind) {
        this.kind = kind;
        this.view = presenter;
    }

    @Override
    public void onError(Object error) {
        switch (kind) {
            case 0: {
                // A failed list load is only logged; the view is not told.
                ErrorLogger.log(error);
                break;
            }

            default: {
                ErrorLogger.log(error);
                // The not-eligible text, translated or the English default, is combined with the
                // error by ErrorMessages.build and shown as a failure.
                this.view.view.showMessage(ErrorMessages.build(AppCache.getInstance().translateOrDefault("you_are_not_eligible_to_claim_the_promotion", "You are not eligible to claim the promotion."), error, null), false);
            }
        }
    }

    @Override
    public void onSuccess(Object result) {
        switch (kind) {
            case 0: {
                try {
                    JSONObject promotionsResult = new JSONObject(result.toString());

                    this.view.items.clear();
                    this.view.items = GsonProvider.createGson().fromJson(promotionsResult.getJSONArray("data").toString(), (new CampaignListTypeToken()).getType());
                    // Without an included section no promotions are attached and no filter runs,
                    // so every parsed campaign is shown.
                    if (promotionsResult.has("included")) {
                        ArrayList<Promotion> promotionsList = GsonProvider.createGson().fromJson(promotionsResult.getJSONArray("included").toString(), (new PromotionListTypeToken()).getType());
                        HashMap promotions = new HashMap();

                        Promotion promotion;
                        // The put runs in the loop's update step, after next() has set promotion;
                        // a repeated id keeps the last promotion.
                        for(Iterator promotionIterator = promotionsList.iterator(); promotionIterator.hasNext(); promotions.put(promotion.getId(), promotion)) {
                            promotion = (Promotion)promotionIterator.next();
                        }

                        Campaign it;
                        // Each campaign gets the promotion matching its promotion id, or null when
                        // none was included.
                        for(Iterator campaignIterator = this.view.items.iterator(); campaignIterator.hasNext(); it.setPromotion((Promotion)promotions.get(it.getAttributes().getPromotionId()))) {
                            it = (Campaign)campaignIterator.next();
                        }

                        ArrayList items = new ArrayList();

                        // keep only campaigns with a promotion; delivery promotions only for delivery orders
                        try {
                            Iterator itemIterator = this.view.items.iterator();
                            while(itemIterator.hasNext()) {
                                Campaign item = (Campaign)itemIterator.next();
                                // E.g. a promotion of type "Delivery" is kept for a delivery order
                                // and dropped for any other order type; campaigns with no
                                // promotion or no promotion attributes are always dropped.
                                if (item.getPromotion() != null && item.getPromotion().getAttributes() != null && (!item.getPromotion().getAttributes().getType().equalsIgnoreCase("delivery") || AppCache.getInstance().getOrderType() == OrderType.DELIVERY)) {
                                    items.add(item);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The filtered result is copied into the same list object instead of
                        // replacing the reference.
                        this.view.items.clear();
                        this.view.items.addAll(items);
                    }

                    this.view.view.showCampaigns(this.view.items);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // For kind 0 onError only logs, so after malformed JSON showCampaigns is never
                    // called.
                    this.onError("");
                }
                break;
            }

            default: {
                Promotion promotion;
                try {
                    JSONObject itemPromotionRes = new JSONObject(result.toString());

                    // An error field that is present and non-null is shown to the user and ends
                    // handling before anything is applied.
                    if (itemPromotionRes.has("error") && !itemPromotionRes.isNull("error")) {
                        this.view.view.showMessage(itemPromotionRes.getString("error"), false);
                        return;
                    }

                    promotion = this.view.campaign.getPromotion();
                } catch (JSONException e) {
                    e.printStackTrace();
                    this.onError("");
                    return;
                }

                // Item promotions take an extra step: allergens for the promoted item are fetched,
                // and the reply goes to a MultiResponseHandler with mode 4 instead of being
                // applied here.
                if (promotion != null && this.view.campaign.getPromotion().getAttributes().getType().equalsIgnoreCase("item")) {
                    Promotion itemPromotion = this.view.campaign.getPromotion();
                    if (itemPromotion != null) {
                        SoloApi api = SoloApi.getSharedInstance();
                        api.getAllergens(itemPromotion.getAttributes().getItemId(), new MultiResponseHandler(this.view, itemPromotion, 4));
                        return;
                    }

                    this.view.view.showMessage(AppCache.getInstance().translateOrDefault("you_are_not_eligible_to_claim_the_promotion", "You are not eligible to claim the promotion."), false);
                } else {
                    // Any other promotion, or none, is applied at once: the campaign and its
                    // promotion go into AppCache, the pending menu item and campaign-to-add are
                    // cleared, and the view is told.
                    Analytics.logEvent("apply_promo");
                    AppCache.getInstance().setCampaignPromo(this.view.campaign);
                    AppCache.getInstance().setCampaignPromotion(this.view.campaign.getPromotion());
                    AppCache.getInstance().setCampaignPromotionMenuItem(null);
                    AppCache.getInstance().setCampaignToAdd(null);
                    this.view.view.onPromotionApplied();
                }
            }
        }

    }
}
