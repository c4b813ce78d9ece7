package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The sliding panel of the cart and subscription screens (library
 * com.sothree.slidinguppanel, not served here), with only the members the app uses: the first child
 * is the main content, the second the panel, which the panel state places over the bottom of the
 * layout (expanded or anchored: all of it shown; collapsed: its top strip; hidden: gone). Listeners
 * hear each state change.
 */
public class SlidingUpPanelLayout extends FrameLayout {

    /**
     * There is no DRAGGING value, unlike the library's PanelState, which has one for a panel being
     * dragged.
     */
    public enum PanelState {
        EXPANDED,
        COLLAPSED,
        ANCHORED,
        HIDDEN
    }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private static final int COLLAPSED_HEIGHT_DP = 68;

    private final List<PanelSlideListener> listeners = new ArrayList<>();
    private PanelState panelState = PanelState.COLLAPSED;
    private ScrollableViewHelper scrollableViewHelper = new ScrollableViewHelper();

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Touch works while there is a panel that is not hidden. */
    public boolean isTouchEnabled() {
        return getPanel() != null && panelState != PanelState.HIDDEN;
    }

    /** This stand-in has no anchor setting, so the anchor is the fully expanded position. */
    public float getAnchorPoint() {
        return 1.0f;
    }

    public PanelState getPanelState() {
        return panelState;
    }

    public void setScrollableViewHelper(ScrollableViewHelper helper) {
        scrollableViewHelper = helper;
    }

    public void setPanelState(PanelState state) {
        // A null state is silently ignored here; the library throws IllegalArgumentException for a
        // null (or DRAGGING) state.
        if (state == null || state == panelState) {
            return;
        }
        PanelState previous = panelState;
        panelState = state;
        placePanel();
        View panel = getPanel();
        if (panel != null) {
            // as the library: once laid out, the panel slides to the new state and listeners hear it
            // when it settles (after the caller's code has run); before the first layout, at once
            Runnable settled = () -> {
                for (PanelSlideListener listener : new ArrayList<>(listeners)) {
                    listener.onPanelSlide(panel, slideOffset());
                    listener.onPanelStateChanged(panel, previous, state);
                }
            };
            if (isLaidOut()) {
                post(settled);
            } else {
                settled.run();
            }
        }
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        placePanel();
    }

    private View getPanel() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    /** 1 with the panel fully shown, 0 collapsed, -1 hidden. */
    private float slideOffset() {
        switch (panelState) {
            case EXPANDED:
            case ANCHORED:
                return 1f;
            case HIDDEN:
                return -1f;
            default:
                return 0f;
        }
    }

    private void placePanel() {
        View panel = getPanel();
        if (panel == null) {
            return;
        }
        if (panelState == PanelState.HIDDEN) {
            panel.setVisibility(View.GONE);
            return;
        }
        panel.setVisibility(View.VISIBLE);
        int collapsed = Math.round(COLLAPSED_HEIGHT_DP * getResources().getDisplayMetrics().density);
        int hiddenPart = panelState == PanelState.COLLAPSED ? Math.max(0, panel.getHeight() - collapsed) : 0;
        panel.setTranslationY(Math.max(0, getHeight() - panel.getBottom()) + hiddenPart);
    }
}
