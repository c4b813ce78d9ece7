package anim;

import android.animation.Animator;
import android.view.View;

/**
 * Listener of BaseActivity.animateView (an entrance animation): the view is made visible when the
 * animation starts, so it appears with it.
 */
public final class ViewAnimatorListener implements Animator.AnimatorListener {
    public final int kind;
    public final Object target;
    public final View view;

    public ViewAnimatorListener(int kind, Object target, View view) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    /**
     * Shown at start rather than end, so the view is visible for the whole entrance; kind and
     * target are not read.
     */
    @Override
    public void onAnimationStart(Animator animation) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Nothing to undo on end or cancel; the view stays visible.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
