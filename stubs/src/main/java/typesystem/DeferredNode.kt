// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package typesystem

/** A type computed when first asked for. */
class DeferredNode(val compute: () -> Any?)
