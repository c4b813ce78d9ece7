// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package er;

/** A type system (MenuDao.getTypeSystem). */
public interface t_2 {
}
