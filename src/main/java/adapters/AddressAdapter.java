package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.addresses.viewholders.AddressViewHolder;
import com.ixravel.solosdk.api.models.objects.Address;
import com.shawarmahouse.androidapp.R;

import java.util.ArrayList;

import address.AddressPresenter;
import address.AddressPresenterImpl;

/**
 * One saved-address list of the addresses screen: the presenter's home addresses, its work
 * addresses, or (neither flag) its other addresses. At most one row is selected; -1 selects none.
 */
public final class AddressAdapter extends RecyclerView.Adapter<AddressViewHolder> {
    private final Context context;
    private final AddressPresenter presenter;
    private final boolean home;
    private final boolean work;
    /**
     * -1 matches no position, so no row binds as selected.
     */
    private int selectedPosition = -1;

    public AddressAdapter(Context context, AddressPresenter presenter, boolean home, boolean work, int style) {
        this.context = context;
        this.presenter = presenter;
        this.home = home;
        this.work = work;
    }

    /**
     * Read on every call, so the count and each bind follow the presenter's current list; if both
     * flags are set, home wins.
     */
    private ArrayList<Address> addresses() {
        // presenter must be an AddressPresenterImpl, or this throws ClassCastException.
        AddressPresenterImpl p = (AddressPresenterImpl) presenter;
        return home ? p.homeAddresses : work ? p.workAddresses : p.otherAddresses;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Every row is rebound, so the previously selected row is redrawn unselected.
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int index) {
        setSelectedPosition(index);
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(context, presenter, LayoutInflater.from(context).inflate(R.layout.item_saved_address, parent, false));
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        holder.bindAddress(addresses().get(position), position == selectedPosition);
    }

    @Override
    public int getItemCount() {
        return addresses().size();
    }
}
