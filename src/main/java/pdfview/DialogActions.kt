@file:JvmName("DialogActions")

package pdfview

import com.ixravel.order.views.AddressActivity
import app.delivery.StoreSelectionPresenter

/**
 * The OK action of a screen's alert, by kind: 2, on the address screen, goes on with the store
 * selection after its status message (as OK on the order-type screen's status alert does).
 */
fun DialogAction(activity: Any, kind: Int): DialogAction = object : DialogAction {
    override fun onOkSelected() {
        when (kind) {
            2 -> ((activity as AddressActivity).presenter as StoreSelectionPresenter).finishStoreSelection()
        }
    }
}
