// Stand-in for a library-internal class that the first commit names but doesn't hold (unknown library, merged by R8 into disk.Editor); only the members the project's code calls.
package p8;

/** An API disk.Editor keeps; the project calls none of its members. */
public class j_2 {
}
