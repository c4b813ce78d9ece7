/*
 * Connects a CampaignView to the notification and campaign endpoints. Each request gets a callback
 * object that holds this presenter, writes parsed results into its public fields and then calls
 * the view, so those fields are mutable state shared between the presenter and its callbacks.
 * notifications and totalPages build up across page loads. campaigns is a cache that applyCoupon
 * searches before it asks the network.
 */
package app.notification;

import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.notification.NotifData;

import api.NotificationApi;

import app.api.ApiHeaders;
import app.api2.ResponseCallback;
import app.api2.SoloApi;
import app.database.dao.FacilityDao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

public final class CampaignPresenter implements PresenterContract {
    /**
     * Filled page by page by NotificationsPageListener and cleared when page 1 arrives.
     */
    public final LinkedList notifications;
    public final CampaignView view;
    public int totalPages;
    /**
     * Replaced as a whole by CouponLookupCallback with each lookup result.
     */
    public ArrayList campaigns;

    public CampaignPresenter(CampaignView view) {
        this.notifications = new LinkedList();
        new NotifData();
        this.totalPages = 0;
        this.campaigns = new ArrayList();
        this.view = view;
        // Registers with the view during construction, so the view holds this presenter before any
        // request starts.
        view.setPresenter(this);
    }

    public final void loadNotification(String str) {
        NotificationApi notificationApi = (NotificationApi) FacilityDao.instance.createService(NotificationApi.class);
        // Action 2 reaches the default branch of NotificationDetailCallback, which shows the
        // notification error on both success and failure.
        NotificationDetailCallback callback = new NotificationDetailCallback(this, 2);
        notificationApi.deleteNotification(ApiHeaders.instance.getJsonHeaders(), str).enqueue(new ResponseCallback(callback, 0));
    }

    public final void applyCoupon(String couponCode) {
        boolean found;
        if (!this.campaigns.isEmpty()) {
            found = false;
            // Matching ignores case, so a code "save10" finds a campaign with id "SAVE10".
            Iterator<Campaign> it = this.campaigns.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Campaign next = it.next();
                if (next.getId().equalsIgnoreCase(couponCode)) {
                    found = true;
                    this.view.showCampaign(next);
                    break;
                }
            }
            // not among the cached campaigns: drop the cache and fetch again
            if (!found) {
                this.campaigns.clear();
                // The cache is now empty, so this call takes the network branch and recurses only
                // one level.
                applyCoupon(couponCode);
            }
            return;
        }
        SoloApi.createCartApi().getHeaderedRequest(new CouponLookupCallback(this, couponCode));
    }

    public final void loadNotificationPage(int i) {
        NotificationApi notificationApi = (NotificationApi) FacilityDao.instance.createService(NotificationApi.class);
        String valueOf = String.valueOf(i);
        NotificationsPageListener listener = new NotificationsPageListener(this, i);
        notificationApi.getNotificationsPage(valueOf, ApiHeaders.instance.getJsonHeaders()).enqueue(new ResponseCallback(listener, 0));
    }
}
