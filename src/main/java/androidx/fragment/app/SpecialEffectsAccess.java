package androidx.fragment.app;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment keeps its special-effects controller, info and FragmentManager.isLoggingEnabled
 * package-private; DispatchTask's transition-end role (kind 3) and DispatchRunnable's
 * container-change, epicenter and animation-end roles (selectors 1 to 3) reach them through this
 * class in Fragment's package.
 */
public final class SpecialEffectsAccess {
    private SpecialEffectsAccess() {
    }

    public static void completeSpecialEffect(Object info) {
        ((DefaultSpecialEffectsController.SpecialEffectsInfo) info).completeSpecialEffect();
    }

    public static void applyContainerChanges(Object controller, Object operation) {
        ((DefaultSpecialEffectsController) controller).applyContainerChanges((SpecialEffectsController.Operation) operation);
    }

    public static ViewGroup getContainer(Object controller) {
        return ((SpecialEffectsController) controller).getContainer();
    }

    public static void getBoundsOnScreen(FragmentTransitionImpl impl, View view, Rect rect) {
        impl.getBoundsOnScreen(view, rect);
    }

    public static boolean isLoggingEnabled(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
