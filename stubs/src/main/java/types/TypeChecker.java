// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type system, renamed); only the members the project's code calls.
package types;


/** Structural type equality: same constructor, nullability and arguments. */
public final class TypeChecker {
    public static final TypeChecker DEFAULT = new TypeChecker();

    public static boolean equalTypes(TypeChecker checker, UnwrappedType a, UnwrappedType b) {
        if (a == b) {
            return true;
        }
        return a.isMarkedNullable() == b.isMarkedNullable() && a.getConstructor().equals(b.getConstructor()) && a.getArguments().equals(b.getArguments());
    }
}
