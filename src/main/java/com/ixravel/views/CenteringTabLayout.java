package com.ixravel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

/**
 * The menu's category tabs: a scrollable TabLayout padded at both ends by half its width less half
 * the end tab's width, so that the first and the last tab can also scroll to the middle. Its height
 * is the tabs' own (a category's card with its name under it), also in the app bar.
 */
public class CenteringTabLayout extends TabLayout {

    public CenteringTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The app bar measures its rows with no height bound, which TabLayout answers with its default
     * 48dp, cutting the name off under the card: a bound it can't reach lets the tabs' views set it.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // MEASURED_SIZE_MASK is the largest size a MeasureSpec can hold. AT_MOST with it never
            // clips, so the tallest tab sets the height.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() == 0) {
            return;
        }
        // The tabs are the children of the tab strip, which is TabLayout's first child.
        ViewGroup strip = (ViewGroup) getChildAt(0);
        if (strip.getChildCount() == 0) {
            return;
        }
        View first = strip.getChildAt(0);
        View last = strip.getChildAt(strip.getChildCount() - 1);
        // The padding centres the end tabs. With a width of 1080 and a first tab 200 wide, start =
        // 540 - 100 = 440. A tab wider than the layout gives 0, never a negative padding.
        int start = Math.max(0, getWidth() / 2 - first.getWidth() / 2);
        int end = Math.max(0, getWidth() / 2 - last.getWidth() / 2);
        // Set only when it differs, so a layout with unchanged widths asks for no further layout.
        if (strip.getPaddingStart() != start || strip.getPaddingEnd() != end) {
            strip.setPaddingRelative(start, 0, end, 0);
        }
    }
}
