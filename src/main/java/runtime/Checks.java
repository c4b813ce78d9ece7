// The first commit's name (runtime.Checks) of kotlin.jvm.internal.Intrinsics (final): checkParameterNotNull is its checkNotNullParameter.
package runtime;

public final class Checks {
    private Checks() {
    }

    /**
     * Throws when value is null, naming paramName in the message.
     */
    public static void checkParameterNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
