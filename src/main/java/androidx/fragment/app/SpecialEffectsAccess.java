package androidx.fragment.app;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Fragment keeps its special-effects controller and FragmentManager.isLoggingEnabled
 * package-private and the special-effects info private; DispatchTask's transition-end role (kind 3) and DispatchRunnable's
 * container-change, epicenter and animation-end roles (selectors 1 to 3) reach them through this
 * class in Fragment's package.
 */
public final class SpecialEffectsAccess {
    private SpecialEffectsAccess() {
    }

    /** SpecialEffectsInfo is a private nested class, so its completeSpecialEffect is called reflectively. */
    public static void completeSpecialEffect(Object info) {
        // Walks up from the runtime class, because getDeclaredMethod sees only methods declared on
        // that exact class, not inherited ones.
        for (Class<?> type = info.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Method method = type.getDeclaredMethod("completeSpecialEffect");
                // The declaring class is private, so without setAccessible the invoke throws
                // IllegalAccessException.
                method.setAccessible(true);
                method.invoke(info);
                return;
            } catch (NoSuchMethodException e) {
                // declared on a superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                // Rethrows the method's own exception rather than the reflective wrapper, so the
                // real failure shows upstream.
                throw new IllegalStateException(e.getCause());
            }
        }
        // Reached only when no class up to Object declares completeSpecialEffect.
        throw new IllegalArgumentException("not a special-effects info: " + info);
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
