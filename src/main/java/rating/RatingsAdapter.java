package rating;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.shawarmahouse.androidapp.R;
import com.ixravel.ratings.views.RatingViewHolder;

/**
 * One RatingViewHolder row per rating of the presenter.
 */
public final class RatingsAdapter extends RecyclerView.Adapter<RatingViewHolder> {
    public final Context context;
    public final RatingsPresenter presenter;

    public RatingsAdapter(Context context, RatingsPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public RatingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rating, parent, false);
        // The row gets the adapter's context, not the parent's.
        return new RatingViewHolder(context, presenter, view);
    }

    @Override
    public void onBindViewHolder(RatingViewHolder holder, int position) {
        // Binding and the count read presenter.ratings on each call, so after the list is replaced
        // the adapter must be notified before it is used again.
        holder.bindRating(presenter.ratings.get(position));
    }

    @Override
    public int getItemCount() {
        return presenter.ratings.size();
    }
}
