/*
 * Describes one navigation step out of the cart as a value object. getActionId returns a fixed
 * action resource id, and getArguments packs the flag and the store position into a new Bundle on
 * every call. equals, hashCode and toString all work on those two fields, so two instances built
 * from the same values are interchangeable.
 */
package app.cart;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.shawarmahouse.androidapp.R;

/**
 * Navigation action from the cart to the elvetro screen; the two fields travel as bundle
 * arguments under fixed keys.
 */
public final class ActionCartToElvetro implements NavDirections {
    public final boolean elvetro;
    public final int elvetroStorePosition;

    public ActionCartToElvetro(boolean elvetro, int elvetroStorePosition) {
        this.elvetro = elvetro;
        this.elvetroStorePosition = elvetroStorePosition;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("elvetro", this.elvetro);
        bundle.putInt("elvetro_store_position", this.elvetroStorePosition);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_cart_to_elvetro;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionCartToElvetro)) {
            return false;
        }
        ActionCartToElvetro actionCartToElvetro = (ActionCartToElvetro) obj;
        return this.elvetro == actionCartToElvetro.elvetro && this.elvetroStorePosition == actionCartToElvetro.elvetroStorePosition;
    }

    public int hashCode() {
        // Worked example: elvetro true with position 5 gives 1 * 31 + 5 = 36, and false with
        // position 5 gives 5, because Integer.hashCode returns the int itself.
        return ((this.elvetro ? 1 : 0) * 31) + Integer.hashCode(this.elvetroStorePosition);
    }

    public String toString() {
        return "ActionCartToElvetro(elvetro=" + this.elvetro + ", elvetroStorePosition=" + this.elvetroStorePosition + ')';
    }
}
