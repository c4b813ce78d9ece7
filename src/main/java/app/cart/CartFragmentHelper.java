/*
 * Removes items from the cart or empties it on behalf of the cart fragment. Both methods first set
 * the fragment's ignoreUpdates flag and dismiss its coupon dialog, then act through the fragment's
 * cart presenter, which must be initialised or UninitializedPropertyAccessException is thrown.
 * removeItem may also schedule a delayed task for the given position, and clearCart also wipes the
 * cached campaign state.
 */
package app.cart;

import android.os.Handler;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.favorites.ActivityAction;
import app.order2.CartPresenter;
import app.order2.OrderView;
import app.data.AppCache;

import com.ixravel.base.BaseActivity;
import com.ixravel.cart.views.CartFragment;

import ext.CommonExt;

import kotlin.jvm.internal.Intrinsics;

import tasks.DelayedTask;

public final class CartFragmentHelper {
    public final CartFragment fragment;

    public final void removeItem(int position, boolean clearCart) {
        CartFragment host = this.fragment;
        host.ignoreUpdates = true;

        // A failed dismiss is only printed, so removal carries on even when the dialog cannot be
        // closed.
        try {
            DialogFragment dialog = host.couponDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        FragmentActivity activity = host.getActivity();
        if (activity != null) {
            // A non-BaseActivity host becomes null before being passed to ifNotNull.
            if (!(activity instanceof BaseActivity)) {
                activity = null;
            }

            CommonExt.ifNotNull((BaseActivity) activity, new ActivityAction(21));
        }

        if (clearCart) {
            OrderView presenter = host.cartPresenter;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
                throw null;
            }

            ((CartPresenter) presenter).clearCart();
        }

        OrderView presenter = host.cartPresenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
            throw null;
        }

        // Only positions inside the presenter's campaigns list schedule the follow-up task, which
        // runs 200 ms later on the calling thread's Looper; new Handler() needs that thread to
        // have one.
        if (position < ((CartPresenter) presenter).campaigns.size()) {
            (new Handler()).postDelayed(new DelayedTask(host, position, 2), 200L);
        }
    }

    public final void clearCart() {
        CartFragment host = this.fragment;
        host.ignoreUpdates = true;
        DialogFragment dialog = host.couponDialog;
        // Unlike removeItem, a missing coupon dialog here throws NullPointerException before
        // anything is cleared.
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
        // The four cached campaign values and the fragment's campaign are reset before the
        // presenter empties the cart.
        AppCache.getInstance().setCampaignPromo(null);
        AppCache.getInstance().setCampaignPromotion(null);
        AppCache.getInstance().setCampaignPromotionMenuItem(null);
        AppCache.getInstance().setCampaignToAdd(null);
        host.setCampaign(null);
        OrderView presenter = host.cartPresenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cartPresenter");
            throw null;
        }

        ((CartPresenter) presenter).clearCart();
    }

    public CartFragmentHelper(CartFragment fragment) {
        this.fragment = fragment;
    }
}
