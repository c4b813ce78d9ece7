/*
 * Click handler for one option in an OrderTypeDialog. On click it closes the dialog, converts the
 * option's type string with OrderType.Companion.fromString and hands the result to the dialog's
 * callback. The index only picks a switch branch, and both branches do identical work, so every
 * index behaves the same.
 */
package app.menu3;

import android.view.View;

import com.ixravel.solosdk.api.models.objects.OrderType;
import com.ixravel.solosdk.api.models.objects.OrderTypeMenus;

import hn.Intrinsics;

public final class OrderTypeClickListener implements View.OnClickListener {
    /**
     * Used only to choose a switch case, not as a position into any list.
     */
    public final int index;
    public final OrderTypeDialog dialog;
    public final OrderTypeMenus orderTypeMenus;

    public OrderTypeClickListener(OrderTypeDialog orderTypeDialog, OrderTypeMenus orderTypeMenus, int index) {
        this.index = index;
        this.dialog = orderTypeDialog;
        this.orderTypeMenus = orderTypeMenus;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        OrderTypeMenus orderTypeMenus = this.orderTypeMenus;
        OrderTypeDialog orderTypeDialog = this.dialog;
        switch (index) {
            case 0:
                // Both captured references are checked first, so a null dialog or option fails
                // before the dialog is dismissed.
                Intrinsics.checkNotNullParameter(orderTypeDialog, "this$0");
                Intrinsics.checkNotNullParameter(orderTypeMenus, "$orderTypeMenus");
                // Dismissed before the callback runs, so the callback sees the dialog already
                // closed.
                orderTypeDialog.dismiss();
                OrderType fromString = OrderType.Companion.fromString(orderTypeMenus.getType());
                orderTypeDialog.callback.invoke(fromString);
                return;
            default:
                Intrinsics.checkNotNullParameter(orderTypeDialog, "this$0");
                Intrinsics.checkNotNullParameter(orderTypeMenus, "$orderTypeMenus");
                orderTypeDialog.dismiss();
                OrderType fromString2 = OrderType.Companion.fromString(orderTypeMenus.getType());
                orderTypeDialog.callback.invoke(fromString2);
                return;
        }
    }
}
