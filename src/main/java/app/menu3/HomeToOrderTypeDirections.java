/*
 * Navigation action from home to the order-type screen, carrying a store id and the fromCart and
 * checkout flags under camelCase keys. Unlike the sibling actions, it stores no action id field;
 * getActionId returns the resource id directly.
 */
package app.menu3;

import android.os.Bundle;

import com.shawarmahouse.androidapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class HomeToOrderTypeDirections implements androidx.navigation.NavDirections {
    public final boolean fromCart;

    public final boolean checkout;

    public final String storeId;

    /**
     * The store id comes first in the parameter list, while the fields and bundle keys list it
     * last.
     */
    public HomeToOrderTypeDirections(String storeId, boolean fromCart, boolean checkout) {
        this.fromCart = fromCart;
        this.checkout = checkout;
        this.storeId = storeId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromCart", this.fromCart);
        bundle.putBoolean("checkout", this.checkout);
        bundle.putString("storeId", this.storeId);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_home_to_order_type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HomeToOrderTypeDirections)) return false;
        HomeToOrderTypeDirections that = (HomeToOrderTypeDirections) o;
        return fromCart == that.fromCart && checkout == that.checkout && Intrinsics.areEqual(storeId, that.storeId);
    }

    @Override
    public int hashCode() {
        int result = (fromCart ? 1 : 0);
        result = 31 * result + (checkout ? 1 : 0);
        // A null store id contributes 0. For fromCart true, checkout false and storeId null the
        // steps are 1, then 31*1+0 = 31, then 31*31+0 = 961.
        result = 31 * result + (storeId == null ? 0 : storeId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ActionHomeToOrderType(fromCart=" + fromCart + ", checkout=" + checkout + ", storeId=" + storeId + ")";
    }
}
