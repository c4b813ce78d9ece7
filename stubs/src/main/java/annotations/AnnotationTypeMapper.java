// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package annotations;

/** Combines outer qualifiers with a type's own annotations. */
public interface AnnotationTypeMapper {
    TypeValue mapAnnotations(TypeValue outer, Object annotations);
}
