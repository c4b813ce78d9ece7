// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Analytics for Firebase measurement internals: a flag value supplier); only the members the project's code calls.
package measurement;

/** Supplies one flag's value. */
public interface FlagSupplier {
    Object get();
}
