/*
 * Navigation action from home to the digital coupon screen that carries one string, stored under
 * the Bundle key digital_coupon. The graph action id is fixed in a field at construction and
 * returned by getActionId. Equality goes through Intrinsics.areEqual on the coupon string, and
 * toString prints the coupon inside ActionHomeToDigitalCoupon(...).
 */
package app.menu3;

import android.os.Bundle;

import com.shawarmahouse.androidapp.R;

import strings.StringBuilderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class HomeToDigitalCouponAction implements androidx.navigation.NavDirections {
    public final int actionId;

    @Override
    public int getActionId() {
        return actionId;
    }

    public final String digitalCoupon;

    public HomeToDigitalCouponAction(String digitalCoupon) {
        this.digitalCoupon = digitalCoupon;
        this.actionId = R.id.action_home_to_digital_coupon;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("digital_coupon", this.digitalCoupon);
        return bundle;
    }

    public boolean equals(Object object) {
        return this == object || (object instanceof HomeToDigitalCouponAction && Intrinsics.areEqual(this.digitalCoupon, ((HomeToDigitalCouponAction) object).digitalCoupon));
    }

    public int hashCode() {
        // The hash is exactly the string's own hash, so actions with equal coupon strings hash
        // alike, as equals requires.
        return this.digitalCoupon.hashCode();
    }

    public String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("ActionHomeToDigitalCoupon(digitalCoupon="), this.digitalCoupon, ")");
    }
}
