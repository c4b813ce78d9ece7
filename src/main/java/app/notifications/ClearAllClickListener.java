/*
 * Handles the clear-all control on the notifications list, where a click opens the delete-all
 * confirmation dialog only when there is something to clear. Both kinds take the same path: they
 * read the fragment's presenter as a CampaignPresenter and check its notifications collection.
 */
package app.notifications;

import android.view.View;

import com.ixravel.notification.views.NotificationsFragment;

import app.notification.CampaignPresenter;
import app.notification.PresenterContract;

import java.util.Collection;

public final class ClearAllClickListener implements View.OnClickListener {
  public final int kind;
  public final NotificationsFragment fragment;

  public ClearAllClickListener(NotificationsFragment fragment, int i) {
    this.kind = i;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    int i = this.kind;
    // Set to 1 only if the presenter exists and its notifications collection is non-null and
    // non-empty. With no presenter, a null collection or zero notifications, the click does
    // nothing.
    int canClear = 0;
    NotificationsFragment fragment = this.fragment;
    switch (i) {
      case 0:
        Collection collection;
        PresenterContract presenterContract = fragment.presenter;
        if (presenterContract != null && (collection = ((CampaignPresenter) presenterContract).notifications) != null && !collection.isEmpty()) {
          canClear = 1;
        }
        if (canClear != 0) {
          NotificationsFragment.showDeleteAllDialog(fragment);
          return;
        }
        return;
      default:
        Collection collection2;
        PresenterContract presenterContract2 = fragment.presenter;
        if (presenterContract2 != null && (collection2 = ((CampaignPresenter) presenterContract2).notifications) != null && !collection2.isEmpty()) {
          canClear = 1;
        }
        if (canClear != 0) {
          NotificationsFragment.showDeleteAllDialog(fragment);
          return;
        }
        return;
    }
  }
}
