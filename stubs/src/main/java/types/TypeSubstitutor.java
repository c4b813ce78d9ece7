// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed); only the members the project's code calls.
package types;

/** Applies a substitution. */
public final class TypeSubstitutor {
    public final SubstitutionBase substitution;

    public TypeSubstitutor(SubstitutionBase substitution) {
        this.substitution = substitution;
    }
}
