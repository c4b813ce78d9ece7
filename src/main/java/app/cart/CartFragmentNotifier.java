package app.cart;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixravel.base.BaseActivity;
import com.ixravel.cart.views.CartFragment;

import app.order2.CartPresenter;
import app.order2.CartPresenterImpl;
import app.ui.binding.FeedScreenBinding;

import ui.binding.CartFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable posted to update the cart screen after a result: type 0 shows a message, any other type
 * shows an error.
 */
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
        // Confirm stays enabled only while the cart has at least one item.
        boolean enabled = true;
        switch (type) {
            case 0: {
                String message = this.message;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                Intrinsics.checkNotNullParameter(message, "$message");
                CartFragmentBinding binding = cartFragment.binding;
                if (binding == null) {
                    // A null binding means the view is gone, so this runs only while the view
                    // exists and fails otherwise.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view = ((FeedScreenBinding) binding.main).confirmButton;
                CartPresenter cartPresenter = cartFragment.cartPresenter;
                if (cartPresenter != null) {
                    if (((CartPresenterImpl) cartPresenter).getItemCount() <= 0) {
                        enabled = false;
                    }
                    view.setEnabled(enabled);
                    FragmentActivity activity = cartFragment.getActivity();
                    if (activity != null) {
                        BaseActivity baseActivity = (BaseActivity) (activity instanceof BaseActivity ? activity : null);
                        // Mode 4 is used for the message; the error path uses mode 3.
                        androidx.navigation.c0_2 action = new androidx.navigation.c0_2(message, 4);
                        if (baseActivity != null) {
                            action.invoke(baseActivity);
                        }
                        // Without a BaseActivity host the message is skipped, but the button state
                        // is already updated.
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
                // Clears the loading flag first so the screen can accept new requests even if the
                // code below throws.
                cartFragment.loading = false;
                CartFragmentBinding binding = cartFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view2 = ((FeedScreenBinding) binding.main).confirmButton;
                CartPresenter cartPresenter2 = cartFragment.cartPresenter;
                if (cartPresenter2 != null) {
                    if (((CartPresenterImpl) cartPresenter2).getItemCount() <= 0) {
                        enabled = false;
                    }
                    view2.setEnabled(enabled);
                    CartFragmentBinding binding2 = cartFragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View totalLoader = ((FeedScreenBinding) binding2.main).totalLoader;
                    Intrinsics.checkNotNullExpressionValue(totalLoader, "binding.main.totalLoader");
                    // 8 is View.GONE, hiding the totals loader once the error arrives.
                    totalLoader.setVisibility(8);
                    FragmentActivity activity2 = cartFragment.getActivity();
                    if (activity2 != null) {
                        BaseActivity baseActivity2 = (BaseActivity) (activity2 instanceof BaseActivity ? activity2 : null);
                        androidx.navigation.c0_2 action2 = new androidx.navigation.c0_2(error, 3);
                        if (baseActivity2 != null) {
                            action2.invoke(baseActivity2);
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
