/*
 * Runs deferred work for the order-type fragment as a Runnable: the action code fixed at
 * construction picks the branch, and the message field carries the text each branch passes on.
 * Action 0 builds a c0_2 from the message. Action 1 may clear the cached elvetro car and then
 * either refreshes order types or invokes an AddressAlertAction with the message. Any other value
 * invokes an AddressAlertAction built with 2. The final step in each branch runs only when the
 * fragment's activity is a BaseActivity; a detached fragment or another activity type makes it a
 * no-op.
 */
package app.order.callbacks;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.c0_2;

import com.ixravel.base.BaseActivity;
import com.ixravel.order.views.OrderTypeFragment;
import com.ixravel.solosdk.api.models.objects.OrderType;

import app.data.AppCache;
import kotlin.jvm.internal.Intrinsics;

public final class OrderTypeDeferredAction implements Runnable {
    public final int action;
    public final OrderTypeFragment fragment;
    /**
     * Actions 0 and 1 require it to be non-null and throw NullPointerException otherwise; the
     * default branch passes it on unchecked.
     */
    public final String message;

    public OrderTypeDeferredAction(OrderTypeFragment orderTypeFragment, String string2, int i2) {
        this.action = i2;
        this.fragment = orderTypeFragment;
        this.message = string2;
    }

    @Override
    public final void run() {
        BaseActivity baseActivity;
        switch (this.action) {
            case 0: {
                OrderTypeFragment orderTypeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(orderTypeFragment, "this$0");
                String string2 = this.message;
                Intrinsics.checkNotNullParameter(string2, "$message");
                FragmentActivity activity = orderTypeFragment.getActivity();
                if (activity != null) {
                    // The cast yields null instead of throwing when the activity is not a
                    // BaseActivity.
                    BaseActivity baseActivity2 = (BaseActivity)(activity instanceof BaseActivity ? activity : null);
                    c0_2 messageAction = new c0_2(string2, 13);
                    if (baseActivity2 != null) {
                        messageAction.invoke((Object)baseActivity2);
                    }
                    return;
                }
                return;
            }
            case 1: {
                OrderTypeFragment orderTypeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(orderTypeFragment, "this$0");
                String string3 = this.message;
                Intrinsics.checkNotNullParameter(string3, "$address");
                // The cached elvetro car is kept only while the order type is elvetro.
                if (AppCache.getInstance().getOrderType() != OrderType.ELVETRO) {
                    AppCache.getInstance().setElvetroCar(null);
                }
                // When an order type is required and a menu reload is pending, the refresh
                // replaces the address alert; the car has already been cleared above either way.
                if (orderTypeFragment.orderTypeRequired && orderTypeFragment.menuReloadPending) {
                    orderTypeFragment.refreshOrderTypes();
                    return;
                }
                FragmentActivity activity = orderTypeFragment.getActivity();
                if (activity != null) {
                    BaseActivity baseActivity3 = (BaseActivity)(activity instanceof BaseActivity ? activity : null);
                    AddressAlertAction addressAlertAction = new AddressAlertAction(orderTypeFragment, string3);
                    if (baseActivity3 != null) {
                        addressAlertAction.invoke((Object)baseActivity3);
                    }
                    return;
                }
                return;
            }
            default: 
        }
        OrderTypeFragment orderTypeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(orderTypeFragment, "this$0");
        String string4 = this.message;
        FragmentActivity activity = orderTypeFragment.getActivity();
        if (activity != null) {
            baseActivity = (BaseActivity)(activity instanceof BaseActivity ? activity : null);
            AddressAlertAction addressAlertAction = new AddressAlertAction(orderTypeFragment, string4, 2);
            if (baseActivity != null) {
                addressAlertAction.invoke((Object)baseActivity);
            }
        }
    }
}
