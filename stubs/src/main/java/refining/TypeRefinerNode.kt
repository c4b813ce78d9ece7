// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package refining

import typemodel.TypeMarkerNode

/** Refines types for a module; with no module-specific view it gives the type back. */
class TypeRefinerNode {
    fun refineType(type: TypeMarkerNode): TypeMarkerNode = type
}
