// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package types

/** A type argument: its type and variance, or a star projection. */
class TypeArgument(val type: Any?, val variance: Any?, val isStarProjection: Boolean = false)
