package app.ui.common;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * The binding of a layout included into a screen's layout (ProfileScreenBinding's variant 1 keeps
 * it as extraData): its root view.
 */
public final class IncludedBinding implements ViewBinding {
    private final View root;

    /**
     * Stores the view as given. Only bind rejects null.
     */
    public IncludedBinding(View root) {
        this.root = root;
    }

    public static IncludedBinding bind(View rootView) {
        // Fails at bind time, naming the argument, instead of later when the root is used.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new IncludedBinding(rootView);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
