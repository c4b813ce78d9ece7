/*
 * Handles API responses for several presenters through one callback class. The kind value selects
 * the branch, the presenter type that target is cast to, and what payload carries: a Store,
 * Address, Promotion, String, RxJava emitter or address List. onSuccess parses the JSON response,
 * updates AppCache and presenter fields, then drives the view; when a response is not usable, most
 * branches call onError with the same kind so its fallback runs. The caller must pair kind, target
 * and payload correctly, because the branches cast them without checks.
 */
package app.order2;

import android.app.Activity;
import android.content.Intent;

import app.api.ErrorMessages;
import com.ixravel.mukafaa_otp.MukafaaOTPActivity;
import com.ixravel.promotions.data.CampaignToAdd;
import com.ixravel.solosdk.api.models.objects.Address;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.solosdk.api.models.objects.MenuItemAttributes;
import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.Promotion;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.subscription.premade.views.PreMadeStep1Activity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import analytics.Analytics;
import app.api.ApiCallback;
import app.coupon.CouponPresenterImpl;
import app.data.AppCache;
import app.data.MessageSeverity;
import app.delivery.StoreSelectionPresenter;
import app.util2.GsonProvider;
import logging.ErrorLogger;
import app.menu.MenuPresenter2;
import app.otp.OtpPresenter;
import mvp.PreMadeStep1Presenter;
import app.ui.BasePresenter;
import io.reactivex.rxjava3.core.MaybeEmitter;
import io.reactivex.rxjava3.core.ObservableEmitter;
import logging.ServerLog;

public final class MultiResponseHandler implements ApiCallback {
    /**
     * Cast per kind to CartPresenter for 0 to 3, CouponPresenterImpl for 4, MenuPresenter2 for 5
     * and 6, OtpPresenter for 7, StoreSelectionPresenter for 8, or PreMadeStep1Presenter for any
     * other kind; kinds 1 and 9 do not read it on success.
     */
    public final BasePresenter target;
    /**
     * Request context whose type depends on kind: a String passed to fetchOrderPreview for 0,
     * ObservableEmitter for 1, Store for 2 and 5, Address for 3, 6 and 8, Promotion for 4, amount
     * String for 7, MaybeEmitter for 9, and otherwise a mutable List that receives parsed
     * addresses.
     */
    public final Object payload;
    public final int kind;

    public MultiResponseHandler(BasePresenter target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Branches cast target and payload the same way onSuccess does, so a failure can reuse the
     * request context, for example by redisplaying the store or address the request started from.
     */
    @Override
    public final void onError(Object error) {
        int index = this.kind;
        BasePresenter presenter = this.target;
        Object message = this.payload;
        switch (index) {
            case 0:
                ErrorLogger.log(error);
                ((CartPresenter)presenter).view.showError(ErrorMessages.build("", error, AppCache.getInstance().translate("store_is_closed")));
                break;
            case 1:
                ((CartPresenter)presenter).handleError(error);
                break;
            case 2:
                // The view is given the Store passed in as payload, since no fresh one was parsed.
                ErrorLogger.log(error);
                ((CartPresenter)presenter).view.onStoreLoaded((Store)message);
                break;
            case 3:
                ErrorLogger.log(error);
                ((CartPresenter)presenter).view.showAddressLine(((Address)message).getAttributes().getLine1());
                break;
            case 4:
                ErrorLogger.log(error);
                ((CouponPresenterImpl)presenter).view.showMessage(ErrorMessages.build(AppCache.getInstance().translateOrDefault("you_are_not_eligible_to_claim_the_promotion", "You are not eligible to claim the promotion."), error, null), false);
                break;
            case 5:
                ErrorLogger.log(error);
                ((MenuPresenter2)presenter).view.showStore((Store)message);
                break;
            case 6:
                ErrorLogger.log(error);
                ((MenuPresenter2)presenter).view.showToast(((Address)message).getAttributes().getLine1());
                break;
            case 7:
                ((MukafaaOTPActivity)((OtpPresenter)presenter).view).dismissLoadingDialog();
                if (error instanceof JSONObject) {
                    try {
                        JSONObject errorObj = (JSONObject)error;
                        // The whole error object goes to ServerLog at ERROR severity before any
                        // field is read, so it is recorded even if parsing below throws.
                        ServerLog.send(MessageSeverity.ERROR, errorObj.toString());
                        Object error_ = errorObj.opt("error");
                        Object messages = errorObj.opt("messages");
                        // This generic message is built from the error field up front; the
                        // messages branch replaces it with the server's own text.
                        String errorMessage = ErrorMessages.build(AppCache.getInstance().translate("an_error_occurred"), error_, null);

                        // The error field takes precedence: messages is read only when error is
                        // neither an object nor an array.
                        if (error_ instanceof JSONObject) {
                            JSONObject object = (JSONObject)error_;
                            String errorCode = object.getString("code");
                            // For an error object with code "1062" the invalid-OTP dialog is shown
                            // with false, while for any other code, such as "500", the generic
                            // message is shown with true.
                            if (!errorCode.equals("1062")) {
                                ((MukafaaOTPActivity)((OtpPresenter)presenter).view).showMessageDialog(errorMessage, true);
                            } else {
                                ((MukafaaOTPActivity)((OtpPresenter)presenter).view).showMessageDialog(AppCache.getInstance().translateOrDefault("invalid_otp", "Sorry, you have entered an Invalid OTP. Please re-enter OTP."), false);
                            }
                        } else if (error_ instanceof JSONArray) {
                            JSONArray object = (JSONArray)error_;
                            // Only the first array element's code is checked; an empty array
                            // throws JSONException and ends in the invalid-OTP dialog from the
                            // catch block.
                            String errorCode = object.getJSONObject(0).getString("code");
                            if (!errorCode.equals("1062")) {
                                ((MukafaaOTPActivity)((OtpPresenter)presenter).view).showMessageDialog(errorMessage, true);
                            } else {
                                ((MukafaaOTPActivity)((OtpPresenter)presenter).view).showMessageDialog(AppCache.getInstance().translateOrDefault("invalid_otp", "Sorry, you have entered an Invalid OTP. Please re-enter OTP."), false);
                            }
                        } else if (messages instanceof JSONObject) {
                            JSONObject msgJsonObject = (JSONObject)messages;
                            // The server-provided message is shown for any errorCode except "301",
                            // which leads to the invalid-OTP dialog instead.
                            errorMessage = msgJsonObject.getString("message");
                            String errorCode = msgJsonObject.getString("errorCode");
                            if (!errorCode.equals("301")) {
                                ((MukafaaOTPActivity)((OtpPresenter)presenter).view).showMessageDialog(errorMessage, true);
                            } else {
                                ((MukafaaOTPActivity)((OtpPresenter)presenter).view).showMessageDialog(AppCache.getInstance().translateOrDefault("invalid_otp", "Sorry, you have entered an Invalid OTP. Please re-enter OTP."), false);
                            }
                        } else {
                            ((MukafaaOTPActivity)((OtpPresenter)presenter).view).showMessageDialog(AppCache.getInstance().translateOrDefault("invalid_otp", "Sorry, you have entered an Invalid OTP. Please re-enter OTP."), false);
                        }
                    } catch (JSONException e) {
                        // A missing code, message or errorCode field lands here and falls back to
                        // the invalid-OTP dialog rather than the generic error.
                        e.printStackTrace();
                        ((MukafaaOTPActivity)((OtpPresenter)presenter).view).showMessageDialog(AppCache.getInstance().translateOrDefault("invalid_otp", "Sorry, you have entered an Invalid OTP. Please re-enter OTP."), false);
                    }
                } else {
                    ((MukafaaOTPActivity)((OtpPresenter)presenter).view).showMessageDialog(AppCache.getInstance().translateOrDefault("invalid_otp", "Sorry, you have entered an Invalid OTP. Please re-enter OTP."), false);
                }
                break;
            case 8:
                ErrorLogger.log(error);
                ((StoreSelectionPresenter)presenter).view.showError(ErrorMessages.build("", error, AppCache.getInstance().translate("we_do_not_deliver_to_your_area")));
                break;
            case 9: {
                ErrorLogger.log(error.toString());
                // Any error that is not a Throwable, such as a JSONObject or a String, is replaced
                // by a Throwable with a fixed message, and a disposed emitter receives nothing.
                MaybeEmitter maybeEmitter = (MaybeEmitter)message;
                if (!maybeEmitter.isDisposed()) {
                    maybeEmitter.onError(error instanceof Exception ? (Exception)error
                            : error instanceof Throwable ? (Throwable)error : new Throwable("unhandled_exception"));
                }
                break;
            }
            default:
                // Even on failure the payload list is handed to the view, holding whatever
                // addresses were added before the error or the entries the caller put in.
                ErrorLogger.log(error);
                ((PreMadeStep1Activity)((PreMadeStep1Presenter)presenter).view).setAddresses(((List)message));
        }
    }

    /**
     * Branches 2, 3, 5 and 6 accept only a JSONObject response, while 4, 8 and the default
     * re-parse response.toString(), so a String body also works there.
     */
    @Override
    public final void onSuccess(Object response) {
        int index = this.kind;
        BasePresenter presenter = this.target;
        Object payload = this.payload;
        // Both start as an empty string; object is replaced by a caught JSONException, so onError
        // receives either that exception or an empty string when the response was not a
        // JSONObject.
        Object data = "";
        Object object = data;
        Store store;
        switch (index) {
            case 0:
                try {
                    JSONObject dataobject = ((JSONObject)response).getJSONObject("data");

                    // An open store continues to fetchOrderPreview with the payload String; a
                    // closed one only shows the store-closed text and does not go through onError.
                    OrderType orderType = AppCache.getInstance().getOrderType();
                    Store parsedStore = Store.parseStore(dataobject);
                    // The delivery flag is consulted only for delivery orders, and the pickup
                    // flag only for other order types.
                    if((orderType == OrderType.DELIVERY && parsedStore.getAttributes().getOpenDeliver()) || (orderType != OrderType.DELIVERY && parsedStore.getAttributes().getOpenPickup())){
                        ((CartPresenter)presenter).fetchOrderPreview((String)payload,false,true);
                    } else {
                        ((CartPresenter)presenter).view.showError(AppCache.getInstance().translate("store_is_closed"));
                        return;
                    }
                    break;
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A missing data field ends here, and onError kind 0 logs it and shows the
                    // message built with the exception.
                    this.onError(e);
                }
                break;
            case 1: {
                ObservableEmitter observableEmitter = (ObservableEmitter)payload;
                // Each emission is guarded separately because the downstream may dispose inside
                // onNext. The emitter's onComplete releases it even if the downstream throws.
                if (!observableEmitter.isDisposed()) {
                    observableEmitter.onNext(response);
                }
                if (!observableEmitter.isDisposed()) {
                    observableEmitter.onComplete();
                }
                break;
            }
            case 2:
                if (response instanceof JSONObject) {
                    try {
                        JSONObject json = (JSONObject)response;
                        JSONObject dataObject = json.getJSONObject("data");
                        store = Store.parseStore(dataObject);
                        // The store is cached as the order store before the view is told, so
                        // AppCache already holds it when onStoreLoaded runs.
                        AppCache.getInstance().setOrderStore(store);
                        ((CartPresenter)presenter).view.onStoreLoaded(store);
                        break;
                    } catch (JSONException e) {
                        object = e;
                        e.printStackTrace();
                    }
                }

                this.onError(object);
                break;
            case 3:
                if (response instanceof JSONObject) {
                    try {
                        JSONObject json = (JSONObject)response;
                        JSONObject dataObject = json.getJSONObject("data");
                        Address address = Address.parseAddress(dataObject);
                        AppCache.getInstance().setOrderAddress(address);
                        ((CartPresenter)presenter).view.showAddressLine(((Address)payload).getAttributes().getLine1());
                        break;
                    } catch (JSONException e) {
                        object = e;
                        e.printStackTrace();
                    }
                }

                this.onError(object);
                break;
            case 4:
                try {
                    JSONObject object2 = new JSONObject(response.toString());
                    JSONArray dataarray = object2.getJSONArray("data");
                    // Only the first element of data is used; an empty array goes to onError with
                    // an empty string, which shows the not-eligible message.
                    if (dataarray.length() > 0) {
                        JSONObject objectx = dataarray.getJSONObject(0);
                        MenuItem item = GsonProvider.createGson().fromJson(objectx.toString(), MenuItem.class);
                        item.setPromo(Boolean.valueOf(true));
                        MenuItemAttributes attributes;
                        int quantity;
                        // Quantity comes from the promotion when it is positive, else 1: an
                        // itemQuantity of 3 gives 3, while 0 or a negative value gives 1.
                        if (((Promotion)payload).getAttributes().getItemQuantity().intValue() > 0) {
                            attributes = item.getAttributes();
                            quantity = ((Promotion)payload).getAttributes().getItemQuantity().intValue();
                        } else {
                            attributes = item.getAttributes();
                            quantity = 1;
                        }

                        attributes.setQuantity(quantity);
                        // With no order store cached, toCdn receives null as the store id.
                        String storeId = AppCache.getInstance().getOrderStore() != null ? AppCache.getInstance().getOrderStore().getId() : null;
                        // The item's own price is overwritten with the promotion's item price
                        // before anything is cached.
                        item.getAttributes().setPrice(((Promotion)payload).getAttributes().getItemPrice());
                        item.toCdn(storeId);
                        Analytics.logEvent("apply_promo");
                        AppCache.getInstance().setCampaignPromo(((CouponPresenterImpl)presenter).campaign);
                        AppCache.getInstance().setCampaignPromotion(((CouponPresenterImpl)presenter).campaign.getPromotion());
                        // Simple items are cached directly as the promotion item. Items that must
                        // be customized or are combos clear that slot instead, and are cached in a
                        // CampaignToAdd together with the campaign and its promotion.
                        if (!item.isMustBeCustomized() && !item.isCombo) {
                            AppCache.getInstance().setCampaignPromotionMenuItem(item);
                        } else {
                            AppCache.getInstance().setCampaignPromotionMenuItem((MenuItem)null);
                            CampaignToAdd ca = new CampaignToAdd(((CouponPresenterImpl)presenter).campaign, ((CouponPresenterImpl)presenter).campaign.getPromotion(), item);
                            AppCache.getInstance().setCampaignToAdd(ca);
                        }

                        ((CouponPresenterImpl)presenter).view.onPromotionApplied();
                    } else {
                        this.onError(data);
                    }
                    break;
                } catch (JSONException e) {
                    e.printStackTrace();
                    this.onError(e);
                }
                break;
            case 5:
                if (response instanceof JSONObject) {
                    try {
                        JSONObject json = (JSONObject)response;
                        store = Store.parseStore(json.getJSONObject("data"));
                        // The store is cached first, then shown, then fetchUpdatedMenu runs.
                        AppCache.getInstance().setOrderStore(store);
                        ((MenuPresenter2)presenter).view.showStore(store);
                        ((MenuPresenter2)presenter).fetchUpdatedMenu();
                        break;
                    } catch (JSONException e) {
                        object = e;
                        e.printStackTrace();
                    }
                }

                this.onError(object);
                break;
            case 6:
                if (response instanceof JSONObject) {
                    try {
                        JSONObject json = (JSONObject)response;

                        JSONObject dataObject = json.getJSONObject("data");
                        Address address = Address.parseAddress(dataObject);
                        AppCache.getInstance().setOrderAddress(address);
                        ((MenuPresenter2)presenter).view.showToast(((Address)payload).getAttributes().getLine1());
                        break;
                    } catch (JSONException e) {
                        object = e;
                        e.printStackTrace();
                    }
                }

                this.onError(object);
                break;
            case 7:
                ((MukafaaOTPActivity)((OtpPresenter)presenter).view).dismissLoadingDialog();
                if (response instanceof JSONObject) {
                    try {
                        JSONObject json = (JSONObject)response;
                        // A missing transaction-id throws JSONException; onError kind 7 then sees
                        // a non-JSONObject and shows the invalid-OTP dialog.
                        String transactionId = json.getString("transaction-id");
                        String amount = (String)payload;
                        // The transaction id and the payload amount are returned as RESULT_OK
                        // result extras, and then the activity finishes.
                        Activity activity = (MukafaaOTPActivity)((OtpPresenter)presenter).view;
                        Intent intent = new Intent();
                        intent.putExtra("transaction_id", transactionId);
                        intent.putExtra("alrajhi_amount", amount);
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    } catch (JSONException e) {
                        this.onError(e);
                    }
                } else {
                    ((MukafaaOTPActivity)((OtpPresenter)presenter).view).showMessageDialog(AppCache.getInstance().translateOrDefault("invalid_otp", "Sorry, you have entered an Invalid OTP. Please re-enter OTP."), false);
                }
                break;
            case 8:
                try {
                    JSONObject object2 = new JSONObject(response.toString());
                    // data may be a single store object or an array of stores. For an array only
                    // the first entry is used, and an empty array shows the no-delivery text; any
                    // other value leaves the view unchanged.
                    Object dataobject = object2.get("data");
                    if (dataobject instanceof JSONObject) {
                        ((StoreSelectionPresenter)presenter).selectedStore = Store.parseStore((JSONObject)dataobject);
                        AppCache.getInstance().setOrderStore(((StoreSelectionPresenter)presenter).selectedStore);
                        ((StoreSelectionPresenter)presenter).selectedAddress = (Address)payload;
                        ((StoreSelectionPresenter)presenter).loadItemsForStore();
                    } else if (dataobject instanceof JSONArray) {
                        JSONArray arraydata = (JSONArray)dataobject;
                        if (arraydata.length() > 0) {
                            JSONObject objecty = arraydata.getJSONObject(0);
                            ((StoreSelectionPresenter)presenter).selectedStore = Store.parseStore(objecty);
                            AppCache.getInstance().setOrderStore(((StoreSelectionPresenter)presenter).selectedStore);
                            ((StoreSelectionPresenter)presenter).selectedAddress = (Address)payload;
                            ((StoreSelectionPresenter)presenter).loadItemsForStore();
                        } else {
                            ((StoreSelectionPresenter)presenter).view.showError(AppCache.getInstance().translate("we_do_not_deliver_to_your_area"));
                        }
                    }
                    break;
                } catch (JSONException e) {
                    // Parse failures show the no-delivery text directly instead of calling
                    // onError, so nothing is logged through ErrorLogger.
                    e.printStackTrace();
                    ((StoreSelectionPresenter)presenter).view.showError(AppCache.getInstance().translate("we_do_not_deliver_to_your_area"));
                }
                break;
            case 9: {
                MaybeEmitter maybeEmitter = (MaybeEmitter)payload;
                if (!maybeEmitter.isDisposed()) {
                    // onSuccess disposes the emitter, so the onComplete after it is dropped and
                    // only one signal reaches the observer.
                    maybeEmitter.onSuccess(response);
                    maybeEmitter.onComplete();
                }
                break;
            }
            default:
                try {
                    JSONObject json = new JSONObject(response.toString());
                    JSONArray dataArray = json.getJSONArray("data");

                    // Parsed addresses are appended to the payload list, which is not cleared
                    // first, so entries already in it stay ahead of the new ones.
                    for(int i = 0; i < dataArray.length(); ++i) {
                        JSONObject addressObject = dataArray.getJSONObject(i);
                        Address address = Address.parseAddress(addressObject);
                        ((List)payload).add(address);
                    }

                    ((PreMadeStep1Activity)((PreMadeStep1Presenter)presenter).view).setAddresses(((List)payload));
                } catch (JSONException e) {
                    e.printStackTrace();
                    // onError also calls setAddresses, so after a parse failure the view receives
                    // the same list twice.
                    this.onError(e);
                    ((PreMadeStep1Activity)((PreMadeStep1Presenter)presenter).view).setAddresses(((List)payload));
                }
        }

    }
}
