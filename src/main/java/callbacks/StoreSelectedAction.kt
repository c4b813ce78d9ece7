package callbacks

import com.ixravel.base.BaseActivity
import com.ixravel.order.views.OrderTypeFragment
import com.ixravel.solosdk.api.models.objects.Store

/**
 * Shows the store at [index] as the selected one on the order-type screen, on the host's UI
 * thread (the presenter reports it from its callbacks).
 */
class StoreSelectedAction(
    private val store: Store?,
    private val fragment: OrderTypeFragment,
    private val index: Int
) : (Any) -> Unit {

    override fun invoke(target: Any) {
        // The target must be a BaseActivity; any other type throws ClassCastException.
        val activity = target as BaseActivity
        // Runs later on the UI thread; store must be non-null by then, or the !! throws there.
        activity.runOnUiThread { fragment.showStoreSelection(index, store!!, false) }
    }
}
