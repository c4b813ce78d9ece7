/*
 * Describes the single navigation step from the home screen to the auth screen for AndroidX
 * Navigation. The constructor fixes all six boolean arguments. getArguments packs them into a
 * fresh Bundle under the keys the destination reads, and getActionId names the graph action.
 * equals, hashCode and toString all work over the same six flags, so two instances built with the
 * same history and account values are interchangeable.
 */
package app.menu3;

import android.os.Bundle;

import com.shawarmahouse.androidapp.R;

/**
 * Navigation action to the auth screen. signIn is always true and guest, elvetro and checkout are
 * always false; only history and account vary.
 */
public final class HomeToAuthAction implements androidx.navigation.NavDirections {

    @Override
    public int getActionId() {
        return R.id.action_home_to_auth;
    }

    public final boolean signIn;

    public final boolean guest;
    public final boolean history;
    public final boolean account;
    public final boolean elvetro;
    public final boolean checkout;

    public HomeToAuthAction(boolean history, boolean account) {
        this.signIn = true;
        this.guest = false;
        this.history = history;
        this.account = account;
        this.elvetro = false;
        this.checkout = false;
    }

    @Override
    public Bundle getArguments() {
        // Bundle keys are snake_case ("sign_in") while the field is camelCase. The destination
        // looks arguments up by these exact strings, so renaming a key here stops that argument
        // from arriving.
        Bundle result = new Bundle();
        result.putBoolean("sign_in", this.signIn);
        result.putBoolean("guest", this.guest);
        result.putBoolean("history", this.history);
        result.putBoolean("account", this.account);
        result.putBoolean("elvetro", this.elvetro);
        result.putBoolean("checkout", this.checkout);
        return result;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof HomeToAuthAction)) {
            return false;
        } else {
            HomeToAuthAction other = (HomeToAuthAction)object;
            // Compares the fields in declaration order and stops at the first difference. Since
            // the constructor is the only way to set these final fields, history and account are
            // the only checks that can ever decide the result.
            if (this.signIn != other.signIn) {
                return false;
            } else if (this.guest != other.guest) {
                return false;
            } else if (this.history != other.history) {
                return false;
            } else if (this.account != other.account) {
                return false;
            } else if (this.elvetro != other.elvetro) {
                return false;
            } else {
                return this.checkout == other.checkout;
            }
        }
    }

    public int hashCode() {
        // Folds the six flags in declaration order as base-31 digits. For example, history=true
        // and account=false gives 962, then 29822, then 924482 and finally 28658942 (that is 31^5
        // + 31^3). It stays consistent with equals because both use the same six fields.
        int result = this.signIn ? 1 : 0;
        result = 31 * result + (this.guest ? 1 : 0);
        result = 31 * result + (this.history ? 1 : 0);
        result = 31 * result + (this.account ? 1 : 0);
        result = 31 * result + (this.elvetro ? 1 : 0);
        result = 31 * result + (this.checkout ? 1 : 0);
        return result;
    }

    public String toString() {
        // The printed prefix is ActionHomeToAuth, not the class name, so log searches must use
        // that spelling.
        return "ActionHomeToAuth(signIn=" + this.signIn + ", guest=" + this.guest + ", history=" + this.history + ", account=" + this.account + ", elvetro=" + this.elvetro + ", checkout=" + this.checkout + ")";
    }
}
