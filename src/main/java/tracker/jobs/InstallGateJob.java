/*
 * Gates dependent jobs until the install is allowed through. shouldRun blocks while either the
 * init or the install profile part is not ready, and completes at once when the install's gating
 * flag is off. Otherwise it completes only if the init response marks consent as required or the
 * payload history's queued types already include an install payload. In every other case it stays
 * blocked.
 */
package tracker.jobs;

import androidx.annotation.NonNull;

import app.core.DependencyResult;

import coreapi.JobParamsApi;

import history.PayloadHistory;

import java.util.ArrayList;

import jobbase.JobParams;
import jobbase.Jobs;
import jobbase.TrackerDependency;

import logging.ClassLogger;
import logging.LogManager;

import payload.IngredientTypeToken;

import profile.Profile;
import profile.ProfileInstall;

import trackerlogging.TrackerLogging;

public final class InstallGateJob extends TrackerDependency {
    public static final String jobName = Jobs.INSTALL_GATE;
    public static final ClassLogger jobInfo;

    static {
        LogManager logManager = TrackerLogging.getManager();
        jobInfo = androidx.compose.ui.graphics.vector.a_2.s(logManager, logManager, "Tracker", jobName);
    }

    public InstallGateJob() {
        super(jobInfo, jobName);
    }

    @NonNull
    @Override
    public final DependencyResult shouldRun(@NonNull JobParamsApi jobParams) {
        JobParams jobContext = (JobParams) jobParams;
        if (!((Profile) jobContext.profile).init().isReady() ||
            !((Profile) jobContext.profile).install().isReady()) {
            return DependencyResult.blocked();
        }

        Profile profile = (Profile) jobContext.profile;
        ProfileInstall install = profile.install();
        boolean gatingActive;
        synchronized (install) {
            gatingActive = install.gatingActive;
        }
        if (!gatingActive) {
            return DependencyResult.complete();
        }

        // Example: with gating active, consent not required and no Install entry in the history,
        // the result is blocked. The same state after an install payload has been queued gives
        // complete.
        boolean requiresConsent = profile.init().getResponse().consent.required;

        // Release once an install payload has been queued
        PayloadHistory history = (PayloadHistory) jobContext.payloadHistory;
        ArrayList queuedTypes;
        synchronized (history) {
            queuedTypes = history.queuedPayloadTypes;
        }
        boolean hasInstall = queuedTypes.contains(IngredientTypeToken.Install);
        if (requiresConsent ||
            hasInstall) {
            return DependencyResult.complete();
        }

        return DependencyResult.blocked();
    }

    @NonNull
    @Override
    public final DependencyResult getDefaultResult(@NonNull JobParamsApi jobParams) {
        // Built from explicit constructor arguments instead of the standard() factory used by the
        // delay dependencies.
        return new DependencyResult(-1L, false, 1);
    }
}
