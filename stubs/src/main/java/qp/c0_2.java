// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package qp;

/** A module descriptor (MenuDao.getOwnerModule). */
public interface c0_2 {
}
