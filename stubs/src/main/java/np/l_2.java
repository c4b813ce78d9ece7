// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package np;

/** A classifier: v is its default type. */
public interface l_2 {
    Object v();
}
