package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.addresses.viewholders.PlaceViewHolder;
import com.shawarmahouse.androidapp.R;

import address.AddressPresenter;
import address.AddressPresenterImpl;

/**
 * The place-search results of the addresses screen, read straight from the presenter's
 * predictions list. At most one row is selected; -1 selects none.
 */
public final class SearchedPlacesAdapter extends RecyclerView.Adapter<PlaceViewHolder> {
    private final Context context;
    private final AddressPresenter presenter;
    /**
     * -1 leaves every prediction unselected.
     */
    private int selectedPosition = -1;

    public SearchedPlacesAdapter(Context context, AddressPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // A full rebind clears the highlight on the previously selected row.
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int index) {
        setSelectedPosition(index);
    }

    @Override
    public PlaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlaceViewHolder(context, presenter, LayoutInflater.from(context).inflate(R.layout.item_searched_place, parent, false));
    }

    @Override
    public void onBindViewHolder(PlaceViewHolder holder, int position) {
        // The holder gets the row position along with the prediction and its selected state.
        holder.bindPrediction(position, ((AddressPresenterImpl) presenter).predictions.get(position), position == selectedPosition);
    }

    @Override
    public int getItemCount() {
        // presenter must be an AddressPresenterImpl; the count follows its predictions list live.
        return ((AddressPresenterImpl) presenter).predictions.size();
    }
}
