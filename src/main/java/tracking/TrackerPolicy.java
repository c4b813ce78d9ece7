/*
 * Decides when a tracked item is next due for a refresh. A static descriptor is built once,
 * labelled "Tracker" with the tracker name, and handed to PolicyBase. newState starts every
 * request at TrackerState(-1, false, 1). getRetryDelay skips items that are disabled or have no
 * scheduled timer. Otherwise it runs an item now if its interval has elapsed since the last run,
 * or delays it by the time remaining.
 */
package tracking;

import app.core.TrackerState;

import app.logging.DiagnosticLogger;

import state.RetryTimer;
import state.TrackedItem;

import request.PolicyRequest;

import policy.PolicyBase;
import policy.PolicyContext;
import policy.PolicyNames;

import time.TimeUtils;

import registry.PolicyDescriptor;
import registry.PolicyLogger;

public final class TrackerPolicy extends PolicyBase {

    public static final String name = PolicyNames.TRACKER;

    public static final PolicyDescriptor descriptor;

    static {
        PolicyLogger logger = DiagnosticLogger.getInstance();
        descriptor = androidx.compose.ui.graphics.vector.a_2.s(logger, logger, "Tracker", name);
    }

    public TrackerPolicy() {
        super(descriptor, name);
    }

    @Override
    public final TrackerState newState(PolicyRequest request) {
        return new TrackerState(-1L, false, 1);
    }

    @Override
    public final TrackerState getRetryDelay(PolicyRequest policyRequest) {
        // The request must be a PolicyContext whose target is a TrackedItem, or the casts throw
        // ClassCastException.
        PolicyContext context = (PolicyContext) policyRequest;

        TrackedItem tracked = (TrackedItem) context.target;
        if (!tracked.getSettings().isEnabled() || !tracked.getRetryTimer().isScheduled()) {
            return TrackerState.skip();
        }
        RetryTimer timer = tracked.getRetryTimer();
        long lastRunTime;
        // lastRunTime is read under the timer's lock, so the read matches whatever another thread
        // last wrote.
        synchronized (timer) {
            lastRunTime = timer.lastRunTime;
        }
        // Due time is the last run plus the configured interval.
        long lastRefreshTime = TimeUtils.toMillis(tracked.getSettings().getRefreshInterval().duration.amount)
                + lastRunTime;
        // Example: a last run at 10000 ms and a 5000 ms interval give a due time of 15000. At
        // 16000 the item runs now; at 12000 it is delayed about 3000 ms. Exactly at 15000 the test
        // is not strictly greater, so it is delayed by about 0 ms.
        if (System.currentTimeMillis() > lastRefreshTime) {
            return TrackerState.runNow();
        } else {
            // The clock is read again here, so the delay is measured from this second read and can
            // only shrink slightly.
            return TrackerState.delay(lastRefreshTime
                    - System.currentTimeMillis());
        }
    }
}
