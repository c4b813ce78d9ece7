/*
 * Dialog dismiss listener; onDismiss only looks up the current MainActivity and changes nothing in
 * this class.
 */
package app.main;

import android.content.DialogInterface;

import com.ixravel.main.MainActivity;

public final class MainDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        MainActivity instance = MainActivity.Companion.getCurrent();
    }
}
