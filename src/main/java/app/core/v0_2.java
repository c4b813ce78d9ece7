package app.core;

/**
 * A bottom sheet's window-insets state for InsetsListener: the BottomSheetBehavior it serves (b),
 * whether mandatory gesture insets are applied (a), which sides take system-window insets as
 * padding or margin, and the insets last seen. Material 1.4.0 keeps these private in the
 * behavior, so they are held here.
 */
public final class v0_2 {
    /**
     * a and b are fixed at construction. The side flags and the insets are the parts that may
     * change afterwards.
     */
    public final boolean a;
    public final Object b;

    public boolean paddingBottomSystemWindowInsets;
    public boolean paddingLeftSystemWindowInsets;
    public boolean paddingRightSystemWindowInsets;
    public boolean marginLeftSystemWindowInsets;
    public boolean marginRightSystemWindowInsets;
    public boolean marginTopSystemWindowInsets;

    public int insetTop;
    public int insetBottom;
    public int gestureInsetBottom;

    public v0_2(boolean handlesGestureInsets, Object behavior) {
        this.a = handlesGestureInsets;
        this.b = behavior;
    }
}
