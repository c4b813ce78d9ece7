package strings;

/**
 * String helper of the price formatters: a text repeated a number of times (the decimal places'
 * zeros of a "#,##0.00" pattern).
 */
public final class StringHelper {
    private StringHelper() {
    }

    /** The text repeated count times; a negative count is refused. */
    public static String repeat(int count, String text) {
        if (count < 0) {
            throw new IllegalArgumentException("Count 'n' must be non-negative, but was " + count + '.');
        }
        StringBuilder builder = new StringBuilder(text.length() * count);
        for (int i = 0; i < count; i++) {
            builder.append(text);
        }
        return builder.toString();
    }
}
