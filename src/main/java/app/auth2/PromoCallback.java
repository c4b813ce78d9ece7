/*
 * Handles one API response for one of four flows chosen by kind: sign-in, loading the menu item
 * for a cart campaign, applying a promotion from the promotions screen, and sign-up. The untyped
 * first, second and target fields carry each flow's inputs and are cast inside the branch. The
 * login flows get credential strings, the promotion flows get a Promotion and a Campaign, and
 * target is the presenter or fragment whose view receives the outcome. Successful login flows
 * store the returned token in SessionPrefs and the password in SecurePrefs before moving on. The
 * promotion flows build a promo MenuItem with the Promotion's quantity and price and put it in
 * AppCache. Parse errors are shown through the same error messages as API errors.
 */
package app.auth2;

import android.app.Activity;

import app.api.ErrorMessages;
import com.ixravel.promotions.data.CampaignToAdd;
import com.ixravel.promotions.views.PromotionsFragment;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.MenuItemAttributes;
import com.ixravel.solosdk.api.models.objects.Promotion;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.actions.DispatchRunnable;
import analytics.Analytics;
import app.api.ApiCallback;
import app.api.SessionPrefs;
import app.api2.SoloApi;
import config.AppConfig;
import app.data.AppCache;
import app.data.SecurePrefs;
import app.util2.GsonProvider;
import logging.ErrorLogger;
import app.order2.CartPresenter;
import app.ui.BasePresenter;
import translation.TranslationHelper;
import app.util.PriceFormatter;

public final class PromoCallback implements ApiCallback {
    // 0: sign-in, 1: cart promo item, 2: promotions screen, otherwise: sign-up
    public final int kind;
    /**
     * The password for the login flows, or the Promotion whose item quantity and price are applied
     * for the promotion flows.
     */
    public final Object first;
    /**
     * The username for the login flows, or the Campaign for the promotion flows.
     */
    public final Object second;
    /**
     * A LoginPresenter, CartPresenter, PromotionsFragment or login.LoginPresenter, depending on
     * kind.
     */
    public final Object target;

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 0:
                // Only a JSONObject result is parsed. Any other type, or a JSONException below,
                // falls through to the generic sign-in error after this block.
                if (result instanceof JSONObject) {
                    try {
                        JSONObject data = ((JSONObject) result).getJSONObject("data");
                        JSONObject attributes = data.getJSONObject("attributes");
                        // The status is lowercased and trimmed, so " Verified " matches. Any value
                        // other than verified or unverified rejects the sign-in before a token is
                        // stored.
                        String status = attributes.getString("status").toLowerCase().trim();
                        LoginPresenter loginPresenter = (LoginPresenter) this.target;
                        if (!status.equals("verified") && !status.equals("unverified")) {
                            loginPresenter.view.showError(AppCache.getInstance().translate("sign_in_error"));
                            return;
                        }
                        Customer customer = GsonProvider.createGson().fromJson(data.toString(), Customer.class);
                        String token = attributes.getString("token");
                        // The token is saved for both verified and unverified accounts, ahead of
                        // the branching below.
                        SessionPrefs.getInstance().setToken(token);
                        if (status.equals("verified")) {
                            // For sign-in, first is the typed password (stored) and second the
                            // username, which is logged under "Manual".
                            SecurePrefs.getInstance().setPassword((String) this.first);
                            HashMap params = new HashMap<>();
                            params.put("Manual", (String) this.second);
                            loginPresenter.view.logEvent("Login", params, "", 0.0);
                            loginPresenter.view.saveCustomerId(customer.getId());
                            String id = customer.getId();
                            // A verified sign-in goes on by fetching details for the customer id,
                            // with an AuthCallback handling the next step.
                            SoloApi.createProductApi().getItemDetails(id, new AuthCallback(loginPresenter, 4));
                            return;
                        }
                        // An unverified account with a mobile number that passes
                        // PriceFormatter.isValidPhone gets an SMS resent; without one, the view
                        // prompts for verification instead.
                        if (customer.getAttributes().getMobile() != null
                                && PriceFormatter.isValidPhone(customer.getAttributes().getMobile())) {
                            loginPresenter.resendSms(customer.getId(), (String) this.second, (String) this.first, customer.getAttributes().getMobile());
                            return;
                        }
                        AuthView loginView;
                        String customerId;
                        if (AppConfig.getAppId().equalsIgnoreCase("YOUR_APP_ID")) {
                            loginView = loginPresenter.view;
                            customerId = customer.getId();
                        } else {
                            loginView = loginPresenter.view;
                            customerId = customer.getId();
                        }
                        // Arguments go as customer id, username, password, the same order as
                        // resendSms above.
                        loginView.promptVerification(customerId, (String) this.second, (String) this.first);
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                ((LoginPresenter) this.target).view.showError(AppCache.getInstance().translate("sign_in_error"));
                return;
            case 1:
                try {
                    // Only the first entry of data is used. An empty array counts as a failure.
                    JSONArray items = new JSONObject(result.toString()).getJSONArray("data");
                    if (items.length() > 0) {
                        MenuItem menuItem = GsonProvider.createGson().fromJson(items.getJSONObject(0).toString(), MenuItem.class);
                        menuItem.setPromo(true);
                        Promotion promotion = (Promotion) this.first;
                        // A positive promotion quantity is copied, and zero or below falls back to
                        // one: itemQuantity 3 gives 3, and 0 gives 1.
                        if (promotion.getAttributes().getItemQuantity().intValue() > 0) {
                            menuItem.getAttributes().setQuantity(promotion.getAttributes().getItemQuantity());
                        } else {
                            menuItem.getAttributes().setQuantity(1);
                        }
                        // storeId is null when no order store is set, and toCdn receives that
                        // null.
                        String storeId = AppCache.getInstance().getOrderStore() != null ? AppCache.getInstance().getOrderStore().getId() : null;
                        // The promotion's item price replaces the menu item's own price.
                        menuItem.getAttributes().setPrice(promotion.getAttributes().getItemPrice());
                        menuItem.toCdn(storeId);
                        AppCache.getInstance().setCampaignPromotionMenuItem(menuItem);
                        ((CartPresenter) this.target).fetchCampaignPreview(true, (Campaign) this.second);
                    } else {
                        // For this kind, onError clears the cart's campaign and shows a generic
                        // error.
                        onError("");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    onError(e);
                }
                return;
            case 2:
                PromotionsFragment promotionsFragment = (PromotionsFragment) this.target;
                try {
                    JSONArray items = new JSONObject(result.toString()).getJSONArray("data");
                    if (items.length() > 0) {
                        MenuItem menuItem = (MenuItem) GsonProvider.createGson().fromJson(items.getJSONObject(0).toString(), MenuItem.class);
                        menuItem.setPromo(true);
                        Promotion promotion = (Promotion) this.first;
                        // Same quantity rule as the cart branch: a positive value is copied,
                        // otherwise the quantity is 1.
                        if (promotion.getAttributes().getItemQuantity().intValue() > 0) {
                            MenuItemAttributes attributes = menuItem.getAttributes();
                            Promotion promotion2 = (Promotion) this.first;
                            attributes.setQuantity(promotion2.getAttributes().getItemQuantity().intValue());
                        } else {
                            menuItem.getAttributes().setQuantity(1);
                        }
                        String storeId = null;
                        if (AppCache.getInstance().getOrderStore() != null) {
                            storeId = AppCache.getInstance().getOrderStore().getId();
                        }
                        MenuItemAttributes attributes2 = menuItem.getAttributes();
                        Promotion promotion3 = (Promotion) this.first;
                        attributes2.setPrice(promotion3.getAttributes().getItemPrice().doubleValue());
                        menuItem.toCdn(storeId);
                        // apply_promo is logged only once an item was found, before anything is
                        // cached.
                        Analytics.logEvent("apply_promo");
                        // Items that must be customized, and combos, are stored as a single
                        // pending CampaignToAdd. Other items are cached as campaign, promotion and
                        // item separately. The cart is opened in both cases.
                        if (menuItem.isMustBeCustomized() || menuItem.isCombo) {
                            CampaignToAdd campaignToAdd = new CampaignToAdd((Campaign) this.second, ((Campaign) this.second).getPromotion(), menuItem);
                            AppCache.getInstance().setCampaignToAdd(campaignToAdd);
                        } else {
                            AppCache.getInstance().setCampaignPromo((Campaign) this.second);
                            AppCache.getInstance().setCampaignPromotion(((Campaign) this.second).getPromotion());
                            AppCache.getInstance().setCampaignPromotionMenuItem(menuItem);
                        }
                        PromotionsFragment.navigateToCart(promotionsFragment, true);
                    } else {
                        // An empty string is not a JSONObject, so onError shows the not-eligible
                        // message.
                        onError("");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    onError(e);
                }
                return;
            default:
                // For sign-up, first is the password (stored) and second the username. A
                // non-JSONObject result or a parse failure shows the number verification error.
                if (result instanceof JSONObject) {
                    try {
                        JSONObject data = ((JSONObject) result).getJSONObject("data");
                        // Unlike sign-in, there is no status check: any data carrying a token is
                        // accepted.
                        String token = data.getJSONObject("attributes").getString("token");
                        SessionPrefs.getInstance().setToken(token);
                        SecurePrefs.getInstance().setPassword((String) this.first);
                        HashMap params = new HashMap<>();
                        params.put("Manual", (String) this.second);
                        ((login.LoginPresenter) this.target).view.logEvent("SignUp", params, null, 0.0);
                        Customer customer = GsonProvider.createGson().fromJson(data.toString(), Customer.class);
                        ((login.LoginPresenter) this.target).loadCustomer(customer.getId());
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                ((login.LoginPresenter) this.target).view.showVerifyError(AppCache.getInstance().translate("verifying_number_error"));
                return;
        }
    }

    @Override
    public final void onError(Object error) {
        int i = this.kind;
        // JSONObject errors are merged into the sign-in message by ErrorMessages.build. Other
        // errors, such as a JSONException, get only the plain translated message.
        if (i == 0) {
            ErrorLogger.log(error);
            LoginPresenter loginPresenter = (LoginPresenter) this.target;
            if (error instanceof JSONObject) {
                loginPresenter.view.showError(ErrorMessages.build(AppCache.getInstance().translate("sign_in_error"), error, null));
            } else {
                loginPresenter.view.showError(AppCache.getInstance().translate("sign_in_error"));
            }
        } else if (i == 1) {
            ErrorLogger.log(error);
            CartPresenter cartPresenter = (CartPresenter) this.target;
            // The cart campaign is set to null on every kind 1 failure, including an empty data
            // array.
            cartPresenter.view.setCampaign(null);
            String message = ErrorMessages.build(AppCache.getInstance().translate("an_error_occurred"), error, null);
            cartPresenter.view.showError(message);
        } else if (i == 2) {
            PromotionsFragment promotionsFragment = (PromotionsFragment) this.target;
            ErrorLogger.log(error);
            if (error instanceof JSONObject) {
                try {
                    // The server's error field may be an object or an array; from an array, only
                    // the first entry's detail is shown. If it is neither, the translated generic
                    // message stays.
                    Object errorValue = ((JSONObject) error).get("error");
                    String detail = AppCache.getInstance().translate("an_error_occurred");
                    JSONObject errorObject = null;
                    if (errorValue instanceof JSONObject) {
                        errorObject = (JSONObject) errorValue;
                        detail = errorObject.getString("detail");
                    } else if (errorValue instanceof JSONArray) {
                        errorObject = ((JSONArray) errorValue).getJSONObject(0);
                        detail = errorObject.getString("detail");
                    }
                    Activity activity = promotionsFragment.getActivity();
                    if (activity != null) {
                        // The message is posted to the UI thread, and a fragment with no activity
                        // shows nothing.
                        activity.runOnUiThread(new DispatchRunnable(14, promotionsFragment, detail));
                    }
                    // Returning here skips the eligibility message. A JSONException while reading
                    // detail falls through to it instead.
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Non-JSONObject errors end here, including the empty string sent when no promo item
            // was found.
            String message = TranslationHelper.translate("you_are_not_eligible_to_claim_the_promotion", "You are not eligible to claim the promotion.", "getInstance().getTransla\u2026                        )");
            Activity activity2 = promotionsFragment.getActivity();
            if (activity2 != null) {
                activity2.runOnUiThread(new DispatchRunnable(14, promotionsFragment, message));
            }
        } else {
            ErrorLogger.log(error);
            login.LoginPresenter signUpPresenter = (login.LoginPresenter) this.target;
            // Same split as sign-in: JSONObject errors enrich the verification message, and others
            // get the plain one.
            if (error instanceof JSONObject) {
                signUpPresenter.view.showVerifyError(ErrorMessages.build(AppCache.getInstance().translate("verifying_number_error"), error, null));
            } else {
                signUpPresenter.view.showVerifyError(AppCache.getInstance().translate("verifying_number_error"));
            }
        }
    }

    /**
     * General constructor: target takes the presenter and kind selects the flow.
     */
    public PromoCallback(BasePresenter presenter, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = presenter;
        this.first = first;
        this.second = second;
    }

    /**
     * Promotions-screen constructor, which always uses kind 2.
     */
    public PromoCallback(Promotion promotion, Campaign campaign, PromotionsFragment promotionsFragment) {
        this.kind = 2;
        this.first = promotion;
        this.second = campaign;
        this.target = promotionsFragment;
    }
}
