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
 * (bookmarked) addresses that are not labelled Work, with work true those labelled Work, otherwise its
 * other (unlabelled) addresses. The last argument is the row style.
 */
public final class AddressAdapter extends RecyclerView.Adapter<AddressViewHolder> {
    public final OrderPresenterContract presenter;
    public final boolean bookmarked;
    public final boolean work;
    /** Row the user picked on the order-type screen; -1 when none (cleared when another source is chosen). */
    private int selectedPosition = -1;

    public AddressAdapter(Context context, OrderPresenterContract presenter, boolean bookmarked, boolean work, int style) {
        this.presenter = presenter;
        this.bookmarked = bookmarked;
        this.work = work;
    }

    private ArrayList<Address> addresses() {
        StoreSelectionPresenter p = (StoreSelectionPresenter) presenter;
        // With neither flag set, the presenter's own list is returned, not a copy.
        if (!bookmarked && !work) {
            return p.otherAddresses;
        }
        // The bookmarked addresses are split as the addresses screen splits them: labelled Work (English or
        // Arabic) in the work list, the other labels in the home list.
        ArrayList<Address> list = new ArrayList<>();
        // A fresh filtered list is built on every call, so both the count and each bind rescan
        // savedAddresses. Every label must be non-null.
        for (Address address : p.savedAddresses) {
            String label = address.getAttributes().getLabel();
            // Matching ignores case. For labels Home, WORK and Gym, the work list gets WORK and
            // the other list gets Home and Gym.
            if (work == (label.equalsIgnoreCase("Work") || label.equalsIgnoreCase("عمل"))) {
                list.add(address);
            }
        }
        return list;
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
        // The selected row is found by identity with the presenter's selectedAddress, not by
        // selectedPosition.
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
