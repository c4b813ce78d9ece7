/*
 * Holds the six boolean navigation arguments of the auth screen, read from a Bundle by fromBundle.
 * A missing "sign_in" key defaults to true, and every other missing key defaults to false.
 * Equality, hashing and the string form all depend on exactly these six flags.
 */
package app.auth3;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import org.jetbrains.annotations.NotNull;

public final class AuthFragmentArgs implements NavArgs
{
    public final boolean signIn;

    public final boolean guest;

    public final boolean history;

    public final boolean account;

    public final boolean elvetro;

    public final boolean checkout;

    public AuthFragmentArgs(final boolean signIn, final boolean guest, final boolean history, final boolean account, final boolean elvetro, final boolean checkout)
    {
        this.signIn = signIn;
        this.guest = guest;
        this.history = history;
        this.account = account;
        this.elvetro = elvetro;
        this.checkout = checkout;
    }


    @NotNull
    public static final AuthFragmentArgs fromBundle(@NotNull Bundle bundle) {
        // The class loader is set before any key is read, so unparcelling the bundle uses this
        // class's loader.
        bundle.setClassLoader(AuthFragmentArgs.class.getClassLoader());
        // Each key is checked with containsKey so that a missing key gets its default rather than
        // getBoolean's false. For example, an empty Bundle yields signIn=true with the other five
        // flags false.
        return new AuthFragmentArgs(
                bundle.containsKey("sign_in") ? bundle.getBoolean("sign_in") : true,
                bundle.containsKey("guest") ? bundle.getBoolean("guest") : false,
                bundle.containsKey("history") ? bundle.getBoolean("history") : false,
                bundle.containsKey("account") ? bundle.getBoolean("account") : false,
                bundle.containsKey("elvetro") ? bundle.getBoolean("elvetro") : false,
                bundle.containsKey("checkout") ? bundle.getBoolean("checkout") : false);
    }






    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthFragmentArgs)) {
            return false;
        }
        final AuthFragmentArgs authFragmentArgs = (AuthFragmentArgs)obj;
        // Two instances are equal only when all six flags match.
        return this.signIn == authFragmentArgs.signIn &&this.guest == authFragmentArgs.guest&&this.history == authFragmentArgs.history &&this.account == authFragmentArgs.account &&this.elvetro == authFragmentArgs.elvetro &&this.checkout == authFragmentArgs.checkout;
    }

    @Override
    public final int hashCode() {
        // The flags are folded with multiplier 31, signIn first. signIn alone hashes to 31^5 =
        // 28629151, checkout alone to 1, and all six true to 29583456, so the value never
        // overflows.
        return (((((this.signIn ? 1 : 0) * 31 + (this.guest ? 1 : 0)) * 31 + (this.history ? 1 : 0)) * 31 + (this.account ? 1 : 0)) * 31 + (this.elvetro ? 1 : 0)) * 31 + (this.checkout ? 1 : 0);
    }

    @NotNull
    @Override
    public final String toString() {
        return "AuthFragmentArgs(signIn=" + this.signIn + ", guest=" + this.guest + ", history=" + this.history + ", account=" + this.account + ", elvetro=" + this.elvetro + ", checkout=" + this.checkout + ")";
    }
}
