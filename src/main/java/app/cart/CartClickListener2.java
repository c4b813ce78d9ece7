/*
 * Click listener that opens the cart fragment's schedule panel.
 */
package app.cart;

import android.view.View;

import com.ixravel.cart.views.CartFragment;

public final class CartClickListener2 implements View.OnClickListener {
    public final int kind;
    public final CartFragment fragment;

    @Override
    public final void onClick(View view) {
        // Both branches call showSchedulePanel, so the kind passed to the constructor does not
        // change what a click does.
        switch (kind) {
            case 0: {
                this.fragment.showSchedulePanel();
                break;
            }
            default: {
                this.fragment.showSchedulePanel();
                break;
            }
        }
    }

    public CartClickListener2(CartFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
