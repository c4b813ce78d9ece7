package app.actions;

import android.os.Handler;
import android.os.Looper;

import app.delivery.StoreSelectionPresenter;
import app.startup.SplashPresenter;

/**
 * Posted work of the screens, by kind. Kind 7 (splash): fetch and activate Remote Config with the
 * settings just applied. Kind 4 (store list loaded, from a worker thread): the presenter's view
 * shows the nearby and pickup stores on the main thread.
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
        switch (kind) {
            case 7:
                ((SplashPresenter) target).listener.fetchAndActivate();
                return;
            case 4:
                StoreSelectionPresenter presenter = (StoreSelectionPresenter) target;
                new Handler(Looper.getMainLooper()).post(() -> presenter.view.showRatings(presenter.nearbyStores, presenter.stores));
                return;
            default:
                throw new UnsupportedOperationException("UiTask kind " + kind + " is not written yet");
        }
    }
}
