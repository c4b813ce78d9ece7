package addresses;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.order.viewholders.AddressViewHolder;
import com.ixravel.solosdk.api.models.objects.Address;
import com.shawarmahouse.androidapp.R;

import java.util.ArrayList;

import app.delivery.OrderPresenterContract;
import app.delivery.StoreSelectionPresenter;

/**
 * Address rows of the order-type screens. With bookmarked true it lists the presenter's saved
 * (bookmarked) addresses, otherwise its other addresses. The remaining arguments are the
 * callers' list kind and row style; the presenter keeps only these two lists.
 */
public final class AddressAdapter extends RecyclerView.Adapter<AddressViewHolder> {
    public final OrderPresenterContract presenter;
    public final boolean bookmarked;
    /** Row the user picked on the order-type screen; -1 when none (cleared when another source is chosen). */
    private int selectedPosition = -1;

    public AddressAdapter(Context context, OrderPresenterContract presenter, boolean bookmarked, boolean work, int style) {
        this.presenter = presenter;
        this.bookmarked = bookmarked;
    }

    private ArrayList<Address> addresses() {
        StoreSelectionPresenter p = (StoreSelectionPresenter) presenter;
        return bookmarked ? p.savedAddresses : p.otherAddresses;
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false);
        return new AddressViewHolder(presenter, view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder holder, int position) {
        Address address = addresses().get(position);
        holder.bindAddress(address, address == ((StoreSelectionPresenter) presenter).selectedAddress);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return addresses().size();
    }
}
