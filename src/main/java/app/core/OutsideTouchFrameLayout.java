/*
 * Content frame that lets its owner handle key events first and closes the owner's panel 0 when a
 * touch starts outside its bounds.
 */
package app.core;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

import theming.ThemedContextWrapper;

public final class OutsideTouchFrameLayout extends ContentFrameLayout {
    public final AppContextHolder owner;

    public OutsideTouchFrameLayout(AppContextHolder appContextHolder, ThemedContextWrapper themedContext) {
        super(themedContext, null);
        this.owner = appContextHolder;
    }

    @Override // android.view.View
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // The owner's handler runs first; default dispatch happens only if the owner does not
        // consume the key.
        if (this.owner.handleKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent)) {
            return true;
        }
        return false;
    }

    @Override // androidx.appcompat.widget.ContentFrameLayout, android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN, so only the start of a gesture is checked. With width 100, x =
        // 106 exceeds 105 and closes the panel, while x = -5 stays inside the margin.
        if (motionEvent.getAction() == 0) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // A touch more than 5px outside the bounds closes the panel.
            if (x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5) {
                this.owner.closePanel(this.owner.getPanelState(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override // android.view.View
    public final void setBackgroundResource(int resId) {
        // Routes the resource id through c_2.k with this view's context and sets the result as the
        // background.
        setBackgroundDrawable(com.bumptech.glide.c_2.k(getContext(), resId));
    }
}
