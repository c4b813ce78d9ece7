/*
 * Handles a tap on a dialog button according to the action code given at construction. Every code
 * dismisses the dialog, and code 0 also sends the loyalty activity back.
 */
package app.loyalty;

import android.content.DialogInterface;

import com.ixravel.loyalty.LoyaltyActivity;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int action;

    public final LoyaltyActivity activity;

    public DialogButtonListener(LoyaltyActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only code 0 also navigates back; LoyaltyClickListener uses code 1 for its low-balance
        // alert, so that alert only closes.
        switch (action) {
            case 0: {
                dialog.dismiss();
                activity.onBackPressed();
                return;
            }
            default: {
                dialog.dismiss();
            }
        }
    }
}
