// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package annotations

/** Qualifiers derived from [outer] and refined by [annotations]. */
class TypeValue(val outer: TypeValue?, val annotations: Any?)
