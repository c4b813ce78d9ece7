/*
 * Dialog button listener that calls the activity's onBackPressed when closeOnBack is set and does
 * nothing otherwise. Which button was clicked is ignored.
 */
package app.coupons.nav;

import android.content.DialogInterface;

import com.ixravel.base.BaseActivity;

public final class BackPressDialogListener implements DialogInterface.OnClickListener {
    public final int index;
    public final BaseActivity activity;
    public final boolean closeOnBack;

    /**
     * The constructor takes (closeOnBack, activity, index), in a different order from the fields.
     */
    public BackPressDialogListener(boolean closeOnBack, BaseActivity activity, int index) {
        this.index = index;
        this.closeOnBack = closeOnBack;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        // Index 0 and every other index take the same action here, so index has no effect on the
        // outcome.
        switch(this.index) {
            case 0:
                // single coupon screen
                if (this.closeOnBack) {
                    this.activity.onBackPressed();
                }
                return;
            default:
                // coupon list screen
                if (this.closeOnBack) {
                    this.activity.onBackPressed();
                }
                return;
        }

    }
}
