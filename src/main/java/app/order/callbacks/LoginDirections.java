package app.order.callbacks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.shawarmahouse.androidapp.R;

/**
 * Navigation action from the order-type screen to the auth screen, with the auth screen's six
 * boolean arguments.
 */
public final class LoginDirections implements NavDirections {
    public final boolean signIn;
    public final boolean guest;
    public final boolean history;
    public final boolean account;
    public final boolean elvetro;
    public final boolean checkout;

    public LoginDirections(boolean signIn, boolean guest, boolean history, boolean account, boolean elvetro, boolean checkout) {
        this.signIn = signIn;
        this.guest = guest;
        this.history = history;
        this.account = account;
        this.elvetro = elvetro;
        this.checkout = checkout;
    }

    @Override
    public int getActionId() {
        // NavController.navigate throws when the current destination cannot find this action.
        return R.id.action_order_type_to_auth;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // All six are always written, false included, so none falls back to the destination's
        // default.
        bundle.putBoolean("sign_in", this.signIn);
        bundle.putBoolean("guest", this.guest);
        bundle.putBoolean("history", this.history);
        bundle.putBoolean("account", this.account);
        bundle.putBoolean("elvetro", this.elvetro);
        bundle.putBoolean("checkout", this.checkout);
        return bundle;
    }
}
