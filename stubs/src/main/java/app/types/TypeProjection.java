// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type internals); only the members the project's code calls.
package app.types;

import types.KotlinType;

public interface TypeProjection {
    boolean isStarProjection();

    KotlinType getType();

    Variance getProjectionKind();
}
