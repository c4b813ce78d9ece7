// The first commit's name (i0.f_2) of androidx.core.content.ContextCompat's permission check (a) and of its lock object (a).
package i0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class f_2 {
    public static final Object a = new Object();

    private f_2() {
    }

    public static int a(Context context, String permission) {
        // Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this app.
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
