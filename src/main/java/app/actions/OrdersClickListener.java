/*
 * Handles two clicks on the orders screen, chosen by action. Action 0 navigates up from the
 * fragment's nav controller. Any other value flips the presenter's isFirstLoad flag, re-sorts its
 * item list in place and redisplays that list with the new flag.
 */
package app.actions;

import android.view.View;

import com.ixravel.history.views.OrdersFragment;

import androidx.navigation.fragment.NavHostFragment;

import app.order.CheckoutPresenter;
import app.order.DisplayOrderComparator;
import app.order.OrderMapView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;

public final class OrdersClickListener implements View.OnClickListener {

    public final int action;
    public final OrdersFragment ordersFragment;

    public OrdersClickListener(OrdersFragment ordersFragment, int action) {
        this.action = action;
        this.ordersFragment = ordersFragment;
    }

    @Override
    public void onClick(View it) {
        switch (this.action) {
            case 0: {
                int defaultMode = OrdersFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this.ordersFragment, "this$0");
                NavHostFragment.findNavController(this.ordersFragment).navigateUp();
            }
            break;
            default: {
                int defaultMode = OrdersFragment.DEFAULT_MODE;
                OrdersFragment fragment = this.ordersFragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                OrderMapView ordersPresenter = fragment.ordersPresenter;
                if (ordersPresenter == null) {
                    // The presenter is a Kotlin lateinit field; if it was never set, this throws
                    // before any state changes.
                    Intrinsics.throwUninitializedPropertyAccessException("ordersPresenter");
                    throw null;
                }

                CheckoutPresenter presenter = (CheckoutPresenter) ordersPresenter;
                // XOR with true toggles the flag, so repeated taps alternate the value passed to
                // showOrderHistory.
                presenter.isFirstLoad ^= true;
                ArrayList menuItems = presenter.menuItems;
                // The sort works in place on the presenter's own list, so the list passed below is
                // already ordered.
                Collections.sort(menuItems, new DisplayOrderComparator(presenter, 10));
                presenter.view.showOrderHistory(presenter.menuItems, presenter.isFirstLoad);
            }
            break;
        }
    }
}
