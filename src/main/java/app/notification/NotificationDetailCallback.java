/*
 * Reacts to a notification request according to an actionType fixed at construction. Action 0
 * parses a notification's attributes and shows its detail, and action 1 reloads page 1 of the
 * list. Any other value shows the notification error.
 */
package app.notification;

import com.ixravel.solosdk.api.models.objects.notification.NotifData;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiCallback;
import app.util2.GsonProvider;

public final class NotificationDetailCallback implements ApiCallback {
    public final int actionType;
    public final CampaignPresenter presenter;

    public NotificationDetailCallback(CampaignPresenter campaignPresenter, int i) {
        this.actionType = i;
        this.presenter = campaignPresenter;
    }

    @Override
    public final void onError(Object obj) {
        // Failures for actions 0 and 1 are silent; only other actions report the failure to the
        // view.
        switch (this.actionType) {
            case 0:
            case 1:
                return;
            default:
                this.presenter.view.showNotificationError();
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.actionType) {
            case 0:
                try {
                    // Reads the object at data.attributes. A missing key throws JSONException,
                    // which is only printed, so the view gets no update.
                    NotifData notifData = (NotifData) GsonProvider.createGson().fromJson(new JSONObject(obj.toString()).getJSONObject("data").getJSONObject("attributes").toString(), new NotifDataTypeToken().getType());
                    CampaignPresenter campaignPresenter = this.presenter;
                    campaignPresenter.view.showNotificationDetail(notifData);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                // Page 1 clears the presenter's list first, so the list is rebuilt rather than
                // added to.
                this.presenter.loadNotificationPage(1);
                return;
            default:
                this.presenter.view.showNotificationError();
                return;
        }
    }
}
