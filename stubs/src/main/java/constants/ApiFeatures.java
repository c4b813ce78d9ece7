// Stand-in for a library-internal class that the first commit names but doesn't hold (play-services-base client telemetry internals); only the members the project's code calls.
package constants;

import com.google.android.gms.common.Feature;

/** The client telemetry feature a host must offer. */
public final class ApiFeatures {
    public static final Feature TELEMETRY_FEATURE = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] TELEMETRY_FEATURES = {TELEMETRY_FEATURE};

    private ApiFeatures() {
    }
}
