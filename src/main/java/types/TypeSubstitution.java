package types;

import meta.Marker;

public abstract class TypeSubstitution extends SubstitutionBase {
    public static final Marker CURRENT_VERSION = new Marker(22, 0);

    @Override
    public final TypeProjection substitute(KotlinType key) {
        // Lookup uses only the type's constructor; its arguments and nullability are ignored.
        return this.replacementFor(key.getConstructor());
    }

    public abstract TypeProjection replacementFor(TypeConstructor key);
}
