/*
 * Sets up a toolbar delete action for a single notification fragment. invoke casts the host by
 * kind, 0 to MainActivity and any other value to NavigationActivity. The matching overload shows
 * the footer and labels the custom action button with the translated "delete" text, defaulting to
 * "Delete". It then attaches a DeleteClickListener tagged with the same kind.
 */
package app.notifications

import app.data.AppCache
import app.ui.binding.MainToolbarBinding
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import com.ixravel.notification.views.NotificationFragment

class DeleteActionHandler(
    private val fragment: NotificationFragment,
    private val kind: Int
) : Function1<Any, Unit> {

    override fun invoke(host: Any) {
        when (kind) {
            0 -> handle(host as MainActivity)
            else -> handle(host as NavigationActivity)
        }
    }

    fun handle(activity: MainActivity) {
        // There is no selected-tab check here, so the footer and button are updated on every call.
        activity.setFooterVisible(true)
        val deleteButtonText = AppCache.getInstance().translateOrDefault("delete", "Delete")
        val toolbarBinding = activity.binding.toolbarBinding as MainToolbarBinding
        toolbarBinding.customActionButton.text = deleteButtonText
        val clickListener = DeleteClickListener(fragment, 0)
        val toolbarBinding1 = activity.binding.toolbarBinding as MainToolbarBinding
        toolbarBinding1.customActionButton.setOnClickListener(clickListener)
    }

    fun handle(activity: NavigationActivity) {
        activity.setFooterVisible(true)
        val deleteButtonText = AppCache.getInstance().translateOrDefault("delete", "Delete")
        val toolbarBinding = activity.binding.englishOption as MainToolbarBinding
        toolbarBinding.customActionButton.text = deleteButtonText
        // Tag 1 matches the NavigationActivity path, as 0 does for MainActivity above.
        val clickListener = DeleteClickListener(fragment, 1)
        val toolbarBinding1 = activity.binding.englishOption as MainToolbarBinding
        toolbarBinding1.customActionButton.setOnClickListener(clickListener)
    }
}
