/*
 * Navigation action from the menu to a single order that carries the order id under the key
 * order_id. The action id is fixed at construction. Equality and hash depend only on the order id.
 */
package app.menu3;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.shawarmahouse.androidapp.R;

import strings.StringBuilderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MenuToOrderAction implements NavDirections {
    /**
     * Assigned the same id in every constructor call, which is why equals and hashCode ignore it.
     */
    public final int actionId;

    public final String orderId;

    public MenuToOrderAction(String str) {
        this.orderId = str;
        this.actionId = R.id.action_menu_to_order;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuToOrderAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.orderId, ((MenuToOrderAction) obj).orderId);
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", this.orderId);
        return bundle;
    }

    public int hashCode() {
        // Calls hashCode on orderId directly, so orderId must be non-null here, while equals
        // tolerates null.
        return this.orderId.hashCode();
    }

    public String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("ActionMenuToOrder(orderId="), this.orderId, ")");
    }
}
