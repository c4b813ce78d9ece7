// Stand-in for a library-internal class that the first commit names but doesn't hold (play-services-location, the type of a shared default value); only the members the project's code calls.
package app.location;

public final class ValueTypeHolder {
}
