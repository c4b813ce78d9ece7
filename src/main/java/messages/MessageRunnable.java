package messages;

import com.ixravel.base.BaseActivity;

/**
 * Posted to the UI thread by a screen that reports a message: the activity shows it in an alert
 * with no title.
 */
public final class MessageRunnable implements Runnable {
    public final BaseActivity activity;
    public final Object screen;
    public final Object context;
    public final String message;
    public final int kind;

    public MessageRunnable(BaseActivity activity, Object screen, Object context, String message, int kind) {
        this.activity = activity;
        this.screen = screen;
        this.context = context;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only activity and message are used; screen, context and kind are kept but do not change
        // the alert.
        activity.showAlertDialog("", message);
    }
}
