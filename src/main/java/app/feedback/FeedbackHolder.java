package app.feedback;

import com.ixravel.feedback.FeedbackActivity;

/**
 * Holds the feedback activity for the photo selection dialog's callbacks.
 */
public final class FeedbackHolder {
    public final FeedbackActivity activity;

    public FeedbackHolder(FeedbackActivity activity) {
        this.activity = activity;
    }
}
