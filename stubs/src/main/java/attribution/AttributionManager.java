// Stand-in for a library-internal class that the first commit names but doesn't hold (Kochava tracker's job system); only the members the project's code calls.
package attribution;

import target.TargetRefImpl;

/** Holds the attribution data (the job context's target). */
public final class AttributionManager extends TargetRefImpl {
    private final AttributionData data = new AttributionData();

    public AttributionData getData() {
        return data;
    }
}
