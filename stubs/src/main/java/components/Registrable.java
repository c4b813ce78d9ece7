// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services / Firebase internals); only the members the project's code calls.
package components;

public interface Registrable {
}
