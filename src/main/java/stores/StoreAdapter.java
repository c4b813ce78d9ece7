package stores;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.order.viewholders.StoreViewHolder;
import com.ixravel.solosdk.api.models.objects.Store;
import com.shawarmahouse.androidapp.R;

import java.util.ArrayList;

import app.delivery.OrderPresenterContract;
import app.delivery.StoreSelectionPresenter;

/**
 * Store rows of the order-type screens. The flag picks the presenter's list: nearby stores when
 * true, the plain store list when false (the same flag StoreSelectionPresenter.getStore takes).
 */
public final class StoreAdapter extends RecyclerView.Adapter<StoreViewHolder> {
    public final OrderPresenterContract presenter;
    public final boolean nearby;
    /** -1 (ListView.INVALID_POSITION) means no store is selected. */
    public int selectedPosition = -1;

    public StoreAdapter(OrderPresenterContract presenter, boolean nearby) {
        this.presenter = presenter;
        this.nearby = nearby;
    }

    private ArrayList<Store> stores() {
        StoreSelectionPresenter p = (StoreSelectionPresenter) presenter;
        return nearby ? p.nearbyStores : p.stores;
    }

    /** Marks the row at position as the selected one and redraws the list. */
    public void select(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public StoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store, parent, false);
        return new StoreViewHolder(presenter, true, view);
    }

    @Override
    public void onBindViewHolder(@NonNull StoreViewHolder holder, int position) {
        holder.bindStore(stores().get(position), position == selectedPosition);
    }

    @Override
    public int getItemCount() {
        return stores().size();
    }
}
