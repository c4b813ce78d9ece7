// Stand-in for a library-internal class that the first commit names but doesn't hold (Google Analytics for Firebase measurement internals); only the members the project's code calls.
package app.holder2;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public class MeasurementServices {
    public final Clock clock = DefaultClock.getInstance();
}
