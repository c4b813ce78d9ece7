/*
 * Stand-in for com.tbuonomo:dotsindicator's DotsIndicator (the library is not served on Maven
 * Central). Only what the app calls: a row of dots, one per page of a ViewPager2, the current one
 * drawn in the selected colour.
 */
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class DotsIndicator extends LinearLayout {

    private ViewPager2 pager;
    private int selectedDotColor = Color.CYAN;
    private int dotColor = Color.LTGRAY;

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setSelectedDotColor(int color) {
        selectedDotColor = color;
        refreshDots();
    }

    public void setViewPager2(ViewPager2 viewPager2) {
        pager = viewPager2;
        RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    refreshDots();
                }
            });
        }
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                refreshDots();
            }
        });
        refreshDots();
    }

    private void refreshDots() {
        if (pager == null || pager.getAdapter() == null) return;
        int count = pager.getAdapter().getItemCount();
        // Dot size and margins are fixed at 8dp and the layout attributes are ignored, unlike the
        // library, which reads its dot size, spacing and colours from them.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        while (getChildCount() < count) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        while (getChildCount() > count) removeViewAt(getChildCount() - 1);
        for (int i = 0; i < count; i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == pager.getCurrentItem() ? selectedDotColor : dotColor);
            getChildAt(i).setBackground(shape);
        }
    }
}
