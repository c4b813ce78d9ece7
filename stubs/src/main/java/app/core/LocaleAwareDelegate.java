// Stand-in for a library-internal class that the first commit names but doesn't hold (androidx.appcompat 1.6 AppCompatDelegateImpl, the build serves appcompat 1.3.1); only the members the project's code calls.
package app.core;

import android.content.Context;

public abstract class LocaleAwareDelegate extends AppLocalesStore {
    /** The context this delegate is attached to, or null before attachment. */
    public Context context;
}
