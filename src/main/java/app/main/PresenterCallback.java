/*
 * One ApiCallback class serves several main-screen requests, with the handling chosen by an
 * integer mode given at construction; the target is cast to OrderPresenter in the modes that need
 * it. Mode 2 loads the customer's latest order and either subscribes to its live status or, for an
 * order in the arrived-to-finished range, starts the rating chain. In that chain mode 0 stores the
 * ratings, and mode 5 reads the order's ratings and, if none came back, may offer rating options.
 * Mode 1 splits the CMS pages, mode 7 sets the unread badge, mode 6 confirms a sent rating, and
 * mode 4 may follow up with a language update.
 */
package app.main;

import android.content.SharedPreferences;
import android.util.Log;
import android.webkit.URLUtil;

import app.api.ApiCallback;
import app.api2.SoloApi;
import app.data.AppCache;
import app.data.AppHelper;
import app.data.SecurePrefs;
import app.util2.GsonProvider;
import logging.ErrorLogger;
import app.realtime.OrderChannels;

import app.api.ErrorMessages;
import com.ixravel.solosdk.api.models.objects.OrderHistory;
import com.ixravel.solosdk.api.models.objects.OrderStatusType;
import com.ixravel.solosdk.api.models.objects.Rating;
import com.ixravel.solosdk.api.models.objects.cms.CmsPage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PresenterCallback implements ApiCallback {
    public final int mode;
    public final Object target;

    public PresenterCallback(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onError(Object obj) {
        int i = this.mode;
        Object obj2 = this.target;
        switch (i) {
            case 0:
            case 1:
                ErrorLogger.log(obj);
                break;
            case 2:
                ErrorLogger.log(obj);
                break;
            case 3:
                ErrorLogger.log(obj);
                break;
            case 4:
                ErrorLogger.log(obj);
                break;
            case 5:
                ErrorLogger.log(obj);
                break;
            // Only mode 6 shows an error to the user, using the translated
            // "retrieving_order_details_error" text. Mode 7 resets the badge to 0 without logging.
            case 6:
                ErrorLogger.log(obj);
                ((OrderPresenter) obj2).view.showMessage(ErrorMessages.build(AppCache.getInstance().translate("retrieving_order_details_error"), obj, null));
                break;
            case 7:
                ((OrderPresenter) obj2).view.setBadgeCount(0);
                break;
            default:
                ErrorLogger.log(obj);
                break;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.mode;
        int index = 0;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ((OrderPresenter) obj2).ratings.clear();
                try {
                    JSONArray jSONArray = new JSONObject(obj.toString()).optJSONArray("data");
                    if (jSONArray != null) {
                        ((OrderPresenter) obj2).ratings.addAll((Collection) GsonProvider.createGson().fromJson(jSONArray.toString(), new RatingListToken().getType()));
                    }
                    // Mode 5 is requested only when at least one rating came back and an order is
                    // loaded.
                    if (((OrderPresenter) obj2).ratings.size() > 0) {
                        OrderPresenter orderPresenter = (OrderPresenter) obj2;
                        if (orderPresenter.order != null) {
                            SoloApi.createCustomerApi().getOrderRatings(orderPresenter.order.getId(), new PresenterCallback(orderPresenter, 5));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    onError(e.getMessage());
                }
                return;
            case 1:
                try {
                    JSONArray jSONArray2 = new JSONObject(obj.toString()).optJSONArray("data");
                    ArrayList arrayList = new ArrayList();
                    if (jSONArray2 != null && jSONArray2.length() > 0) {
                        // Only the first page whose label contains "calories" in any case and that
                        // has a valid URL is shown on its own. A calories page with a missing or
                        // invalid URL is dropped and the next one is tried, and later calories
                        // pages join the list. For example, pages labelled "Calories Info" and
                        // "About" show the first alone and list only the second.
                        boolean caloriesPageShown = false;
                        for (; index < jSONArray2.length(); index++) {
                            CmsPage cmsPage = new CmsPage().parse(jSONArray2.getJSONObject(index));
                            if (!caloriesPageShown && cmsPage.getAttributes() != null && cmsPage.getAttributes().getLabel() != null
                                    && cmsPage.getAttributes().getLabel().toLowerCase().contains("calories")) {
                                String url = cmsPage.getAttributes().getUrl();
                                if (url != null && !url.isEmpty() && URLUtil.isValidUrl(url)) {
                                    ((OrderPresenter) obj2).view.showCmsPage(cmsPage);
                                    caloriesPageShown = true;
                                }
                            } else {
                                arrayList.add(cmsPage);
                            }
                        }
                        ((OrderPresenter) obj2).view.showCmsPages(arrayList);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            case 2:
                try {
                    JSONArray jSONArray3 = new JSONObject(obj.toString()).optJSONArray("data");
                    if (jSONArray3 != null && jSONArray3.length() > 0) {
                        ((OrderPresenter) obj2).order = OrderHistory.parse(jSONArray3.getJSONObject(0));
                        int sequence = ((OrderPresenter) obj2).order.getSequence();
                        OrderStatusType orderStatusType = OrderStatusType.FINISHED;
                        // Sequences above FINISHED are ignored. Within the range from
                        // ARRIVED_AT_CUSTOMER to FINISHED the rating chain may start and the view
                        // refreshes; any other sequence below FINISHED subscribes to live updates.
                        if (sequence <= orderStatusType.getValue()) {
                            if (((OrderPresenter) obj2).order.getSequence() >= OrderStatusType.ARRIVED_AT_CUSTOMER.getValue()
                                    && ((OrderPresenter) obj2).order.getSequence() <= orderStatusType.getValue()) {
                                // The preference defaults to true and is set to false by mode 5.
                                // That stops later rating requests here and in OrderStatusHandler.
                                if (AppCache.getInstance().prefs.getBoolean("OrderRatings", true)) {
                                    OrderPresenter orderPresenter2 = (OrderPresenter) obj2;
                                    if (orderPresenter2.order != null) {
                                        SoloApi.createCustomerApi().getRatings(orderPresenter2.order.getId(), new PresenterCallback(orderPresenter2, 0));
                                    }
                                }
                                ((OrderPresenter) obj2).view.refreshView();
                            } else if (((OrderPresenter) obj2).order.getSequence() < orderStatusType.getValue()) {
                                OrderChannels orderChannels = OrderChannels.instance;
                                String id = ((OrderPresenter) obj2).order.getId();
                                OrderPresenter orderPresenter3 = (OrderPresenter) obj2;
                                // OrderStatusHandler mode 0 updates this presenter as status
                                // messages arrive and detaches once the sequence reaches
                                // ARRIVED_AT_CUSTOMER.
                                orderChannels.subscribe(id, new OrderStatusHandler(orderPresenter3, 0));
                            }
                        }
                    }
                } catch (JSONException e3) {
                    e3.printStackTrace();
                    onError(e3.getMessage());
                }
                return;
            case 3:
                Log.d("PresenterCallback", obj.toString());
                return;
            case 4:
                Log.d("PresenterCallback", obj.toString());
                // The device is registered only for a signed-in customer whose stored device id
                // is non-empty; the reply goes to the default branch.
                if (SecurePrefs.getInstance().hasCustomer() && !SecurePrefs.getInstance().getDeviceId().isEmpty()) {
                    SoloApi.createBannerApi().updateLanguage(SecurePrefs.getInstance().getDeviceId(), AppHelper.getInstance().getStoredLanguageTag(), new PresenterCallback(this, 8));
                }
                return;
            case 5:
                try {
                    JSONArray jSONArray4 = new JSONObject(obj.toString()).optJSONArray("data");
                    // Only an explicit empty "data" array counts. A missing array, or any returned
                    // rating, does nothing.
                    if (jSONArray4 != null && jSONArray4.length() == 0) {
                        SharedPreferences.Editor editor = AppCache.getInstance().prefs.edit();
                        editor.putBoolean("OrderRatings", false);
                        editor.apply();
                        // Orders whose id AppCache already records among its rating order ids are
                        // skipped, though the preference is still cleared.
                        if (!AppCache.getInstance().getRatingsOrderIds().contains(((OrderPresenter) obj2).order.getId())) {
                            MainView mainView = ((OrderPresenter) obj2).view;
                            List<Rating> list = ((OrderPresenter) obj2).ratings;
                            mainView.showOptions(((OrderPresenter) obj2).order.getId(), list);
                        }
                    }
                } catch (JSONException e4) {
                    e4.printStackTrace();
                    onError(e4.getMessage());
                }
                return;
            case 6:
                ((OrderPresenter) obj2).view.showMessage(AppCache.getInstance().translate("order_rating_sent"));
                return;
            case 7:
                try {
                    // The badge shows meta.pagination.total, so 3 unread gives a badge of 3. A
                    // missing key throws JSONException, which is printed and leaves the badge
                    // unchanged.
                    int total = new JSONObject(obj.toString()).getJSONObject("meta").getJSONObject("pagination")
                            .getInt("total");
                    ((OrderPresenter) obj2).view.setBadgeCount(total);
                } catch (JSONException e5) {
                    e5.printStackTrace();
                }
                return;
            default:
                // Covers mode 8, used above for the language update reply, and any other mode not
                // listed.
                Log.d("PresenterCallback", obj.toString());
                return;
        }
    }
}
