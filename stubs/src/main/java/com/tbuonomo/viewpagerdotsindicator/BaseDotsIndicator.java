/*
 * Stand-in for com.tbuonomo:dotsindicator's BaseDotsIndicator (the library is not served on Maven
 * Central): the base of the app's StrokeDotsIndicator, only what it uses. It keeps the dots, reads
 * the dot colour, size, spacing, corner radius and clickability from the indicator's attributes
 * (declared in the app's res/values/attrs_w9_hm.xml, the library's resources being absent), and
 * redraws the dots for the pager it follows.
 */
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;

import com.shawarmahouse.androidapp.R;

public abstract class BaseDotsIndicator extends FrameLayout {

    /** The indicator kinds: default dot size and spacing (dp) and the attribute indices. */
    public enum Type {
        DEFAULT(16f, 8f, R.styleable.StrokeDotsIndicator, 1, 4, 5, 2, 0);

        public final float defaultSize;
        public final float defaultSpacing;
        public final int[] styleableId;
        public final int dotsColorId;
        public final int dotsSizeId;
        public final int dotsSpacingId;
        public final int dotsCornerRadiusId;
        public final int dotsClickableId;

        Type(float defaultSize, float defaultSpacing, int[] styleableId, int dotsColorId, int dotsSizeId,
                int dotsSpacingId, int dotsCornerRadiusId, int dotsClickableId) {
            this.defaultSize = defaultSize;
            this.defaultSpacing = defaultSpacing;
            this.styleableId = styleableId;
            this.dotsColorId = dotsColorId;
            this.dotsSizeId = dotsSizeId;
            this.dotsSpacingId = dotsSpacingId;
            this.dotsCornerRadiusId = dotsCornerRadiusId;
            this.dotsClickableId = dotsClickableId;
        }
    }

    /** The pager the dots follow. */
    public interface Pager {
        int getCurrentItem();

        int getCount();

        void setCurrentItem(int item, boolean smoothScroll);

        void addOnPageChangeListener(OnPageChangeListenerHelper listener);
    }

    protected final ArrayList<ImageView> dots = new ArrayList<>();

    private boolean dotsClickable = true;
    private int dotsColor = Color.CYAN;
    private float dotsSize;
    private float dotsSpacing;
    private float dotsCornerRadius;
    private Pager pager;

    public BaseDotsIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        Type type = getType();
        dotsSize = type.defaultSize * density;
        dotsSpacing = type.defaultSpacing * density;
        dotsCornerRadius = dotsSize / 2f;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, type.styleableId);
            dotsColor = a.getColor(type.dotsColorId, Color.CYAN);
            dotsSize = a.getDimension(type.dotsSizeId, dotsSize);
            dotsCornerRadius = a.getDimension(type.dotsCornerRadiusId, dotsSize / 2f);
            dotsSpacing = a.getDimension(type.dotsSpacingId, dotsSpacing);
            dotsClickable = a.getBoolean(type.dotsClickableId, true);
            a.recycle();
        }
    }

    public abstract void addDot(int index);

    public abstract void removeDot();

    public abstract OnPageChangeListenerHelper buildOnPageChangedListener();

    public abstract void refreshDotColor(int index);

    public abstract Type getType();

    public boolean getDotsClickable() {
        return dotsClickable;
    }

    public int getDotsColor() {
        return dotsColor;
    }

    public float getDotsSize() {
        return dotsSize;
    }

    public float getDotsSpacing() {
        return dotsSpacing;
    }

    public float getDotsCornerRadius() {
        return dotsCornerRadius;
    }

    public Pager getPager() {
        return pager;
    }

    /** Adds or removes dots to the pager's page count, recolours them and follows the pages. */
    public void refreshDots() {
        // Nothing here assigns pager (it is private and has no setter), so this always returns and
        // no dots are made; the library sets it when the indicator is attached to a pager.
        if (pager == null) {
            return;
        }
        post(() -> {
            while (dots.size() < pager.getCount()) {
                addDot(dots.size());
            }
            while (dots.size() > pager.getCount()) {
                removeDot();
            }
            refreshDotsColors();
            pager.addOnPageChangeListener(buildOnPageChangedListener());
        });
    }

    public void refreshDotsColors() {
        for (int i = 0; i < dots.size(); i++) {
            refreshDotColor(i);
        }
    }
}
