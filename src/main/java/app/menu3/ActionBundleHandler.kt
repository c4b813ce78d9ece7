/*
 * Routes a two-argument callback from NewMenuFragment by kind. Kind 0 takes a category and a menu
 * item and hands them to the presenter's item editor. Any other kind takes a result key and a
 * Bundle, clears the fragment's result listener, and dispatches on the bundle's action_type.
 */
package app.menu3

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.clearFragmentResultListener
import app.navigation.FRAGMENT_RESULT_KEY
import app.menu.MenuPresenter2
import com.ixravel.newmenu.views.NewMenuFragment
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem

/**
 * Two-argument callback used by [NewMenuFragment].
 *
 * kind=0: opens the given menu item of a category
 * else: handles an action bundle (product, item, category or url)
 */
class ActionBundleHandler(
    val fragment: NewMenuFragment,
    val kind: Int
) : (Any?, Any?) -> Unit {

    /**
     * Arguments are cast without checks, so the caller must pass the pair of types that matches
     * kind.
     */
    override fun invoke(v1: Any?, v2: Any?) {
        when (kind) {
            0 -> {
                val category = v1 as MenuCategory
                val item = v2 as MenuItem
                (fragment.menuPresenter as MenuPresenter2).openItemEditor(category, item)
            }

            else -> {
                val key = v1 as String
                val bundle = v2 as Bundle
                // Clearing the listener first means later results under FRAGMENT_RESULT_KEY no
                // longer reach this handler.
                fragment.clearFragmentResultListener(FRAGMENT_RESULT_KEY)
                val actionType = bundle.getString("action_type")
                // An unknown or missing action_type does nothing. Product and item share one path,
                // and for them and for category a missing action_value becomes an empty string.
                when (actionType) {
                    "product", "item" -> {
                        fragment.onSlidesError(
                            bundle.getString("action_value") ?: ""
                        )
                    }

                    "category" -> {
                        fragment.onMidSlidesError(
                            bundle.getString("action_value") ?: ""
                        )
                    }

                    "url" -> {
                        val url = Uri.parse(
                            bundle.getString("action_value")
                        )
                        fragment.onSlideUri(url)
                    }
                }
            }
        }
    }
}
