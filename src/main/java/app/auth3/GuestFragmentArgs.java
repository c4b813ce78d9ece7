/*
 * Holds the guest screen's navigation arguments: a single checkout flag, with equality, hashing
 * and text based only on that flag.
 */
package app.auth3;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Arguments for GuestFragment navigation
 */
public final class GuestFragmentArgs implements NavArgs {
    public final boolean checkout;

    public GuestFragmentArgs(boolean checkout) {
        this.checkout = checkout;
    }

    /**
     * Creates GuestFragmentArgs from a Bundle
     */
    @NotNull
    public static GuestFragmentArgs fromBundle(@NotNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(GuestFragmentArgs.class.getClassLoader());
        // A missing key defaults to false, so an empty bundle gives checkout=false.
        boolean checkout = bundle.containsKey("checkout") ? bundle.getBoolean("checkout") : false;
        return new GuestFragmentArgs(checkout);
    }

    @Override
    public boolean equals(Object o) {
        // Identity check
        if (this == o) return true;
        // Type check - returns false if different type or null
        if (!(o instanceof GuestFragmentArgs)) return false;
        GuestFragmentArgs that = (GuestFragmentArgs) o;
        return checkout == that.checkout;
    }

    @Override
    public int hashCode() {
        // Gives 1 or 0, so two args with the same flag have the same hash, matching equals.
        return checkout ? 1 : 0;
    }

    @Override
    public String toString() {
        return "GuestFragmentArgs(checkout=" + checkout + ")";
    }
}
