/*
 * Casts the activity to BaseActivity and shows a two-button prompt about the chosen branch. Each
 * text is looked up by key and falls back to the English default given here when no translation
 * exists.
 */
package app.order.callbacks

import app.cart.DismissClickListener
import app.data.AppCache
import com.ixravel.base.BaseActivity
import com.ixravel.order.views.OrderTypeFragment
import com.ixravel.solosdk.api.models.objects.Store
import kotlin.jvm.internal.Lambda

class FarBranchAlertAction(
    private val store: Store,
    private val fragment: OrderTypeFragment,
    private val idx: Int
) : Lambda<Unit>(1), (Any) -> Unit {

    override fun invoke(activity: Any) {
        val base = activity as BaseActivity
        val msg = AppCache.getInstance().translateOrDefault(
            "far_branch_alert",
            "Hey there! we noticed you did not order from the nearest branch to you."
        )
        val continueLabel = AppCache.getInstance().translateOrDefault("continue_label", "Continue")
        // Continue hands the store, fragment and idx to StoreConfirmListener to go on with that
        // store, while Change is given DismissClickListener.DISMISS_E.
        base.showPromptAlertDialog(
            "", msg,
            continueLabel,
            StoreConfirmListener(store, fragment, idx),
            AppCache.getInstance().translateOrDefault("change", "Change"),
            DismissClickListener.DISMISS_E
        )
    }
}
