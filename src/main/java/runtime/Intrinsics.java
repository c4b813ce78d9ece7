// The first commit's name (runtime.Intrinsics) of kotlin.jvm.internal.Intrinsics (final): the called checks delegate to it.
package runtime;

public final class Intrinsics {
    private Intrinsics() {
    }

    /**
     * Throws when value is null, naming paramName in the message.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Throws when value is null, naming the expression in the message.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Always throws; it never returns normally.
     */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkNotNull(Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(object);
    }

    /** The first commit's name (runtime.Intrinsics.lazy) of kotlin.LazyKt.lazy, as a lazy.LazyValue. */
    public static <T> lazy.LazyValue<T> lazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        // The initializer runs at most once, on first read, under Kotlin's default synchronized
        // mode.
        return new lazy.LazyValue<>(kotlin.LazyKt.lazy(initializer));
    }
}
