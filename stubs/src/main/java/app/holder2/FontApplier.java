// Stand-in for a library-internal class that the first commit names but doesn't hold (Material Components' font callback); only the members the project's code calls.
package app.holder2;

import android.graphics.Typeface;

public interface FontApplier {
    void onTypefaceLoaded(Typeface typeface);
}
