package androidx.activity.compose;

/**
 * The shrinker's cast check, kept where the cast's target type was removed: any object fails the
 * cast, so a non-null value throws ClassCastException and null passes.
 */
public final class BackHandlerKt$BackHandler$2$1$$ExternalSyntheticThrowCCEIfNotNull0 {

    private BackHandlerKt$BackHandler$2$1$$ExternalSyntheticThrowCCEIfNotNull0() {
    }

    public static void m(Object value) {
        // null passes because a null reference casts to any type.
        if (value != null) {
            throw new ClassCastException();
        }
    }
}
