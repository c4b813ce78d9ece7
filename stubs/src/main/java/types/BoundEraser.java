// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type internals); only the members the project's code calls.
package types;

/** Erases type parameter bounds; the project passes it along but calls none of its members. */
public class BoundEraser {
}
