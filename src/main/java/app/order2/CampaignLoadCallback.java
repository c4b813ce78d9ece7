/*
 * Turns a campaign-list response into presenter.campaigns and attaches each campaign's promotion
 * from the "included" array. It then decides whether to show the promotion picker, apply a
 * campaign directly, refresh the preview of an already cached campaign promo, or clear all cached
 * campaign state. The choice depends on the number of campaigns, the auto-apply and eligibility
 * flags, whether AppCache already holds a campaign promo, the cart item count, and allowAutoApply.
 * Parse failures and an empty list both go through onError, which clears the cached campaign
 * fields. After every branch the view is told to show checkout.
 */
package app.order2;

import com.google.gson.Gson;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.Promotion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiCallback;
import app.data.AppCache;
import logging.ErrorLogger;
import app.util2.GsonProvider;

public final class CampaignLoadCallback implements ApiCallback {
    public final CartPresenter presenter;

    /**
     * When true, an eligible auto-apply campaign is offered in the picker instead of being
     * applied. When false, a lone such campaign is applied through presenter.applyCampaign.
     */
    public final boolean allowAutoApply;
    /**
     * Fixed to true by the constructor, so every notifyView check in this class passes.
     */
    public final boolean notifyView;

    public CampaignLoadCallback(CartPresenter presenter, boolean allowAutoApply) {
        this.presenter = presenter;
        this.allowAutoApply = allowAutoApply;
        this.notifyView = true;
    }

    @Override
    public final void onError(Object object) {
        ErrorLogger.logError(object);

        // Clears the cached promo, promotion, promotion menu item and campaign to add together, so
        // no stale campaign survives a failed load.
        AppCache.getInstance().setCampaignPromo(null);
        AppCache.getInstance().setCampaignPromotion(null);
        AppCache.getInstance().setCampaignPromotionMenuItem(null);
        AppCache.getInstance().setCampaignToAdd(null);
        presenter.view.setCampaign(null);

        // The presenter's list is shown with index -1 only when auto-apply is allowed or campaigns
        // remain. On an empty list with allowAutoApply false, nothing is shown.
        if (notifyView && (allowAutoApply || presenter.campaigns.size() > 0)) {
            presenter.view.showPromotions(-1, presenter.campaigns, false);
        }
    }

    @Override
    public final void onSuccess(Object object) {
        try {
            // Before the field is replaced below, the old list is cleared in place, so any other
            // holder of that list object sees it empty.
            JSONObject obj = new JSONObject(object.toString());

            // clear campaigns
            presenter.campaigns.clear();

            // load campaigns
            presenter.campaigns = GsonProvider.createGson().fromJson(obj.getJSONArray("data").toString(), new CampaignListType().getType());

            //campaign promotions
            if (obj.has("included")) {
                // has("included") is also true for an explicit null; getJSONArray then throws and
                // the load ends in onError.
                ArrayList<Promotion> promotions = GsonProvider.createGson().fromJson(obj.getJSONArray("included").toString(), new PromotionArrayListType().getType());

                // map promotions
                HashMap<String, Promotion> promotionMap = new HashMap<>();

                // add promotions to map
                for (Promotion promotion : promotions) {
                    // Keyed by promotion id; if two promotions share an id, the later one wins.
                    promotionMap.put(promotion.getId(), promotion);
                }

                for (Campaign campaign : presenter.campaigns) {
                    // A campaign whose promotion id has no match gets a null promotion, which the
                    // checks below treat as not auto-apply.
                    campaign.setPromotion(promotionMap.get(campaign.getAttributes().getPromotionId()));
                }
            }

            // Serialized after promotions are attached; this JSON is what each caching branch
            // passes to setDigitalCoupons.
            String campaignsJson = new Gson().toJson(presenter.campaigns);

            // do we have any campaigns ?
            if (presenter.campaigns.size() > 0) {
                // Only the multi-campaign branch below increments this.
                int autoApplyCount = 0;
                // The single-campaign path looks only at campaigns.get(0).
                if (presenter.campaigns.size() == 1) {
                    Promotion promo = presenter.campaigns.get(0).getPromotion();
                    if (promo != null) {
                        // getAutoApply is a nullable Boolean, so null counts as not auto-apply.
                        if (promo.getAttributes().getAutoApply() != null && promo.getAttributes().getAutoApply()) {
                            // With a campaign promo already cached, the load refreshes that
                            // selection instead of choosing a new one.
                            if (AppCache.getInstance().getCampaignPromo() != null) {
                                if (AppCache.getInstance().getCartItemCount() > 0) {
                                    // Finds the cached promo's position by case-insensitive id. It
                                    // stays -1 when the cached promo is absent from the new list,
                                    // and -1 is then passed to the view.
                                    int campaignIndex = -1;
                                    if (AppCache.getInstance().getCampaignPromo() != null) {
                                        for (int i = 0; i < presenter.campaigns.size(); i++) {
                                            if (presenter.campaigns.get(i).getId().equalsIgnoreCase(AppCache.getInstance().getCampaignPromo().getId())) {
                                                campaignIndex = i;
                                                break;
                                            }
                                        }
                                    }

                                    if (notifyView) {
                                        // show available campaigns
                                        presenter.view.showPromotions(campaignIndex, presenter.campaigns, false);
                                    }

                                    if (AppCache.getInstance().getCampaignPromo() != null) {
                                        presenter.fetchCampaignPreview(false, AppCache.getInstance().getCampaignPromo());
                                    }

                                    // cache campaigns
                                    AppCache.getInstance().setDigitalCoupons(campaignsJson);

                                    presenter.view.setCampaign(AppCache.getInstance().getCampaignPromo());
                                } else {
                                    // clear cached campaigns
                                    AppCache.getInstance().setDigitalCoupons("");
                                    // With an empty cart, the cached campaign promo and its
                                    // related fields are dropped along with the coupon cache.
                                    AppCache.getInstance().setCampaignPromo(null);
                                    AppCache.getInstance().setCampaignPromotion(null);
                                    AppCache.getInstance().setCampaignPromotionMenuItem(null);

                                    AppCache.getInstance().setCampaignToAdd(null);
                                    presenter.view.setCampaign(null);
                                }
                            } else {
                                // Eligibility comes from the campaign's own attributes, separate
                                // from the promotion's auto-apply flag.
                                if (presenter.campaigns.get(0).getAttributes().isEligible()) {
                                    if (allowAutoApply) {
                                        // show available campaigns
                                        presenter.view.showPromotions(0, presenter.campaigns, false);
                                    } else {
                                        // With auto-apply not allowed, the only campaign is
                                        // applied at once without showing the picker.
                                        presenter.applyCampaign(0);
                                    }
                                } else {
                                    // An ineligible campaign is listed with no preselected index.
                                    if (notifyView && AppCache.getInstance().getCampaignPromo() == null) {
                                        // show available campaigns
                                        presenter.view.showPromotions(-1, presenter.campaigns, false);
                                    }
                                }

                                // cache campaigns
                                AppCache.getInstance().setDigitalCoupons(campaignsJson);
                            }
                        } else {
                            // Reached when the lone campaign's promotion has a missing or false
                            // auto-apply flag; state is kept only while the cart has items.
                            if (AppCache.getInstance().getCartItemCount() > 0) {
                                int campaignIndex = -1;
                                if (AppCache.getInstance().getCampaignPromo() != null) {
                                    for (int i = 0; i < presenter.campaigns.size(); i++) {
                                        if (presenter.campaigns.get(i).getId().equalsIgnoreCase(AppCache.getInstance().getCampaignPromo().getId())) {
                                            campaignIndex = i;
                                            break;
                                        }
                                    }
                                }

                                if (notifyView) {
                                    // show available campaigns
                                    presenter.view.showPromotions(campaignIndex, presenter.campaigns, false);
                                }

                                if (AppCache.getInstance().getCampaignPromo() != null) {
                                    presenter.fetchCampaignPreview(false, AppCache.getInstance().getCampaignPromo());
                                }

                                // cache campaigns
                                AppCache.getInstance().setDigitalCoupons(campaignsJson);

                                presenter.view.setCampaign(AppCache.getInstance().getCampaignPromo());
                            } else {
                                // clear cached campaigns
                                AppCache.getInstance().setDigitalCoupons("");
                                AppCache.getInstance().setCampaignPromo(null);
                                AppCache.getInstance().setCampaignPromotion(null);
                                AppCache.getInstance().setCampaignPromotionMenuItem(null);

                                AppCache.getInstance().setCampaignToAdd(null);
                                presenter.view.setCampaign(null);
                            }
                        }
                    } else {
                        // Reached when the lone campaign has no promotion attached; this follows
                        // the same cart-based refresh-or-clear as above.
                        if (AppCache.getInstance().getCartItemCount() > 0) {
                            int campaignIndex = -1;
                            if (AppCache.getInstance().getCampaignPromo() != null) {
                                for (int i = 0; i < presenter.campaigns.size(); i++) {
                                    if (presenter.campaigns.get(i).getId().equalsIgnoreCase(AppCache.getInstance().getCampaignPromo().getId())) {
                                        campaignIndex = i;
                                        break;
                                    }
                                }
                            }

                            if (notifyView) {
                                // show available campaigns
                                presenter.view.showPromotions(campaignIndex, presenter.campaigns, false);
                            }

                            if (AppCache.getInstance().getCampaignPromo() != null) {
                                presenter.fetchCampaignPreview(false, AppCache.getInstance().getCampaignPromo());
                            }

                            // cache campaigns
                            AppCache.getInstance().setDigitalCoupons(campaignsJson);

                            presenter.view.setCampaign(AppCache.getInstance().getCampaignPromo());
                        } else {
                            // clear cached campaigns
                            AppCache.getInstance().setDigitalCoupons("");
                            AppCache.getInstance().setCampaignPromo(null);
                            AppCache.getInstance().setCampaignPromotion(null);
                            AppCache.getInstance().setCampaignPromotionMenuItem(null);

                            AppCache.getInstance().setCampaignToAdd(null);
                            presenter.view.setCampaign(null);
                        }
                    }
                } else {
                    // Two or more campaigns: a cached promo is located in the list, otherwise
                    // eligible auto-apply campaigns are looked for.
                    boolean showCampaigns = true;
                    int campaignIndex = -1;

                    if (AppCache.getInstance().getCampaignPromo() != null) {
                        for (int i = 0; i < presenter.campaigns.size(); i++) {
                            if (presenter.campaigns.get(i).getId().equalsIgnoreCase(AppCache.getInstance().getCampaignPromo().getId())) {
                                campaignIndex = i;
                                break;
                            }
                        }
                    } else {
                        // eligible auto apply campaigns
                        List<Campaign> eligibleCampaigns = new ArrayList<>();

                        // find auto apply promos and apply them
                        int autoApplyIndex = -1;
                        // Worked example: A (auto-apply, eligible), B (not auto-apply), C
                        // (auto-apply, eligible) give autoApplyCount 2 and autoApplyIndex 2, the
                        // last match, so the picker opens at C. With only A matching, the count is
                        // 1 and, when allowAutoApply is false, applyCampaign(0) runs.
                        for (int i = 0; i < presenter.campaigns.size(); i++) {
                            Promotion promo = presenter.campaigns.get(i).getPromotion();
                            if (promo != null) {
                                if (promo.getAttributes().getAutoApply() != null && promo.getAttributes().getAutoApply()) {
                                    if (presenter.campaigns.get(i).getAttributes().isEligible()) {
                                        autoApplyIndex = i;
                                        eligibleCampaigns.add(presenter.campaigns.get(i));
                                        autoApplyCount++;
                                    }
                                }
                            }
                        }

                        if (autoApplyCount >= 1) {
                            // Once any eligible auto-apply campaign is found, the generic display
                            // and caching below are skipped.
                            showCampaigns = false;
                            if (autoApplyCount == 1 && !allowAutoApply) {
                                presenter.applyCampaign(autoApplyIndex);
                            } else {
                                // show available campaigns
                                presenter.view.showPromotions(autoApplyIndex, presenter.campaigns, false);
                            }
                        }
                    }

                    // showCampaigns stays true when a promo was cached or no eligible auto-apply
                    // campaign exists.
                    if (showCampaigns) {
                        if (AppCache.getInstance().getCartItemCount() > 0) {
                            // campaignIndex is -1 unless a cached promo was found in the list.
                            if (notifyView && (allowAutoApply || presenter.campaigns.size() > 0)) {
                                // show available campaigns
                                presenter.view.showPromotions(campaignIndex, presenter.campaigns, false);
                            }

                            if (AppCache.getInstance().getCampaignPromo() != null) {
                                presenter.fetchCampaignPreview(false, AppCache.getInstance().getCampaignPromo());
                            }

                            // cache campaigns
                            AppCache.getInstance().setDigitalCoupons(campaignsJson);

                            presenter.view.setCampaign(AppCache.getInstance().getCampaignPromo());
                        } else {
                            // Unlike the single-campaign clearing branches, this one leaves the
                            // cached digital coupons unchanged.
                            AppCache.getInstance().setCampaignPromo(null);
                            AppCache.getInstance().setCampaignPromotion(null);
                            AppCache.getInstance().setCampaignPromotionMenuItem(null);

                            AppCache.getInstance().setCampaignToAdd(null);
                            presenter.view.setCampaign(null);
                        }
                    }
                }
            } else {
                // cache the empty campaign list
                AppCache.getInstance().setDigitalCoupons(campaignsJson);

                // The empty list is cached first. onError then clears the campaign fields and
                // shows the picker only if allowAutoApply is set.
                onError("");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // JSON errors are handled like an empty result, except that nothing is written to the
            // coupon cache, and presenter.campaigns may already hold the newly parsed list.
            onError("");
        }

        // Runs after the success branches and after both onError paths.
        presenter.view.showCheckout();
    }
}
