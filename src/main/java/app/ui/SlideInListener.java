/*
 * Completes the entrance started by LayoutAnimationStarter. The view is made visible when the YoYo
 * animation starts. When that animation ends, a spring on the view's Y property settles it at the
 * recorded start Y plus the owner's index converted with dpToPx. Cancel and repeat events do
 * nothing.
 */
package app.ui;

import android.animation.Animator;
import android.view.View;

import com.ixravel.base.BaseActivity;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import app.util2.GsonProvider;

public final class SlideInListener implements Animator.AnimatorListener {
    public final LayoutAnimationStarter owner;
    public final float startY;

    public SlideInListener(LayoutAnimationStarter owner, float startY) {
        this.owner = owner;
        this.startY = startY;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The view is only shown here, as the animation begins.
        owner.view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        var owner = this.owner;
        var runner = new SpringAnimation(owner.view, DynamicAnimation.Y);
        var params = new SpringForce();
        BaseActivity activity = owner.activity;
        // The rest position is startY moved by the converted index. It is resolved against the
        // owner's activity when the animation ends.
        params.setFinalPosition(startY + GsonProvider.dpToPx(owner.index, activity));
        // A damping ratio of 0.2 is below 1, so with stiffness 200 the spring is underdamped. The
        // view overshoots and oscillates before it settles.
        params.setStiffness(200.0F);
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
