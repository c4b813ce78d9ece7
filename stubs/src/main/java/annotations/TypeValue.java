// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package annotations;

/** Qualifiers derived from an outer value and refined by a type's annotations. */
public class TypeValue {
    public final TypeValue outer;
    public final Object annotations;

    public TypeValue(TypeValue outer, Object annotations) {
        this.outer = outer;
        this.annotations = annotations;
    }
}
