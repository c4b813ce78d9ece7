package app.order.callbacks;

import com.ixravel.cart.views.CartDialogFragment;
import com.ixravel.order.views.AddressActivity;

import kotlin.jvm.functions.Function0;

/**
 * Opens the cart dialog on the address screen, handing it the activity's presenter.
 */
public final class CartDialogAction implements Function0<Object> {

    public final AddressActivity activity;

    public CartDialogAction(final AddressActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        int requestCode = AddressActivity.NO_REQUEST_CODE;
        AddressActivity activity = this.activity;
        // Skipped once the activity is finishing or destroyed, because showing a fragment then
        // would fail.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.dismissDialogs();
            CartDialogFragment fragment = new CartDialogFragment();
            fragment.cart = activity.presenter;
            fragment.show(activity.getSupportFragmentManager(), "CartDialogFragment");
        }
        return null;
    }
}
