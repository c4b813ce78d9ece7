// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package typesystem

/** A type argument: its type and variance, or a star. */
class TypeArgumentEntry(private val type: UnwrappedTypeNode, private val variance: VarianceKind, private val star: Boolean) {
    fun isStar(): Boolean = star

    fun getType(): UnwrappedTypeNode = type

    fun variance(): VarianceKind = variance
}
