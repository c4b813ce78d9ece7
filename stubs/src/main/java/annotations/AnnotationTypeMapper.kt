// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package annotations

/** Combines outer qualifiers with a type's own annotations. */
interface AnnotationTypeMapper {
    fun mapAnnotations(outer: TypeValue?, annotations: Any?): TypeValue
}
