/*
 * Sets up a toolbar "clear all" action for a notifications fragment once a host activity is
 * supplied. invoke picks the handle overload from kind. If the notifications tab is selected, that
 * overload shows the footer and labels the custom action button with the cached translation of
 * "clear_all", defaulting to "Clear All". It then attaches a ClearAllClickListener that carries
 * the same kind.
 */
package app.notifications

import app.data.AppCache
import app.ui.binding.MainToolbarBinding
import com.shawarmahouse.androidapp.R
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.notification.views.NotificationsFragment

class ClearAllHandler(
    private val fragment: NotificationsFragment,
    private val kind: Int
) : Function1<Any, Unit> {

    override fun invoke(host: Any) {
        when (kind) {
            // kind 0 means the host must be a MainActivity and every other value casts to
            // NavigationActivity, so a host of the wrong type fails with ClassCastException.
            0 -> handle(host as MainActivity)
            else -> handle(host as NavigationActivity)
        }
    }

    // The toolbar action is only shown while the notifications screen is selected.
    fun handle(activity: MainActivity) {
        if (activity.selectedNavId == R.id.nav_notifications) {
            activity.setFooterVisible(true)
            val clearAllButtonText = AppCache.getInstance().translateOrDefault("clear_all", "Clear All")
            val toolbarBinding = activity.binding.toolbarBinding as MainToolbarBinding
            toolbarBinding.customActionButton.text = clearAllButtonText
            // The listener gets 0, matching the MainActivity branch of kind.
            val clickListener = ClearAllClickListener(fragment, 0)
            val toolbarBinding1 = activity.binding.toolbarBinding as MainToolbarBinding
            toolbarBinding1.customActionButton.setOnClickListener(clickListener)
        }
    }

    fun handle(activity: NavigationActivity) {
        if (activity.selectedNavId == R.id.nav_notifications) {
            activity.setFooterVisible(true)
            val clearAllButtonText = AppCache.getInstance().translateOrDefault("clear_all", "Clear All")
            val toolbarBinding = activity.binding.toolbarBinding
            toolbarBinding.customActionButton.text = clearAllButtonText
            // Here the listener gets 1 for the NavigationActivity path, and the binding needs no
            // cast.
            val clickListener = ClearAllClickListener(fragment, 1)
            val toolbarBinding1 = activity.binding.toolbarBinding
            toolbarBinding1.customActionButton.setOnClickListener(clickListener)
        }
    }
}
