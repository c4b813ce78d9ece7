// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Analytics for Firebase measurement internals: a flag group); only the members the project's code calls.
package com.google.android.gms.internal.measurement;

/** A group of flags; D and H are long flags. */
public final class e7_2 {
    public static final Flag D = new Flag(0L);
    public static final Flag H = new Flag(0L);

    /** A flag and its value (the default it was made with). */
    public static final class Flag {
        public final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object b() {
            return value;
        }
    }
}
