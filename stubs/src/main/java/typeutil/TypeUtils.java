// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package typeutil;

import java.util.List;

import markers.Annotated;
import markers.AnnotatedContainer;
import types.SimpleType;
import types.TypeReference;

public final class TypeUtils {
    private TypeUtils() {
    }

    public static List<Annotated> getElements(AnnotatedContainer container) {
        return container.getElements();
    }

    public static boolean isFlexible(Annotated annotated) {
        return annotated.isFlexible();
    }

    public static boolean isNothing(Annotated annotated) {
        return annotated.isNothing();
    }

    public static TypeReference getOwnTypeRef(Annotated annotated) {
        return annotated.getOwnTypeRef();
    }

    public static SimpleType resolveType(TypeReference reference) {
        return reference.resolveType();
    }

    public static SimpleType resolveUpperBound(TypeReference reference) {
        return reference.resolveUpperBound();
    }

    public static SimpleType getDefaultType(Annotated annotated) {
        return annotated.getDefaultType();
    }

    public static boolean isNullableType(SimpleType type) {
        return type.isMarkedNullable();
    }
}
