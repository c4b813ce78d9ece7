// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type internals); only the members the project's code calls.
// Marks a raw Java type. The code calls none of its members.
package app.types;

public interface RawType {
}
