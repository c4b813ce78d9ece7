// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Analytics for Firebase measurement internals: a flag group supplier); only the members the project's code calls.
package com.google.android.gms.internal.measurement;

/** Supplies one flag group (b is the shared supplier, a its holder). */
public final class o7_2 {
    public static final o7_2 b = new o7_2(new Holder(new p7_2()));

    public final Holder a;

    public o7_2(Holder a) {
        this.a = a;
    }

    public static final class Holder {
        public final p7_2 flags;

        public Holder(p7_2 flags) {
            this.flags = flags;
        }

        public Object zza() {
            return flags;
        }
    }
}
