/*
 * Holds a MainActivity together with a string; both are fixed at construction and exposed as final
 * fields.
 */
package app.main;

import com.ixravel.main.MainActivity;

public final class PendingNavigation {
    public final MainActivity activity;
    public final String text;

    public PendingNavigation(MainActivity mainActivity, String str) {
        this.activity = mainActivity;
        this.text = str;
    }
}
