package callbacks;

import android.view.View;

import com.ixravel.subscription.branch.PickupBranchActivity;

/**
<<<<<<< HEAD
 * Button taps of a screen, by kind. On the pickup branch screen (its view binding): 0 confirm,
 * 1 current location, 2 back. The address screen's kinds belong to its own part.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActivityClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
=======
 * Click handler that PickupBranchActivity_ViewBinding attaches: index 0 calls confirm(), 1 calls
 * location() and any other index calls back().
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final PickupBranchActivity target;
    public final int index;

    public ActivityClickListener(PickupBranchActivity target, int index) {
        this.target = target;
        this.index = index;
>>>>>>> w9-au
    }

    @Override
    public void onClick(View view) {
<<<<<<< HEAD
        if (target instanceof PickupBranchActivity) {
            PickupBranchActivity activity = (PickupBranchActivity) target;
            switch (kind) {
                case 0:
                    activity.confirm();
                    return;
                case 1:
                    activity.location();
                    return;
                default:
                    activity.back();
                    return;
            }
        }
        throw new UnsupportedOperationException("ActivityClickListener for " + target.getClass().getName() + " is not joined yet");
=======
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
>>>>>>> w9-au
    }
}
