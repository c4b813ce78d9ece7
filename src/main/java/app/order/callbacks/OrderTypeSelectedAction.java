package app.order.callbacks;

import android.app.Activity;

import com.ixravel.order.views.UpdateAddAddressDialogFragment;
import com.shawarmahouse.androidapp.R;

import com.ixravel.order.views.AddressActivity;

import analytics.AnalyticsParams;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;

/**
 * Runs once an order type is chosen on the address screen. It closes any dialogs, then finishes
 * the activity with RESULT_OK.
 */
public final class OrderTypeSelectedAction implements Function0<Object> {

    public final String deliveryType;
    public final AddressActivity activity;

    public OrderTypeSelectedAction(final AddressActivity activity, final String deliveryType) {
        super();
        this.activity = activity;
        this.deliveryType = deliveryType;
    }

    @Override
    public Object invoke() {
        AddressActivity activity = this.activity;

        UpdateAddAddressDialogFragment addressDialog = activity.addressDialog;
        // Dismissal allows state loss, so it cannot throw after onSaveInstanceState. It is skipped
        // unless the dialog is both visible and added.
        if (addressDialog != null && addressDialog.isVisible() && activity.addressDialog.isAdded()) {
            activity.addressDialog.dismissAllowingStateLoss();
        }
        activity.dismissDialogs();
        // When opened from subscriptions or the account screen, it returns early without logging
        // the selection event.
        if (activity.fromSubs || activity.fromAccount) {
            activity.setResult(Activity.RESULT_OK);
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            activity.finish();
            return null;
        }
        HashMap<String, String> attributes = new HashMap<>();
        attributes.put("Delivery", deliveryType);
        activity.logEventAttributesMetric("OrderTypeSelection", attributes, null, 0.0);
        if (activity.fromCart) {
            // A process-wide static flag; it is set here but never cleared.
            AnalyticsParams.fromCart = true;
        }
        activity.setResult(Activity.RESULT_OK);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        this.activity.finish();
        return null;
    }
}
