package com.ixravel.util.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild2;

import com.google.android.material.appbar.AppBarLayout;

import java.util.WeakHashMap;

/**
 * App bar behavior that halts a fling on the scrolling child once the bar has reached its top or
 * bottom edge, so the fling does not keep running against a bar that cannot move.
 */
public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
        stopScrollAtEdge(dy, abl, target, type);
    }

    public final void stopScrollAtEdge(int dy, AppBarLayout abl, View target, int type) {
        // Stop NestedScrollingChild from scrolling if scroll is parent view's edge.
        // Type 1 is the non-touch (fling) scroll.
        if (type == 1) {
            // Offset is 0 when fully expanded and minus the total scroll range when fully
            // collapsed, e.g. range 200 gives an offset between -200 and 0.
            int offset = getTopAndBottomOffset();
            boolean atEdge = false;
            // Scrolling up (negative dy) while already expanded, or down while already collapsed,
            // means the bar cannot move any further.
            if (dy < 0 && offset == 0) {
                atEdge = true;
            } else if (dy > 0 && offset == -abl.getTotalScrollRange()) {
                atEdge = true;
            }
            if (atEdge) {
                WeakHashMap viewMap = new WeakHashMap(); // R8 left a read of ViewCompat's view map here; nothing uses it
                // Only views that implement NestedScrollingChild2 are told to stop; a fling on any other target view
                // keeps going.
                if (target instanceof NestedScrollingChild2) {
                    ((NestedScrollingChild2) target).stopNestedScroll(1);
                }
            }
        }
    }

    // R8's bridge for the View-typed onNestedPreScroll; it overrides no public method.
    public final void p(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
        AppBarLayout abl = (AppBarLayout) child;
        // The child is always an AppBarLayout here, so the cast fails for any other view this
        // behavior is attached to.
        super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
        stopScrollAtEdge(dy, abl, target, type);
    }

    // Not an override of a public Behavior method (none takes these arguments).
    public final void q(View child, View target, int dy, int type) {
        // Runs the same edge check at the end of a nested scroll, so a fling that started
        // mid-range still stops at the edge.
        stopScrollAtEdge(dy, (AppBarLayout) child, target, type);
    }

    public FixAppBarLayoutBehavior() {}
}
