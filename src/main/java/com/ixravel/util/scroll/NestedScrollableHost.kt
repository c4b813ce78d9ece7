/*
 * Wraps one child so that a drag inside it scrolls that child before the nearest ancestor
 * ViewPager2 turns the page. Each intercepted touch looks up the pager by walking the parent
 * chain. ACTION_DOWN records the start point and tells the ancestors not to intercept. ACTION_MOVE
 * compares the scaled movement with the touch slop, then either hands the gesture back to the
 * pager or keeps it while the child can still scroll that way. startX and startY carry the down
 * position into the later move events. The host never consumes events itself; it always returns
 * the superclass result.
 */
package com.ixravel.util.scroll

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Custom view that lets its scrollable child scroll inside a parent ViewPager2
 * before the pager takes over the gesture
 */
class NestedScrollableHost(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private var startX = 0.0f
    private var startY = 0.0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Only the first child is checked for scrollability; any further children are ignored.
     */
    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    /**
     * Null when no ancestor View in the chain is a ViewPager2, for example when the host is not
     * inside a pager.
     */
    private val parentViewPager: ViewPager2?
        get() {
            var parent: View? = parent as? View
            while (parent != null && parent !is ViewPager2) {
                parent = parent.parent as? View
            }

            return parent as? ViewPager2
        }


    private fun canChildScroll(delta: Float, orientation: Int): Boolean {
        // A positive delta means the finger moved right or down, which reveals content toward the
        // start, so the sign is flipped. For example, dx = +30 checks canScrollHorizontally(-1).
        val direction = -delta.sign.toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(direction) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    final override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        val parentViewPager = parentViewPager ?: return super.onInterceptTouchEvent(event)
        val orientation = parentViewPager.orientation

        // nothing to do when the child cannot scroll in either direction
        if (!canChildScroll(-1f, orientation) && !canChildScroll(1f, orientation)) {
            return super.onInterceptTouchEvent(event)
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                // The request travels up the parent chain, so the pager cannot steal the gesture
                // before movement is judged.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.x - startX
                val dy = event.y - startY
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                // Movement along the pager's axis is halved. For a horizontal pager, dx = 40 and
                // dy = 25 give scaledDx = 20 and scaledDy = 25, so the drag counts as
                // perpendicular.
                val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
                val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

                // Below the slop, the earlier disallow request from ACTION_DOWN stays in force.
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // A drag that is mainly across the pager's axis lets the ancestors intercept
                    // again.
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Along the pager's axis, the host keeps the gesture only while the child
                        // can scroll in the drag's direction. At the child's edge, the pager takes
                        // over.
                        val enableScroll = canChildScroll(if (isVpHorizontal)  dx else dy,
                            orientation)
                        parent.requestDisallowInterceptTouchEvent(enableScroll)
                    }
                }
            }
        }

        return super.onInterceptTouchEvent(event)
    }


}
