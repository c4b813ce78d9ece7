/*
 * On click, shows a loading dialog and asks the fragment's presenter to load the notification
 * whose id came in the fragment's navigation arguments. Both kinds do the same work.
 */
package app.notifications;

import android.view.View;

import com.ixravel.notification.views.NotificationFragment;

import app.notification.CampaignPresenter;
import app.notification.PresenterContract;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationClickListener implements View.OnClickListener {
  public final int kind;
  public final NotificationFragment fragment;

  public NotificationClickListener(NotificationFragment fragment, int i) {
    this.kind = i;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    int i = this.kind;
    NotificationFragment fragment = this.fragment;
    switch (i) {
      case 0:
        {
          // The dialog is shown first, so it is already up when the presenter begins loading.
          fragment.showLoadingDialog();
          PresenterContract presenterContract = fragment.presenter;
          // A null presenter makes this throw NullPointerException, after the loading dialog has
          // already been shown.
          Intrinsics.checkNotNull(presenterContract);
          ((CampaignPresenter) presenterContract).loadNotification(((NotificationFragmentArgs) fragment.args$delegate.getValue()).notificationId);
          return;
        }
      default:
        {
          fragment.showLoadingDialog();
          PresenterContract presenterContract = fragment.presenter;
          Intrinsics.checkNotNull(presenterContract);
          ((CampaignPresenter) presenterContract).loadNotification(((NotificationFragmentArgs) fragment.args$delegate.getValue()).notificationId);
          return;
        }
    }
  }
}
