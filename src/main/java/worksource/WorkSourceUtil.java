// The first commit's name (worksource.WorkSourceUtil) of Play services' com.google.android.gms.common.util.WorkSourceUtil (its constructor is private, so the called method is delegated).
package worksource;

import android.os.WorkSource;

public final class WorkSourceUtil {
    private WorkSourceUtil() {
    }

    /**
     * Forwards unchanged to Play services' WorkSourceUtil.add, whose class cannot be instantiated.
     */
    public static void add(WorkSource workSource, int uid, String packageName) {
        com.google.android.gms.common.util.WorkSourceUtil.add(workSource, uid, packageName);
    }
}
