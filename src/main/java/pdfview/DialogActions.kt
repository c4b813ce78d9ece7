@file:JvmName("DialogActions")

package pdfview

import com.ixravel.order.views.AddressActivity
import com.ixravel.order.views.OrderTypeActivity
import app.delivery.StoreSelectionPresenter

/**
 * The OK action of a screen's alert, by kind: 2, on the address screen, and 3, on the older
 * order-type screen, go on with the store selection after its status message.
 */
fun DialogAction(activity: Any, kind: Int): DialogAction = object : DialogAction {
    override fun onOkSelected() {
        // Other kinds do nothing; a kind on the wrong screen throws ClassCastException.
        when (kind) {
            2 -> ((activity as AddressActivity).presenter as StoreSelectionPresenter).finishStoreSelection()
            3 -> ((activity as OrderTypeActivity).menuPresenter as StoreSelectionPresenter).finishStoreSelection()
        }
    }
}
