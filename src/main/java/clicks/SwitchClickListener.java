package clicks;

import android.view.View;

/**
 * Passes a click on to another view: the promo dialogs route their skip button through the close
 * button this way, so both end on the same dismiss path. kind tells which dialog set it up (2 and
 * 3); the hand-over is the same for both.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final View target;

    public SwitchClickListener(int kind, Object owner, View target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.performClick();
    }
}
