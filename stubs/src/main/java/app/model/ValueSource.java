// Stand-in for a library-internal class that the first commit names but doesn't hold; only the members the project's code calls (none).
package app.model;

public interface ValueSource {
}
