// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package fallbacks

/** An initializer for [target]; [kind] tells which one. */
class TaggedInitializer(val target: Any?, val kind: Int)
