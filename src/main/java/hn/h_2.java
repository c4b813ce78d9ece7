// The first commit's name (hn.h_2) of kotlin.jvm.internal.Intrinsics; t() is its checkNotNullParameter.
package hn;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
    public static void t(Object value, String paramName) {
        // Throws NullPointerException naming paramName when value is null; otherwise does nothing.
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
