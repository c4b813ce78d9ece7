// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlinx-serialization); only the members the project's code calls.
package structure

/** An action on [target]; [kind] tells which one. */
class TaggedAction(val target: Any?, val kind: Int)
