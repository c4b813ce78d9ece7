package tracker.jobs;

import androidx.annotation.NonNull;

import app.core.DependencyResult;

import dispatch.Timestamped;

import jobs.JobContext;
import jobs.JobNames;
import jobbase.TrackerDependency;

import logging.Logger;

import profile.Profile;
import profile.ProfileInstall;

import state.TrackerState;

import app.logging.DiagnosticLogger;

import timing.TimeUtil;

/**
 * Dependency gate that delays until the configured wait time has passed since the install start
 * time.
 */
public final class DelayedStartJob extends TrackerDependency {
    public static final String jobName = JobNames.dependencyInstallTrackingWait;
    public static final Logger jobInfo;

    static {
        app.logger.Logger logManager = DiagnosticLogger.getInstance();
        jobInfo = new Logger(logManager, "Tracker", jobName);
    }

    public DelayedStartJob() {
        super(jobInfo, jobName);
    }

    @NonNull
    @Override
    public final DependencyResult shouldRun(@NonNull Timestamped jobParams) {
        JobContext jobContext = (JobContext) jobParams;
        TrackerState state = (TrackerState) jobContext.state;
        boolean bypassed;
        synchronized (state) {
            bypassed = state.dependenciesBypassed;
        }
        if (!bypassed) {
            Profile profile = (Profile) jobContext.request;
            ProfileInstall install = profile.install();
            long startTime;
            synchronized (install) {
                startTime = install.startTime;
            }
            long delay = TimeUtil.toMillis(profile.init().getResponse().timing.waitTime);
            // Start 1,000 ms with a 3,000 ms wait gives 4,000 ms; a check at 2,500 ms delays by
            // 1,500 ms.
            long waitTill = startTime + delay;

            // Wait until the configured delay after the start time has passed
            if (System.currentTimeMillis() <= waitTill) {
                return DependencyResult.delayed(waitTill - System.currentTimeMillis());
            }
        }

        return DependencyResult.complete();
    }

    @NonNull
    @Override
    public final DependencyResult getDefaultResult(@NonNull Timestamped jobParams) {
        return DependencyResult.standard();
    }
}
