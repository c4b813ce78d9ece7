package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;

/** The application context, with the system service or value that its users work on. */
public class AppContextHolder {
    public final Context context;
    public final Object payload;

    public AppContextHolder(Context context, Object payload) {
        // Only the application context is kept, so this field never holds an activity alive. The
        // payload still may.
        this.context = context.getApplicationContext();
        this.payload = payload;
    }

    /**
     * A key event reaching a panel of the payload activity (OutsideTouchFrameLayout hands each one here first):
     * the activity's own key handling, down or up; true when it took the event.
     */
    public boolean handleKeyEvent(KeyEvent event) {
        Activity activity = (Activity) payload;
        // Any action other than ACTION_DOWN, up or multiple alike, goes to onKeyUp.
        return event.getAction() == KeyEvent.ACTION_DOWN
                ? activity.onKeyDown(event.getKeyCode(), event)
                : activity.onKeyUp(event.getKeyCode(), event);
    }

    /** A panel of the payload activity's window, named by its window feature id (0: the options panel). */
    public Integer getPanelState(int featureId) {
        // The feature id itself stands for the panel state, and closePanel takes it back
        // unchanged.
        return featureId;
    }

    /** Closes a panel of the payload activity's window; the window tells the activity (onPanelClosed) either way. */
    public void closePanel(Integer featureId, boolean doCallback) {
        ((Activity) payload).getWindow().closePanel(featureId);
    }
}
