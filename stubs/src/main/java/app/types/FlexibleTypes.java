// Stand-in for a library-internal class that the first commit names but doesn't hold (kotlin-reflect type internals); only the members the project's code calls.
package app.types;

import types.FlexibleType;
import types.KotlinType;
import types.UnwrappedType;

public final class FlexibleTypes {
    private FlexibleTypes() {
    }

    public static UnwrappedType lowerIfFlexible(KotlinType type) {
        return type instanceof FlexibleType ? ((FlexibleType) type).lowerBound : (UnwrappedType) type;
    }

    public static UnwrappedType upperIfFlexible(KotlinType type) {
        return type instanceof FlexibleType ? ((FlexibleType) type).upperBound : (UnwrappedType) type;
    }
}
