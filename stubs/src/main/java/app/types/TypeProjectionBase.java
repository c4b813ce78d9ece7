// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type internals); only the members the project's code calls.
package app.types;

import types.KotlinType;

public class TypeProjectionBase implements TypeProjection {
    private final KotlinType type;
    private final Variance projectionKind;
    private final boolean star;

    public TypeProjectionBase(KotlinType type, Variance projectionKind, boolean star) {
        this.type = type;
        this.projectionKind = projectionKind;
        this.star = star;
    }

    @Override
    public boolean isStarProjection() {
        return star;
    }

    @Override
    public KotlinType getType() {
        return type;
    }

    @Override
    public Variance getProjectionKind() {
        return projectionKind;
    }
}
