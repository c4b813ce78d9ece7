/*
 * Click handler whose action picks the behaviour: action 0 sends the held CheckoutActivity through
 * its normal back handling, and any other action value makes the click do nothing.
 */
package app.checkout2;

import android.view.View;

import com.ixravel.checkout.CheckoutActivity;

public final class CheckoutClickListener implements View.OnClickListener {
    public final int action;
    public final CheckoutActivity activity;

    public CheckoutClickListener(CheckoutActivity checkoutActivity, int i) {
        this.action = i;
        this.activity = checkoutActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                return;
        }
    }
}
