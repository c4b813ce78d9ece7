// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package qp;

/** A callable member: c is its kind, i_4 the declaration that contains it. */
public interface d_2 {
    c_2 c();

    Object i_4();
}
