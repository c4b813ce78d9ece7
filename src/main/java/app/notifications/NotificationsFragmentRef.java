/*
 * Wraps one NotificationsFragment in a final field so it can be passed around.
 */
package app.notifications;

import com.ixravel.notification.views.NotificationsFragment;

public final class NotificationsFragmentRef {
  public final NotificationsFragment fragment;

  public NotificationsFragmentRef(NotificationsFragment fragment) {
    this.fragment = fragment;
  }
}
