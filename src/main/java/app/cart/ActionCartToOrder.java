/*
 * Navigation step from the cart to an order, carrying one order id taken from the caller.
 * getArguments puts it into a new Bundle under the order_id key, and equals, hashCode and toString
 * depend on that id alone.
 */
package app.cart;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.shawarmahouse.androidapp.R;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilderUtils;

public final class ActionCartToOrder implements NavDirections {
    public final String orderId;
    public final int actionId;

    public ActionCartToOrder(String orderId) {
        this.orderId = orderId;
        this.actionId = R.id.action_cart_to_order;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", this.orderId);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionCartToOrder)) {
            return false;
        }
        return Intrinsics.areEqual(this.orderId, ((ActionCartToOrder) obj).orderId);
    }

    public int hashCode() {
        // Two instances with equal order ids therefore hash alike, which matches equals.
        return this.orderId.hashCode();
    }

    public String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("ActionCartToOrder(orderId="), this.orderId, ")");
    }
}
