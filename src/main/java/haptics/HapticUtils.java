package haptics;

import android.os.VibrationEffect;

import androidx.annotation.RequiresApi;

/**
 * The short buzz the app gives when an item goes into the cart. Callers use it from API 26 and
 * vibrate for 100 ms on older devices, so the effect is the same 100 ms pulse at the default
 * strength.
 */
public final class HapticUtils {
    private HapticUtils() {
    }

    /**
     * createOneShot exists only from API 26, so calling this on older devices fails at runtime.
     */
    @RequiresApi(26)
    public static VibrationEffect createVibrationEffect() {
        return VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
