/*
 * Wraps the order map fragment's view so the fragment's overlay is told of each press and release,
 * while the touch still reaches the map.
 */
package app.actions;

import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.ixravel.history.views.OrderSupportMapFragment;

public final class MapTouchLayout extends FrameLayout {
    public final OrderSupportMapFragment mapFragment;

    public MapTouchLayout(OrderSupportMapFragment mapFragment, FragmentActivity context) {
        super(context);
        this.mapFragment = mapFragment;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // Notify on ACTION_DOWN and ACTION_UP
        if (action == 0 || action == 1) {
            this.mapFragment.overlay.onTouch();
        }

        // The event is always passed on, so the overlay only observes touches and never consumes
        // them.
        return super.dispatchTouchEvent(ev);
    }
}
