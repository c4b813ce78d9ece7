package actions

import app.data.AppCache
import com.ixravel.base.BaseActivity
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity

/**
 * The order-type screen's actions on its host activity (OrderTypeFragment's only import of this
 * name), by kind. Written from its calls, in the words of app.favorites.ActivityAction (another
 * class with its own numbering): 5 and 6, after an item left the cart, show the cart count on the
 * main screen or on the navigation screen; 9 hides the navigation screen's bar while an order type
 * must be chosen; the other kinds come once the screen's addresses, stores or types have arrived
 * (or it is shown) and close the host's loading dialog.
 */
class ActivityAction(private val kind: Int) : (Any) -> Unit {
    /**
     * target must be the activity type its kind expects, or the cast throws ClassCastException.
     */
    override fun invoke(target: Any) {
        when (kind) {
            // Kinds 5 and 6 read the cart count from AppCache when invoked, not when the action
            // was built.
            5 -> (target as MainActivity).setCartCount(AppCache.getInstance().getCartItemCount())
            6 -> (target as NavigationActivity).updateCartCount(AppCache.getInstance().getCartItemCount())
            9 -> (target as NavigationActivity).setNavigationBarVisible(false)
            else -> (target as BaseActivity).dismissDialogs()
        }
    }
}
