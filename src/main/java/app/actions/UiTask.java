package app.actions;

import android.os.Handler;
import android.os.Looper;

import app.delivery.StoreSelectionPresenter;
import app.startup.SplashPresenter;

import com.ixravel.subscription.premade.views.SetDialogFragment;
import com.ixravel.subscription.subhome.views.SubscriptionHomeFragment;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Posted work of the screens, by kind. Kind 7 (splash): fetch and activate Remote Config with the
 * settings just applied. Kind 4 (store list loaded, from a worker thread): the presenter's view
 * shows the nearby and pickup stores on the main thread. Kind 8: the subscription's "... SET" dialog
 * closes itself. Kind 9: the subscriptions home gets its plan list.
 */
public final class UiTask implements Runnable {
    public final Object target;
    public final int kind;

    public UiTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // target's type must match kind; a mismatch throws ClassCastException, and an unknown kind
        // throws UnsupportedOperationException.
        switch (kind) {
            case 7:
                ((SplashPresenter) target).listener.fetchAndActivate();
                return;
            case 4:
                StoreSelectionPresenter presenter = (StoreSelectionPresenter) target;
                // The lists are read when the post runs, not when it is made, so the presenter's
                // latest lists are shown.
                new Handler(Looper.getMainLooper()).post(() -> presenter.view.showRatings(presenter.nearbyStores, presenter.stores));
                return;
            case 8:
                // subscription: the "... SET" confirmation has been shown long enough and closes itself
                SetDialogFragment dialog = (SetDialogFragment) target;
                // An unattached dialog is skipped; dismissAllowingStateLoss also works after the
                // host's state has been saved.
                if (dialog.isAdded()) dialog.dismissAllowingStateLoss();
                return;
            case 9:
                // subscription home: the plan list arrives, the one plan its card describes (row 0)
                ((SubscriptionHomeFragment) target).showSubscriptions(new ArrayList<>(Collections.singletonList(0)));
                return;
            default:
                throw new UnsupportedOperationException("UiTask kind " + kind + " is not written yet");
        }
    }
}
