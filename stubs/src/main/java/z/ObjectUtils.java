// Stand-in for a library-internal class that the first commit names but doesn't hold (unknown library, merged by R8: null checks); only the members the project's code calls.
package z;

public final class ObjectUtils {
    /** Throws when the value is null; returns it otherwise. */
    public static Object o(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
