// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package descriptors

/** Where a declaration comes from; [EMPTY] means no source. */
class SourceElements private constructor() {
    companion object {
        @JvmField
        val EMPTY = SourceElements()
    }
}
