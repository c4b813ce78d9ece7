/*
 * Navigation action from the menu to the digital coupon screen that carries one string, stored
 * under the key digital_coupon. The action id is captured in a field at construction. equals and
 * hashCode look only at the coupon string.
 */
package app.menu3;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.shawarmahouse.androidapp.R;

import strings.StringBuilderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MenuToDigitalCouponAction implements NavDirections {
    /**
     * The constructor sets this to the same id for every instance, so leaving it out of equals
     * changes nothing.
     */
    public final int actionId;

    public final String digitalCoupon;

    public MenuToDigitalCouponAction(String str) {
        this.digitalCoupon = str;
        this.actionId = R.id.action_menu_to_digital_coupon;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuToDigitalCouponAction)) {
            return false;
        }
        // Intrinsics.areEqual compares with null allowed on either side.
        return Intrinsics.areEqual(this.digitalCoupon, ((MenuToDigitalCouponAction) obj).digitalCoupon);
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("digital_coupon", this.digitalCoupon);
        return bundle;
    }

    public int hashCode() {
        // Calls hashCode on the coupon directly, so hashing requires a non-null coupon even though
        // equals accepts null.
        return this.digitalCoupon.hashCode();
    }

    public String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("ActionMenuToDigitalCoupon(digitalCoupon="), this.digitalCoupon, ")");
    }
}
