// Stand-in for a library-internal class that the first commit names but doesn't hold (play-services-base sign-in, the auth-account result parcel); only the members the project's code calls.
package app.result;

import android.content.Intent;

public final class IntentHolder {
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public IntentHolder(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
