// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package typesystem

import refining.TypeRefinerNode
import typemodel.TypeMarkerNode

/** A type with its arguments. */
abstract class UnwrappedTypeNode : TypeMarkerNode {
    abstract fun typeArguments(): List<TypeArgumentEntry>

    fun refine(refiner: TypeRefinerNode): UnwrappedTypeNode = refiner.refineType(this) as UnwrappedTypeNode
}
