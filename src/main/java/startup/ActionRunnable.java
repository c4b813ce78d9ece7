package startup;

import com.ixravel.main.MainActivity;

/**
 * Work posted to the main screen from another screen. Kind 4: the payment screen was opened from
 * the upsell screen, so the main screen leaves the upsell screen; coming back from payment then
 * shows the screen before it.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;

    public ActionRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        MainActivity main = MainActivity.Companion.getCurrent();
        if (main != null) {
            main.navController.popBackStack();
        }
    }
}
