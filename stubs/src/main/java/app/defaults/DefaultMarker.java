// Stand-in for a library-internal class that the first commit names but doesn't hold; only the members the project's code calls.
package app.defaults;

public final class DefaultMarker {
    public static final DefaultMarker INSTANCE = new DefaultMarker();

    private DefaultMarker() {
    }
}
