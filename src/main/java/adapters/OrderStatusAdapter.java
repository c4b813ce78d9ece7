package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.order.viewholders.TimeLineViewHolder;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.shawarmahouse.androidapp.R;

import app.delivery.OrderPresenterContract;
import app.delivery.StoreSelectionPresenter;

/**
 * Timeline of the tracked order's statuses, read from the presenter's order list (the list the
 * presenter passes to showOrderStatusList). The first argument is the caller's list mode.
 */
public final class OrderStatusAdapter extends RecyclerView.Adapter<TimeLineViewHolder> {
    public final Context context;
    public final OrderPresenterContract presenter;

    public OrderStatusAdapter(int mode, Context context, OrderPresenterContract presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        // presenter must be a StoreSelectionPresenter; its orders list holds OrderStatus entries.
        return ((StoreSelectionPresenter) presenter).orders.size();
    }

    /** Timeline line kinds: 3 for a single row, 1 for the first, 2 for the last, 0 between. */
    @Override
    public int getItemViewType(int position) {
        // With three statuses the types are 1, 0 and 2; with one status the type is 3. An empty
        // list asks for no types.
        int count = getItemCount();
        if (count == 1) {
            return 3;
        }
        if (position == 0) {
            return 1;
        }
        return position == count - 1 ? 2 : 0;
    }

    @NonNull
    @Override
    public TimeLineViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timeline, parent, false);
        // The view type picks how the holder draws the timeline line, so it is passed when the
        // holder is created.
        return new TimeLineViewHolder(context, view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull TimeLineViewHolder holder, int position) {
        holder.bindStatus((OrderStatus) ((StoreSelectionPresenter) presenter).orders.get(position));
    }
}
