package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.account.AccountAddressesPresenter;
import com.ixravel.account.LocationViewHolder;
import com.shawarmahouse.androidapp.R;

import app.account.callbacks.AccountTarget;

/**
 * The account's labelled saved addresses (the presenter's addresses list); each row is filled by
 * the presenter's bindAddress. showDelete shows the delete icon on every row.
 */
public class AddressListAdapter extends RecyclerView.Adapter<LocationViewHolder> {
    private final AccountTarget presenter;
    private final boolean showDelete;

    public AddressListAdapter(AccountTarget presenter, boolean showDelete) {
        this.presenter = presenter;
        this.showDelete = showDelete;
    }

    @Override
    public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The delete flag is fixed when a holder is created and applies to every row.
        return new LocationViewHolder(presenter, showDelete, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_address_w11g, parent, false));
    }

    @Override
    public void onBindViewHolder(LocationViewHolder holder, int position) {
        ((AccountAddressesPresenter) presenter).bindAddress(position, holder);
    }

    @Override
    public int getItemCount() {
        // presenter must be an AccountAddressesPresenter; its addresses list sets the row count,
        // and bindAddress gets the same positions.
        return ((AccountAddressesPresenter) presenter).addresses.size();
    }
}
