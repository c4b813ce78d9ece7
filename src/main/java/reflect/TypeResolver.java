package reflect;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Collection;

/**
 * Generic supertype lookup and type-variable resolution, resolved through Gson's public
 * $Gson$Types.resolve.
 */
public final class TypeResolver {

    private TypeResolver() {
    }

    /**
     * The generic form of supertype as seen from context, with context's type variables resolved.
     * Type variables of classes in between resolve through Gson's walk of the declaring classes.
     * For example, ArrayList<String> seen as Collection gives Collection<String>.
     */
    public static Type getSupertype(Type context, Class<?> contextRawType, Class<?> supertype) {
        // A wildcard stands for its first upper bound: ? extends List<String> is read as
        // List<String>, and an unbounded ? as Object.
        if (context instanceof WildcardType) {
            context = ((WildcardType) context).getUpperBounds()[0];
        }

        // Unrelated types are rejected here; otherwise the walk below would hand back the raw
        // supertype.
        if (!supertype.isAssignableFrom(contextRawType)) {
            throw new IllegalArgumentException();
        }

        return resolve(context, contextRawType, genericSupertype(context, contextRawType, supertype), null);
    }

    /**
     * Resolves toResolve against context; the visited set is kept by Gson's own resolution.
     */
    public static Type resolve(Type context, Class<?> contextRawType, Type toResolve, Collection<TypeVariable<?>> visitedTypeVariables) {
        return $Gson$Types.resolve(context, contextRawType, toResolve);
    }

    private static Type genericSupertype(Type context, Class<?> rawType, Class<?> supertype) {
        // Reached the target: the type as written, with its arguments.
        if (supertype == rawType) {
            return context;
        }

        // Interfaces are checked in declaration order. A direct match returns its generic form;
        // otherwise the first interface extending supertype is walked.
        if (supertype.isInterface()) {
            Class<?>[] interfaces = rawType.getInterfaces();

            for (int i = 0; i < interfaces.length; i++) {
                if (interfaces[i] == supertype) {
                    return rawType.getGenericInterfaces()[i];
                } else if (supertype.isAssignableFrom(interfaces[i])) {
                    return genericSupertype(rawType.getGenericInterfaces()[i], interfaces[i], supertype);
                }
            }
        }

        // An interface has no superclass (getSuperclass gives null), so only classes climb the
        // chain.
        if (!rawType.isInterface()) {
            while (rawType != Object.class) {
                Class<?> rawSupertype = rawType.getSuperclass();

                if (rawSupertype == supertype) {
                    return rawType.getGenericSuperclass();
                } else if (supertype.isAssignableFrom(rawSupertype)) {
                    return genericSupertype(rawType.getGenericSuperclass(), rawSupertype, supertype);
                }

                rawType = rawSupertype;
            }
        }

        // Not found on any path: the raw class, with no type arguments.
        return supertype;
    }
}
