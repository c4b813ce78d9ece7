// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package typesystem

/** A class type with its arguments. */
class SimpleNode(val classNode: Any, val arguments: List<TypeArgumentEntry>) : UnwrappedTypeNode() {
    override fun typeArguments(): List<TypeArgumentEntry> = arguments
}
