package billing;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The Play Billing SkuDetailsParams class, its builder class and the builder methods, found by
 * reflection. SharedBridge keeps one instance once every member was found; initialized is set
 * after the first lookup, found or not.
 */
public final class SkuParamsWrapper {
    /**
     * Null until SharedBridge has found every class and method.
     */
    public static SkuParamsWrapper instance;
    /**
     * It is set whether or not the lookup succeeded, so it alone does not tell whether instance is
     * null.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public final Class<?> paramsClass;
    public final Class<?> builderClass;
    /**
     * Static on the params class; it returns the builder that setType, setSkusList and build are
     * then called on.
     */
    public final Method newBuilderMethod;
    public final Method setTypeMethod;
    public final Method setSkusListMethod;
    public final Method buildMethod;

    public SkuParamsWrapper(Class<?> paramsClass, Class<?> builderClass, Method newBuilderMethod,
                            Method setTypeMethod, Method setSkusListMethod, Method buildMethod) {
        this.paramsClass = paramsClass;
        this.builderClass = builderClass;
        this.newBuilderMethod = newBuilderMethod;
        this.setTypeMethod = setTypeMethod;
        this.setSkusListMethod = setSkusListMethod;
        this.buildMethod = buildMethod;
    }

    /**
     * Returns null until every member has been found.
     */
    public static SkuParamsWrapper getInstance() {
        return instance;
    }
}
