/*
 * Navigation arguments for the cart screen: fromBundle reads two flags from a Bundle, and the
 * class compares, hashes and prints them by value.
 */
package app.cart;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class CartFragmentArgs implements NavArgs {
    public final boolean branchPreselected;
    public final boolean fromPromotions;

    @NotNull
    public static final CartFragmentArgs fromBundle(@NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so the Bundle unparcels with this app's classes.
        bundle.setClassLoader(CartFragmentArgs.class.getClassLoader());
        boolean isBranchPreselected;
        // Each flag defaults to false when its key is absent, so an empty Bundle gives (false,
        // false); the keys carry an "is" prefix that the fields do not.
        if (bundle.containsKey("isBranchPreselected")) {
            isBranchPreselected = bundle.getBoolean("isBranchPreselected");
        } else {
            isBranchPreselected = false;
        }

        boolean isFromPromotions;
        if (bundle.containsKey("isFromPromotions")) {
            isFromPromotions = bundle.getBoolean("isFromPromotions");
        } else {
            isFromPromotions = false;
        }

        return new CartFragmentArgs(isBranchPreselected, isFromPromotions);
    }

    public CartFragmentArgs(boolean branchPreselected, boolean isFromPromotions) {
        this.branchPreselected = branchPreselected;
        this.fromPromotions = isFromPromotions;
    }

    /**
     * Equal when it is the same object, or another CartFragmentArgs whose two flags both match;
     * null and other types are unequal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CartFragmentArgs) {
                CartFragmentArgs otherArgs = (CartFragmentArgs) other;
                if (this.branchPreselected != otherArgs.branchPreselected) {
                    return false;
                }

                if (this.fromPromotions != otherArgs.fromPromotions) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        // Each flag maps to 0 or 1 and the pair becomes 31*first + second: (true, false) gives 31,
        // (false, true) gives 1 and (true, true) gives 32, so all four combinations hash apart.
        int value = this.branchPreselected ? 1 : 0;
        int result = (value != 0 ? 1 : value) * 31;
        value = this.fromPromotions ? 1 : 0;
        return result + (value != 0 ? 1 : value);
    }

    @Override
    public String toString() {
        return "CartFragmentArgs(isBranchPreselected=" + this.branchPreselected + ", isFromPromotions=" + this.fromPromotions + ")";
    }
}
