package androidx.fragment.app;

/**
 * Fragment keeps its special-effects info and FragmentManager.isLoggingEnabled package-private;
 * DispatchTask's transition-end role (kind 3) completes the effect and checks logging through this
 * class in Fragment's package.
 */
public final class SpecialEffectsAccess {
    private SpecialEffectsAccess() {
    }

    public static void completeSpecialEffect(Object info) {
        ((DefaultSpecialEffectsController.SpecialEffectsInfo) info).completeSpecialEffect();
    }

    public static boolean isLoggingEnabled(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
