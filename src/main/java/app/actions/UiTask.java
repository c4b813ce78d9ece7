package app.actions;

import app.startup.SplashPresenter;

/**
 * Posted work of the screens, by kind. Kind 7 (splash): fetch and activate Remote Config with the
 * settings just applied. Kind 4 (StoreListCallback) belongs to the delivery part and is not
 * written here.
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
            default:
                throw new UnsupportedOperationException("UiTask kind " + kind + " is not written yet");
        }
    }
}
