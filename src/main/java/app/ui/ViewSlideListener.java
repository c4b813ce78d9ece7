/*
 * Animator listener that makes a view visible when its animation starts. When the animation ends,
 * it springs the view's Y back to the given startY.
 */
package app.ui;

import android.animation.Animator;
import android.view.View;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

public final class ViewSlideListener implements Animator.AnimatorListener {
    public final View view;
    public final float startY;

    public ViewSlideListener(View view, float startY) {
        this.view = view;
        this.startY = startY;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The view is shown only once the animation starts.
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        DynamicAnimation.ViewProperty property = DynamicAnimation.Y;
        var view = this.view;
        var runner = new SpringAnimation(view, property);
        var params = new SpringForce();
        // Unlike SlideInListener, the rest position is startY with no offset added.
        params.setFinalPosition(startY);
        params.setStiffness(200.0F);
        // Same underdamped spring as SlideInListener: stiffness 200 with a damping ratio of 0.2,
        // below 1, so the view overshoots and bounces before settling.
        params.setDampingRatio(0.2F);
        runner.setSpring(params);
        runner.start();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
