/*
 * Immutable value carrying one expanded flag, fixed when the object is built.
 */
package app.menu3;

public final class AppBarExpansionState extends com.google.android.material.appbar.h_2 {
    public final boolean expanded;

    public AppBarExpansionState(boolean expanded) {
        this.expanded = expanded;
    }
}
