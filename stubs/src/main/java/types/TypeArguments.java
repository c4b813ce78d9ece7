// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type internals); only the members the project's code calls.
package types;

import app.descriptors.TypeParameterDescriptor;
import app.types.Variance;

public final class TypeArguments {
    private TypeArguments() {
    }

    /** The star projection of a type parameter: its star projection type, out-variant. */
    public static TypeArgument starProjection(TypeParameterDescriptor parameter, Attributes attributes) {
        return new TypeArgument(parameter.getStarProjectionType(), Variance.OUT_VARIANCE, true);
    }
}
