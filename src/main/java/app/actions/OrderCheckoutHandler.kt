/*
 * Runs one of three fragment callbacks selected by kind, all driven by the checkoutErrorString
 * captured at construction. Kind 0 posts a TaskRunnable onto the UI thread. Kind 1 expects a
 * MainActivity and kind 2 or higher a NavigationActivity; both show or hide a toolbar element
 * depending on whether the text is usable.
 */
package app.actions

import com.ixravel.base.BaseActivity
import com.ixravel.history.views.OrderFragment
import com.ixravel.main.MainActivity
import com.ixravel.main.NavigationActivity
import app.ui.binding.MainToolbarBinding
import kotlin.jvm.internal.Lambda
import app.tasks.TaskRunnable

class OrderCheckoutHandler(
    @JvmField val checkoutErrorString: String?,
    @JvmField val fragment: OrderFragment,
    @JvmField val kind: Int
) : Lambda<Unit>(1), Function1<Any, Unit> {

    // kind selects which of the merged fragment callbacks runs
    override fun invoke(obj: Any) {
        val text = checkoutErrorString
        when (kind) {
            0 -> {
                val activity = obj as BaseActivity
                activity.runOnUiThread(TaskRunnable(activity, text, fragment, 20))
            }
            1 -> {
                val activity = obj as MainActivity
                // shown only for a value that is neither blank nor the text "null"
                if (text != null && text.trim { it <= ' ' }.isNotEmpty() && !text.trim { it <= ' ' }.equals("null", ignoreCase = true)) {
                    activity.setBottomBarVisible(true)
                    (activity.binding.toolbarBinding as MainToolbarBinding).whatsappLayout.setOnClickListener(ActionClickListener(activity, text, fragment, 0))
                } else {
                    activity.setBottomBarVisible(false)
                }
            }
            else -> {
                val activity = obj as NavigationActivity
                // Same test as kind 1: for example " null " trims to "null" and hides the header,
                // while " abc " passes.
                if (text != null && text.trim { it <= ' ' }.isNotEmpty() && !text.trim { it <= ' ' }.equals("null", ignoreCase = true)) {
                    activity.setHeaderText(true)
                    activity.binding.toolbarBinding.whatsappLayout.setOnClickListener(ActionClickListener(activity, text, fragment, 1))
                } else {
                    activity.setHeaderText(false)
                }
            }
        }
    }
}
