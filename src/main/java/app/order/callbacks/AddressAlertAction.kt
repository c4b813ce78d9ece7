/*
 * Runs against an activity handed in as Any and cast to BaseActivity, choosing one of three paths
 * by type. Type 0 dismisses dialogs, logs the message as an order-type event and goes back. Type 1
 * closes the bookmark dialog and shows the message as an alert. Every other type does the same,
 * but adds a translated OK button wired to OrderTypeDialogActionListener.
 */
package app.order.callbacks

import app.data.AppCache
import com.ixravel.base.BaseActivity
import com.ixravel.order.views.OrderTypeFragment
import kotlin.jvm.internal.Lambda

class AddressAlertAction @JvmOverloads constructor(
    private val fragment: OrderTypeFragment,
    private val message: String,
    private val type: Int = 0
) : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(activity: Any) {
        when (type) {
            0 -> {
                (activity as BaseActivity).dismissDialogs()
                val map = HashMap<String, String>()
                // Caps the logged value at 100 characters: a 150-character message is logged as
                // its first 100, and a 40-character one is logged whole.
                val limited = if (message.length > 100) message.substring(0, 100) else message
                map["Delivery"] = limited
                fragment.logEvent("OrderTypeSelection", map, "", 0.0)
                activity.onBackPressed()
            }
            1 -> {
                val base = activity as BaseActivity
                // Dialog work is skipped on a finishing or destroyed activity. The bookmark address dialog
                // is dismissed with state loss allowed, since state may already be saved.
                if (!base.isFinishing && !base.isDestroyed) {
                    fragment.bookmarkDialog?.dismissAllowingStateLoss()
                    base.showAlertDialog("", message)
                }
            }
            else -> {
                val base = activity as BaseActivity
                // This is the same guard as type 1; only the OK button and its listener differ.
                if (!base.isFinishing && !base.isDestroyed) {
                    fragment.bookmarkDialog?.dismissAllowingStateLoss()
                    base.showAlertDialog(
                        "", message,
                        AppCache.getInstance().translate("ok"),
                        OrderTypeDialogActionListener(fragment, 1)
                    )
                }
            }
        }
    }
}
