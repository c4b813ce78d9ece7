package strings;

/**
 * The string joins that generated toString methods and messages call.
 */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    /** Appends value and then suffix to sb and returns the whole text. */
    public static String appendAndBuild(StringBuilder sb, Object value, Object suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concat(Object first, Object second, Object third) {
        return new StringBuilder().append(first).append(second).append(third).toString();
    }
}
