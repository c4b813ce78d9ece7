/*
 * Handles the reply to each splash-startup request, choosing its behaviour by the type given at
 * construction, which chains the startup steps together. Type 0 parses the application and the
 * included concept, starts the payment-key, stock and consumer-data requests, and may stop on a
 * forced-update dialog; otherwise it requests sliders with type 3. Type 3, on success or failure,
 * calls resetSession on the presenter, and types 5 and 6 navigate onward. Types 1, 2 and 4 store
 * consumer data, the payment integration and loyalty in AppCache and SecurePrefs, which the
 * presenter also reads.
 */
package app.startup;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;

import android.util.Log;
import com.ixravel.solosdk.api.models.objects.AndroidForceUpdate;
import com.ixravel.solosdk.api.models.objects.Application;
import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.ConsumerData;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.objects.ForceUpdate;
import com.ixravel.solosdk.api.models.objects.Integration;
import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.solosdk.api.models.objects.Slider;
import com.ixravel.splash.SplashActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import analytics.Analytics;
import api.ApplicationApi;
import api.CmsApi;
import app.api.ApiCallback;
import app.api.ApiHeaders;
import app.api2.ResponseCallback;
import app.api2.SoloApi;
import app.data.AppCache;
import app.data.AppHelper;
import app.data.SecurePrefs;
import com.bumptech.glide.request.RequestOptions;
import app.util2.GsonProvider;
import logging.ErrorLogger;
import network.ApiClient;

public final class SplashResponseHandler implements ApiCallback {

    /**
     * Selects the branch in onError and onSuccess: 0 application, 1 consumer data, 2 payment key,
     * 3 sliders, 4 loyalty, 5 language update, 6 customer login; 7 only logs.
     */
    public final int type;
    public final SplashPresenter presenter;

    public SplashResponseHandler(SplashPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void onError(Object obj) {
        switch (type) {
            // Each failure issues a new application request with a fresh type-0 handler, with no
            // limit on attempts; onSuccess also lands here when it finds no included entries.
            case 0: {
                ErrorLogger.log(obj.toString());
                AppCache.getInstance().getColorMain();
                ApplicationApi applicationApi = (ApplicationApi) ApiClient.instance.create(ApplicationApi.class);
                SplashResponseHandler splashResponseHandler = new SplashResponseHandler(presenter, 0);
                applicationApi.getApplications(ApiHeaders.instance.getJsonHeaders()).enqueue(new ResponseCallback(splashResponseHandler, 0));
                return;
            }
            case 1:
                // Analytics.update runs on failure too, so it is called once per consumer-data
                // reply either way.
                ErrorLogger.log(obj);
                Analytics.update();
                return;
            case 2:
                ErrorLogger.log(obj.toString());
                return;
            case 3:
                ErrorLogger.log(obj.toString());
                // Clearing the mid slider id and still calling resetSession lets startup continue
                // when the slider request fails.
                AppCache.getInstance().setMidSliderId("");
                presenter.resetSession();
                return;
            case 4:
                ErrorLogger.log(obj);
                return;
            case 5: {
                // Navigation happens on failure as on success, since resetSession returned without
                // navigating when it sent this request; forceLocation here is the raw attribute,
                // without the cart override resetSession applies.
                SplashNavigator splashNavigator = presenter.view;
                boolean language = AppCache.getInstance().isLanguage();
                boolean onboarding = AppCache.getInstance().isOnboarding();
                boolean forceLocation = AppCache.getInstance().getApplication().getAttributes().getForceLocation() != 0;
                ((SplashActivity) splashNavigator).navigateNext(language, onboarding, forceLocation);
                ErrorLogger.log(obj);
                return;
            }
            case 6: {
                // Same as type 5: a failed login still navigates, with the raw forceLocation
                // attribute.
                SplashNavigator splashNavigator = presenter.view;
                boolean language = AppCache.getInstance().isLanguage();
                boolean onboarding = AppCache.getInstance().isOnboarding();
                boolean forceLocation = AppCache.getInstance().getApplication().getAttributes().getForceLocation() != 0;
                ((SplashActivity) splashNavigator).navigateNext(language, onboarding, forceLocation);
                ErrorLogger.log(obj);
                return;
            }
            case 7:
                ErrorLogger.log(obj);
                return;
            default:
                ErrorLogger.log(obj);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (type) {
            case 0: {
                JSONObject jSONObject;
                Application application;
                boolean has;
                try {
                    // The response must contain a data object; a missing one throws JSONException,
                    // which is caught below and routed to onError, which requests the application
                    // again.
                    jSONObject = new JSONObject(obj.toString());
                    JSONObject jSONObject2 = jSONObject.getJSONObject("data");
                    application = (Application) GsonProvider.createGson().fromJson(jSONObject2.toString(), new ApplicationType().getType());
                    AppCache.getInstance().setApplication(application);
                    presenter.checkPaymentGateway();
                    if (SecurePrefs.getInstance().hasCustomer()) {
                        // The stock request is made only for a signed-in customer; its reply goes
                        // to type 4, which parses it as Loyalty.
                        SoloApi.createProductApi().getItemStock(SecurePrefs.getInstance().getCustomer().getId(), new SplashResponseHandler(presenter, 4));
                    }
                    AppCache appCache = AppCache.getInstance();
                    String primaryColor = application.getAttributes().getTheme().getPrimaryColor();
                    SharedPreferences.Editor colorEditor = appCache.prefs.edit();
                    // ColorMain and SliderId are written directly to the AppCache preferences.
                    colorEditor.putString("ColorMain", primaryColor);
                    colorEditor.apply();
                    AppCache sliderCache = AppCache.getInstance();
                    String sliderId = String.valueOf(application.getAttributes().getSliderId());
                    SharedPreferences.Editor sliderEditor = sliderCache.prefs.edit();
                    sliderEditor.putString("SliderId", sliderId);
                    sliderEditor.apply();
                    AppCache.getInstance().setMenuId(String.valueOf(application.getAttributes().getDefaultMenuId()));
                    // Captured inside the first try so the included section can be parsed in its
                    // own block.
                    has = jSONObject.has("included");
                } catch (JSONException e) {
                    e.printStackTrace();
                    onError(e);
                    return;
                }
                SplashNavigator splashNavigator = presenter.view;
                try {
                    // A missing, null or empty included array calls onError(""), which logs and
                    // requests the application again, yet this call still continues to the
                    // force-update check and slider request.
                    if (has && !jSONObject.isNull("included")) {
                        JSONArray jSONArray = jSONObject.getJSONArray("included");
                        if (jSONArray.length() > 0) {
                            for (int i = 0; i < jSONArray.length(); i++) {
                                // Entries are matched by type, ignoring case: a concept is parsed
                                // and cached, a popup is stored as raw JSON, and other types are
                                // skipped.
                                if (jSONArray.getJSONObject(i).optString("type").equalsIgnoreCase("concept")) {
                                    Concept concept = new Concept().parse(jSONArray.getJSONObject(i));
                                    AppCache.getInstance().setConcept(concept);
                                    Customer customer = SecurePrefs.getInstance().getCustomer();
                                    if (customer != null) {
                                        // Cached consumer data is cleared before the request whose
                                        // type-1 reply refills it; without a customer,
                                        // Analytics.update is called at once.
                                        AppCache.getInstance().setConsumerData(null);
                                        SoloApi.createProductApi().getDescendingItems(customer.getId(), new SplashResponseHandler(presenter, 1));
                                    } else {
                                        Analytics.update();
                                    }
                                    String logo = concept.getLogo();
                                    if (logo != null && !logo.isEmpty()) {
                                        RequestOptions callback = new RequestOptions();
                                        // The logo url and a Glide RequestOptions are passed to a
                                        // SplashRunnable posted on the UI thread.
                                        Activity activity = (SplashActivity) splashNavigator;
                                        activity.runOnUiThread(new SplashRunnable(1, activity, logo, callback));
                                    }
                                } else if (jSONArray.getJSONObject(i).optString("type").equalsIgnoreCase("popup")) {
                                    AppCache.getInstance().setPopup(jSONArray.getJSONObject(i));
                                }
                            }
                        } else {
                            onError("");
                        }
                    } else {
                        onError("");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    onError(e);
                    return;
                }
                try {
                    // Any exception here, such as a null version or a non-numeric string in
                    // parseInt, is caught and printed, and startup continues to the slider
                    // request.
                    ForceUpdate forceUpdate = application.getAttributes().getForceUpdate();
                    if (forceUpdate != null && forceUpdate.getAndroid() != null) {
                        AndroidForceUpdate androidUpdate = forceUpdate.getAndroid();
                        // For example, version "1.2.0" becomes 120, which exceeds 112 from
                        // "1.1.2", so the dialog shows when needUpdate is true.
                        String version = androidUpdate.getVersion();
                        // Versions are compared as numbers with the dots removed
                        if (androidUpdate.getNeedUpdate() && !version.isEmpty() && !version.equalsIgnoreCase("null")
                                && Integer.parseInt(version.replace(".", ""))
                                > Integer.parseInt("1.1.2".replace(".", ""))) {
                            // The Arabic text is used unless the app language is English or
                            // French.
                            String message = !AppHelper.getInstance().isEnglish() && !AppHelper.getInstance().isFrench()
                                    ? androidUpdate.getMessageArabic()
                                    : androidUpdate.getMessageEnglish();
                            String url = androidUpdate.getUrl();
                            SplashActivity splashActivity = (SplashActivity) splashNavigator;
                            splashActivity.showForceUpdateDialog("", message, AppCache.getInstance().translate("update"), new ForceUpdateListener(splashActivity, url), AppCache.getInstance().translate("cancel"), new DialogUtils(splashActivity));
                            // Returning here skips the slider request, so startup stops at the
                            // dialog.
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Sliders are requested with type 3, whose reply, success or error, leads to
                // resetSession.
                CmsApi cmsApi = (CmsApi) ApiClient.instance.create(CmsApi.class);
                SplashResponseHandler splashResponseHandler = new SplashResponseHandler(presenter, 3);
                cmsApi.getSliders(ApiHeaders.instance.getJsonHeaders()).enqueue(new ResponseCallback(splashResponseHandler, 0));
                return;
            }
            case 1:
                // Only JSONObject replies are handled; for anything else nothing is stored and
                // Analytics.update is not called.
                if (obj instanceof JSONObject) {
                    try {
                        // If the Gson parse throws, the raw string is not stored, though
                        // Analytics.update still runs in the catch.
                        ConsumerData consumerData = (ConsumerData) GsonProvider.createGson().fromJson(obj.toString(), new ConsumerDataType().getType());
                        AppCache.getInstance().setConsumerData(obj.toString());
                        Analytics.update();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Analytics.update();
                    }
                }
                return;
            case 2:
                try {
                    JSONObject jSONObject = new JSONObject(obj.toString());
                    // Only a non-null data object is stored as the Integration; a parse error is
                    // printed and nothing else happens.
                    if (jSONObject.has("data") && !jSONObject.isNull("data")) {
                        Integration integration = GsonProvider.createGson().fromJson(jSONObject.getJSONObject("data").toString(), Integration.class);
                        AppCache.getInstance().setIntegration(integration);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            case 3:
                try {
                    JSONObject responseJson = new JSONObject(obj.toString());
                    if (responseJson.has("data") && !responseJson.isNull("data")) {
                        JSONArray dataArray = responseJson.getJSONArray("data");
                        for (int i = 0; i < dataArray.length(); i++) {
                            Slider slider = Slider.parse(dataArray.getJSONObject(i));
                            // The first slider labelled "Mid Banner", ignoring case, supplies the
                            // id; if none matches, the stored mid slider id stays unchanged.
                            if (slider.getLabel().equalsIgnoreCase("Mid Banner")) {
                                AppCache.getInstance().setMidSliderId(slider.getId());
                                break;
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    AppCache.getInstance().setMidSliderId("");
                }
                // resetSession runs whether or not parsing succeeded.
                presenter.resetSession();
                return;
            case 4:
                try {
                    // Missing data or attributes throws JSONException, which goes to onError type
                    // 4 and is only logged.
                    JSONObject dataJson = new JSONObject(obj.toString()).getJSONObject("data");
                    if (dataJson.getJSONObject("attributes").optJSONObject("tier") == null
                            || dataJson.getJSONObject("attributes").get("tier") instanceof JSONObject) {
                        Loyalty loyalty = GsonProvider.createGson().fromJson(dataJson.toString(), Loyalty.class);
                        // A tier image url is posted to the UI thread through a SplashRunnable,
                        // the same way as the concept logo.
                        if (loyalty != null && loyalty.getAttributes().getLoyaltyTier() != null
                                && !TextUtils.isEmpty(loyalty.getAttributes().getLoyaltyTier().getImageUrl())) {
                            SplashNavigator splashNavigator = presenter.view;
                            String imageUrl = loyalty.getAttributes().getLoyaltyTier().getImageUrl();
                            RequestOptions callback = new RequestOptions();
                            Activity activity = (SplashActivity) splashNavigator;
                            activity.runOnUiThread(new SplashRunnable(1, activity, imageUrl, callback));
                        }
                    }
                    Loyalty loyalty = GsonProvider.createGson().fromJson(dataJson.toString(), Loyalty.class);
                    // Loyalty is stored in SecurePrefs whether or not an image was posted.
                    SecurePrefs.getInstance().setLoyalty(loyalty);
                } catch (JSONException e) {
                    e.printStackTrace();
                    onError(e);
                }
                return;
            case 5: {
                // A successful language update continues with navigation, using the raw
                // forceLocation attribute.
                SplashNavigator splashNavigator = presenter.view;
                boolean language = AppCache.getInstance().isLanguage();
                boolean onboarding = AppCache.getInstance().isOnboarding();
                boolean forceLocation = AppCache.getInstance().getApplication().getAttributes().getForceLocation() != 0;
                ((SplashActivity) splashNavigator).navigateNext(language, onboarding, forceLocation);
                return;
            }
            case 6:
                Log.d("SplashResponseHandler", obj.toString());
                // After login, a customer with a device id also gets a language update, whose
                // reply comes back to this type-6 handler through ResponseCallback; otherwise
                // navigation happens now.
                if (SecurePrefs.getInstance().hasCustomer() && !SecurePrefs.getInstance().getDeviceId().isEmpty()) {
                    SoloApi.createBannerApi().updateLanguage(SecurePrefs.getInstance().getDeviceId(), AppHelper.getInstance().getStoredLanguageTag(), new ResponseCallback(this, 0));
                } else {
                    SplashNavigator splashNavigator = presenter.view;
                    boolean language = AppCache.getInstance().isLanguage();
                    boolean onboarding = AppCache.getInstance().isOnboarding();
                    boolean forceLocation = AppCache.getInstance().getApplication().getAttributes().getForceLocation() != 0;
                    ((SplashActivity) splashNavigator).navigateNext(language, onboarding, forceLocation);
                }
                return;
            case 7:
                // Type 7 only logs the reply.
                Log.d("SplashResponseHandler", obj.toString());
                return;
            default:
                Log.d("SplashResponseHandler", obj.toString());
                // Other types log the reply and, for a customer with a device id, send a language
                // update with this handler wrapped in ResponseCallback.
                if (SecurePrefs.getInstance().hasCustomer() && !SecurePrefs.getInstance().getDeviceId().isEmpty()) {
                    SoloApi.createBannerApi().updateLanguage(SecurePrefs.getInstance().getDeviceId(), AppHelper.getInstance().getStoredLanguageTag(), new ResponseCallback(this, 1));
                }
                return;
        }
    }
}
