// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package vp;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The classes of annotation argument values that are constants. */
public final class e_2 {
    public static final Set<Class<?>> a = new HashSet<>(Arrays.asList(
            Integer.class, Character.class, Byte.class, Long.class, Short.class, Boolean.class, Double.class, Float.class,
            int[].class, char[].class, byte[].class, long[].class, short[].class, boolean[].class, double[].class, float[].class,
            String.class));

    private e_2() {
    }
}
