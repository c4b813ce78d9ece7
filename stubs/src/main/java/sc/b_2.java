// Stand-in for a library-internal class that the first commit names but doesn't hold (Firebase Crashlytics internals, renamed: the metadata source); only the members the project's code calls.
package sc;

/** Where custom keys are written to; the project calls none of its members. */
public class b_2 {
}
