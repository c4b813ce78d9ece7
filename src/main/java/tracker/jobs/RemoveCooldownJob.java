/*
 * Holds dependent jobs while identity links are queued, and then for a cooldown after the last
 * removal from that queue. Unless tracker state says dependencies are bypassed, shouldRun blocks
 * on a non-empty identity link queue. It then reads last_remove_time_millis from the queue's
 * storage preferences and delays until that time plus the init response's timing.waitTime has
 * passed.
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

import payload.PayloadQueue;

import profile.Profile;

import state.TrackerState;

import storage.StorageFile;

import trackerlogging.TrackerLogging;

import util.TimeUtil;

public final class RemoveCooldownJob extends TrackerDependency {
    public static final String jobName = Jobs.REMOVE_COOLDOWN;
    public static final ClassLogger jobInfo;

    static {
        LogManager logManager = TrackerLogging.getManager();
        jobInfo = androidx.compose.ui.graphics.vector.a_2.s(logManager, logManager, "Tracker", jobName);
    }

    public RemoveCooldownJob() {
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

            // Hold while identity links are still queued
            if (profile.identityLinkQueue().length() > 0) {
                return DependencyResult.blocked();
            }

            PayloadQueue queue = profile.identityLinkQueue();
            long lastRemoveTime;
            // The queue and then its storage file are both locked before the preference is read.
            synchronized (queue) {
                StorageFile storage = queue.storage;
                synchronized (storage) {
                    // With no recorded removal, the default of 0 makes waitTill equal to the
                    // cooldown alone, measured from the epoch.
                    lastRemoveTime = storage.preferences.getLong("last_remove_time_millis", 0L);
                }
            }
            long cooldown = TimeUtil.toMillis(profile.init().getResponse().timing.waitTime);
            // Example: a last removal at 20000 and a cooldown of 3000 ms give 23000, so at 21000
            // the delay is 2000.
            long waitTill = lastRemoveTime + cooldown;

            // Wait out the cooldown since the last removal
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
