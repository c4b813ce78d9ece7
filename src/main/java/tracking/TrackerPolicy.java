package tracking;

import app.core.DependencyResult;

import app.logging.DiagnosticLogger;

import state.RetryTimer;
import state.TrackedItem;

import dispatch.Timestamped;

import jobbase.TrackerDependency;
import jobs.JobContext;
import jobs.JobNames;

import timing.TimeUtil;

import logging.Logger;

/**
 * Scheduling policy for TrackedItem targets: decides whether a retry should run now, wait, or be
 * skipped.
 */
public final class TrackerPolicy extends TrackerDependency {

    public static final String name = JobNames.dependencyAttributionWait;

    public static final Logger descriptor;

    static {
        app.logger.Logger logger = DiagnosticLogger.getInstance();
        descriptor = new Logger(logger, "Tracker", name);
    }

    public TrackerPolicy() {
        super(descriptor, name);
    }

    @Override
    public final DependencyResult getDefaultResult(Timestamped request) {
        // A fresh state starts with -1 as the last-run marker and false for its flag.
        return new DependencyResult(-1L, false, 1);
    }

    @Override
    public final DependencyResult shouldRun(Timestamped policyRequest) {
        // The request is assumed to be a JobContext whose target is a TrackedItem; any other
        // type throws ClassCastException.
        JobContext context = (JobContext) policyRequest;

        TrackedItem tracked = (TrackedItem) context.target;
        if (!tracked.getSettings().isEnabled() || !tracked.getRetryTimer().isScheduled()) {
            return DependencyResult.blocked();
        }
        RetryTimer timer = tracked.getRetryTimer();
        long lastRunTime;
        // The timer is locked only to read lastRunTime; the due-time arithmetic runs without
        // holding the lock.
        synchronized (timer) {
            lastRunTime = timer.lastRunTime;
        }
        // Due time is the last run plus the configured interval.
        long lastRefreshTime = TimeUtil.toMillis(tracked.getSettings().getRefreshInterval().duration.amount)
                + lastRunTime;
        // The check is strictly greater, so a due time equal to the current millisecond yields a
        // delay of zero instead of runNow.
        if (System.currentTimeMillis() > lastRefreshTime) {
            return DependencyResult.complete();
        } else {
            // The clock is read a second time here, so the delay can be a few milliseconds shorter
            // than the gap used in the check above.
            return DependencyResult.delayed(lastRefreshTime
                    - System.currentTimeMillis());
        }
    }
}
