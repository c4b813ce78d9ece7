// Stand-in for a library-internal class that the first commit names but doesn't hold (Material Components' collapsing text helper); only the members the project's code calls.
package app.savedstate;

import android.graphics.Typeface;

public class SettingsStore {
    public Typeface typeface;
    public int refreshCount;

    /** Returns whether the typeface changed. */
    public boolean setTypeface(Typeface typeface) {
        if (this.typeface == typeface) {
            return false;
        }
        this.typeface = typeface;
        return true;
    }

    public void refresh(boolean force) {
        refreshCount++;
    }
}
