/*
 * Builds the elvetro screen's two arguments from a Bundle, falling back to defaults for absent
 * keys, and gives the pair value equality, hashing and a readable text form.
 */
package elvetro.callbacks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Navigation arguments for the elvetro screen, read from a Bundle.
 */
public final class ElvetroFragmentArgs implements NavArgs {
    public final boolean elvetro;
    public final int elvetroStorePosition;

    public ElvetroFragmentArgs(final boolean elvetro, final int elvetroStorePosition) {
        this.elvetro = elvetro;
        this.elvetroStorePosition = elvetroStorePosition;
    }

    @NotNull
    public static final ElvetroFragmentArgs fromBundle(@NotNull final Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the Bundle's class loader to this class's loader before any value is read.
        bundle.setClassLoader(ElvetroFragmentArgs.class.getClassLoader());
        boolean boolean1;
        if (bundle.containsKey("elvetro")) {
            boolean1 = bundle.getBoolean("elvetro");
        } else {
            // A missing "elvetro" key defaults to true.
            boolean1 = true;
        }
        int int1;
        // A missing position key yields -1.
        if (bundle.containsKey("elvetro_store_position")) {
            int1 = bundle.getInt("elvetro_store_position");
        } else {
            int1 = -1;
        }
        return new ElvetroFragmentArgs(boolean1, int1);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Two instances are equal only when both the flag and the position match.
        if (!(o instanceof ElvetroFragmentArgs)) {
            return false;
        }
        final ElvetroFragmentArgs elvetroFragmentArgs = (ElvetroFragmentArgs) o;
        if (this.elvetro != elvetroFragmentArgs.elvetro) {
            return false;
        }
        if (this.elvetroStorePosition != elvetroFragmentArgs.elvetroStorePosition) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        if (this.elvetro) {
            i = 1;
        }
        // Hash is (elvetro ? 1 : 0) * 31 + position; for true and 5 that gives 36.
        return (i * 31) + Integer.hashCode(this.elvetroStorePosition);
    }

    @Override
    public final String toString() {
        // A Bundle with neither key gives "ElvetroFragmentArgs(elvetro=true,
        // elvetroStorePosition=-1)".
        return "ElvetroFragmentArgs(elvetro=" + this.elvetro + ", elvetroStorePosition=" + this.elvetroStorePosition + ")";
    }
}
