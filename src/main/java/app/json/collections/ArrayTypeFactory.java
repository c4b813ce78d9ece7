package app.json.collections;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

/**
 * Kind 0 (ArrayTypeAdapter.FACTORY): gives array types an ArrayTypeAdapter over the adapter of
 * their component type; any other type gets null, so Gson asks the next factory.
 */
public final class ArrayTypeFactory implements TypeAdapterFactory {
    /**
     * Not read by create; every kind gets the same array handling.
     */
    public final int kind;

    public ArrayTypeFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Type type = typeToken.getType();
        Type componentType;
        // A generic array type such as List<String>[] or T[] has no Class, so its component comes
        // from GenericArrayType.
        if (type instanceof GenericArrayType) {
            componentType = ((GenericArrayType) type).getGenericComponentType();
        } else if (type instanceof Class && ((Class<?>) type).isArray()) {
            componentType = ((Class<?>) type).getComponentType();
        } else {
            return null;
        }
        TypeToken<?> componentToken = TypeToken.get(componentType);
        // The raw component class builds the array and the component adapter handles each element.
        // The cast is unchecked; T is an array type here.
        return (TypeAdapter<T>) new ArrayTypeAdapter(componentToken.getRawType(), gson.getAdapter(componentToken));
    }
}
