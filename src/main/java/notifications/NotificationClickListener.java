package notifications;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.ixravel.notification.views.NotificationsFragment;
import com.ixravel.solosdk.api.models.objects.notification.Notification;
import com.shawarmahouse.androidapp.R;

import app.notification.CampaignPresenter;
import swipe.SwipeHelper;

/**
 * Row taps of the notifications list: a tap on a row opens that notification's screen with its id;
 * taps on the row's independent views are left alone.
 */
public final class NotificationClickListener implements SwipeHelper.OnRowClickListener {
    public final NotificationsFragment fragment;

    public NotificationClickListener(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRowClicked(int position) {
        // position indexes the presenter's notifications list, and each entry must be a
        // Notification or the cast throws.
        Notification notification = (Notification) ((CampaignPresenter) fragment.presenter).notifications.get(position);
        Bundle arguments = new Bundle();
        arguments.putString("notification_id", notification.getId());
        // The id travels as the "notification_id" argument of the nav_notification destination.
        NavHostFragment.findNavController(fragment).navigate(R.id.nav_notification, arguments);
    }

    /**
     * Independent views handle their own taps, so nothing happens here.
     */
    @Override
    public void onIndependentViewClicked(int independentViewId, int position) {
    }
}
