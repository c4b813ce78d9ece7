package reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

/**
 * A ParameterizedType whose arguments are readable directly from the typeArguments field.
 */
public final class ParameterizedTypeImpl implements ParameterizedType {

    private final Type ownerType;
    private final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        this.ownerType = ownerType;
        this.rawType = rawType;
        // Copied, so later changes to the caller's array do not alter this type.
        this.typeArguments = typeArguments.clone();
    }

    @Override
    public Type[] getActualTypeArguments() {
        // A copy, so callers cannot change the stored arguments; the public field gives the array
        // itself.
        return typeArguments.clone();
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public Type getOwnerType() {
        return ownerType;
    }

    @Override
    public String toString() {
        // Arguments appear as their toString; for example, List with String gives
        // "java.util.List<class java.lang.String>".
        return rawType.getTypeName() + Arrays.toString(typeArguments).replace('[', '<').replace(']', '>');
    }
}
