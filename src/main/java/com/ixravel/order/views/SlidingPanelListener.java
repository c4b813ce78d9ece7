/*
 * Adjusts map padding and the store list's size whenever a sliding panel settles into a new state,
 * so the map's visible area stays clear of the panel. Index 0 expects `owner` to be the
 * OrderTypeActivity and handles four panel states. Any other index expects a MapSetupCallback
 * whose activity is the OrderTrackActivity and handles only collapsed and anchored. Sizes pass
 * through GsonProvider.dpToPx.
 */
package com.ixravel.order.views;

import android.view.View;
import android.widget.RelativeLayout;

import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener;
import app.util2.GsonProvider;

public final class SlidingPanelListener implements PanelSlideListener {
  public final int index;
  /**
   * Typed as Object because its real type depends on `index`; a mismatch throws ClassCastException
   * on the first state change.
   */
  public final Object owner;

  public SlidingPanelListener(Object object, int index) {
    this.index = index;
    this.owner = object;
  }

  @Override
  public final void onPanelStateChanged(View panel, PanelState previousState, PanelState newState) {
    switch (this.index) {
      case 0:
        switch (newState) {
          case HIDDEN:
            ((OrderTypeActivity) this.owner).map.setPadding(0, 0, 0, 0);
            return;
          case EXPANDED:
            ((OrderTypeActivity) this.owner).map.setPadding(0, 0, 0, GsonProvider.dpToPx(370, (OrderTypeActivity) this.owner));
            ((OrderTypeActivity) this.owner).storesRecyclerView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
            ((OrderTypeActivity) this.owner).storesRecyclerView.setPadding(0, 0, 0, 0);
            return;
          case ANCHORED:
            ((OrderTypeActivity) this.owner).map.setPadding(0, 0, 0, GsonProvider.dpToPx(260, (OrderTypeActivity) this.owner));
            ((OrderTypeActivity) this.owner).storesRecyclerView.setLayoutParams(new RelativeLayout.LayoutParams(-1, GsonProvider.dpToPx(220, (OrderTypeActivity) this.owner)));
            ((OrderTypeActivity) this.owner).storesRecyclerView.setPadding(0, 0, 0, 0);
            return;
          case COLLAPSED:
            ((OrderTypeActivity) this.owner).map.setPadding(0, 0, 0, GsonProvider.dpToPx(110, (OrderTypeActivity) this.owner));
            ((OrderTypeActivity) this.owner).storesRecyclerView.setLayoutParams(new RelativeLayout.LayoutParams(-1, GsonProvider.dpToPx(130, (OrderTypeActivity) this.owner)));
            ((OrderTypeActivity) this.owner).storesRecyclerView.setPadding(0, 0, 0, GsonProvider.dpToPx(50, (OrderTypeActivity) this.owner));
            return;
        }
        // Other states, such as dragging, change nothing, so the last padding stays until the
        // panel settles again.
        return;
      default:
        switch (newState) {
          case COLLAPSED:
            ((OrderTrackActivity) ((MapSetupCallback) this.owner).activity).map.setPadding(0, 0, 0, GsonProvider.dpToPx(80, (OrderTrackActivity) ((MapSetupCallback) this.owner).activity));
            return;
          case ANCHORED:
            ((OrderTrackActivity) ((MapSetupCallback) this.owner).activity).map.setPadding(0, 0, 0, GsonProvider.dpToPx(360, (OrderTrackActivity) ((MapSetupCallback) this.owner).activity));
            return;
        }
        return;
    }
  }

  @Override
  public final void onPanelSlide(View view, float slideOffset) {}
}
