/*
 * Describes the navigation from the cart to the order-type screen. The constructor always sets
 * fromCart to true and stores the given checkout flag and storeId. getArguments copies all three
 * into a Bundle for the destination, and getActionId supplies the matching action id. equals,
 * hashCode and toString cover the same three fields, so equal directions compare and hash alike.
 */
package app.cart;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.shawarmahouse.androidapp.R;

import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilderUtils;

public final class ActionCartToOrderType implements NavDirections {
    public final boolean fromCart;
    public final boolean checkout;

    public final String storeId;

    public ActionCartToOrderType(String storeId, boolean checkout) {
        this.fromCart = true;
        this.checkout = checkout;
        this.storeId = storeId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();

        // The key strings must match the argument names the destination reads; a null storeId is
        // stored as a null string entry.
        result.putBoolean("fromCart", this.fromCart);
        result.putBoolean("checkout", this.checkout);
        result.putString("storeId", this.storeId);

        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_cart_to_order_type;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ActionCartToOrderType)) {
            return false;
        } else {
            boolean ownFromCart = this.fromCart;
            ActionCartToOrderType other = (ActionCartToOrderType) object;
            if (ownFromCart != other.fromCart) {
                return false;
            } else if (this.checkout != other.checkout) {
                return false;
            } else {
                return Intrinsics.areEqual(this.storeId, other.storeId);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Worked example: fromCart true, checkout false and storeId null give 1, then 1*31+0 = 31,
        // then 31*31+0 = 961.
        int result = this.fromCart ? 1 : 0;

        result = result * 31 + (this.checkout ? 1 : 0);

        String storeId = this.storeId;
        result = result * 31 + (storeId != null ? storeId.hashCode() : 0);

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder("ActionCartToOrderType(");
        result.append("fromCart=").append(this.fromCart).append(", checkout=").append(this.checkout).append(", storeId=");
        return StringBuilderUtils.appendAndBuild(result, this.storeId, ")");
    }
}
