/*
 * Turns taps on the new menu home page into navigation, picking the target from the fixed action
 * id given at construction. Each tap reads shared state from AppCache, SecurePrefs and the
 * fragment's MenuPresenter2. It then navigates with the fragment's NavController, starts
 * NavigationActivity or another activity with extras, or toggles the fragment's search bar views.
 * Where sign-in is needed, it registers a MenuResultListener for the fragment result before
 * navigating to auth, so the listener is already in place when auth posts its result.
 */
package app.menu3

import android.content.Intent
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import analytics.Analytics
import app.data.AppCache
import app.data.SecurePrefs
import app.menu.MenuPresenter2
import androidx.navigation.fragment.NavHostFragment
import app.navigation.safeNavigate
import app.util.PriceFormatter
import androidx.fragment.app.setFragmentResultListener
import app.navigation.FRAGMENT_RESULT_KEY
import com.google.gson.Gson
import com.shawarmahouse.androidapp.R
import com.ixravel.browser.BrowserActivity
import com.ixravel.feedback.FeedbackActivity
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.newmenu.views.NewMenuHomePageFragment
import com.ixravel.solosdk.api.models.objects.OrderType

/**
 * One instance is bound to one view, and actionId picks the branch in onClick; any id outside 0 to
 * 14 falls to the feedback branch in else.
 */
class MenuClickListener2(val fragment: NewMenuHomePageFragment, val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> { // Order type
                // Marks the home page as having gone through order type selection and records the
                // current store id before the order type screen can change it.
                fragment.orderTypeSelected = true
                fragment.storeId = AppCache.getStoreId()
                // A host that is not a MainActivity skips this step, and its forceLocation is left
                // unchanged.
                if (fragment.activity != null && fragment.activity is MainActivity) {
                    fragment.activity?.let {
                        (it as? MainActivity)?.forceLocation = false
                    }
                }
                // A saved elvetro car only applies to elvetro orders, so switching to any other
                // type clears it.
                if (AppCache.instance.orderType != OrderType.ELVETRO) {
                    AppCache.instance.elvetroCar = null
                }
                // Opens the order type destination outside any cart or checkout flow; with no
                // store in AppCache, the storeId extra is an empty string rather than missing.
                val nbActivityIntent = Intent(fragment.activity, NavigationActivity::class.java)
                nbActivityIntent.putExtra("navigation", R.id.nav_order_type)
                nbActivityIntent.putExtra("fromCart", false)
                nbActivityIntent.putExtra("checkout", false)
                nbActivityIntent.putExtra("storeId", AppCache.getStoreId() ?: "")
                fragment.activity?.startActivity(nbActivityIntent)
            }
            1 -> { // Account
                if (SecurePrefs.instance.hasCustomer()) {
                    NavHostFragment.findNavController(fragment).safeNavigate(ActionOnlyNavDirections(R.id.action_home_to_account))
                } else {
                    // Id 2 lands in MenuResultListener's else branch, which opens the account
                    // screen once auth reports success with the account flag. The listener is set
                    // before navigating, so the result cannot arrive first.
                    fragment.setFragmentResultListener(FRAGMENT_RESULT_KEY, MenuResultListener(fragment, actionId = 2))
                    NavHostFragment.findNavController(fragment).safeNavigate(HomeToAuthAction(false, true))
                }
            }
            2 -> { // Cart
                // Menu-only apps have no cart, so the tap does nothing. The presenter's isUpdating
                // value tells the cart whether a branch is already chosen, and the cast expects
                // the fragment to hold a MenuPresenter2.
                if (!AppCache.instance.application.attributes.menuOnly) {
                    val i = Intent(fragment.activity, NavigationActivity::class.java)
                    i.putExtra("navigation", R.id.nav_cart)
                    i.putExtra("isBranchPreselected", (fragment.menuPresenter as MenuPresenter2).isUpdating)
                    fragment.activity?.startActivity(i)
                }
                return
            }
            3 -> { // Menu
                Analytics.logEvent("view_menu")
                NavHostFragment.findNavController(fragment).safeNavigate(HomeToMenuAction(""))
            }
            4 -> { // Locations
                NavHostFragment.findNavController(fragment).safeNavigate(ActionOnlyNavDirections(R.id.action_home_to_branches))
            }
            // Does the same as action 3: logs view_menu and opens the menu with an empty argument.
            5 -> { // Menu
                Analytics.logEvent("view_menu")
                NavHostFragment.findNavController(fragment).safeNavigate(HomeToMenuAction(""))
            }
            // Same as action 2, so the cart opens only when the app is not menu-only.
            6 -> { // Cart
                if (!AppCache.instance.application.attributes.menuOnly) {
                    val i = Intent(fragment.activity, NavigationActivity::class.java)
                    i.putExtra("navigation", R.id.nav_cart)
                    i.putExtra("isBranchPreselected", (fragment.menuPresenter as MenuPresenter2).isUpdating)
                    fragment.activity?.startActivity(i)
                }
                return
            }
            7 -> { // Popular Now
                val gson = Gson()
                // With a store chosen, the presenter's filtered items are sent; with none, its
                // full menuItems list is sent. Either list is serialized to JSON and passed as a
                // string argument.
                val menuItemsJson = gson.toJson(if (AppCache.getStoreId() != null) (fragment.menuPresenter as MenuPresenter2).getFilteredItems() else (fragment.menuPresenter as MenuPresenter2).menuItems)
                NavHostFragment.findNavController(fragment).safeNavigate(HomeToPopularNowDirections(menuItemsJson))
            }
            8 -> { // Orders
                // The cast throws if the host is not a MainActivity. The catch logs the error, and
                // the tap does nothing.
                try {
                    (fragment.activity as MainActivity?)?.openOrderHistory()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            9 -> { // Coupons
                NavHostFragment.findNavController(fragment).safeNavigate(ActionOnlyNavDirections(R.id.action_home_to_digital_coupons))
            }
            10 -> { // Search Cancelled
                // Acts only while the search banner is showing, and hides the button and overlay
                // layers in either case.
                if (fragment.binding.bannerContainer.visibility == View.VISIBLE) {
                    fragment.binding.buttonLayout.visibility = View.GONE
                    fragment.binding.overlayLayout.visibility = View.GONE
                    // When search was not marked expanded, the bar collapses fully: banner and
                    // input are hidden and the width resets to the search_bar_start_width
                    // dimension. A failure while reading the dimension or resizing is logged, and
                    // the text is still cleared.
                    if (!fragment.isSearchExpanded) {
                        // Collapse the search bar back to its start width
                        fragment.binding.bannerContainer.visibility = View.GONE
                        fragment.binding.searchInput.visibility = View.GONE
                        fragment.showBannerView(false)
                        try {
                            fragment.activity?.let {
                                val searchBarStartWidth = it.resources.getDimensionPixelSize(R.dimen.search_bar_start_width)
                                fragment.resizeSearchBar(searchBarStartWidth, false)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        fragment.binding.searchInput.setText("")
                    }
                    // Reset on every cancel that found the banner visible, so the next such cancel
                    // takes the collapse path.
                    fragment.isSearchExpanded = false
                }
            }
            11 -> { // Search Expanded
                // Skipped when the banner is already visible, so repeated taps do not clear the
                // text. The bar grows to the measured width of detailCard's parent, and this
                // branch leaves isSearchExpanded unchanged.
                if (fragment.binding.bannerContainer.visibility != View.VISIBLE) {
                    // Search is not expanded, so expand search
                    fragment.binding.searchInput.setText("")
                    fragment.binding.bannerContainer.visibility = View.VISIBLE
                    fragment.binding.searchInput.visibility = View.VISIBLE
                    fragment.resizeSearchBar((fragment.binding.detailCard.parent as View).measuredWidth, true)
                    fragment.showBannerView(true)
                }
            }
            12 -> { // Favorites
                NavHostFragment.findNavController(fragment).safeNavigate(ActionOnlyNavDirections(R.id.action_home_to_favorites))
            }
            13 -> { // Orders
                // Uses the same sign-in gate as the account action but leads to orders; listener
                // id 1 opens orders once auth returns the history flag.
                if (SecurePrefs.instance.hasCustomer()) {
                    NavHostFragment.findNavController(fragment).safeNavigate(ActionOnlyNavDirections(R.id.action_home_to_orders))
                } else {
                    fragment.setFragmentResultListener(FRAGMENT_RESULT_KEY, MenuResultListener(fragment, actionId = 1))
                    NavHostFragment.findNavController(fragment).safeNavigate(HomeToAuthAction(true, false))
                }
            }
            14 -> { // Feedback
                val feedbackRedirectUrl = AppCache.instance.concept.feedbackRedirectUrl
                val payload: Intent
                // The concept's feedbackRedirectUrl picks the target. A null or empty value opens
                // FeedbackActivity. A value that isValidEmail rejects opens BrowserActivity at
                // that URL with the translated feedback title. An email address builds a
                // plain-text SEND intent addressed to it.
                if (feedbackRedirectUrl != null && feedbackRedirectUrl.length > 0) {
                    if (!PriceFormatter.isValidEmail(feedbackRedirectUrl)) {
                        payload = Intent(fragment.activity, BrowserActivity::class.java)
                        payload.putExtra("title", AppCache.instance.translate("feedback"))
                        payload.putExtra("url", feedbackRedirectUrl)
                    } else {
                        payload = Intent("android.intent.action.SEND")
                        payload.putExtra("android.intent.extra.EMAIL", arrayOf(feedbackRedirectUrl))
                        payload.setType("text/plain")
                    }
                } else {
                    payload = Intent(fragment.activity, FeedbackActivity::class.java)
                }
                // Email intents are wrapped in a chooser so the user picks the mail app, while the
                // other targets start directly from the fragment.
                if (feedbackRedirectUrl != null && PriceFormatter.isValidEmail(feedbackRedirectUrl)) {
                    val emailAppPicker = Intent.createChooser(payload, "Select your Email app")
                    fragment.startActivity(emailAppPicker)
                } else {
                    fragment.startActivity(payload)
                }
            }
            else -> {
                // Runs the same three-way choice as action 14, testing the cases in reverse order.
                val feedbackRedirectUrl = AppCache.instance.concept.feedbackRedirectUrl
                val payload: Intent
                if (feedbackRedirectUrl == null || feedbackRedirectUrl.length == 0) {
                    payload = Intent(fragment.activity, FeedbackActivity::class.java)
                } else if (!PriceFormatter.isValidEmail(feedbackRedirectUrl)) {
                    payload = Intent(fragment.activity, BrowserActivity::class.java)
                    payload.putExtra("title", AppCache.instance.translate("feedback"))
                    payload.putExtra("url", feedbackRedirectUrl)
                } else {
                    payload = Intent("android.intent.action.SEND")
                    payload.putExtra("android.intent.extra.EMAIL", arrayOf(feedbackRedirectUrl))
                    payload.setType("text/plain")
                }
                if (feedbackRedirectUrl != null && PriceFormatter.isValidEmail(feedbackRedirectUrl)) {
                    val emailAppPicker = Intent.createChooser(payload, "Select your Email app")
                    fragment.startActivity(emailAppPicker)
                } else {
                    fragment.startActivity(payload)
                }
                // Unlike action 14, this path also asks the host activity for a fade transition
                // after starting the target.
                fragment.activity?.let {
                    it.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
            }
        }
    }
}
