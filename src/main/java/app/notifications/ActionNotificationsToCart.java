/*
 * Describes the navigation from the notifications screen to the cart, carrying two flags: whether
 * a branch is already chosen and whether the visit comes from promotions. The navigation component
 * reads getActionId and getArguments, while equals, hashCode and toString treat it as a value
 * compared by both flags.
 */
package app.notifications;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.shawarmahouse.androidapp.R;

public final class ActionNotificationsToCart implements NavDirections {
  public final boolean isBranchPreselected;
  public final boolean isFromPromotions;

  public ActionNotificationsToCart(boolean z, boolean z2) {
    this.isBranchPreselected = z;
    this.isFromPromotions = z2;
  }

  @Override
  public final Bundle getArguments() {
    // A new Bundle is built on each call, so changes a caller makes to it never reach this object.
    Bundle bundle = new Bundle();
    bundle.putBoolean("isBranchPreselected", this.isBranchPreselected);
    bundle.putBoolean("isFromPromotions", this.isFromPromotions);
    return bundle;
  }

  @Override
  public final int getActionId() {
    return R.id.action_notifications_to_cart;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ActionNotificationsToCart)) {
      return false;
    }
    ActionNotificationsToCart actionNotificationsToCart = (ActionNotificationsToCart) other;
    return this.isBranchPreselected == actionNotificationsToCart.isBranchPreselected && this.isFromPromotions == actionNotificationsToCart.isFromPromotions;
  }

  @Override
  public final int hashCode() {
    boolean z = this.isBranchPreselected;
    int i = 1;
    if (z) {
      z = true;
    }
    int i2 = (z ? 1 : 0) * 31;
    boolean z2 = this.isFromPromotions;
    if (!z2) {
      i = z2 ? 1 : 0;
    }
    return i2 + i;
  }

  @Override
  public final String toString() {
    return "ActionNotificationsToCart(isBranchPreselected=" + this.isBranchPreselected + ", isFromPromotions=" + this.isFromPromotions + ")";
  }
}
