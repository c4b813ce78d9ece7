/*
 * Starts an entrance animation on a view after a layout pass. The listener removes itself, records
 * the view's laid-out Y, and plays the chosen YoYo technique once. It hands that Y, and itself, to
 * SlideInListener, which makes the view visible on start and springs it into place at the end.
 */
package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.ixravel.base.BaseActivity;

public final class LayoutAnimationStarter implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BaseActivity activity;
    public final View view;
    public final Techniques technique;
    public final long duration;
    /**
     * A dp offset that SlideInListener adds to the recorded Y to set the spring's rest position.
     */
    public final int index;

    public LayoutAnimationStarter(BaseActivity activity, View view, Techniques technique, long duration, int index) {
        this.activity = activity;
        this.view = view;
        this.technique = technique;
        this.duration = duration;
        this.index = index;
    }

    @Override
    public void onGlobalLayout() {
        float startY;
        var obj = view;
        var o = obj.getViewTreeObserver();
        // Removed first so that later layout passes do not start the animation again.
        o.removeOnGlobalLayoutListener(this);
        // Read after layout, so it holds the position the view was laid out at. SlideInListener
        // springs back toward this value.
        startY = obj.getY();
        YoYo.with(technique)
                .duration(duration)
                .repeat(0)
                .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolate(new AccelerateDecelerateInterpolator())
                .withListener(new SlideInListener(this, startY))
                .playOn(obj);
    }
}
