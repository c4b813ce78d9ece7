// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services location internals, renamed: the location API client); only the members the project's code calls.
package m9;

/** The location API client a listener registration belongs to; the project calls none of its members. */
public class c_2 {
}
