/*
 * Gson ObjectConstructor that builds instances reflectively: kind 0 calls the no-argument
 * Constructor held in target, and any other kind invokes the static Method in target with the
 * stored class and Object.class as arguments. Any exception from the reflective call, including
 * InvocationTargetException, is rethrown as is without being wrapped or declared.
 */
package app.json.collections;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import com.google.gson.internal.ObjectConstructor;

public final class ReflectiveInstantiator implements ObjectConstructor {
    public final int kind;
    public final Class type;
    public final Object target;

    public ReflectiveInstantiator(Object target, Class fieldType, int i) {
        this.kind = i;
        this.target = target;
        this.type = fieldType;
    }

    @Override
    public Object construct() {
        try {
            switch (this.kind) {
                case 0:
                    return ((Constructor) this.target).newInstance(null);
                default:
                    return ((Method) this.target).invoke(null, this.type, Object.class);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler this path ends.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return this.type.getName();
            default:
                return this.type.getName();
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable x) throws T {
        throw (T) x;
    }
}
