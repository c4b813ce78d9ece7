package app.core;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * An alert dialog's three buttons with the message each sends when clicked, and the handler that
 * is told (what 1) after every button click.
 */
public class AlertHolder {
    public DialogInterface dialog;
    public Handler handler;
    public View positiveButton;
    /**
     * Each Message pairs with the button declared just above it. Keep them in pairs when adding a
     * button.
     */
    public Message positiveMessage;
    public View negativeButton;
    public Message negativeMessage;
    public View neutralButton;
    public Message neutralMessage;
}
