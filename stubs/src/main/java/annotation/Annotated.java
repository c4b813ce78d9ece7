// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed); only the members the project's code calls.
package annotation;

/** Something that carries annotations. */
public interface Annotated {
    Annotations getAnnotations();
}
