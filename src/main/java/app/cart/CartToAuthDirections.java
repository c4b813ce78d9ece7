/*
 * Navigation action from the cart to the auth screen that carries six boolean flags. getActionId
 * names the graph action, and getArguments packs every flag into a new Bundle on each call;
 * equals, hashCode and toString compare and print all six by value.
 */
package app.cart;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.shawarmahouse.androidapp.R;

public final class CartToAuthDirections implements NavDirections {
    /**
     * The fields are declared in a different order from the constructor, whose order is signIn,
     * guest, history, account, elvetro, checkout; positional calls must follow the constructor
     * order.
     */
    public final boolean elvetro;
    public final boolean signIn;
    public final boolean checkout;
    public final boolean account;
    public final boolean history;
    public final boolean guest;

    @Override
    public final int getActionId() {
        return R.id.action_cart_to_auth;
    }

    @Override
    public final Bundle getArguments() {
        // The signIn flag goes under the snake_case key "sign_in", so the destination must read
        // that key; the other keys match the field names.
        Bundle bundle = new Bundle();
        bundle.putBoolean("sign_in", this.signIn);
        bundle.putBoolean("guest", this.guest);
        bundle.putBoolean("history", this.history);
        bundle.putBoolean("account", this.account);
        bundle.putBoolean("elvetro", this.elvetro);
        bundle.putBoolean("checkout", this.checkout);
        return bundle;
    }

    public boolean equals(Object other) {
        // The same reference is equal; otherwise only another CartToAuthDirections with all six
        // flags matching is equal, and null or other types are not.
        if (this != other) {
            if (other instanceof CartToAuthDirections) {
                CartToAuthDirections otherDirections = (CartToAuthDirections) other;
                if (this.signIn != otherDirections.signIn) {
                    return false;
                }

                if (this.guest != otherDirections.guest) {
                    return false;
                }

                if (this.history != otherDirections.history) {
                    return false;
                }

                if (this.account != otherDirections.account) {
                    return false;
                }

                if (this.elvetro != otherDirections.elvetro) {
                    return false;
                }

                if (this.checkout != otherDirections.checkout) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        // Each flag becomes 0 or 1, and the flags are folded as digits in base 31 with signIn
        // highest: signIn alone gives 31^5 = 28629151, checkout alone gives 1, and all six true
        // give 29583456, which stays inside int range.
        int value = this.signIn ? 1 : 0;
        int result = (value != 0 ? 1 : value) * 31;
        value = this.guest ? 1 : 0;
        result = (result + (value != 0 ? 1 : value)) * 31;
        value = this.history ? 1 : 0;
        result = (result + (value != 0 ? 1 : value)) * 31;
        value = this.account ? 1 : 0;
        result = (result + (value != 0 ? 1 : value)) * 31;
        value = this.elvetro ? 1 : 0;
        result = (result + (value != 0 ? 1 : value)) * 31;
        value = this.checkout ? 1 : 0;
        return result + (value != 0 ? 1 : value);
    }

    @Override
    public String toString() {
        // The printed label is ActionCartToAuth rather than the class name, so logs show that
        // label.
        return "ActionCartToAuth(signIn=" + this.signIn + ", guest=" + this.guest + ", history=" + this.history + ", account=" + this.account + ", elvetro=" + this.elvetro + ", checkout=" + this.checkout + ")";
    }

    public CartToAuthDirections(boolean signIn, boolean guest, boolean history, boolean account, boolean elvetro, boolean checkout) {
        this.signIn = signIn;
        this.guest = guest;
        this.history = history;
        this.account = account;
        this.elvetro = elvetro;
        this.checkout = checkout;
    }
}
