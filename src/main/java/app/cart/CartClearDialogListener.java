/*
 * Reacts to a dialog button by dismissing the dialog and clearing the four campaign values held in
 * the AppCache singleton. The mode fixed at construction decides what happens next. Mode 0 also
 * marks the fragment to ignore updates, hides the progress frame and asks the cart presenter to
 * empty the cart. Any other mode reloads the fragment's campaign from the now-cleared cache and
 * reapplies the coupon.
 */
package app.cart;

import android.content.DialogInterface;
import android.view.View;

import app.data.AppCache;
import app.order2.CartPresenter;
import app.order2.OrderView;
import app.ui.binding.FeedScreenBinding;

import ui.binding.CartFragmentBinding;

import com.ixravel.cart.views.CartFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the dialog buttons that drop the current campaign promo from the cart.
 */
public final class CartClearDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final CartFragment cartFragment;

    public CartClearDialogListener(CartFragment cartFragment, int kind) {
        this.kind = kind;
        this.cartFragment = cartFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
        case 0:
            dialog.dismiss();
            cartFragment.ignoreUpdates = true;
            CartFragmentBinding cartFragmentBinding = cartFragment.binding;
            if (cartFragmentBinding == null) {
                // throwUninitializedPropertyAccessException always throws, so a fragment whose
                // binding was never set ends this click with an exception and the null assignment
                // below is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                cartFragmentBinding = null;
            }
            ((FeedScreenBinding) cartFragmentBinding.secondary).progressFrame.setVisibility(View.GONE);
            // The fragment's campaign is cleared before the cache values, so it no longer points
            // at a promo the cache is about to drop.
            cartFragment.setCampaign(null);
            AppCache.getInstance().setCampaignPromo(null);
            AppCache.getInstance().setCampaignPromotion(null);
            AppCache.getInstance().setCampaignPromotionMenuItem(null);
            AppCache.getInstance().setCampaignToAdd(null);
            OrderView cartPresenter = cartFragment.cartPresenter;
            if (cartPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
                cartPresenter = null;
            }
            ((CartPresenter) cartPresenter).clearCart();
            return;
        default:
            dialog.dismiss();
            AppCache.getInstance().setCampaignPromo(null);
            AppCache.getInstance().setCampaignPromotion(null);
            AppCache.getInstance().setCampaignPromotionMenuItem(null);
            AppCache.getInstance().setCampaignToAdd(null);
            // The promo was cleared just above, so this reads back the cleared value before
            // applyCoupon runs.
            cartFragment.setCampaign(AppCache.getInstance().getCampaignPromo());
            CartFragment.applyCoupon(cartFragment);
            return;
        }
    }
}
