/*
 * Screen callbacks through which the presenter and its response callbacks show notification pages,
 * one notification's detail, a matched campaign or an error.
 */
package app.notification;

import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.notification.NotifData;

import java.util.LinkedList;

import app.ui.BaseView;

public interface CampaignView extends BaseView {
    void showNotifications(LinkedList notifications, int totalPages);

    void showNotificationDetail(NotifData data);

    void showNotificationError();

    void showError(String message); // called when an error occurs loading coupons

    void showCampaign(Campaign campaign);
}
