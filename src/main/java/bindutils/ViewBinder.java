// The first commit's name (bindutils.ViewBinder) of binding.ViewBinder (final): the two methods the bindings call delegate to it.
package bindutils;

import android.view.View;

public final class ViewBinder {
    /**
     * Passes straight through to binding.ViewBinder and keeps the same id-first order.
     */
    public static View findRequiredView(int id, View source, String who) {
        return binding.ViewBinder.findRequiredView(id, source, who);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return binding.ViewBinder.castView(view, id, who, cls);
    }
}
