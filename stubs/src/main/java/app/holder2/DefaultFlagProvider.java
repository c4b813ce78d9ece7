// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Analytics for Firebase measurement internals: a flag's default value); only the members the project's code calls.
package app.holder2;

/** Supplies a flag's default value. */
public interface DefaultFlagProvider {
    Object getDefaultLongFlag();
}
