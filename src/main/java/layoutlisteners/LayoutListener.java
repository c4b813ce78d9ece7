package layoutlisteners;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Runs the action once, on the view's next global layout pass (when its size is known), then
 * stops listening.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View view;
    private final Runnable action;

    public LayoutListener(View view, Runnable action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first, so an action that triggers another layout does not run twice.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        action.run();
    }
}
