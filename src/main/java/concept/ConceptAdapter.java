/*
 * Binds the presenter's concept list to a RecyclerView, inflating one item_concept row per concept
 * and marking the row at selectedPosition as selected. The count and each row are read from the
 * presenter's list every time, so changes to that list appear once the adapter is notified.
 */
package concept;

import android.view.LayoutInflater;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.shawarmahouse.androidapp.R;
import com.ixravel.concepts.views.ConceptViewHolder;
import com.ixravel.solosdk.api.models.objects.Concept;

public final class ConceptAdapter extends RecyclerView.Adapter {
    public final ConceptPresenter presenter;
    public final Context context;
    public int selectedPosition;

    public ConceptAdapter(final Context context, final ConceptPresenter presenter) {
        // -1 matches no position, so no row starts selected.
        this.selectedPosition = -1;
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_concept, parent, false);
        return new ConceptViewHolder(this.context, this.presenter, view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Only the row whose position equals selectedPosition is bound as selected; changing the
        // field alone does not rebind rows that are already shown.
        final boolean selected = this.selectedPosition == position;
        ((ConceptViewHolder) holder).bindConcept((Concept) this.presenter.concepts.get(position), selected);
    }

    @Override
    public int getItemCount() {
        return this.presenter.concepts.size();
    }
}
