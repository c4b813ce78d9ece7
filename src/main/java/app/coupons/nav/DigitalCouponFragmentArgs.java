/*
 * Typed holder for the single coupon screen's navigation argument, a non-null String stored under
 * "digital_coupon". fromBundle is the only validating entry point: it rejects a Bundle where the
 * key is missing or holds null. equals and hashCode compare the coupon string by value.
 */
package app.coupons.nav;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import strings.StringBuilderUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DigitalCouponFragmentArgs implements NavArgs {

    @NotNull
    public final String digitalCoupon;

    public DigitalCouponFragmentArgs(@NotNull String digitalCoupon) {
        this.digitalCoupon = digitalCoupon;
    }

    @NotNull
    public static final DigitalCouponFragmentArgs fromBundle(@NotNull Bundle bundles) {
        // Setting the class loader first lets the Bundle unparcel its contents with this app's
        // classes before any key is read.
        bundles.setClassLoader(DigitalCouponFragmentArgs.class.getClassLoader());
        // A missing key and a key present with a null value throw separate
        // IllegalArgumentExceptions, so callers can tell the two cases apart.
        if (!bundles.containsKey("digital_coupon")) {
            throw new IllegalArgumentException("Required argument \"digital_coupon\" is missing and does not have an android:defaultValue");
        }
        String digitalCoupon = bundles.getString("digital_coupon");
        if (digitalCoupon == null) {
            throw new IllegalArgumentException("Argument \"digital_coupon\" is marked as non-null but was passed a null value.");
        }
        return new DigitalCouponFragmentArgs(digitalCoupon);
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (this != obj) {
            if (!(obj instanceof DigitalCouponFragmentArgs)) {

                return false;
            } else if (!Intrinsics.areEqual(this.digitalCoupon, ((DigitalCouponFragmentArgs)obj).digitalCoupon)) {
                equal = false;
            }

            return equal;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The hash uses the string directly, which relies on the non-null value that fromBundle
        // enforces.
        return this.digitalCoupon.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return StringBuilderUtils.concat(new StringBuilder("DigitalCouponFragmentArgs(digitalCoupon="), this.digitalCoupon, ")");
    }
}
