/*
 * Stand-in for dinuscxj's PullZoomRecyclerView (the library is not served on Maven Central).
 * Only what the app calls: a RecyclerView whose header image (the zoom view) grows while the list
 * is pulled down at its top, and springs back when the finger lifts.
 */
package com.dinuscxj.pullzoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class PullZoomRecyclerView extends RecyclerView {

    private View zoomView;
    private ViewGroup headerContainer;
    private float downY = -1f;

    public PullZoomRecyclerView(Context context) {
        super(context);
    }

    public PullZoomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullZoomRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setZoomView(View zoomView) {
        this.zoomView = zoomView;
    }

    public void setHeaderContainer(ViewGroup headerContainer) {
        this.headerContainer = headerContainer;
    }

    /**
     * The header's holder scrolls the list (by nothing) while it is bound, which happens inside the
     * list's own layout pass: such a scroll runs once that pass is over.
     */
    @Override
    public void scrollBy(int x, int y) {
        if (isComputingLayout()) {
            post(() -> super.scrollBy(x, y));
            return;
        }
        super.scrollBy(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (zoomView != null && headerContainer != null) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    if (downY < 0f) {
                        downY = e.getY();
                    }
                    float pulled = e.getY() - downY;
                    if (pulled > 0f && !canScrollVertically(-1) && headerContainer.getHeight() > 0) {
                        float scale = 1f + pulled / (2f * headerContainer.getHeight());
                        zoomView.setScaleX(scale);
                        zoomView.setScaleY(scale);
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    downY = -1f;
                    zoomView.animate().scaleX(1f).scaleY(1f).start();
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(e);
    }
}
