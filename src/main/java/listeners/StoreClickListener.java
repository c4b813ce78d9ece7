package listeners;

import android.view.View;

import com.ixravel.order.viewholders.StoreViewHolder;
import com.ixravel.solosdk.api.models.objects.Store;

import app.delivery.StoreSelectionPresenter;
import stores.StoreAdapter;

/**
 * Taps on a store row: action 0 (the row) shows that store as the selected one, any other action
 * (the telephone) records the store as selected and hands it to the view, which calls it.
 */
public final class StoreClickListener implements View.OnClickListener {
    public final StoreViewHolder holder;
    public final int action;

    public StoreClickListener(StoreViewHolder holder, int action) {
        this.holder = holder;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getBindingAdapterPosition();
        // The row's adapter knows which presenter list the row belongs to.
        StoreAdapter adapter = (StoreAdapter) holder.getBindingAdapter();
        // With no position (-1) or no adapter the row is detached, and the tap is ignored.
        if (position == -1 || adapter == null) {
            return;
        }
        StoreSelectionPresenter presenter = (StoreSelectionPresenter) holder.presenter;
        Store store = presenter.getStore(position, adapter.nearby);
        if (store == null) {
            return;
        }
        if (action == 0) {
            // This only shows the selection; selectedStore is left as it was.
            presenter.view.showStoreSelection(position, store, false);
        } else {
            // This is set before showStore runs, so selectedStore already holds this store when
            // the view acts on it.
            presenter.selectedStore = store;
            presenter.view.showStore(store);
        }
    }
}
