package device;

import android.content.Context;

/**
 * Device helper that screens create with their context when they set up (BaseActivity.initBase).
 * It keeps the application context, so holding it does not leak the activity.
 */
public class DeviceUtils {
    private final Context context;

    /**
     * context must not be null, because getApplicationContext is called on it.
     */
    public DeviceUtils(Context context) {
        this.context = context.getApplicationContext();
    }
}
