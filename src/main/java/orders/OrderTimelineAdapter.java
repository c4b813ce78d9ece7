/*
 * Feeds the order status timeline from the presenter, which every method casts to
 * CheckoutPresenter. With selectedOrderIndex at -1 it shows the presenter's selectedItems for the
 * current order. Otherwise it shows the statuses of the order history entry at that index, passed
 * through filterValidStatuses when the entry's sequence reaches the customer-cancelled value.
 * getItemCount and onBindViewHolder make the same choice, so they must stay in step or bound
 * positions go out of range.
 */
package orders;

import android.view.LayoutInflater;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.vipulasri.timelineview.TimelineView;
import com.shawarmahouse.androidapp.R;
import com.ixravel.history.viewholders.TimeLineViewHolder;
import com.ixravel.solosdk.api.models.objects.OrderHistory;
import com.ixravel.solosdk.api.models.objects.OrderStatus;
import com.ixravel.solosdk.api.models.objects.OrderStatusType;

import java.util.ArrayList;
import java.util.List;

import app.order.CheckoutPresenter;
import app.order.OrderMapView;

public final class OrderTimelineAdapter extends RecyclerView.Adapter {
  public final Context context;
  /**
   * -1 selects the current order; any other value must be a valid index into the presenter's
   * menuItems.
   */
  public int selectedOrderIndex;
  public final OrderMapView presenter;
  /** Set by the order screen when the customer is a guest. */
  public boolean isGuestUser;

  @Override
  public final int getItemCount() {
    ArrayList selectedItems; 
    if(selectedOrderIndex == -1){
        selectedItems = ((CheckoutPresenter) this.presenter).selectedItems;

    }else{
      // Any sequence at or above the customer-cancelled value counts as cancelled, not only that
      // exact status.
      boolean isCancelled = ((OrderHistory) ((CheckoutPresenter) this.presenter).menuItems.get(selectedOrderIndex)).getSequence() >= OrderStatusType.CANCELLED_BY_CUSTOMER.getValue();
      List<OrderStatus> statuses = ((OrderHistory) ((CheckoutPresenter) this.presenter).menuItems.get(selectedOrderIndex)).getStatuses();
      if(isCancelled){
          selectedItems = CheckoutPresenter.filterValidStatuses(statuses);
      }else{
        // An order that is not cancelled shows every status, unfiltered.
        return statuses.size();
      }
    }
    return selectedItems.size();
  }

  @Override
  public final int getItemViewType(int position) {
    int itemCount = this.getItemCount();
    int viewType = 1;
    // One item gets type 3, and with several items the first gets 1, the last 2 and the rest 0.
    // For example, 4 items at positions 0 to 3 get 1, 0, 0, 2.
    if (itemCount == 1) {
      viewType = 3;
    } else if (position != 0) {
      if (position == itemCount - 1) {
        viewType = 2;
      } else {
        viewType = 0;
      }
    }

    return viewType;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    TimeLineViewHolder timeLineHolder = (TimeLineViewHolder) holder;
    boolean isCancelled;
    OrderStatus status;
    if (selectedOrderIndex == -1) {
      // In current-order mode, cancellation is read from the order's own status rather than from a
      // history entry.
      isCancelled = ((CheckoutPresenter) this.presenter).order.getOrderStatus().getSequence() >= OrderStatusType.CANCELLED_BY_CUSTOMER.getValue();
      status = (OrderStatus) ((CheckoutPresenter) this.presenter).selectedItems.get(position);
    } else {
      isCancelled = ((OrderHistory) ((CheckoutPresenter) this.presenter).menuItems.get(selectedOrderIndex)).getSequence() >= OrderStatusType.CANCELLED_BY_CUSTOMER.getValue();
      List<OrderStatus> statuses = ((OrderHistory) ((CheckoutPresenter) this.presenter).menuItems.get(selectedOrderIndex)).getStatuses();
      if (!isCancelled) {
        status = statuses.get(position);
      } else {
        ArrayList selectedItems = CheckoutPresenter.filterValidStatuses(statuses);
        status = (OrderStatus) selectedItems.get(position);
      }
    }

    timeLineHolder.bindStatus(isCancelled, status);
  }

  public OrderTimelineAdapter(Context context, OrderMapView presenter, String label) {
    this.context = context;
    // Starts in current-order mode, showing the presenter's selectedItems.
    selectedOrderIndex = -1;
    this.presenter = presenter;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timeline, parent, false);
    // Each row gets the adapter's context and the view type chosen in getItemViewType.
    return new TimeLineViewHolder(this.context, view, viewType);
  }
}
