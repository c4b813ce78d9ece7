// The first commit's name (binding.ViewBinder) of butterknife.internal.Utils (final): the two methods the bindings call (findRequiredView takes the id first).
package binding;

import android.view.View;

import butterknife.internal.Utils;

public final class ViewBinder {
    /**
     * Takes the view id first and hands the arguments to Utils in its own order: source, id, who.
     */
    public static View findRequiredView(int id, View source, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
