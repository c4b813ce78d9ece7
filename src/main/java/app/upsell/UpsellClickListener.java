/*
 * Handles two buttons on the upsell activity by action code: 0 closes the activity, and any other
 * value moves on toward payment. With items already in the cart it opens the payment screen
 * directly. Otherwise it shows a loading dialog and asks the presenter to submit the upsell
 * selection.
 */
package app.upsell;

import android.content.Intent;
import android.view.View;

import com.ixravel.payment.views.PaymentActivity;
import com.ixravel.upsell.UpsellActivity;
import com.ixravel.upsell.UpsellPresenter;

public final class UpsellClickListener implements View.OnClickListener {
    public final int action;
    public final UpsellActivity activity;

    public UpsellClickListener(UpsellActivity upsellActivity, int i) {
        this.action = i;
        this.activity = upsellActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        UpsellActivity upsellActivity = this.activity;
        switch (i) {
            case 0:
                upsellActivity.finish();
                return;
            default:
                // Dialogs are dismissed before payment opens, and this activity finishes right
                // after starting it, so back from payment does not return here.
                if (upsellActivity.hasCartItems) {
                    upsellActivity.dismissDialogs();
                    Intent intent = new Intent(upsellActivity, PaymentActivity.class);
                    if (upsellActivity.isScheduled) {
                        intent.putExtra("isScheduled", true);
                        // The schedule extras are copied only for scheduled orders; otherwise the
                        // payment screen gets none of them.
                        intent.putExtra("goodSelectedDate", upsellActivity.selectedDate);
                        intent.putExtra("goodDaySelected", upsellActivity.selectedDay);
                    }
                    // The total is forwarded unchanged from this activity's own intent and
                    // defaults to 0.0 when absent.
                    intent.putExtra("totalPrice", upsellActivity.getIntent().getDoubleExtra("totalPrice", 0.0d));
                    upsellActivity.startActivity(intent);
                    upsellActivity.finish();
                    return;
                }
                upsellActivity.showLoadingDialog();
                ((UpsellPresenter) upsellActivity.presenter).submitUpsell();
                return;
        }
    }
}
