package listeners;

import android.view.View;

import com.ixravel.subscription.subhome.views.SubscriptionHomeFragment;

/**
 * Click handler that SubscriptionHomeFragment_ViewBinding attaches: index 0 calls blocker(),
 * any other index calls filter().
 */
public final class ViewClickListener implements View.OnClickListener {
    /**
     * The fragment is held strongly for as long as the view that carries this listener lives.
     */
    public final SubscriptionHomeFragment target;
    public final int index;

    public ViewClickListener(SubscriptionHomeFragment target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Only 0 calls blocker(); every other index calls filter().
        if (index == 0) {
            target.blocker();
        } else {
            target.filter();
        }
    }
}
