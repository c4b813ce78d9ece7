/*
 * Handles the three buttons of the promised-time dialog, choosing what to do from the action code
 * fixed at construction: 0 closes the dialog and re-enables checkout, 1 confirms and starts
 * checkout on the cart fragment, and any other value returns to the cart without checking out.
 * Each path first dismisses the dialog. It then works through the dialog's listener, reaching the
 * cart fragment's binding and presenter, which must already be set.
 */
package app.cyritix;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixravel.base.BaseActivity;
import com.ixravel.cart.views.CartFragment;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.FeedScreenBinding;

import app.cart.CartActionHandler;
import app.cart.CartButtonHelper;

import app.order2.CartPresenter;

import ui.binding.CartFragmentBinding;

public final class CyriTixClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 and 1 are handled explicitly, and every other value takes the
     * change path.
     */
    public final int action;
    public final CyriTixDialog dialog;

    public CyriTixClickListener(CyriTixDialog cyriTixDialog, int i) {
        this.action = i;
        this.dialog = cyriTixDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int code;
        int i = this.action;
        CyriTixDialog cyriTixDialog = this.dialog;
        switch (i) {
            case 0:
                code = CyriTixDialog.DISMISS_ACTION;
                cyriTixDialog.dismissAllowingStateLoss();
                cyriTixDialog.listener.enableCheckout();
                return;
            case 1: {
                code = CyriTixDialog.DISMISS_ACTION;
                cyriTixDialog.dismissAllowingStateLoss();
                CartButtonHelper helper = cyriTixDialog.listener;
                try {
                    // A failure to show the loading dialog is only printed, so the confirm path
                    // still goes on to checkout.
                    helper.activity.showLoadingDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                CartFragment cartFragment = helper.fragment;
                // Clearing loading and re-enabling the confirm button let the cart accept another
                // tap once the dialog is gone.
                cartFragment.loading = false;
                FragmentActivity activity = cartFragment.getActivity();
                if (activity != null) {
                    // The cast happens only when the host is a BaseActivity; otherwise the cart
                    // action handler is built but never invoked.
                    BaseActivity baseActivity = (BaseActivity) (!(activity instanceof BaseActivity) ? null : activity);
                    CartActionHandler handler = new CartActionHandler(cartFragment, 1);
                    if (baseActivity != null) {
                        handler.invoke(baseActivity);
                    }
                }
                CartFragmentBinding binding = cartFragment.binding;
                // An unset binding throws Kotlin's uninitialized-property exception here, before
                // the button or presenter is touched.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FeedScreenBinding) binding.secondary).confirmButton.setEnabled(true);
                CartPresenter cartPresenter = cartFragment.cartPresenter;
                if (cartPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
                    throw null;
                }
                String checkoutReference = cartFragment.getScheduleTime();
                ((CartPresenter) cartPresenter).checkout(checkoutReference);
                return;
            }
            default: {
                code = CyriTixDialog.DISMISS_ACTION;
                cyriTixDialog.dismissAllowingStateLoss();
                CartFragment fragment = cyriTixDialog.listener.fragment;
                fragment.loading = false;
                CartFragmentBinding fragmentBinding = fragment.binding;
                if (fragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((FeedScreenBinding) fragmentBinding.secondary).confirmButton.setEnabled(true);
                // Opening the order-type screen (setUpsellVisible(false)) is the only step that
                // differs from confirm; no checkout runs.
                fragment.setUpsellVisible(false);
                return;
            }
        }
    }
}
