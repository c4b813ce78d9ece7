// The first commit's name (bindings.ViewFinder) of butterknife.internal.Utils (final): MenuFragment_ViewBinding calls
// its findRequiredView (id first) and castView.
package bindings;

import android.view.View;

import butterknife.internal.Utils;

public final class ViewFinder {
    /**
     * There are no instances; only the static helpers are called.
     */
    private ViewFinder() {
    }

    /**
     * Takes the id first and reorders the arguments to Utils' order: source, id, who.
     */
    public static View findRequiredView(int id, View source, String who) {
        return Utils.findRequiredView(source, id, who);
    }

    public static <T> T castView(View view, int id, String who, Class<T> cls) {
        return Utils.castView(view, id, who, cls);
    }
}
