// Stand-in for a library-internal class that the first commit names but doesn't hold (protobuf); only the members the project's code calls.
package app.strings;

public final class StringUtil {
    private StringUtil() {
    }

    /** Appends every part to the builder and returns the builder's text. */
    public static String appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
