package app.main;

import address.AddressSaveCallback;

import api.CmsApi;
import api.NotificationApi;

import app.api.ApiHeaders;
import app.api2.ResponseCallback;
import app.api2.SoloApi;
import app.data.AppCache;
import app.data.SecurePrefs;
import app.database.dao.FacilityDao;
import app.realtime.OrderChannels;

import com.google.gson.JsonObject;
import com.ixravel.solosdk.api.models.objects.OrderHistory;
import com.ixravel.solosdk.api.models.objects.Rating;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the current order and its rating options; the callbacks read and write these public fields
 * directly.
 */
public final class OrderPresenter implements MainContract {
    public OrderHistory order;
    public List<Rating> ratings = new ArrayList();
    public final MainView view;

    public OrderPresenter(MainView mainView) {
        this.view = mainView;
        // The view is linked to this presenter at construction, so the view must be ready for that
        // call.
        mainView.setPresenter(this);
    }

    public final void loadOrderCount() {
        if (SecurePrefs.getInstance().hasCustomer()) {
            NotificationApi notificationApi = (NotificationApi) FacilityDao.instance.createService(NotificationApi.class);
            PresenterCallback apiCallback = new PresenterCallback(this, 7);
            ((NotificationApi) notificationApi).getUnreadNotifications(ApiHeaders.instance.getJsonHeaders(), "1").enqueue(new ResponseCallback(apiCallback, 0));
        }
    }

    @Override
    public final void loadRatings() {
        // Does nothing when no customer is signed in, since the request needs the customer id.
        if (SecurePrefs.getInstance().hasCustomer()) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("customer", SecurePrefs.getInstance().getCustomer().getId());
            SoloApi.createCartApi().postCustomerData(jsonObject, new AddressSaveCallback(this, false, 1));
        }
    }

    /** Sets up the main screen's views, fonts and texts. */
    @Override
    public final void start() {
        this.view.setupViews();
        this.view.setupFonts();
        this.view.setupTranslations();
    }

    /** Stops the live status updates of the last order; safe to call more than once. */
    @Override
    public final void unsubscribe() {
        OrderChannels.instance.detachAll();
    }

    public final void setCartCount(int count) {
        this.view.setCartCount(count);
    }

    /** Loads the CMS pages for the side drawer (PresenterCallback mode 1). */
    public final void getCmsPage() {
        CmsApi cmsApi = (CmsApi) FacilityDao.instance.createService(CmsApi.class);
        cmsApi.getPages(ApiHeaders.instance.getJsonHeaders()).enqueue(new ResponseCallback(new PresenterCallback(this, 1), 0));
    }

    /** Loads the campaigns (digital coupons) and shows the one with this id (a "promos" deep link). */
    public final void getInitialCampaign(String campaignId) {
        SoloApi.createCartApi().getHeaderedRequest(new CampaignLookupCallback(this, campaignId));
    }

    /**
     * Loads the signed-in customer's latest order (PresenterCallback mode 2): a finished order may
     * be offered for rating, an open one is followed live.
     */
    public final void checkCart() {
        if (SecurePrefs.getInstance().hasCustomer()) {
            SoloApi.createProductApi().getDescendingItems(SecurePrefs.getInstance().getCustomer().getId(), new PresenterCallback(this, 2));
        }
    }

    /** Reloads the cart count and the customer's latest order, as the main screen does on resume. */
    public final void refresh() {
        setCartCount(AppCache.getInstance().getCartItemCount());
        checkCart();
    }

    /** After a paid order the cart is emptied and the new order is loaded. */
    public final void onPaymentSuccess() {
        AppCache.getInstance().clearCart();
        this.view.setCartCount(0);
        checkCart();
    }
}
