package callbacks;

import android.view.View;

import com.ixravel.subscription.branch.PickupBranchActivity;

/**
 * Click handler that PickupBranchActivity_ViewBinding attaches: index 0 calls confirm(), 1 calls
 * location() and any other index calls back().
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final PickupBranchActivity target;
    public final int index;

    public ActivityClickListener(PickupBranchActivity target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                target.confirm();
                return;
            case 1:
                target.location();
                return;
            default:
                target.back();
        }
    }
}
