// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package sources

/** Gives the source element of a Java element. */
fun interface SourceFactory {
    fun sourceOf(element: Any): Any?
}
