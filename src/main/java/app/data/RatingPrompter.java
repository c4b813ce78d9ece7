/*
 * Asks the Play in-app review API for a review flow at most once per process, guarded by the
 * shared RatingState flag, and launches the flow only if fetching the review info succeeds.
 */
package app.data;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public final class RatingPrompter {
    public final Activity activity;

    public RatingPrompter(Activity activity) {
        this.activity = activity;
    }

    public final void requestRating() {
        RatingState ratingState = RatingState.INSTANCE;
        if (ratingState.getHasShownRating()) {
            return;
        }

        // The flag is set before the request, so a failed request is not retried later in the same
        // process.
        ratingState.setHasShownRating(true);
        ReviewManager manager = ReviewManagerFactory.create(activity);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) manager.launchReviewFlow(activity, task.getResult());
        });
    }
}
