/*
 * Substitution backed by a map from type constructors to projections. A lookup miss returns null,
 * and the substitution is empty exactly when the map is empty.
 */
package types;

import app.types.TypeProjection;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class MapTypeSubstitution extends TypeSubstitution {
    public final boolean approximationAllowed;
    public final Map map;

    @Override
    public final TypeProjection replacementFor(TypeConstructor key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return (TypeProjection) this.map.get(key);
    }

    @Override
	public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
	public final boolean approximationAllowed() {
        return this.approximationAllowed;
    }

    /**
     * Keeps the given map by reference, so later changes to it show through in lookups.
     */
    public MapTypeSubstitution(Map map, boolean approximationAllowed) {
        this.map = map;
        this.approximationAllowed = approximationAllowed;
    }
}
