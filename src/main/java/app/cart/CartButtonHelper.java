/*
 * Re-enables checkout on the cart screen after loading: enableCheckout clears the fragment's
 * loading flag, then turns the confirm button back on through the fragment's view binding.
 */
package app.cart;

import com.ixravel.base.BaseActivity;
import com.ixravel.cart.views.CartFragment;

import app.ui.binding.FeedScreenBinding;

import ui.binding.CartFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CartButtonHelper {
    public final CartFragment fragment;
    public final BaseActivity activity;

    public final void enableCheckout() {
        CartFragment host = this.fragment;
        host.loading = false;
        CartFragmentBinding binding = host.binding;
        // An unset binding throws UninitializedPropertyAccessException, so the button is only
        // touched once the view is bound; the loading flag has already been cleared by then.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        ((FeedScreenBinding) binding.secondary).confirmButton.setEnabled(true);
    }

    public CartButtonHelper(CartFragment fragment, BaseActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }
}
