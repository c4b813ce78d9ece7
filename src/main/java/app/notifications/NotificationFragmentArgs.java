/*
 * Holds the required notification_id argument for NotificationFragment and rebuilds it from a
 * navigation Bundle. fromBundle rejects a missing key and a null value with distinct
 * IllegalArgumentException messages, and equality and hash follow the id string.
 */
package app.notifications;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import strings.StringBuilderUtils;

import org.jetbrains.annotations.NotNull;

public final class NotificationFragmentArgs implements NavArgs {
  public final String notificationId;

  public NotificationFragmentArgs(String str) {
    this.notificationId = str;
  }

  @NotNull
  public static final NotificationFragmentArgs fromBundle(@NotNull Bundle bundle) {
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    // Points the bundle at this class's class loader before any value is read.
    bundle.setClassLoader(NotificationFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("notification_id")) {
      throw new IllegalArgumentException("Required argument \"notification_id\" is missing and does not have an android:defaultValue");
    }
    // The key exists here but may map to null, as after putString("notification_id", null). That
    // case is rejected separately below, so a returned object always holds a non-null id.
    String string = bundle.getString("notification_id");
    if (string == null) {
      throw new IllegalArgumentException("Argument \"notification_id\" is marked as non-null but was passed a null value.");
    }
    return new NotificationFragmentArgs(string);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof NotificationFragmentArgs)) {
      return false;
    }
    return Intrinsics.areEqual(this.notificationId, ((NotificationFragmentArgs) other).notificationId);
  }

  @Override
  public final int hashCode() {
    return this.notificationId.hashCode();
  }

  @Override
  public final String toString() {
    return StringBuilderUtils.appendAndBuild(new StringBuilder("NotificationFragmentArgs(notificationId="), this.notificationId, ")");
  }
}
