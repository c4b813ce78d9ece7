// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Play services connection info, renamed); only the members the project's code calls.
package r8;

import com.google.android.gms.common.Feature;

/** What a service connection reported; b is the features the service offers. */
public final class ResponseBundle {
    public final Feature[] b;

    public ResponseBundle(Feature[] b) {
        this.b = b;
    }
}
