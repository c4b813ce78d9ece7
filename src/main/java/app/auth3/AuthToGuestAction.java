/*
 * Describes the navigation action R.id.action_auth_to_guest, carrying one "checkout" flag. The
 * flag is the only argument, and equality and hashing depend on it alone.
 */
package app.auth3;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.shawarmahouse.androidapp.R;

import org.jetbrains.annotations.NotNull;

public final class AuthToGuestAction implements NavDirections
{
    public final boolean checkout;

    public AuthToGuestAction(final boolean checkout) {
        this.checkout = checkout;
    }

    @NotNull
    @Override
    public final Bundle getArguments() {
        // A fresh Bundle is built on every call, so callers can change it without affecting this
        // action.
        final Bundle bundle = new Bundle();
        // The destination receives the flag under the key "checkout".
        bundle.putBoolean("checkout", this.checkout);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_auth_to_guest;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthToGuestAction)) {
            return false;
        }
        final AuthToGuestAction authToGuestAction = (AuthToGuestAction)obj;
        return this.checkout == authToGuestAction.checkout;
    }

    @Override
    public final int hashCode() {
        // Only two hash values are possible: 1 when checkout is set, 0 otherwise.
        return this.checkout ? 1 : 0;
    }

    @NotNull
    @Override
    public final String toString() {
        return "ActionAuthToGuest(checkout=" + this.checkout + ")";
    }
}
