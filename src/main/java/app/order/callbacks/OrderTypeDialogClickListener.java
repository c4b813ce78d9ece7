/*
 * Dialog button listener for the order-type fragment. Action 0 invokes a CallbackFunction built
 * with 16 on the fragment's BaseActivity and then dismisses the dialog. Any other value checks
 * whether the stored different_menu_id changes across getOrderTypeMenuUri(). If it changes, the
 * listener empties the cart, shows a loading dialog and saves a null address; if not, it clears
 * the reload flag and refreshes order types.
 */
package app.order.callbacks;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.ixravel.base.BaseActivity;
import com.ixravel.order.views.OrderTypeFragment;

import java.util.ArrayList;

import app.data.AppCache;
import app.data.MenuUtils;
import app.delivery.OrderPresenterContract;
import app.delivery.StoreSelectionPresenter;
import app.menu3.CallbackFunction;
import kotlin.jvm.internal.Intrinsics;

public final class OrderTypeDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final OrderTypeFragment fragment;

    public OrderTypeDialogClickListener(OrderTypeFragment orderTypeFragment, int i2) {
        this.action = i2;
        this.fragment = orderTypeFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n2) {
        switch (this.action) {
            case 0: {
                OrderTypeFragment orderTypeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(orderTypeFragment, "this$0");
                FragmentActivity activity = orderTypeFragment.getActivity();
                if (activity != null) {
                    BaseActivity baseActivity = (BaseActivity)(activity instanceof BaseActivity ? activity : null);
                    CallbackFunction callbackFunction = new CallbackFunction(16);
                    if (baseActivity != null) {
                        callbackFunction.invoke((Object)baseActivity);
                    }
                }
                // The dialog is dismissed even when the fragment is detached or its activity is
                // not a BaseActivity.
                dialogInterface.dismiss();
                return;
            }
            // Any action other than 0 falls through to the menu check below.
            default: 
        }
        OrderTypeFragment orderTypeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(orderTypeFragment, "this$0");
        // Reading the preference before and after getOrderTypeMenuUri() detects whether that call
        // changed it.
        String string2 = AppCache.getInstance().prefs.getString("different_menu_id", "");
        MenuUtils.getOrderTypeMenuUri();
        if (!Intrinsics.areEqual(string2, AppCache.getInstance().prefs.getString("different_menu_id", ""))) {
            AppCache.getInstance().setCartMenuItems(new ArrayList<>());
            orderTypeFragment.showLoadingDialog();
            // The reload flag is set before the save is requested; the unchanged-menu path below
            // clears it instead.
            orderTypeFragment.menuReloadPending = true;
            OrderPresenterContract orderPresenterContract = orderTypeFragment.orderPresenter;
            if (orderPresenterContract == null) {
                Intrinsics.throwUninitializedPropertyAccessException("orderPresenter");
                throw null;
            }
            ((StoreSelectionPresenter)orderPresenterContract).saveAddressToDatabase(null);
            return;
        }
        orderTypeFragment.menuReloadPending = false;
        orderTypeFragment.refreshOrderTypes();
    }
}
