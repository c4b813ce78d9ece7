// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package memo

/** A value computed once. */
interface MemoizedValue {
    val value: Any?
}
