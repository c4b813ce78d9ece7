package coil.memory;

/**
 * Coil keeps its hardware-bitmap device blocklist package-private; AppHelper's image-request role
 * (kind 12) reads it through this class in Coil's package.
 */
public final class HardwareBitmapBlocklistAccess {
    /**
     * Only static methods; never instantiated.
     */
    private HardwareBitmapBlocklistAccess() {
    }

    public static boolean isBlocked() {
        // Read on every call, so callers see the blocklist's value at that moment rather than a
        // copy taken earlier.
        return HardwareBitmapBlocklist.IS_BLOCKED;
    }

    /** The bitmap configs Coil lets transformations work on. */
    public static android.graphics.Bitmap.Config[] validTransformationConfigs() {
        // Hands out the field's own array object, so writing into it changes what RequestService
        // holds.
        return RequestService.VALID_TRANSFORMATION_CONFIGS;
    }
}
