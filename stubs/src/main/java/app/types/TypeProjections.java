// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type internals); only the members the project's code calls.
package app.types;

import app.descriptors.TypeParameterDescriptor;

import types.KotlinType;

public final class TypeProjections {
    private TypeProjections() {
    }

    public static TypeProjectionBase makeStarProjection(TypeParameterDescriptor parameter) {
        return new TypeProjectionBase(parameter.getStarProjectionType(), Variance.OUT_VARIANCE, true);
    }

    /** A projection kind equal to the parameter's own declared variance is written as invariant. */
    public static TypeProjectionBase createProjection(KotlinType type, Variance projectionKind, TypeParameterDescriptor parameter) {
        Variance kind = parameter != null && parameter.getVariance() == projectionKind ? Variance.INVARIANT : projectionKind;
        return new TypeProjectionBase(type, kind, false);
    }
}
