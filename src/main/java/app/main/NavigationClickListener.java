/*
 * Click handler for views of the navigation activity, with its behaviour picked by an integer mode
 * fixed at construction: mode 0 goes back, and any other mode tries to open the cart. The cart
 * path first checks the application's menu-only flag and logs an analytics event. It then reads
 * the activity's selectedNavId to choose the cart action class that belongs to the screen now
 * shown, and hands that action to NavigationHelper with the activity's navController. The
 * navController must be set on the activity before such a click, or the handler throws.
 */
package app.main;

import android.view.View;

import androidx.navigation.NavController;

import analytics.Analytics;
import app.coupons.nav.ActionDigitalCouponToCart;
import app.coupons.nav.ActionDigitalCouponsToCart;
import app.coupons.nav.CouponConstants;
import app.coupons.nav.CouponDefaults;
import app.data.AppCache;
import app.favorites.ActionFavoritesToCart;
import app.favorites.FavoritesDefaults;
import kotlin.jvm.internal.Intrinsics;
import app.menu.ui.AppDefaults;
import app.menu.ui.MenuItemToCartAction;
import app.menu3.HomeToCartAction;
import app.menu3.MenuDefaults;
import app.menu3.MenuDefaults2;
import app.menu3.MenuToCartAction;
import app.menu3.NavDefaults;
import app.menu3.PopularNowToCartDirections;
import navigation.NavigationHelper;

import com.shawarmahouse.androidapp.R;
import com.ixravel.main.NavigationActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final NavigationActivity activity;
    /**
     * 0 selects the back behaviour; any other value selects opening the cart.
     */
    public final int mode;

    public NavigationClickListener(NavigationActivity navigationActivity, int i) {
        this.mode = i;
        this.activity = navigationActivity;
    }

    @Override
    public final void onClick(View view) {
        NavigationActivity navigationActivity = this.activity;
        switch (this.mode) {
            case 0:
                int code = NavigationActivity.INIT_MARKER;
                // Intrinsics.checkNotNullParameter throws at once if the activity is null, before
                // any of its members are used.
                Intrinsics.checkNotNullParameter(navigationActivity, "this$0");
                // Uses the activity's own back handling, so whatever the activity does on back
                // also runs for this click.
                navigationActivity.onBackPressed();
                break;
            default:
                int code2 = NavigationActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(navigationActivity, "this$0");
                // When the application's attributes mark it menu-only, the click has no effect at
                // all: no event is logged and no navigation happens.
                if (!AppCache.getInstance().getApplication().getAttributes().getMenuOnly()) {
                    // The event is logged before the destination is checked, so it is recorded
                    // even when selectedNavId matches none of the cases below.
                    Analytics.logEvent("view_cart");
                    // Seven destinations each have their own cart action class, and an id outside
                    // them leaves the user on the current screen. For example, with selectedNavId
                    // set to nav_menu the click navigates with MenuToCartAction.
                    switch (navigationActivity.selectedNavId) {
                        case R.id.nav_digital_coupon:
                            NavController nav = navigationActivity.navController;
                            if (nav != null) {
                                int couponValue = CouponConstants.defaultId;
                                // Both coupon destinations pass false for both flags. Every other
                                // case passes AppCache's preselected-branch state as the first
                                // flag and false as the second.
                                NavigationHelper.navigate(nav, new ActionDigitalCouponToCart(false, false));
                                break;
                            } else {
                                // This call always throws UninitializedPropertyAccessException
                                // naming navController, so the throw after it never runs. Each
                                // case below repeats this guard.
                                Intrinsics.throwUninitializedPropertyAccessException("navController");
                                throw null;
                            }
                        case R.id.nav_digital_coupons:
                            NavController nav2 = navigationActivity.navController;
                            if (nav2 != null) {
                                int couponsValue = CouponDefaults.defaultId;
                                NavigationHelper.navigate(nav2, new ActionDigitalCouponsToCart(false, false));
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("navController");
                                throw null;
                            }
                        case R.id.nav_favorites:
                            NavController nav3 = navigationActivity.navController;
                            if (nav3 != null) {
                                int favoritesValue = FavoritesDefaults.NONE;
                                // The first flag carries AppCache's preselected-branch state into
                                // the action, and the same pattern repeats for the home, menu,
                                // menu item and popular-now cases.
                                NavigationHelper.navigate(nav3, new ActionFavoritesToCart(AppCache.getInstance().isPreselectedBranch(), false));
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("navController");
                                throw null;
                            }
                        case R.id.nav_home:
                            NavController nav4 = navigationActivity.navController;
                            if (nav4 != null) {
                                int defaultValue = MenuDefaults.DEFAULT_VALUE;
                                NavigationHelper.navigate(nav4, new HomeToCartAction(AppCache.getInstance().isPreselectedBranch(), false));
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("navController");
                                throw null;
                            }
                        case R.id.nav_menu:
                            NavController nav5 = navigationActivity.navController;
                            if (nav5 != null) {
                                int defaultValue2 = MenuDefaults2.DEFAULT_VALUE;
                                NavigationHelper.navigate(nav5, new MenuToCartAction(AppCache.getInstance().isPreselectedBranch(), false));
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("navController");
                                throw null;
                            }
                        case R.id.nav_menu_item:
                            NavController nav6 = navigationActivity.navController;
                            if (nav6 != null) {
                                int defaultValue3 = AppDefaults.defaultValue;
                                NavigationHelper.navigate(nav6, new MenuItemToCartAction(AppCache.getInstance().isPreselectedBranch(), false));
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("navController");
                                throw null;
                            }
                        case R.id.nav_popular_now:
                            NavController nav7 = navigationActivity.navController;
                            if (nav7 != null) {
                                int defaultValue4 = NavDefaults.DEFAULT_VALUE;
                                NavigationHelper.navigate(nav7, new PopularNowToCartDirections(AppCache.getInstance().isPreselectedBranch(), false));
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("navController");
                                throw null;
                            }
                    }
                }
                break;
        }
    }
}
