package app.dispatch;

import com.ixravel.account.views.AccountDialogFragment;
import com.ixravel.account.views.EditProfileActivity;
import com.ixravel.solosdk.api.models.objects.Customer;

import app.api.SessionPrefs;
import app.data.AppCache;
import app.data.SecurePrefs;
import app.order2.ApplicationLoadCallback;

/**
 * A step posted to run later; kind picks the target's type. Kind 24: log out's database clearing. Kind 25: the "account deleted" dialog
 * closes itself. Kind 26 (and any other): the edit-profile screen, whose account was just deleted,
 * ends the session (token, stored customer, cart) and closes. Kind 27: the cart's step after the
 * saved addresses were matched to the cached delivery location (ApplicationLoadCallback, when not
 * going on to checkout) prices the cart again for the matched address; going on (upsell or
 * PaymentActivity) is left to Place order.
 */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Each kind casts target to a different type. A DelayedRunnable must be built with the
        // target that its kind expects.
        switch (this.kind) {
            case 24:
                // log out's clearing (cleanup.ClearTask), on the thread AccountMenuListener starts
                ((Runnable) this.target).run();
                return;
            case 25:
                // The fragment may already be stopped when the delay ends.
                ((AccountDialogFragment) this.target).dismissAllowingStateLoss();
                return;
            case 27:
                ApplicationLoadCallback callback = (ApplicationLoadCallback) this.target;
                callback.presenter.fetchOrderPreview(null, true, false);
                return;
            // Any kind not listed, 26 included, ends the session. A target that is not an
            // EditProfileActivity fails the cast here.
            default:
                EditProfileActivity activity = (EditProfileActivity) this.target;
                // The token, the stored customer and the cart are cleared before finish, so no
                // signed-in state outlives the screen.
                SessionPrefs.getInstance().clearToken();
                SecurePrefs.getInstance().setCustomer((Customer) null);
                AppCache.getInstance().clearCart();
                activity.finish();
                return;
        }
    }
}
