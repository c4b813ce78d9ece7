/*
 * Describes the navigation from notifications to the menu, passing the menu category id string
 * under the key menu_category_id. Equality compares that id and accepts null, while hashCode uses
 * the id's string hash.
 */
package app.notifications;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.shawarmahouse.androidapp.R;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilderUtils;

public final class ActionNotificationsToMenu implements NavDirections {
  public final String menuCategoryId;
  public final int actionId = R.id.action_notifications_to_menu;

  public ActionNotificationsToMenu(String str) {
    this.menuCategoryId = str;
  }

  @Override
  public final Bundle getArguments() {
    Bundle bundle = new Bundle();
    bundle.putString("menu_category_id", this.menuCategoryId);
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
    if (!(other instanceof ActionNotificationsToMenu)) {
      return false;
    }
    return Intrinsics.areEqual(this.menuCategoryId, ((ActionNotificationsToMenu) other).menuCategoryId);
  }

  @Override
  public final int hashCode() {
    return this.menuCategoryId.hashCode();
  }

  @Override
  public final String toString() {
    return StringBuilderUtils.appendAndBuild(new StringBuilder("ActionNotificationsToMenu(menuCategoryId="), this.menuCategoryId, ")");
  }
}
