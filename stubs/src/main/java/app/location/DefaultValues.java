// Stand-in for a library-internal class that the first commit names but doesn't hold (play-services-location, holder of a shared default); only the members the project's code calls.
package app.location;

public final class DefaultValues {
    public static final ValueTypeHolder DEFAULT = new ValueTypeHolder();

    private DefaultValues() {
    }
}
