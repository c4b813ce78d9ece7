package rating;

import com.ixravel.solosdk.api.models.objects.Rating;

import java.util.ArrayList;

/**
 * Holds the ratings shown in the ratings sheet; the sheet replaces the list with its own, so the
 * sheet, its rows and the submit action all see the same ratings.
 */
public final class RatingsPresenter {
    public final RatingView view;
    /**
     * Not final, so the sheet can swap in its own list; starting empty gives a count of 0.
     */
    public ArrayList<Rating> ratings = new ArrayList<>();

    public RatingsPresenter(RatingView view) {
        this.view = view;
        // Field initializers have already run, so ratings is an empty list when the view gets this
        // presenter.
        view.setPresenter(this);
    }
}
