/*
 * Handles one page of notifications for the presenter. It parses the "data" array, records
 * total_pages from meta.pagination, adds the items to the presenter's list and shows the whole
 * list.
 */
package app.notification;

import java.util.Collection;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiCallback;
import app.util2.GsonProvider;

public final class NotificationsPageListener implements ApiCallback {
    public final int pageNumber;
    public final CampaignPresenter presenter;

    public NotificationsPageListener(CampaignPresenter campaignPresenter, int i) {
        this.presenter = campaignPresenter;
        this.pageNumber = i;
    }

    @Override // app.api.ApiCallback
    public final void onError(Object obj) {
        CampaignPresenter campaignPresenter = this.presenter;
        // On failure the view is shown the list and page count it already had.
        campaignPresenter.view.showNotifications(campaignPresenter.notifications, campaignPresenter.totalPages);
    }

    @Override // app.api.ApiCallback
    public final void onSuccess(Object obj) {
        JSONArray jSONArray;
        CampaignPresenter campaignPresenter = this.presenter;
        int i = this.pageNumber;
        try {
            // Page 1 starts over. After pages 1 and 2 with 10 items each the list holds 20;
            // reloading page 1 leaves 10.
            if (i == 1) {
                campaignPresenter.notifications.clear();
            }
            JSONObject jSONObject = new JSONObject(obj.toString());
            jSONArray = jSONObject.getJSONArray("data");
            campaignPresenter.totalPages = jSONObject.getJSONObject("meta").getJSONObject("pagination").getInt("total_pages");
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed body returns here without notifying the view.
            return;
        }
        // Items go after the ones already held, in the order the server sent them.
        campaignPresenter.notifications.addAll((Collection) GsonProvider.createGson().fromJson(jSONArray.toString(), new NotificationListTypeToken().getType()));
        campaignPresenter.view.showNotifications(campaignPresenter.notifications, campaignPresenter.totalPages);
    }
}
