// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package qp;

/** A module descriptor (MenuDao.getOwnerModule). */
public interface c0_2 {
    /** The module's built-in types. */
    BuiltIns h();

    /** Built-in types: h gives the array type of an element type under a projection variance. */
    interface BuiltIns {
        Object h(Object elementType, fr.t1_2 variance);
    }
}
