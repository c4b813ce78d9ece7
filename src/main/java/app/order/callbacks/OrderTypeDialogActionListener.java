/*
 * Dialog button listener whose action code picks one of three outcomes. Any value other than 0 or
 * 1 dismisses the BaseActivity's dialogs and the dialog itself. Action 1 finishes store selection
 * on the fragment's presenter. Action 0 empties the cart, saves a null address and marks the
 * fragment's menu for reload.
 */
package app.order.callbacks;

import android.content.DialogInterface;

import com.ixravel.base.BaseActivity;
import com.ixravel.order.views.OrderTypeFragment;

import java.util.ArrayList;

import app.data.AppCache;
import app.delivery.OrderPresenterContract;
import app.delivery.StoreSelectionPresenter;
import kotlin.jvm.internal.Intrinsics;

public final class OrderTypeDialogActionListener implements DialogInterface.OnClickListener {
    public final int action;
    /**
     * This is a BaseActivity for the default branch and an OrderTypeFragment for actions 0 and 1;
     * a mismatched type throws ClassCastException.
     */
    public final Object target;

    public OrderTypeDialogActionListener(Object object, int i2) {
        this.action = i2;
        this.target = object;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n2) {
        OrderTypeFragment orderTypeFragment;
        OrderPresenterContract orderPresenterContract;
        switch (this.action) {
            default: {
                ((BaseActivity)this.target).dismissDialogs();
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                orderPresenterContract = ((OrderTypeFragment)this.target).orderPresenter;
                if (orderPresenterContract != null) {
                    ((StoreSelectionPresenter)orderPresenterContract).finishStoreSelection();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("orderPresenter");
                throw null;
            }
            // Action 0 falls out of the switch into the code below.
            case 0: 
        }
        AppCache.getInstance().setCartMenuItems(new ArrayList<>());
        orderTypeFragment = (OrderTypeFragment)this.target;
        orderPresenterContract = orderTypeFragment.orderPresenter;
        if (orderPresenterContract != null) {
            ((StoreSelectionPresenter)orderPresenterContract).saveAddressToDatabase(null);
            // The flag is set after the save call and before the order type is copied from the
            // fragment into AppCache.
            orderTypeFragment.menuReloadPending = true;
            AppCache.getInstance().setOrderType(orderTypeFragment.getOrderType());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("orderPresenter");
        throw null;
    }
}
