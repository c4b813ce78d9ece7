package listeners;

import android.widget.RatingBar;

import com.ixravel.ratings.views.RatingViewHolder;

/**
 * Stores the stars chosen on a rating row into that row's rating of the presenter, so the submit
 * action sends them.
 */
public final class RatingBarListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingViewHolder holder;

    public RatingBarListener(RatingViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // -1 means the row has no adapter position, for example during a layout change, and the
        // rating is then dropped.
        int position = holder.getAdapterPosition();
        if (position != -1) {
            // Stars are truncated to an int, so 3.5 is stored as 3.
            holder.presenter.ratings.get(position).getAttributes().setRating((int) rating);
        }
    }
}
