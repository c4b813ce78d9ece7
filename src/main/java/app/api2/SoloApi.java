/*
 * Wraps one Retrofit service, chosen by the constructor's mode and built by
 * ApiClient.instance.createService. Its request methods cast that service to a specific API
 * interface, build the Call with ApiHeaders JSON headers, and pass it with the callback to the
 * inherited enqueue. Which methods work depends on how the instance was created: the static
 * factories and getSharedInstance each fix a mode, and each method expects the mode whose
 * interface it casts to. sendRequest and getLoyalty reach CustomerApi on their own instead of
 * using service.
 */
package app.api2;

import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerAddressBody;

import api.ApplicationApi;
import api.CmsApi;
import api.CouponApi;
import api.CustomerApi;
import api.CustomerCarApi;
import api.FeedbackApi;
import api.LocationApi;
import api.LogApi;
import api.MenuApi;
import api.NotificationApi;
import api.OrderApi;
import api.PaymentKeyApi;
import api.PrayerTimesApi;
import api.PushNotificationApi;
import api.RecentItemsApi;

import base.ClickListenerAdapter;

import app.checkout.InsetsListener;

import network.ApiClient;

import okhttp3.ResponseBody;

import java.util.HashMap;

import app.api.ApiCallback;
import app.api.ApiHeaders;
import app.api.ApiResultListener;
import app.api.SessionPrefs;

import config.AppConfig;

import retrofit2.Call;

public final class SoloApi extends ClickListenerAdapter {
    /**
     * Lazily created mode 9 (MenuApi) repository that getSharedInstance fills and then reuses.
     */
    public static SoloApi sharedInstance;
    public static SoloApi secondInstance;
    /**
     * Must be of the interface each request method casts it to; set once in the constructor.
     */
    public final Object service;

    public SoloApi(int mode) {
        super(13);
        // The mode selects which service interface backs this repository.
        switch (mode) {
            // Example: new SoloApi(4) builds a CustomerApi service; 0, 15 or any other unlisted
            // value falls through to ApplicationApi.
            case 1:
                service = ApiClient.instance.createService(CmsApi.class);
                break;
            case 2:
                service = ApiClient.instance.createService(CouponApi.class);
                break;
            case 3:
                service = ApiClient.instance.createService(CustomerCarApi.class);
                break;
            case 4:
                service = ApiClient.instance.createService(CustomerApi.class);
                break;
            case 5:
                service = ApiClient.instance.createService(FeedbackApi.class);
                break;
            case 6:
                service = ApiClient.instance.createService(PaymentKeyApi.class);
                break;
            case 7:
                service = ApiClient.instance.createService(LocationApi.class);
                break;
            case 8:
                service = ApiClient.instance.createService(LogApi.class);
                break;
            case 9:
                service = ApiClient.instance.createService(MenuApi.class);
                break;
            case 10:
                service = ApiClient.instance.createService(NotificationApi.class);
                break;
            case 11:
                service = ApiClient.instance.createService(OrderApi.class);
                break;
            case 12:
                service = ApiClient.instance.createService(PrayerTimesApi.class);
                break;
            case 13:
                service = ApiClient.instance.createService(RecentItemsApi.class);
                break;
            case 14:
                service = ApiClient.instance.createService(PushNotificationApi.class);
                break;
            default:
                service = ApiClient.instance.createService(ApplicationApi.class);
                break;
        }
    }

    public static SoloApi getSharedInstance() {
        if (sharedInstance == null) sharedInstance = new SoloApi(9);
        return sharedInstance;
    }

    /** The shared repository (MenuApi, as getSharedInstance). */
    public static SoloApi getInstance() {
        return getSharedInstance();
    }

    /** The customer's saved cards (CustomerApi.getCustomerCards), whichever service this repository wraps. */
    public final void sendRequest(String customerId, ApiCallback callback) {
        // Builds a fresh mode 4 (CustomerApi) repository on every call and passes customerId to
        // its getCategoryList as the token.
        createProductApi().getCategoryList(customerId, callback);
    }

    /**
     * Mode 2: CouponApi, needed by postCustomerData and getHeaderedRequest.
     */
    public static SoloApi createCartApi() {
        return new SoloApi(2);
    }


    /**
     * Mode 3: CustomerCarApi.
     */
    public static SoloApi createOrderApi() {
        return new SoloApi(3);
    }

    /**
     * Mode 4: CustomerApi, the service most customer methods below cast to.
     */
    public static SoloApi createProductApi() {
        return new SoloApi(4);
    }

    /**
     * Mode 7: LocationApi, needed by getOffers and getOfferByCode.
     */
    public static SoloApi createWishlistApi() {
        return new SoloApi(7);
    }

    public final void getDescendingItems(String customerId, ApiCallback callback) {
        // Needs mode 4; sends the customer id with the fixed arguments "desc" and 1.
        enqueue(((CustomerApi) this.service).getCustomerOrders(ApiHeaders.instance.getJsonHeaders(), customerId, "desc", 1), callback);
    }

    public final void getCategoryItems(String mobile, ApiCallback callback) {
        // Needs mode 4; asks CustomerApi for customer addresses keyed by the mobile argument, with
        // the fixed argument "1".
        enqueue(((CustomerApi) this.service).getCustomerAddresses(ApiHeaders.instance.getJsonHeaders(), mobile, "1"), callback);
    }

    public final void getItemDetails(String code, ApiCallback callback) {
        // Needs mode 4; the code argument goes to getCustomer.
        enqueue(((CustomerApi) this.service).getCustomer(ApiHeaders.instance.getJsonHeaders(), code), callback);
    }

    public final void getItemStock(String id, ApiCallback callback) {
        // Needs mode 4, like getLoyalty, but uses this repository's service.
        enqueue(((CustomerApi) this.service).getCustomerLoyalty(ApiHeaders.instance.getJsonHeaders(), id), callback);
    }

    public final void getRatingSummary(String url, ApiResultListener listener) {
        // Needs mode 14. It stores the Call in the inherited activeCall before enqueueing it
        // directly, and reports through InsetsListener mode 1 to an ApiResultListener rather than
        // through the inherited enqueue.
        Call<ResponseBody> responseBodyCall = ((PushNotificationApi) this.service).fetchFromUrlAlt(url);
        this.activeCall = responseBodyCall;
        responseBodyCall.enqueue(new InsetsListener(1, this, listener));
    }

    public final void updateLanguage(String id, String language, ApiCallback callback) {
        // Example: language "ar" gives the body {"current-language":"ar"}, sent to updateDevice
        // for the given id; needs mode 14.
        JsonObject object = new JsonObject();
        object.addProperty("current-language", language);
        enqueue(((PushNotificationApi) this.service).updateDevice(id, ApiHeaders.instance.getJsonHeaders(), object), callback);
    }

    public final void addCustomerAddress(CreateCustomerAddressBody addressBody, String customerId, ApiCallback callback) {
        // Needs mode 4; sends the address body with the fixed argument "1".
        enqueue(((CustomerApi) this.service).createCustomerAddress(ApiHeaders.instance.getJsonHeaders(), customerId, addressBody, "1"), callback);
    }

    public final void getItemByCode(String itemCode, String token, ApiCallback callback) {
        // Needs mode 4; itemCode and token are passed to getFavoriteItems in that order.
        enqueue(((CustomerApi) this.service).getFavoriteItems(ApiHeaders.instance.getJsonHeaders(), itemCode, token), callback);
    }

    /** Only valid on a mode 4 repository; removes the item from the customer's favorites. */
    public final void deleteItem(String customerId, String itemId, ApiCallback callback) {
        enqueue(((CustomerApi) this.service).removeFavoriteItem(ApiHeaders.instance.getJsonHeaders(), customerId, itemId), callback);
    }

    public final void postCustomerData(JsonObject body, ApiCallback callback) {
        // Needs mode 2 (createCartApi); the body goes to validatePromotion.
        enqueue(((CouponApi) this.service).validatePromotion(ApiHeaders.instance.getJsonHeaders(), body), callback);
    }

    public final void getAlrajhiItem(String refundId, ApiCallback callback) {
        // Needs mode 4; calls deleteLoyaltyRefund with the fixed string "alrajhi" and the refund
        // id.
        enqueue(((CustomerApi) this.service).deleteLoyaltyRefund(ApiHeaders.instance.getJsonHeaders(), "alrajhi", refundId), callback);
    }

    public final void getHeaderedRequest(ApiCallback callback) {
        // Needs mode 2.
        CouponApi api = (CouponApi) this.service;
        ApiHeaders headers = ApiHeaders.instance;
        SessionPrefs prefs = SessionPrefs.getInstance();
        // Builds its own four-header map instead of getJsonHeaders, with the language from
        // SessionPrefs and the user agent from ApiHeaders.
        HashMap<String, String> str = new HashMap<>();
        str.put("Content-Type", "application/json");
        str.put("Solo-App", AppConfig.instance.appId);
        str.put("Accept-Language", prefs.getLanguage());
        str.put("User-Agent", headers.userAgent);
        enqueue(api.getGuestCoupons(str), callback);
    }

    public final void getAllergens(String url, ApiCallback callback) {
        // Needs mode 9, for example getSharedInstance(); the url and the fixed "allergen" go to
        // getItemsById.
        enqueue(((MenuApi) this.service).getItemsById(ApiHeaders.instance.getJsonHeaders(), url, "allergen"), callback);
    }

    public final void getOffers(String url, ApiCallback callback) {
        // Needs mode 7 (createWishlistApi); note the url comes before the headers here.
        enqueue(((LocationApi) this.service).getStoreLocation(url, ApiHeaders.instance.getJsonHeaders()), callback);
    }

    public final void loginCustomer(String token, String deviceId, String mobile, String customerId, ApiCallback callback) {
        // The body has four keys (token, device-id, customer-id, mobile) and is sent with
        // registerDevice, so it needs mode 14, from createBannerApi or createMenuApi.
        JsonObject object = new JsonObject();
        object.addProperty("token", token);
        object.addProperty("device-id", deviceId);
        object.addProperty("customer-id", customerId);
        object.addProperty("mobile", mobile);
        enqueue(((PushNotificationApi) this.service).registerDevice(ApiHeaders.instance.getJsonHeaders(), object), callback);
    }

    public final void getOfferByCode(String offerCode, String code, ApiCallback callback) {
        // Needs mode 7; both code arguments come before the headers.
        enqueue(((LocationApi) this.service).getLocation(offerCode, code, ApiHeaders.instance.getJsonHeaders()), callback);
    }

    public final void getCategoryList(String token, ApiCallback callback) {
        // Needs mode 4; sendRequest reaches this through a new mode 4 repository.
        enqueue(((CustomerApi) this.service).getCustomerCards(ApiHeaders.instance.getJsonHeaders(), token), callback);
    }

    public final void getRatings(String orderNumber, ApiCallback callback) {
        // Needs mode 11, which createCustomerApi gives.
        enqueue(((OrderApi) this.service).getFeedbackTopics(ApiHeaders.instance.getJsonHeaders(), orderNumber), callback);
    }

    public final void getOrderRatings(String orderId, ApiCallback callback) {
        // Needs mode 11; sends the order id with the fixed "ratings".
        enqueue(((OrderApi) this.service).getOrderFeedbacks(ApiHeaders.instance.getJsonHeaders(), orderId, "ratings"), callback);
    }

    public static SoloApi createBannerApi() {
        // Mode 14: PushNotificationApi, the same as createMenuApi.
        return new SoloApi(14);
    }

    public static SoloApi createCustomerApi() {
        // Mode 11: OrderApi, needed by getRatings and getOrderRatings.
        return new SoloApi(11);
    }
    /** The menu (its CDN reference) with the response headers; mode 14, as getRatingSummary. */
    public static SoloApi createMenuApi() {
        return new SoloApi(14);
    }

    public final void getMenu(String menuRef, ApiResultListener listener) {
        // Same as getRatingSummary, so it needs mode 14 and also sets activeCall.
        getRatingSummary(menuRef, listener);
    }

    /** The customer's loyalty balance, through CustomerApi whatever this repository's mode. */
    public final void getLoyalty(String customerId, ApiCallback callback) {
        enqueue(ApiClient.instance.createService(CustomerApi.class).getCustomerLoyalty(ApiHeaders.instance.getJsonHeaders(), customerId), callback);
    }
}
