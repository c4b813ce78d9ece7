// The first commit's name (checks.NullChecks) of kotlin.jvm.internal.Intrinsics; checkParameterNotNull is its checkNotNullParameter.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    public static void checkParameterNotNull(Object value, String paramName) {
        // Throws when value is null and names paramName in the message.
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
