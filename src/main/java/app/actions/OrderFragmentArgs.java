/*
 * Typed arguments for the order screen. fromBundle reads the order_id String written by
 * ActionOrdersToOrder and rejects a missing key or a null value with IllegalArgumentException.
 * Every instance built through fromBundle therefore holds a non-null id.
 */
package app.actions;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class OrderFragmentArgs implements NavArgs {

    public final String orderId;

    public OrderFragmentArgs(String orderId) {
        this.orderId = orderId;
    }

    @NotNull
    public static final OrderFragmentArgs fromBundle(@NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so the Bundle can unparcel its contents with this
        // app's classes.
        bundle.setClassLoader(OrderFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null are reported with separate messages.
        if (!bundle.containsKey("order_id")) {
            throw new IllegalArgumentException("Required argument \"order_id\" is missing and does not have an android:defaultValue");
        } else {
            String orderId = bundle.getString("order_id");
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"order_id\" is marked as non-null but was passed a null value.");
            } else {
                return new OrderFragmentArgs(orderId);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof OrderFragmentArgs)) {
            return false;
        } else {
            OrderFragmentArgs other = (OrderFragmentArgs) o;
            if (!Intrinsics.areEqual(this.orderId, other.orderId)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The hash of the id agrees with equality, which compares only the id.
        return this.orderId.hashCode();
    }

    @Override
    public String toString() {
        return "OrderFragmentArgs(orderId=" + this.orderId + ")";
    }
}
