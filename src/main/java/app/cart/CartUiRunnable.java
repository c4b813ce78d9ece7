/*
 * Runs one of five UI tasks for the fragment, chosen by the kind fixed at construction. Kind 0 and
 * the default each look up a promo menu item in the AppCache singleton and, when it must be
 * customized or is a combo, navigate from the cart to that item's screen. Kind 1 hides the loading
 * animation. Kinds 2 and 3 pass the hosting BaseActivity to a CartActionHandler of kind 8 or 7,
 * and kind 3 also clears the fragment's loading flag.
 */
package app.cart;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import app.data.AppCache;
import app.ui.binding.FeedScreenBinding;

import ui.binding.CartFragmentBinding;

import com.ixravel.base.BaseActivity;
import com.ixravel.cart.views.CartFragment;
import com.ixravel.solosdk.api.models.objects.MenuItem;

import androidx.navigation.fragment.NavHostFragment;

import navigation.NavigationHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * UI tasks run for a {@link CartFragment}, picked by {@code kind}.
 */
public final class CartUiRunnable implements Runnable {
    public final int kind;
    public final CartFragment cartFragment;

    public CartUiRunnable(CartFragment cartFragment, int kind) {
        this.kind = kind;
        this.cartFragment = cartFragment;
    }

    @Override
    public void run() {
        switch (kind) {
        case 0:
            Intrinsics.checkNotNullParameter(cartFragment, "this$0");
            MenuItem changeExplanioItem = null;
            // A pending coupon item wins over a pending campaign item; with neither set, this task
            // does nothing.
            if (AppCache.getInstance().getCouponToAdd() != null) {
                changeExplanioItem = AppCache.getInstance().getCouponToAdd().getMenuItem();
            } else if (AppCache.getInstance().getCampaignToAdd() != null) {
                changeExplanioItem = AppCache.getInstance().getCampaignToAdd().getMenuItem();
            }
            // && binds tighter than ||, so this is true when the item is non-null and either must
            // be customized or is a combo.
            if (changeExplanioItem != null && changeExplanioItem.isMustBeCustomized() || (changeExplanioItem != null && changeExplanioItem.isCombo)) {
                NavController explanioItem = NavHostFragment.findNavController(cartFragment);
                String string2 = changeExplanioItem.getId();
                Intrinsics.checkNotNullExpressionValue(string2, "promoItem.id");
                // The only difference from the default branch's navigation is the last argument,
                // false here and true there.
                NavigationHelper.navigate(explanioItem, new ActionCartToMenuItem(-1, string2, true, false));
            }
            return;
        // This is the task CartTotalsUpdater posts to the main looper after it fills in the
        // totals.
        case 1:
            Intrinsics.checkNotNullParameter(cartFragment, "this$0");
            CartFragmentBinding cartFragmentBinding = cartFragment.binding;
            if (cartFragmentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                cartFragmentBinding = null;
            }
            ((FeedScreenBinding) cartFragmentBinding.secondary).loadingAnimation.setVisibility(View.GONE);
            return;
        case 2:
            Intrinsics.checkNotNullParameter(cartFragment, "this$0");
            FragmentActivity fragmentActivity = cartFragment.getActivity();
            if (fragmentActivity != null) {
                BaseActivity baseActivity = fragmentActivity instanceof BaseActivity ? (BaseActivity) fragmentActivity : null;
                // The handler is built even when there is no BaseActivity host, but it is invoked
                // only with one.
                CartActionHandler actionHandler = new CartActionHandler(cartFragment, 8);
                if (baseActivity != null) {
                    actionHandler.invoke(baseActivity);
                }
            }
            break;
        case 3:
            Intrinsics.checkNotNullParameter(cartFragment, "this$0");
            // Cleared before the handler runs, and cleared even when there is no BaseActivity host
            // to invoke it on.
            cartFragment.loading = false;
            FragmentActivity fragmentActivity3 = cartFragment.getActivity();
            if (fragmentActivity3 != null) {
                BaseActivity baseActivity2 = fragmentActivity3 instanceof BaseActivity ? (BaseActivity) fragmentActivity3 : null;
                CartActionHandler actionHandler2 = new CartActionHandler(cartFragment, 7);
                if (baseActivity2 != null) {
                    actionHandler2.invoke(baseActivity2);
                }
            }
            break;
        default:
            Intrinsics.checkNotNullParameter(cartFragment, "this$0");
            MenuItem promoBannerMenuItem = null;
            // Unlike kind 0, this reads the applied coupon and campaign, each counted only when
            // its menu item is also present. A coupon code with no menu item falls through to the
            // campaign check.
            if (AppCache.getInstance().getCouponCode() != null && AppCache.getInstance().getCouponMenuItem() != null) {
                promoBannerMenuItem = AppCache.getInstance().getCouponMenuItem();
            } else if (AppCache.getInstance().getCampaignPromo() != null && AppCache.getInstance().getCampaignPromotionMenuItem() != null) {
                promoBannerMenuItem = AppCache.getInstance().getCampaignPromotionMenuItem();
            }
            if (promoBannerMenuItem != null && promoBannerMenuItem.isMustBeCustomized() || (promoBannerMenuItem != null && promoBannerMenuItem.isCombo)) {
                NavController promoItem = NavHostFragment.findNavController(cartFragment);
                String string = promoBannerMenuItem.getId();
                Intrinsics.checkNotNullExpressionValue(string, "promoItem.id");
                NavigationHelper.navigate(promoItem, new ActionCartToMenuItem(-1, string, true, true));
            }
            break;
        }
    }
}
