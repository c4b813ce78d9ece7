/*
 * Reacts to each navigation destination change by reshaping the host activity's toolbar, with the
 * path chosen by kind. Kind 0 expects a MainActivity and any other value a NavigationActivity; the
 * cast throws if the host does not match. Both paths dismiss dialogs and record the new
 * destination id in selectedNavId, then set each toolbar element's visibility from that id. The
 * MainActivity path also sets the drawer lock and the app bar height. The NavigationActivity path
 * hides the whole toolbar root instead and fills the notification counter itself.
 */
package app.main

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.shawarmahouse.androidapp.R
import com.ixravel.base.BaseActivity
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import app.data.AppCache
import app.data.SecurePrefs

/**
 * Destination-changed callback shared between MainActivity (kind 0) and
 * NavigationActivity (any other kind). For each destination it updates the
 * drawer lock, the toolbar title and the visibility of the toolbar buttons.
 */
class NavDestinationListener(
    private val activity: BaseActivity,
    private val kind: Int
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        when (kind) {
            0 -> {
                val a = activity as MainActivity
                a.dismissDialogs()
                // This reads the previous destination, so it must run before selectedNavId is
                // overwritten below. Leaving auth or guest rebuilds the side bar.
                when (a.selectedNavId) {
                    R.id.nav_auth, R.id.nav_guest -> a.setupSideBar()
                    else -> Unit
                }
                a.selectedNavId = destination.id
                (a.binding.appBarGroup.layoutParams as CoordinatorLayout.LayoutParams).apply {
                    // Height 0 collapses the app bar on auth and guest while the view stays in the
                    // layout. Assigning layoutParams back is what makes the new height take
                    // effect.
                    height = when (destination.id) {
                        R.id.nav_auth, R.id.nav_guest -> 0
                        else -> ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    a.binding.appBarGroup.layoutParams = this
                }
                // Promo, bottom bar and footer are reset to hidden on every destination change;
                // this listener never shows them again.
                a.setPromoVisible(false)
                a.setBottomBarVisible(false)
                a.setFooterVisible(false)
                when (destination.id) {
                    R.id.nav_dialog_popup -> a.binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                    R.id.nav_menu -> {
                        // The menu's chrome follows the design flag. With the default design the
                        // drawer is unlocked, the menu button is shown and back is hidden;
                        // otherwise the drawer stays closed, the menu button is hidden and back is
                        // shown.
                        a.binding.drawerLayout.setDrawerLockMode(when (a.isDefaultDesign) {
                            true -> DrawerLayout.LOCK_MODE_UNLOCKED
                            else -> DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                        })
                        a.binding.mainToolbar.menuButton.visibility = when (a.isDefaultDesign) {
                            true -> View.VISIBLE
                            else -> View.GONE
                        }
                        a.binding.mainToolbar.backButton.visibility = when (a.isDefaultDesign) {
                            true -> View.GONE
                            else -> View.VISIBLE
                        }
                        a.updateNotificationCenter()
                    }
                    R.id.nav_home, R.id.nav_subscriptions -> {
                        a.binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                        a.binding.mainToolbar.menuButton.visibility = View.VISIBLE
                        a.binding.mainToolbar.backButton.visibility = View.GONE
                        a.updateNotificationCenter()
                    }
                    else -> {
                        a.binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                        a.binding.mainToolbar.menuButton.visibility = View.GONE
                        // The order-type dialog keeps whatever back-button state the previous
                        // destination left.
                        when (destination.id) {
                            R.id.nav_dialog_order_type -> Unit
                            R.id.nav_orders, R.id.nav_favorites, R.id.nav_fragment_countries -> a.binding.mainToolbar.backButton.visibility = View.GONE
                            // When a location is forced, the order-type screen offers no back
                            // button.
                            R.id.nav_order_type -> a.binding.mainToolbar.backButton.visibility = when (a.forceLocation) {
                                true -> View.GONE
                                else -> View.VISIBLE
                            }
                            else -> a.binding.mainToolbar.backButton.visibility = View.VISIBLE
                        }
                        a.binding.mainToolbar.notifLayout.visibility = View.GONE
                    }
                }
                // The three destinations that hide back above show a close button instead; all
                // others hide it.
                a.binding.mainToolbar.closeButton.visibility = when (destination.id) {
                    R.id.nav_favorites, R.id.nav_orders, R.id.nav_fragment_countries -> View.VISIBLE
                    else -> View.GONE
                }
                a.binding.mainToolbar.titleView.isAllCaps = destination.id != R.id.nav_notifications
                // The popup keeps the previous title. Elsewhere the label is translated; a
                // destination without a label passes the text "null", because toString is called
                // on a null label.
                when (destination.id) {
                    R.id.nav_dialog_popup -> Unit
                    else -> a.binding.mainToolbar.titleView.text = AppCache.getInstance().translate(destination.label.toString())
                }
                // The cart is hidden on the listed screens. Everywhere else it is shown and its
                // badge refreshed, so the count matches the current cart.
                when (destination.id) {
                    R.id.nav_cart, R.id.nav_elvetro, R.id.nav_notification, R.id.nav_notifications, R.id.nav_order, R.id.nav_orders,
                    R.id.nav_order_type, R.id.nav_dialog_order_type, R.id.nav_menu, R.id.nav_promotion, R.id.nav_promotions,
                    R.id.nav_fragment_countries, R.id.nav_upsell, R.id.nav_dialog_popup, R.id.nav_home -> a.binding.mainToolbar.cartLayout.visibility = View.GONE
                    else -> {
                        a.binding.mainToolbar.cartLayout.visibility = View.VISIBLE
                        a.updateCartBadge()
                    }
                }
                // Schedule and WhatsApp entries are hidden on every destination, whatever the id.
                a.binding.mainToolbar.scheduleLayout.visibility = View.GONE
                a.binding.mainToolbar.whatsappLayout.visibility = View.GONE
            }
            else -> {
                val a = activity as NavigationActivity
                a.dismissDialogs()
                a.selectedNavId = destination.id
                // Here the whole toolbar root is hidden for auth and guest, instead of collapsing
                // its height.
                when (a.selectedNavId) {
                    R.id.nav_auth, R.id.nav_guest -> a.binding.toolbarBinding.root.visibility = View.GONE
                    else -> a.binding.toolbarBinding.root.visibility = View.VISIBLE
                }
                // Subtitle, action and badge are reset to hidden on each change before the
                // destination-specific rules run.
                a.setSubtitleVisible(false)
                a.setActionVisible(false)
                a.setBadgeVisible(false)
                a.binding.toolbarBinding.titleView.text = AppCache.getInstance().translate(destination.label.toString())
                a.binding.toolbarBinding.titleView.isAllCaps = destination.id != R.id.nav_notifications
                a.binding.toolbarBinding.menuButton.visibility = View.GONE
                // As in the MainActivity path, the order-type dialog leaves the back button
                // untouched, and the three close-button screens hide back.
                when (destination.id) {
                    R.id.nav_dialog_order_type -> Unit
                    R.id.nav_orders, R.id.nav_favorites, R.id.nav_fragment_countries -> a.binding.toolbarBinding.backButton.visibility = View.GONE
                    else -> a.binding.toolbarBinding.backButton.visibility = View.VISIBLE
                }
                when (destination.id == R.id.nav_menu) {
                    false -> a.binding.toolbarBinding.notifLayout.visibility = View.GONE
                    true -> {
                        when {
                            // The notification area needs both a stored customer and the concept's
                            // notification center; if either is missing, the layout and the
                            // counter are both hidden.
                            !SecurePrefs.getInstance().hasCustomer() || !AppCache.getInstance().concept.isNotificationCenterEnabled -> {
                                a.binding.toolbarBinding.notifLayout.visibility = View.GONE
                                a.binding.toolbarBinding.notifCounter.visibility = View.GONE
                            }
                            else -> {
                                when (a.selectedNavId) {
                                    R.id.nav_home, R.id.nav_menu -> {
                                        a.binding.toolbarBinding.notifLayout.visibility = View.VISIBLE
                                        a.binding.toolbarBinding.notificationIcon.visibility = View.VISIBLE
                                        when {
                                            !AppCache.getInstance().concept.isNotificationCenterEnabled -> Unit
                                            else -> {
                                                when {
                                                    // The counter shows only a positive count: 3 is
                                                    // shown as "3", while 0 hides it.
                                                    a.notificationCount > 0 -> {
                                                        a.binding.toolbarBinding.notifCounter.text = a.notificationCount.toString()
                                                        a.binding.toolbarBinding.notifCounter.visibility = View.VISIBLE
                                                    }
                                                    else -> a.binding.toolbarBinding.notifCounter.visibility = View.GONE
                                                }
                                                // The order count is requested only when a presenter
                                                // exists.
                                                a.mainPresenter?.loadOrderCount()
                                            }
                                        }
                                        a.binding.toolbarBinding.cartLayout.visibility = View.GONE
                                        a.binding.toolbarBinding.scheduleLayout.visibility = View.GONE
                                    }
                                    else -> a.binding.toolbarBinding.notifLayout.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
                a.binding.toolbarBinding.closeButton.visibility = when (destination.id) {
                    R.id.nav_favorites, R.id.nav_orders, R.id.nav_fragment_countries -> View.VISIBLE
                    else -> View.GONE
                }
                // nav_menu is in this list too, so the cart also stays hidden on the menu screen
                // after the notification branch above. Elsewhere the count comes straight from
                // AppCache's cart item count.
                when (destination.id) {
                    R.id.nav_cart, R.id.nav_elvetro, R.id.nav_notification, R.id.nav_notifications, R.id.nav_order, R.id.nav_orders,
                    R.id.nav_order_type, R.id.nav_dialog_order_type, R.id.nav_fragment_countries, R.id.nav_menu, R.id.nav_dialog_popup,
                    R.id.nav_home -> a.binding.toolbarBinding.cartLayout.visibility = View.GONE
                    else -> {
                        a.binding.toolbarBinding.cartLayout.visibility = View.VISIBLE
                        a.setCartCount(AppCache.getInstance().cartItemCount)
                    }
                }
                a.binding.toolbarBinding.scheduleLayout.visibility = View.GONE
                a.binding.toolbarBinding.whatsappLayout.visibility = View.GONE
            }
        }
    }
}
