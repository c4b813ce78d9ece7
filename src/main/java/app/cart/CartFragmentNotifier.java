/*
 * Runs a deferred update of the cart screen, choosing its path by type. Type 0 shows a message;
 * any other type reports an error and also clears the fragment's loading flag and hides the
 * loading animation. Both paths first enable the confirm button only when the cart presenter
 * reports a positive cart size. They then show the text in the host BaseActivity's alert dialog
 * with an empty title.
 */
package app.cart;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixravel.base.BaseActivity;
import com.ixravel.cart.views.CartFragment;

import app.order2.CartPresenter;
import app.ui.binding.FeedScreenBinding;

import ui.binding.CartFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CartFragmentNotifier implements Runnable {
    public final int type;
    public final CartFragment fragment;
    public final String message;

    public CartFragmentNotifier(CartFragment cartFragment, String message, int type) {
        this.type = type;
        this.fragment = cartFragment;
        this.message = message;
    }

    @Override
    public final void run() {
        int type = this.type;
        CartFragment cartFragment = this.fragment;
        // enabled starts true and turns false for a size of zero or less, so a size of 3 enables
        // the confirm button and a size of 0 disables it.
        boolean enabled = true;
        switch (type) {
            case 0: {
                String message = this.message;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                Intrinsics.checkNotNullParameter(message, "$message");
                CartFragmentBinding binding = cartFragment.binding;
                // A missing binding or presenter throws UninitializedPropertyAccessException
                // naming that field. The throw null after each helper call is never reached,
                // because the helper always throws.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = ((FeedScreenBinding) binding.secondary).confirmButton;
                CartPresenter cartPresenter = cartFragment.cartPresenter;
                if (cartPresenter != null) {
                    if (cartPresenter.getCartSize() <= 0) {
                        enabled = false;
                    }
                    view.setEnabled(enabled);
                    FragmentActivity activity = cartFragment.getActivity();
                    if (activity != null) {
                        // A host that is not a BaseActivity, or a fragment with no activity, gets
                        // no dialog, but the button update above still stands.
                        BaseActivity baseActivity = (BaseActivity) (activity instanceof BaseActivity ? activity : null);
                        // The message is shown in the host's alert dialog, as the error path does.
                        if (baseActivity != null) {
                            baseActivity.showAlertDialog("", message);
                        }
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
                throw null;
            }
            default: {
                String error = this.message;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                Intrinsics.checkNotNullParameter(error, "$error");
                // The loading flag is reset before the binding check, so it is cleared even when a
                // missing binding then throws.
                cartFragment.loading = false;
                CartFragmentBinding binding = cartFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view2 = ((FeedScreenBinding) binding.secondary).confirmButton;
                CartPresenter cartPresenter2 = cartFragment.cartPresenter;
                if (cartPresenter2 != null) {
                    if (cartPresenter2.getCartSize() <= 0) {
                        enabled = false;
                    }
                    view2.setEnabled(enabled);
                    CartFragmentBinding binding2 = cartFragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View totalLoader = ((FeedScreenBinding) binding2.secondary).loadingAnimation;
                    // This throws if the binding's loadingAnimation is null; the label is only the
                    // text such a failure would carry.
                    Intrinsics.checkNotNullExpressionValue(totalLoader, "binding.main.totalLoader");
                    // 8 is View.GONE, so the loader is removed from the layout rather than only
                    // made invisible.
                    totalLoader.setVisibility(8);
                    FragmentActivity activity2 = cartFragment.getActivity();
                    if (activity2 != null) {
                        BaseActivity baseActivity2 = (BaseActivity) (activity2 instanceof BaseActivity ? activity2 : null);
                        if (baseActivity2 != null) {
                            baseActivity2.showAlertDialog("", error);
                        }
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
                throw null;
            }
        }
    }
}
