// Stand-in for Kochava tracker internals (not served on Maven) used by PriceFormatter.transmitPayload:
// the job context's rate limit for sends.
package analytics;

import ratelimit.RateLimiter;

public final class AttributionData extends RateLimiter {
    public AttributionData(int limit, long windowMillis) {
        super(limit, windowMillis);
    }
}
