// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Analytics for Firebase measurement internals: a flag group accessor); only the members the project's code calls.
package com.google.android.gms.internal.measurement;

/** Gives the shared flag group. */
public final class f9_2 {
    private static final f9_2 INSTANCE = new f9_2();

    public static f9_2 a() {
        return INSTANCE;
    }
}
