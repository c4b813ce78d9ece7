/*
 * Drives the splash screen's startup state: it registers itself on the SplashActivity, starts the
 * payment-key request, and clears local data. It also resets the cached order, coupon and campaign
 * state, then either navigates onward or first sends a language update or customer login. Network
 * replies come back through SplashResponseHandler instances that carry a numeric type, and types 5
 * and 6 call navigateNext on the same view when their request ends. resetSession reads the
 * application and concept from AppCache, so both must be loaded before it runs.
 */
package app.startup;

import android.content.SharedPreferences;

import com.ixravel.database.AppDatabase;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.PaymentType;
import com.ixravel.splash.SplashActivity;

import api.PaymentKeyApi;
import app.api.ApiHeaders;
import app.api.SessionPrefs;
import app.api2.ResponseCallback;
import app.api2.SoloApi;
import app.data.AppCache;
import app.data.AppHelper;
import app.data.SecurePrefs;
import d3.ClickListenerAdapter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import network.ApiClient;
import translation.TranslationHelper;
import remote.TaskRunner;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class SplashPresenter implements ClickListenerAdapter {
    public TaskRunner listener;
    public boolean loaded;
    public final CompositeDisposable queue;
    /**
     * Expected to be a SplashActivity, since the constructor and resetSession both cast it.
     */
    public final SplashNavigator view;

    public SplashPresenter(SplashNavigator splashView) {
        new ArrayList<>();
        queue = new CompositeDisposable();
        view = splashView;
        // Any other SplashNavigator implementation fails here with ClassCastException; the
        // activity keeps this presenter in its presenter field, so replies can reach it.
        SplashActivity activity = (SplashActivity) splashView;
        activity.presenter = this;
    }

    /**
     * Only a signed-in customer whose gateway matches one of the two listed names, in any case,
     * triggers the public-key request; the reply goes to handler type 2, which stores the
     * Integration in AppCache.
     */
    public final void checkPaymentGateway() {
        if (SecurePrefs.getInstance().hasCustomer()) {
            String paymentGateway = AppCache.getInstance().getApplication().getAttributes().getPaymentGateway();
            if (paymentGateway.equalsIgnoreCase("checkout") || paymentGateway.equalsIgnoreCase("foodics-online")) {
                PaymentKeyApi paymentKeyApi = (PaymentKeyApi) ApiClient.instance.create(PaymentKeyApi.class);
                SplashResponseHandler splashResponseHandler = new SplashResponseHandler(this, 2);
                paymentKeyApi.getPaymentPublicKey(paymentGateway, ApiHeaders.instance.getJsonHeaders()).enqueue(new ResponseCallback(splashResponseHandler, 0));
            }
        }
    }

    /**
     * Each call starts a new single-thread executor and runs SplashRunnable with the database and
     * current application id off the main thread; it returns before that work finishes.
     */
    public final void clearLocalData() {
        AppDatabase database = AppDatabase.getInstance();
        String applicationId = AppCache.getInstance().getApplication().getId();
        Executors.newSingleThreadExecutor().execute(new SplashRunnable(this, database, applicationId));
    }

    public final void resetSession() {
        // StartupTask runs on its own executor, so it runs alongside the rest of this method
        // rather than before it.
        Executors.newSingleThreadExecutor().execute(new StartupTask(this, 1));
        AppCache.getInstance().setUpsell2(true);
        SharedPreferences.Editor menuEditor = AppCache.getInstance().prefs.edit();
        menuEditor.putString("different_menu_id", "");
        menuEditor.apply();
        // Order context (type, store, car, addresses, telephone, label, instructions) is cleared
        // when there are no order-type menus or the cart is empty; with order-type menus and, say,
        // 3 cart items it survives.
        if (!AppCache.getInstance().hasOrderTypeMenus() || AppCache.getInstance().getCartItemCount() == 0) {
            AppCache.getInstance().setOrderType(OrderType.NONE);
            AppCache.getInstance().setOrderStore(null);
            AppCache.getInstance().setElvetroCar(null);
            AppCache.getInstance().setOrderAddress(null);
            AppCache.getInstance().setOrderDeliveryAddress(null);
            AppCache.getInstance().setOrderDeliveryLatitude(null);
            AppCache.getInstance().setOrderDeliveryLongitude(null);
            SharedPreferences.Editor telephoneEditor = AppCache.getInstance().prefs.edit();
            telephoneEditor.putString("OrderDeliveryTelephone", null);
            telephoneEditor.apply();
            SharedPreferences.Editor labelEditor = AppCache.getInstance().prefs.edit();
            labelEditor.putString("OrderDeliveryLabel", null);
            labelEditor.apply();
            TranslationHelper.putString(AppCache.getInstance().prefs, "OrderDeliveryInstructions", null);
        }
        // Payment, coupon and campaign state are cleared on every start, regardless of the cart.
        AppCache.getInstance().setOrderPayment(PaymentType.NONE);
        AppCache.getInstance().setCouponCode(null);
        AppCache.getInstance().setCouponName(null);
        AppCache.getInstance().setCouponMenuItem(null);
        AppCache.getInstance().setCouponToAdd(null);
        AppCache.getInstance().setCampaignPromo(null);
        AppCache.getInstance().setDigitalCoupons("");
        AppCache.getInstance().setCampaignPromotion(null);
        AppCache.getInstance().setCampaignPromotionMenuItem(null);
        AppCache.getInstance().setCampaignToAdd(null);
        SharedPreferences.Editor ratingsEditor = AppCache.getInstance().prefs.edit();
        ratingsEditor.putBoolean("OrderRatings", true);
        ratingsEditor.apply();
        AppCache.getInstance().setPreselectedBranch(false);
        SharedPreferences.Editor lastOrderEditor = AppCache.getInstance().prefs.edit();
        lastOrderEditor.putString("lastOrderId", null);
        lastOrderEditor.apply();
        clearLocalData();
        // Any nonzero attribute gives true, but it drops to false when order-type menus exist and
        // the cart is empty, e.g. menus present and 0 items gives false.
        boolean forceLocation = AppCache.getInstance().getApplication().getAttributes().getForceLocation() != 0;
        if (AppCache.getInstance().hasOrderTypeMenus() && AppCache.getInstance().getCartItemCount() == 0) {
            forceLocation = false;
        }
        String primaryLanguage = AppCache.getInstance().getConcept().getPrimaryLanguage();
        String secondaryLanguage = AppCache.getInstance().getConcept().getSecondaryLanguage();
        // A concept with a single language selects it without asking the user
        if (secondaryLanguage == null || secondaryLanguage.isEmpty()) {
            // Read before Language is set true below, so the later !language test still tells
            // whether a language had been chosen before this start.
            boolean language = AppCache.getInstance().isLanguage();
            // Only the part before the first hyphen is saved as the language setting, e.g. "en-US"
            // gives "en", while the session keeps the full tag.
            AppHelper.getInstance().saveLanguageSetting(primaryLanguage.split("-")[0]);
            SessionPrefs.getInstance().setLanguage(primaryLanguage);
            SharedPreferences.Editor languageEditor = AppCache.getInstance().prefs.edit();
            languageEditor.putBoolean("Language", true);
            languageEditor.apply();
            if (!language) {
                SharedPreferences.Editor languageEditor2 = AppCache.getInstance().prefs.edit();
                languageEditor2.putBoolean("Language", true);
                languageEditor2.apply();
                // A customer with a device id gets a language update instead; handler type 5
                // navigates on both success and error, so this path returns without navigating
                // here.
                if (SecurePrefs.getInstance().hasCustomer() && !SecurePrefs.getInstance().getDeviceId().isEmpty()) {
                    SoloApi.createBannerApi().updateLanguage(SecurePrefs.getInstance().getDeviceId(), AppHelper.getInstance().getStoredLanguageTag(), new SplashResponseHandler(this, 5));
                    return;
                }
                // With no Firebase token there is nothing to register, and this path returns
                // to the navigation below; with one, the token is registered, handler type 6 navigates, and it returns
                // without navigating.
                if (!SecurePrefs.getInstance().getFirebase().isEmpty()) {
                    String uniqueId = SecurePrefs.getInstance().getUniqueId();
                    // The unique id is generated once and persisted, so later starts send the same
                    // value.
                    if (uniqueId.isEmpty()) {
                        uniqueId = UUID.randomUUID().toString();
                        SecurePrefs.getInstance().setUniqueId(uniqueId);
                    }
                    String mobile;
                    String code;
                    if (SecurePrefs.getInstance().hasCustomer()) {
                        code = SecurePrefs.getInstance().getCustomer().getId();
                        // For one concept key the dialing code replaces the mobile's first
                        // character, e.g. dialing code "+1" and mobile "0555" give "+1555";
                        // otherwise the stored mobile is sent as is.
                        mobile = AppCache.getInstance().getConceptKey().equalsIgnoreCase("CQcFAwgLDA0")
                                ? AppCache.getInstance().getConcept().getDialingCode()
                                + SecurePrefs.getInstance().getCustomer().getAttributes().getMobile().substring(1)
                                : SecurePrefs.getInstance().getCustomer().getAttributes().getMobile();
                    } else {
                        // Without a customer the login is sent with a null mobile and null id.
                        mobile = null;
                        code = null;
                    }
                    SoloApi.createBannerApi().loginCustomer(SecurePrefs.getInstance().getFirebase(), uniqueId, mobile, code, new SplashResponseHandler(this, 6));
                    return;
                }
            }
        }
        // Reached when the concept has a second language, or when the single language was already
        // chosen.
        // It is also reached on a first start with no Firebase token to register.
        boolean language = AppCache.getInstance().isLanguage();
        // These flags are read after the writes above, so on the single-language path Language is
        // already true here.
        boolean onboarding = AppCache.getInstance().isOnboarding();
        ((SplashActivity) view).navigateNext(language, onboarding, forceLocation);
    }
}
