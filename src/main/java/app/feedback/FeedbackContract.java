package app.feedback;

import app.ui.BaseView;

/**
 * Marker view contract for the feedback screen; it adds nothing to BaseView.
 */
public interface FeedbackContract extends BaseView {
}
