/*
 * Click listener that navigates up from the orders fragment; both branches do the same thing, so
 * any action value behaves alike.
 */
package app.actions;

import android.view.View;

import com.ixravel.history.views.OrdersFragment;

import androidx.navigation.fragment.NavHostFragment;

public final class OrdersNavClickListener implements View.OnClickListener {

    public final int action;
    public final OrdersFragment ordersFragment;

    public OrdersNavClickListener(OrdersFragment ordersFragment, int action) {
        this.action = action;
        this.ordersFragment = ordersFragment;
    }

    @Override
    public void onClick(View view) {
        switch(this.action) {
            case 0:
                // findNavController needs the fragment to sit inside a NavHostFragment hierarchy
                // and throws IllegalStateException otherwise.
                NavHostFragment.findNavController(this.ordersFragment).navigateUp();
            break;
            default:
                NavHostFragment.findNavController(this.ordersFragment).navigateUp();
            break;
        }
    }
}
