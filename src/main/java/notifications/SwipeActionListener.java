package notifications;

import com.ixravel.notification.views.NotificationsFragment;
import com.ixravel.solosdk.api.models.objects.notification.Notification;

import app.notification.CampaignPresenter;
import swipe.SwipeHelper;

/**
 * Options uncovered by swiping a notification row; kind 0 is the notifications list, whose only
 * option deletes the notification (the presenter's reply reloads the list and confirms it).
 */
public final class SwipeActionListener implements SwipeHelper.OnSwipeOptionsClickListener {
    public final NotificationsFragment fragment;
    public final int kind;

    public SwipeActionListener(NotificationsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onSwipeOptionClicked(int viewId, int position) {
        // viewId and kind are ignored, so any option on any row deletes that row's notification.
        CampaignPresenter presenter = (CampaignPresenter) fragment.presenter;
        Notification notification = (Notification) presenter.notifications.get(position);
        // Shown before the request is sent, so the wait is visible from the tap on.
        fragment.showLoadingDialog();
        // loadNotification sends the delete request for this id.
        presenter.loadNotification(notification.getId());
    }
}
