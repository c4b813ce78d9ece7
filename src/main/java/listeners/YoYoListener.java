package listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Listener for the filter dialog's YoYo slides: the first view flips between shown and hidden when
 * the slide starts, the second when it ends (sliding in shows the card, then its pointer; sliding
 * out hides the pointer, then the card).
 */
public final class YoYoListener extends AnimatorListenerAdapter {
    public final View first;
    public final View second;

    public YoYoListener(View first, View second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Toggles between VISIBLE and INVISIBLE, so a GONE view becomes VISIBLE. INVISIBLE keeps the
     * view's space, so the layout doesn't shift.
     */
    private static void flip(View view) {
        view.setVisibility(view.getVisibility() == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The first view changes state when the slide starts and the second when it ends.
        flip(first);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        flip(second);
    }
}
