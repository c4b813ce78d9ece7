/*
 * Turns taps in the menu header into one of four actions chosen by actionId: going to the order
 * type screen, closing or opening the search field, or opening the cart. The navigation paths
 * record state on the fragment and in AppCache, then start NavigationActivity with a destination
 * id and extras. The search paths toggle views in the fragment's binding and animate the card
 * width, app bar and bottom bar. Both search paths key off contentFrame's visibility, so opening
 * does nothing when it is already visible and closing does nothing when it is hidden.
 */
package app.menu3

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import com.google.android.material.appbar.AppBarLayout
import com.shawarmahouse.androidapp.R
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.newmenu.views.NewMenuFragment
import com.ixravel.solosdk.api.models.objects.OrderType
import com.ixravel.views.CenteringTabLayout
import app.favorites.ActivityAction
import app.menu.MenuPresenter2
import app.data.AppCache

/**
 * Handles click actions for top-level buttons/icons in the NewMenuFragment header.
 *
 * @param fragment The parent fragment these listeners operate on.
 * @param actionId One of:
 *   0 = open the order type screen
 *   1 = close the search bar
 *   2 = open the search bar
 *   else = open the cart
 */
class MenuClickListener(
    val fragment: NewMenuFragment,
    val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                fragment.apply {
                    // Saves the current store id and the selected tab's category id on the
                    // fragment; a tab with no category stores an empty string.
                    isChangingOrderType = true
                    previousStoreId = AppCache.getStoreId()
                    val category = (menuPresenter as MenuPresenter2).getCategoryAt(currentTabPosition)
                    pendingCategoryId = category?.id ?: ""
                    if (activity != null) {
                        (activity as? MainActivity)?.let { ActivityAction(29).invoke(it) }
                    }
                    // Elvetro details are cleared unless the order type is elvetro.
                    if (AppCache.getInstance().orderType != OrderType.ELVETRO) {
                        AppCache.getInstance().elvetroCar = null
                    }
                    val branchId = AppCache.getStoreId()
                    val intent = Intent(activity, NavigationActivity::class.java)
                    intent.putExtra("navigation", R.id.nav_order_type)
                    // The current order type value is sent only when requiresOrderType is set,
                    // while fromCart and checkout are always false from this screen.
                    if (requiresOrderType) {
                        intent.putExtra(
                            "selectedOrderType",
                            AppCache.getInstance().orderType.value
                        )
                    }
                    intent.putExtra("fromCart", false)
                    intent.putExtra("checkout", false)
                    // A null store id is sent as an empty string.
                    intent.putExtra("storeId", branchId ?: "")
                    activity?.startActivity(intent)
                }
            }

            1 -> {
                // Close the search bar and bring back the tabs
                fragment.binding.run {
                    if (contentFrame.visibility == View.VISIBLE) {
                        // Closing always re-enables app bar scrolling, hides the stats row and
                        // bottom sheet, and shows the tabs. The field itself is collapsed, cleared
                        // and shrunk back to search_bar_start_width only when isBottomSheetShown
                        // is false.
                        fragment.setAppBarScrollEnabled(true)
                        statsRow.visibility = View.GONE
                        (bottomSheet as FrameLayout).visibility = View.GONE
                        (contentGroup as CenteringTabLayout).visibility = View.VISIBLE
                        if (!fragment.isBottomSheetShown) {
                            (appBar as AppBarLayout).setExpanded(true, true)
                            contentFrame.visibility = View.GONE
                            (tabsView as AppCompatEditText).visibility = View.GONE
                            fragment.fadeCardView(false)
                            // If reading the dimension or animating throws, the exception is
                            // printed and closing carries on, still clearing the text.
                            try {
                                val activity = fragment.activity
                                if (activity != null) {
                                    fragment.animateCardWidth(
                                        activity.resources.getDimensionPixelSize(R.dimen.search_bar_start_width),
                                        false
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            (tabsView as AppCompatEditText).setText("")
                        }
                        // These lines run whichever branch was taken above, so isBottomSheetShown
                        // is false after any close that passed the visibility check.
                        fragment.animateBottomBar(false)
                        fragment.isBottomSheetShown = false
                    }
                }
                return
            }

            2 -> {
                // Open the search bar across the width of its container
                fragment.binding.run {
                    // Opening clears old text, collapses the app bar and widens the card to its
                    // parent's measured width. That width is 0 if the parent has not been measured
                    // yet.
                    if (contentFrame.visibility != View.VISIBLE) {
                        (tabsView as AppCompatEditText).setText("")
                        contentFrame.visibility = View.VISIBLE
                        (tabsView as AppCompatEditText).visibility = View.VISIBLE
                        (appBar as AppBarLayout).setExpanded(false, true)
                        val containerWidth = ((tabContainer as CardView).parent as View).measuredWidth
                        fragment.animateCardWidth(containerWidth, true)
                        fragment.fadeCardView(true)
                    }
                }
                return
            }

            else -> {
                // Menu-only applications ignore the cart tap; otherwise isBranchPreselected
                // carries the presenter's isUpdating flag.
                if (!AppCache.getInstance().application.attributes.menuOnly) {
                    val intent = Intent(fragment.activity, NavigationActivity::class.java)
                    intent.putExtra("navigation", R.id.nav_cart)
                    intent.putExtra(
                        "isBranchPreselected",
                        (fragment.menuPresenter as MenuPresenter2).isUpdating
                    )
                    fragment.activity?.startActivity(intent)
                }
            }
        }
    }
}
