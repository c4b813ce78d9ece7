package androidx.appcompat.widget;

import android.view.View;

import com.ixravel.base.BaseActivity;
import com.ixravel.branches.BranchesActivity;
import com.ixravel.branches.OpenStoreInMapsClickListener;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.order.views.OrderTypeFragment;

import app.delivery.StoreSelectionPresenter;
import stores.StoreAdapter;

/**
 * Click listener whose kind says what was tapped. Kind 7: the order-type screen's confirm button
 * (OrderTypeAction kind 4; first is the activity, second the fragment) does what the activity
 * version's stores "continue" does (OrderTypeClickListener 6): shows the loading dialog and has the
 * presenter take the store selected in the shown list, the nearby stores' list or, in pickup
 * mode, the pickup stores' list. Kind 5: a branches-map marker's "Open in Google Maps" (first is the
 * BranchesActivity, second the store): OpenStoreInMapsClickListener.
 */
public final class c_2 implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public c_2(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /**
     * Takes the kind first; both constructors build the same listener.
     */
    public c_2(int kind, Object first, Object second) {
        this(first, second, kind);
    }

    @Override
    public void onClick(View view) {
        // Kind 5 returns here; every other kind is handled as the confirm button.
        if (kind == 5) {
            new OpenStoreInMapsClickListener((BranchesActivity) first, (Store) second).onClick(view);
            return;
        }
        OrderTypeFragment fragment = (OrderTypeFragment) second;
        // When not in pickup mode, the nearby stores' list is used.
        boolean nearby = !fragment.getPickupMode();
        StoreAdapter adapter = nearby ? fragment.getStoreAdapter() : fragment.getPickupStoreAdapter();
        ((BaseActivity) first).showLoadingDialog();
        ((StoreSelectionPresenter) fragment.orderPresenter).selectStore(adapter != null ? adapter.selectedPosition : -1, nearby);
    }
}
