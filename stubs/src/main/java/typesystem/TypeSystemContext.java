// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect); only the members the project's code calls.
package typesystem;

import java.util.List;

import types.TypeArgument;
import types.TypeModel;

/** Type operations of the qualifier walk, over TypeModels. */
public final class TypeSystemContext {
    public static final TypeSystemContext INSTANCE = new TypeSystemContext();

    public interface Constructor {
        List<TypeParameterModel> getParameters();
    }

    private TypeSystemContext() {
    }

    public TypeModel asFlexible(Object type) {
        return ((TypeModel) type).asFlexible();
    }

    public TypeModel asRaw(Object flexibleType) {
        return ((TypeModel) flexibleType).asRaw();
    }

    public Constructor typeConstructor(Object type) {
        return ((TypeModel) type).typeConstructor();
    }

    public List<TypeParameterModel> parameters(Object constructor) {
        return ((Constructor) constructor).getParameters();
    }

    public List<TypeArgument> arguments(Object type) {
        return ((TypeModel) type).arguments();
    }

    public boolean isStarProjection(TypeArgument argument) {
        return argument.isStarProjection;
    }

    public TypeModel typeOf(TypeArgument argument) {
        return (TypeModel) argument.type;
    }
}
