/*
 * Writes rating-bar changes made by the user back into the presenter's Rating at the holder's
 * adapter position, truncating the float, e.g. 3.5 is stored as 3.
 */
package app.ratings.ui;

import android.widget.RatingBar;

import com.ixravel.ratings.views.RatingViewHolder;
import com.ixravel.solosdk.api.models.objects.Rating;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingViewHolder holder;

    public RatingChangeListener(RatingViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Position -1 means the holder has no adapter position, so there is no rating to update.
        if (fromUser && holder.getAdapterPosition() != -1) {
            ((Rating) holder.presenter.ratings.get(holder.getAdapterPosition())).getAttributes().setRating((int) rating);
        }
    }
}
