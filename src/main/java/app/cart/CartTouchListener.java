package app.cart;

import android.view.MotionEvent;
import android.view.View;

import com.ixravel.cart.views.CartFragment;

public final class CartTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Acts on every touch, not only the first one.
        int defaultStability = CartFragment.defaultStability;
        // Stops ancestors such as a scrolling parent from stealing the gesture while this view is
        // touched.
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // Hand touch handling back to the parent once the gesture ends (ACTION_UP)
        if ((motionEvent.getAction() & 255) == 1) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        // Returning false leaves the event to the view's own handlers.
        return false;
    }
}
