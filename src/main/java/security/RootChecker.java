package security;

import android.content.Context;
import android.os.Build;

import java.io.File;

/**
 * Root detection for the splash screen: a build signed with test keys, or an su binary or
 * Superuser app in one of the usual places, counts as rooted.
 */
public final class RootChecker {
    private static final String[] SU_PATHS = {
            "/system/app/Superuser.apk",
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su"
    };

    private RootChecker() {
    }

    public static boolean isRooted(Context context) {
        String tags = Build.TAGS;
        // A test-keys build is enough on its own; no file is checked then.
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        // Stops at the first path that exists; a path that cannot be seen counts as absent.
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
