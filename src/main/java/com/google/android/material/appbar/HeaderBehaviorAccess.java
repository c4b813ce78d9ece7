package com.google.android.material.appbar;

import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Material keeps HeaderBehavior and its fling members package-private; the fling role of
 * app.tasks.TaskRunnable (kind 17) steps the header and settles it through this class in
 * Material's package.
 */
public final class HeaderBehaviorAccess {
    private HeaderBehaviorAccess() {
    }

    public static OverScroller scroller(Object behavior) {
        // The behavior must be a HeaderBehavior, or the cast throws; the same holds for the two
        // methods below.
        return ((HeaderBehavior<?>) behavior).scroller;
    }

    @SuppressWarnings("unchecked")
    public static void setHeaderTopBottomOffset(Object behavior, CoordinatorLayout parent, View header, int offset) {
        ((HeaderBehavior<View>) behavior).setHeaderTopBottomOffset(parent, header, offset);
    }

    @SuppressWarnings("unchecked")
    public static void onFlingFinished(Object behavior, CoordinatorLayout parent, View header) {
        ((HeaderBehavior<View>) behavior).onFlingFinished(parent, header);
    }

    public static boolean shouldLift(AppBarLayout layout, View scrollingChild) {
        // Whether the app bar should appear lifted for scrollingChild's current scroll.
        return layout.shouldLift(scrollingChild);
    }

    public static boolean setLiftedState(AppBarLayout layout, boolean lifted) {
        // Returns whether the lifted state changed; false when the layout was already in that
        // state.
        return layout.setLiftedState(lifted);
    }
}
