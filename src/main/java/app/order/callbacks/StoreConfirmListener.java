/*
 * Dialog button listener that selects the given store at its position on the order-type fragment,
 * passing false as the third argument to selectStore.
 */
package app.order.callbacks;

import android.content.DialogInterface;

import com.ixravel.order.views.OrderTypeFragment;
import com.ixravel.solosdk.api.models.objects.Store;

public final class StoreConfirmListener implements DialogInterface.OnClickListener {
    public final Store $store;
    public final OrderTypeFragment fragment;
    public final int position;

    public StoreConfirmListener(Store store, OrderTypeFragment orderTypeFragment, int n2) {
        this.$store = store;
        this.fragment = orderTypeFragment;
        this.position = n2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n2) {
        Store store = this.$store;
        // A null store makes the click do nothing.
        if (store != null) {
            this.fragment.selectStore(this.position, store, false);
        }
    }
}
