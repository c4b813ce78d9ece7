package campaigns

import app.cart.DismissClickListener
import app.cart.RemoveItemClickListener
import app.data.AppCache
import com.ixravel.base.BaseActivity
import com.ixravel.cart.views.CartFragment

/**
 * Asks the host activity to confirm removing the cart line at [position] (kind 1, the only one
 * used); "yes" removes it through RemoveItemClickListener, "no" just closes the dialog.
 */
class CampaignAction(val fragment: CartFragment, val position: Int, val kind: Int) : (Any?) -> Unit {

    /**
     * p1 must be the host BaseActivity. The title is empty, the texts come from AppCache
     * translations, and kind is not read.
     */
    override fun invoke(p1: Any?) {
        (p1 as BaseActivity).showDeleteAlertDialog(
            "",
            AppCache.getInstance().translate("prompt_remove_item"),
            AppCache.getInstance().translate("yes_caps"),
            RemoveItemClickListener(fragment, position),
            AppCache.getInstance().translate("no_caps"),
            DismissClickListener.DISMISS_B
        )
    }
}
