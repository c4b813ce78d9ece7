/*
 * Holds dependent jobs until a configured wait has passed since the install's start time.
 * shouldRun first reads the bypass flag from tracker state and completes at once when dependencies
 * are bypassed. Otherwise it compares the clock with the start time plus the init response's
 * timing.waitTime, converted by TimeUtil.toMillis, and returns a delayed result for the remaining
 * milliseconds.
 */
package tracker.jobs;

import androidx.annotation.NonNull;

import app.core.DependencyResult;

import coreapi.JobParamsApi;

import jobbase.JobParams;
import jobbase.Jobs;
import jobbase.TrackerDependency;

import logging.ClassLogger;
import logging.LogManager;

import profile.Profile;
import profile.ProfileInstall;

import state.TrackerState;

import trackerlogging.TrackerLogging;

import util.TimeUtil;

public final class DelayedStartJob extends TrackerDependency {
    public static final String jobName = Jobs.DELAYED_START;
    public static final ClassLogger jobInfo;

    static {
        LogManager logManager = TrackerLogging.getManager();
        jobInfo = androidx.compose.ui.graphics.vector.a_2.s(logManager, logManager, "Tracker", jobName);
    }

    public DelayedStartJob() {
        super(jobInfo, jobName);
    }

    @NonNull
    @Override
    public final DependencyResult shouldRun(@NonNull JobParamsApi jobParams) {
        JobParams jobContext = (JobParams) jobParams;
        TrackerState state = (TrackerState) jobContext.state;
        boolean bypassed;
        synchronized (state) {
            bypassed = state.dependenciesBypassed;
        }
        if (!bypassed) {
            Profile profile = (Profile) jobContext.profile;
            ProfileInstall install = profile.install();
            long startTime;
            synchronized (install) {
                startTime = install.startTime;
            }
            long delay = TimeUtil.toMillis(profile.init().getResponse().timing.waitTime);
            // Example: a start time of 10000 and a wait that converts to 5000 ms give 15000. At
            // 12000 the result is delayed by 3000. At exactly 15000 it is still delayed, by 0,
            // because the test uses <=.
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
    public final DependencyResult getDefaultResult(@NonNull JobParamsApi jobParams) {
        return DependencyResult.standard();
    }
}
