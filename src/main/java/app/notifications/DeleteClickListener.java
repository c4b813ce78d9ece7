// The first commit's name (app.notifications.DeleteClickListener) of app.notifications.NotificationClickListener (final): delegates to it.
package app.notifications;

import android.view.View;

import com.ixravel.notification.views.NotificationFragment;

/** The toolbar's delete action on one notification: NotificationClickListener's delete of the shown notification. */
public final class DeleteClickListener implements View.OnClickListener {
    /**
     * Every click goes to this one NotificationClickListener, made once with the fragment and
     * kind.
     */
    private final NotificationClickListener listener;

    public DeleteClickListener(NotificationFragment fragment, int kind) {
        this.listener = new NotificationClickListener(fragment, kind);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
