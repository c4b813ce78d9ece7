/*
 * Wraps one of a fixed set of UI updates as a function value, chosen by the index given at
 * construction; invoke casts the untyped target to the activity or fragment that case expects and
 * runs that update on it. Each index must be paired with a target of the matching type, because
 * every cast throws ClassCastException otherwise. Several indices lead to the same action, and any
 * index outside 0 to 28 falls to the else branch.
 */
package app.favorites

import config.AppConfig
import app.data.AppCache
import app.main.OrderPresenter
import app.order2.CartPresenter
import com.ixravel.base.BaseActivity
import com.ixravel.cart.views.CartFragment
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.newmenu.views.NewMenuFragment
import com.ixravel.newmenu.views.NewMenuHomePageFragment

class ActivityAction(private val caseIndex: Int) : (Any) -> Unit {
    override fun invoke(target: Any) {
        when (caseIndex) {
            // The count is read from the shared AppCache when the action runs, not when it is
            // built, so it reflects the cart at that moment.
            0 -> (target as MainActivity).setCartCount(AppCache.getInstance().getCartItemCount())
            1 -> (target as NavigationActivity).updateCartCount(AppCache.getInstance().getCartItemCount())
            2 -> (target as BaseActivity).dismissDialogs()
            // Indices 3, 4, 5 and 7 all show the loading dialog, just as 2 and 6 both dismiss
            // dialogs.
            3 -> (target as BaseActivity).showLoadingDialog()
            4 -> (target as BaseActivity).showLoadingDialog()
            5 -> (target as BaseActivity).showLoadingDialog()
            6 -> (target as BaseActivity).dismissDialogs()
            7 -> (target as BaseActivity).showLoadingDialog()
            8 -> (target as MainActivity).setBottomBarVisible(false)
            9 -> (target as NavigationActivity).setNavigationBarVisible(false)
            10 -> (target as MainActivity).setBottomBarVisible(false)
            11 -> (target as NavigationActivity).setNavigationBarVisible(false)
            12 -> (target as MainActivity).setBottomBarVisible(false)
            13 -> (target as NavigationActivity).setNavigationBarVisible(false)
            14 -> {
                // The menu-loaded callback runs before the item count is updated.
                val fragment = target as NewMenuFragment
                fragment.onMenuLoaded()
                fragment.updateItemCount()
            }
            15 -> {
                val fragment = target as NewMenuHomePageFragment
                fragment.onHomeMenuLoaded()
                fragment.updateHomeItemCount()
            }
            16 -> (target as NewMenuFragment).getCategoryAdapter().notifyDataSetChanged()
            17 -> {
                val fragment = target as NewMenuHomePageFragment
                // Any exception from the adapters or the binding is caught and printed, so a
                // failed refresh does not escape invoke.
                try {
                    val categoriesAdapter = fragment.menuAdapter
                    // A list with no adapter attached is skipped rather than refreshed.
                    if (categoriesAdapter != null) {
                        categoriesAdapter.notifyDataSetChanged()
                    }
                    val itemsAdapter = fragment.binding.itemList.adapter
                    if (itemsAdapter != null) {
                        itemsAdapter.notifyDataSetChanged()
                    }
                    val featuredAdapter = fragment.binding.promoList.adapter
                    if (featuredAdapter != null) {
                        featuredAdapter.notifyDataSetChanged()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The fragment's presenter is cast to CartPresenter, so a presenter of another type
            // throws here.
            18 -> {
                ((target as CartFragment).cartPresenter as CartPresenter).refreshCart()
            }
            19 -> (target as MainActivity).setCartCount(AppCache.getInstance().getCartItemCount())
            20 -> (target as NavigationActivity).updateCartCount(AppCache.getInstance().getCartItemCount())
            21 -> {
                val activity = target as BaseActivity
                // The dialog is shown only when the configured app id equals this fixed value,
                // ignoring case; otherwise this index does nothing.
                if (AppConfig.getAppId().equals("SpeWD37HZx9Uqora", ignoreCase = true)) {
                    activity.showLoadingDialog()
                }
            }
            22 -> (target as BaseActivity).setCartExpiry()
            23 -> (target as MainActivity).showLoadingDialog()
            24 -> (target as MainActivity).setCartCount(AppCache.getInstance().getCartItemCount())
            25 -> (target as NavigationActivity).updateCartCount(AppCache.getInstance().getCartItemCount())
            26 -> {
                // Language buttons are set up before ratings are loaded through the presenter,
                // which is cast to OrderPresenter.
                val activity = target as MainActivity
                activity.setupLanguageButtons()
                (activity.mainPresenter as OrderPresenter).loadRatings()
            }
            // This index and the else branch make the same assignment.
            27 -> (target as MainActivity).forceLocation = false
            28 -> (target as BaseActivity).setCartExpiry()
            else -> (target as MainActivity).forceLocation = false
        }
    }
}
