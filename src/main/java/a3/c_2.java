// The first commit's name (a3.c_2) of butterknife.internal.Utils; b is its findRequiredView, a its castView.
package a3;

import android.view.View;

import butterknife.internal.Utils;

public final class c_2 {
    private c_2() {
    }

    /**
     * The id comes first here, then the view; Utils.findRequiredView takes them the other way
     * round.
     */
    public static View b(int id, View source, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T a(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
