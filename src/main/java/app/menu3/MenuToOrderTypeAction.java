/*
 * Navigation action from the menu to choosing an order type that carries a store id and two flags.
 * getArguments writes them under fromCart, checkout and storeId. The store id may be null: equals
 * uses null-safe comparison and hashCode maps null to 0, so a null id still works in hashed
 * collections.
 */
package app.menu3;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.shawarmahouse.androidapp.R;

import strings.StringBuilderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MenuToOrderTypeAction implements NavDirections {
    public final boolean fromCart;
    public final boolean checkout;

    /**
     * May be null; putString stores a null value under the key unchanged.
     */
    public final String storeId;

    /**
     * The parameter order is storeId first, then the flags, which differs from the field order.
     * Callers must follow the parameter list.
     */
    public MenuToOrderTypeAction(String storeId, boolean fromCart, boolean checkout) {
        this.fromCart = fromCart;
        this.checkout = checkout;
        this.storeId = storeId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuToOrderTypeAction)) {
            return false;
        }
        MenuToOrderTypeAction menuToOrderTypeAction = (MenuToOrderTypeAction) obj;
        // All three values must match, and the storeId comparison treats two nulls as equal.
        return this.fromCart == menuToOrderTypeAction.fromCart && this.checkout == menuToOrderTypeAction.checkout && Intrinsics.areEqual(this.storeId, menuToOrderTypeAction.storeId);
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return R.id.action_menu_to_order_type;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromCart", this.fromCart);
        bundle.putBoolean("checkout", this.checkout);
        bundle.putString("storeId", this.storeId);
        return bundle;
    }

    /**
     * The hash is (31 × fromCart + checkout) × 31 + storeId hash, with each flag as 0 or 1. For
     * example, fromCart true, checkout false and storeId null give (31 + 0) × 31 + 0 = 961.
     */
    public int hashCode() {
        int fromCartHash = this.fromCart ? 1 : 0;
        int result = fromCartHash * 31;
        int checkoutHash = this.checkout ? 1 : 0;
        int result2 = (result + checkoutHash) * 31;
        String str = this.storeId;
        return result2 + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionMenuToOrderType(fromCart=");
        sb.append(this.fromCart);
        sb.append(", checkout=");
        sb.append(this.checkout);
        sb.append(", storeId=");
        return StringBuilderUtils.appendAndBuild(sb, this.storeId, ")");
    }
}
