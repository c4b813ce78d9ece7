/*
 * Navigation action to a single order. It passes the order id under the order_id key that
 * OrderFragmentArgs.fromBundle reads back and requires to be non-null.
 */
package app.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.shawarmahouse.androidapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionOrdersToOrder implements NavDirections {
    public final String orderId;
    public final int actionId;

    public ActionOrdersToOrder(String orderId) {
        this.orderId = orderId;
        // The action id is fixed at construction, so every instance returns the same resource id.
        this.actionId = R.id.action_orders_to_order;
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

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ActionOrdersToOrder)) {
            return false;
        } else {
            ActionOrdersToOrder other = (ActionOrdersToOrder) o;
            // Intrinsics.areEqual compares the ids with null handling, so equality depends on the
            // order id alone.
            if (!Intrinsics.areEqual(this.orderId, other.orderId)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The hash is the String hash of the id, which agrees with equality by id.
        return this.orderId.hashCode();
    }

    @Override
    public String toString() {
        return "ActionOrdersToOrder(orderId=" + this.orderId + ")";
    }
}
