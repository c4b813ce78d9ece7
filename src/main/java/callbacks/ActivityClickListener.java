package callbacks;

import android.view.View;

import com.ixravel.subscription.branch.PickupBranchActivity;
import com.ixravel.subscription.premade.views.PreMadeStep1Activity;
import com.ixravel.subscription.subhome.views.NutritionFactsDialogFragment;

/**
 * Button taps of a screen, by kind. On the pickup branch screen (its view binding): 0 confirm,
 * 1 current location, 2 back. On the pre-made plan's first step: 0 back, 1 (the average-calories
 * label) opens the nutrition facts. The address screen's kinds belong to its own part.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActivityClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The target's type picks which set of kinds applies.
        if (target instanceof PickupBranchActivity) {
            PickupBranchActivity activity = (PickupBranchActivity) target;
            switch (kind) {
                case 0:
                    activity.confirm();
                    return;
                case 1:
                    activity.location();
                    return;
                // Every kind other than 0 or 1 ends here, so kind 2 and any unknown kind both go
                // back.
                default:
                    activity.back();
                    return;
            }
        }
        if (target instanceof PreMadeStep1Activity) {
            PreMadeStep1Activity activity = (PreMadeStep1Activity) target;
            switch (kind) {
                case 0:
                    activity.onBackPressed();
                    return;
                // Every kind other than 0 opens the nutrition facts; the tag names the dialog in
                // the fragment manager.
                default:
                    new NutritionFactsDialogFragment().show(activity.getSupportFragmentManager(), "NutritionFactsDialogFragment");
                    return;
            }
        }
        // Any other target fails on the tap, not when the listener is built; a null target throws
        // NullPointerException here.
        throw new UnsupportedOperationException("ActivityClickListener for " + target.getClass().getName() + " is not joined yet");
    }
}
