/*
 * Navigation arguments for the order-type fragment: fromBundle reads fromCart, checkout and
 * storeId from a Bundle, and the class supplies value-based equals, hashCode and toString over
 * those three fields.
 */
package app.order.callbacks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import org.jetbrains.annotations.NotNull;

import strings.StringBuilderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class OrderTypeFragmentArgs implements NavArgs {
    public final boolean checkout;
    public final boolean fromCart;
    public final String storeId;

    /**
     * Parameter order is storeId, fromCart, checkout, which differs from the field order used in
     * equals and toString.
     */
    public OrderTypeFragmentArgs(String string2, boolean bl2, boolean bl3) {
        this.fromCart = bl2;
        this.checkout = bl3;
        this.storeId = string2;
    }

    @NotNull
    public static final OrderTypeFragmentArgs fromBundle(@NotNull Bundle bundle) {
        String string2;
        boolean bl2;
        boolean bl3;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(OrderTypeFragmentArgs.class.getClassLoader());
        String string3 = "fromCart";
        // Missing keys fall back to false, false and null, so an empty Bundle yields args with
        // both flags false and storeId null.
        if (bundle.containsKey(string3)) {
            bl2 = bundle.getBoolean(string3);
        } else {
            bl2 = false;
        }
        String string4 = "checkout";
        if (bundle.containsKey(string4)) {
            bl3 = bundle.getBoolean(string4);
        } else {
            bl3 = false;
        }
        boolean bl4 = bundle.containsKey("storeId");
        if (bl4) {
            string2 = bundle.getString("storeId");
        } else {
            string2 = null;
        }
        return new OrderTypeFragmentArgs(string2, bl2, bl3);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OrderTypeFragmentArgs)) {
            return false;
        }
        OrderTypeFragmentArgs other = (OrderTypeFragmentArgs)object;
        if (this.fromCart != other.fromCart) {
            return false;
        }
        if (this.checkout != other.checkout) {
            return false;
        }
        // storeId is compared with null-safe equality, so two null ids are equal.
        return Intrinsics.areEqual(this.storeId, other.storeId);
    }

    @Override
    public final int hashCode() {
        // Example: fromCart true, checkout false and storeId null give 1*31 = 31, then (31+0)*31 =
        // 961, plus 0 = 961; equal args always give equal hashes because the same three fields are
        // used.
        int result = (this.fromCart ? 1 : 0) * 31;
        result = (result + (this.checkout ? 1 : 0)) * 31;
        String string2 = this.storeId;
        return result + (string2 == null ? 0 : string2.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("OrderTypeFragmentArgs(fromCart=");
        stringBuilder.append(this.fromCart);
        stringBuilder.append(", checkout=");
        stringBuilder.append(this.checkout);
        stringBuilder.append(", storeId=");
        String string2 = this.storeId;
        // The helper receives the storeId and the closing parenthesis, so a null id is passed to
        // it unchanged.
        return StringBuilderUtils.appendAndBuild(stringBuilder, string2, ")");
    }
}
