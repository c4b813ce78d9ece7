package app.ui;

import android.animation.Animator;
import android.view.View;

import motion.AnimationParams;
import motion.AnimationProperty;
import motion.AnimationRunner;

/**
 * Same as SlideInListener but springs back to exactly startY, with no index offset.
 */
public final class ViewSlideListener implements Animator.AnimatorListener {
    public final View view;
    public final float startY;

    public ViewSlideListener(View view, float startY) {
        this.view = view;
        this.startY = startY;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The view is made visible only when the effect starts, so it stays hidden until then.
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        AnimationProperty property = AnimationRunner.Y;
        var view = this.view;
        var runner = new AnimationRunner(view, property);
        var params = new AnimationParams();
        // Returns the view to the Y captured before the effect ran.
        params.finalPosition = startY;
        params.setStiffness(200.0F);
        params.setDampingRatio(0.2F);
        runner.params = params;
        runner.start();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
