// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package refining

/** A type constructor's supertypes, computed when first asked for. */
class SupertypesNode(val lazySupertypes: Lazy<*>)
