package app.main;

import address.AddressSaveCallback;

import api.NotificationApi;

import app.api.ApiHeaders;
import app.api2.ResponseCallback;
import app.api2.SoloApi;
import app.data.SecurePrefs;
import app.database.dao.FacilityDao;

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
}
