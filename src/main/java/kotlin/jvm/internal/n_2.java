// The first commit's name (kotlin.jvm.internal.n_2) of Play services' com.google.android.gms.common.internal.Preconditions.
package kotlin.jvm.internal;

import com.google.android.gms.common.internal.Preconditions;

public final class n_2 {
    private n_2() {
    }

    public static <T> T r(T reference) {
        // Throws NullPointerException when reference is null; otherwise returns it for inline use.
        return Preconditions.checkNotNull(reference);
    }

    public static String n(String string) {
        // Throws IllegalArgumentException for a null or empty string.
        return Preconditions.checkNotEmpty(string);
    }

    public static void j(boolean expression, Object errorMessage) {
        Preconditions.checkArgument(expression, errorMessage);
    }
}
