package app.ui;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows a message the presenter recorded (e.g. the registration method) over the current screen:
 * a snackbar on the activity's content view, or a toast when the context is not an activity.
 */
public final class SnackbarHelper {

    public static void show(Context context, String message) {
        // Only an activity has a content view to anchor a snackbar. Any other context, such as the
        // application, gets a toast.
        if (context instanceof Activity) {
            Snackbar.make(((Activity) context).findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }
}
