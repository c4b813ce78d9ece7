package util;

/**
 * One step of a 31-based hash fold, as data classes build hashCode: adds a field's hash to the
 * running value and multiplies by the factor.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /**
     * With factor 31, hash 0 and value 7 give 217; overflow wraps silently.
     */
    public static int combineHash(int value, int hash, int factor) {
        return (hash + value) * factor;
    }
}
