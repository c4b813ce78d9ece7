// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Analytics for Firebase measurement internals: a flag group supplier); only the members the project's code calls.
package com.google.android.gms.internal.measurement;

/** Supplies one flag group (b is the shared supplier). */
public final class c7_2 {
    public static final c7_2 b = new c7_2(new e7_2());

    public final e7_2 flags;

    public c7_2(e7_2 flags) {
        this.flags = flags;
    }

    public Object zza() {
        return flags;
    }
}
