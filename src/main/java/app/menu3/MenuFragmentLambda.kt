/*
 * Callback bound to a NewMenuFragment that picks its action by caseId each time it is invoked.
 * Case 0 stores the given MainActivity on the fragment. Case 1 handles a newly chosen OrderType by
 * saving the fragment's current store and category, then opening NavigationActivity at the
 * order-type screen. Every other id posts DelayedTask 23 for the given activity onto that
 * activity's UI thread.
 */
package app.menu3

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.data.AppCache
import app.favorites.ActivityAction
import tasks.DelayedTask
import app.menu.MenuPresenter2
import com.shawarmahouse.androidapp.R
import com.ixravel.base.BaseActivity
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.newmenu.views.NewMenuFragment
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.OrderType

class MenuFragmentLambda(
    val fragment: NewMenuFragment,
    val caseId: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (caseId) {
            0 -> fragment.menuPresenterMap = arg as MainActivity
            1 -> {
                val type = arg as OrderType
                // Records what the menu showed before the switch: the store id and the id of the
                // selected category, or an empty string when no category sits at the selected
                // index.
                fragment.isChangingOrderType = true
                fragment.previousStoreId = AppCache.getStoreId()
                val category: MenuCategory? =
                    (fragment.menuPresenter as MenuPresenter2).getCategoryAt(fragment.selectedCategoryIndex)
                fragment.selectedCategoryId = category?.id ?: ""
                val activity: FragmentActivity? = fragment.activity
                // ActivityAction 27 runs only when the fragment is attached and its host is a
                // MainActivity; otherwise it is skipped and the rest of the flow still runs.
                if (activity != null) {
                    val mainActivity = activity as? MainActivity
                    val action = ActivityAction(27)
                    if (mainActivity != null) {
                        action.invoke(mainActivity)
                    }
                }
                // elvetro details are kept only while the current order type is elvetro
                if (AppCache.getInstance().orderType != OrderType.ELVETRO) {
                    AppCache.getInstance().setElvetroCar(null)
                }
                // A missing store id is sent as an empty string rather than left out, and the
                // order type is sent as its value.
                val storeId = AppCache.getStoreId() ?: ""
                val intent = Intent(fragment.activity, NavigationActivity::class.java)
                intent.putExtra("navigation", R.id.nav_order_type)
                intent.putExtra("selectedOrderType", type.value)
                intent.putExtra("fromCart", false)
                intent.putExtra("checkout", false)
                intent.putExtra("storeId", storeId)
                val context: Context? = fragment.activity
                // When the fragment is detached, the context is null and no activity is started.
                context?.startActivity(intent)
            }
            else -> {
                val activity: Activity = arg as BaseActivity
                activity.runOnUiThread(DelayedTask(23, activity, fragment))
            }
        }
    }
}
