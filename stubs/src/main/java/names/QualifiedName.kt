// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package names

/** A dotted name held as its segments; the root name has none. */
data class QualifiedName(val segments: List<String>) {
    fun isRoot(): Boolean = segments.isEmpty()

    fun parent(): QualifiedName = QualifiedName(segments.dropLast(1))
}
