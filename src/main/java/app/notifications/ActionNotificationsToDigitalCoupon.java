/*
 * Describes the navigation from notifications to a digital coupon screen, passing the coupon
 * string under the key digital_coupon. Two instances are equal when their coupon strings are
 * equal, including when both are null.
 */
package app.notifications;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.shawarmahouse.androidapp.R;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilderUtils;

public final class ActionNotificationsToDigitalCoupon implements NavDirections {
  public final String digitalCoupon;
  /**
   * The action id is fixed per instance and getActionId returns it unchanged.
   */
  public final int actionId = R.id.action_notifications_to_digital_coupon;

  public ActionNotificationsToDigitalCoupon(String str) {
    this.digitalCoupon = str;
  }

  @Override
  public final Bundle getArguments() {
    Bundle bundle = new Bundle();
    bundle.putString("digital_coupon", this.digitalCoupon);
    return bundle;
  }

  @Override
  public final int getActionId() {
    return this.actionId;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ActionNotificationsToDigitalCoupon)) {
      return false;
    }
    return Intrinsics.areEqual(this.digitalCoupon, ((ActionNotificationsToDigitalCoupon) other).digitalCoupon);
  }

  @Override
  public final int hashCode() {
    return this.digitalCoupon.hashCode();
  }

  @Override
  public final String toString() {
    return StringBuilderUtils.appendAndBuild(new StringBuilder("ActionNotificationsToDigitalCoupon(digitalCoupon="), this.digitalCoupon, ")");
  }
}
