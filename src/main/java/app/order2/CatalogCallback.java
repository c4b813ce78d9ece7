/*
 * Routes the results of several catalog and account requests back into a CartPresenter, with kind
 * choosing which handling runs. onSuccess parses the JSON response, then stores results in
 * AppCache or calls the presenter. When the response is unusable or fails to parse, onSuccess
 * falls back to onError with the same kind. For kind 0 and any kind outside 0 to 4, onError logs
 * and then calls the same presenter step as success, so the cart flow continues on either outcome.
 */
package app.order2;

import app.api.ErrorMessages;
import com.google.gson.Gson;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.Integration;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiCallback;
import app.data.AppCache;
import app.util2.GsonProvider;
import logging.ErrorLogger;

public final class CatalogCallback implements ApiCallback {
    /**
     * Selects the branch in both callbacks: 0 parses menu items, 1 customer cards, 2 reloads
     * campaigns, 3 does nothing, 4 parses an integration, and any other value scans for concepts.
     */
    public final int kind;
    public final CartPresenter screen;

    public CatalogCallback(CartPresenter screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    /**
     * Kinds 1 and 3 drop the error without logging, and kind 4 logs only the error's string form.
     */
    @Override
    public final void onError(Object object) {
        int index = this.kind;
        CartPresenter cartPresenter = this.screen;
        switch (index) {
            case 0: {
                ErrorLogger.log(object);
                cartPresenter.fetchStoreDeals(false);
                return;
            }
            case 1: {
                return;
            }
            case 2: {
                ErrorLogger.log(object);
                cartPresenter.view.showError(ErrorMessages.build(AppCache.getInstance().translate("an_error_occurred"), object, null));
                return;
            }
            case 3: {
                return;
            }
            case 4: {
                ErrorLogger.log(object.toString());
                return;
            }
            default: {
                ErrorLogger.log(object);
                cartPresenter.refreshCoupon();
            }
        }
    }

    @Override
    public final void onSuccess(Object object) {
        int n = this.kind;
        CartPresenter cartPresenter = this.screen;
        Object error = "";
        switch (n) {
            case 0: {
                // A response that is not a JSONObject skips parsing and reaches onError with an
                // empty string, which for kind 0 still calls fetchStoreDeals(false).
                if (object instanceof JSONObject) {
                    try {
                        JSONArray jSONArray = ((JSONObject)object).getJSONArray("data");
                        // Every item's quantity is reset to 0 before sorting; a non-empty list
                        // leads to fetchStoreDeals(true), and a null or empty one to
                        // fetchStoreDeals(false).
                        ArrayList list = (ArrayList)GsonProvider.createGson().fromJson(jSONArray.toString(), new MenuItemArrayListType().getType());
                        if (list != null && list.size() > 0) {
                            for (MenuItem item : (ArrayList<MenuItem>)list) {
                                item.getAttributes().setQuantity(0);
                            }
                            Collections.sort(list, new DisplayOrderComparator(this, 4));
                            cartPresenter.fetchStoreDeals(true);
                            return;
                        }
                        cartPresenter.fetchStoreDeals(false);
                        return;
                    }
                    catch (JSONException jSONException) {
                        // A missing or non-array data field lands here, and the exception is
                        // passed to onError below.
                        error = jSONException;
                        jSONException.printStackTrace();
                    }
                }
                this.onError(error);
                return;
            }
            case 1: {
                try {
                    JSONObject jSONObject = new JSONObject(object.toString());
                    // Cards are re-serialized with a plain Gson and cached as a JSON string; a
                    // JSONException is only printed, and setCustomerCards is not reached.
                    List list = (List)GsonProvider.createGson().fromJson(jSONObject.getJSONArray("data").toString(), new CustomerCardListToken().getType());
                    AppCache.getInstance().setCustomerCards(new Gson().toJson(list));
                }
                catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                }
                return;
            }
            case 2: {
                // Any success triggers loadCampaigns(true); the response body itself is not read.
                cartPresenter.loadCampaigns(true);
                return;
            }
            case 3: {
                return;
            }
            case 4: {
                try {
                    JSONObject jSONObject = new JSONObject(object.toString());
                    // A missing or null data field leaves the cached integration untouched and
                    // reports no error.
                    if (jSONObject.has("data") && !jSONObject.isNull("data")) {
                        Integration integration = GsonProvider.createGson().fromJson(jSONObject.getJSONObject("data").toString(), Integration.class);
                        AppCache.getInstance().setIntegration(integration);
                    }
                }
                catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                }
                return;
            }
            default: {
                try {
                    JSONObject jSONObject = new JSONObject(object.toString());
                    if (jSONObject.has("included") && !jSONObject.isNull("included")) {
                        JSONArray included = jSONObject.getJSONArray("included");
                        if (included.length() > 0) {
                            // Every included entry whose type is concept, in any letter case, is
                            // parsed and cached, so with several matches the last one stays
                            // cached.
                            for (int i = 0; i < included.length(); ++i) {
                                if (included.getJSONObject(i).optString("type").equalsIgnoreCase("concept")) {
                                    Concept concept = new Concept().parse(included.getJSONObject(i));
                                    AppCache.getInstance().setConcept(concept);
                                }
                            }
                            cartPresenter.refreshCoupon();
                            return;
                        }
                    }
                    // A missing, null or empty included array goes to onError, which also ends in
                    // refreshCoupon, so the coupon refresh runs on every handled outcome.
                    this.onError("");
                }
                catch (JSONException jSONException) {
                    jSONException.printStackTrace();
                    this.onError(jSONException);
                }
                return;
            }
        }
    }
}
