/*
 * Navigation action from home to an order screen. It carries a single order id, which getArguments
 * writes under the key order_id, and equality, hashing and toString all depend on that id alone.
 */
package app.menu3;

import android.os.Bundle;

import com.shawarmahouse.androidapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class HomeToOrderDirections implements androidx.navigation.NavDirections {
    public final String orderId;

    public final int actionId;

    public HomeToOrderDirections(String orderId) {
        this.orderId = orderId;

        this.actionId = R.id.action_home_to_order;
    }

    @Override
    public Bundle getArguments() {
        // The returned Bundle holds only the order_id entry.
        Bundle bundle = new Bundle();
        bundle.putString("order_id", this.orderId);
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HomeToOrderDirections)) return false;
        HomeToOrderDirections that = (HomeToOrderDirections) o;
        // Intrinsics.areEqual compares null-safely, so two actions with null ids are equal.
        return Intrinsics.areEqual(orderId, that.orderId);
    }

    @Override
    public int hashCode() {
        return orderId.hashCode();
    }

    @Override
    public String toString() {
        return "ActionHomeToOrder(orderId=" + orderId + ")";
    }
}
