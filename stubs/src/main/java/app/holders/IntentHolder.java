// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services, obfuscated safe-parcelable internals); only the members the project's code calls.
package app.holders;

import android.content.Intent;

public final class IntentHolder {
    public final Intent intent;

    public IntentHolder(Intent intent) {
        this.intent = intent;
    }
}
