package overlay;

import android.view.View;
import android.view.ViewGroup;

/**
 * A view drawn in an overlay: its visibility is set from outside, and it is told when it is
 * attached under a parent.
 */
public interface OverlayView {
    /**
     * Gives the view together with the parent it was attached under.
     */
    void onAttach(View view, ViewGroup parent);

    void setVisibility(int visibility);
}
