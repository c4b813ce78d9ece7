package tracker.jobs;

import androidx.annotation.NonNull;

import app.core.DependencyResult;

import dispatch.Timestamped;

import history.PayloadHistory;

import java.util.ArrayList;

import jobs.JobContext;
import jobs.JobNames;
import jobbase.TrackerDependency;

import logging.Logger;

import payload.IngredientTypeToken;

import profile.Profile;
import profile.ProfileInstall;

import app.logging.DiagnosticLogger;

/**
 * Dependency gate that blocks until init and install are both ready, then passes when gating is
 * off, consent is required, or an install payload is queued.
 */
public final class InstallGateJob extends TrackerDependency {
    public static final String jobName = JobNames.dependencyPostInstallReady;
    public static final Logger jobInfo;

    static {
        app.logger.Logger logManager = DiagnosticLogger.getInstance();
        jobInfo = new Logger(logManager, "Tracker", jobName);
    }

    public InstallGateJob() {
        super(jobInfo, jobName);
    }

    @NonNull
    @Override
    public final DependencyResult shouldRun(@NonNull Timestamped jobParams) {
        JobContext jobContext = (JobContext) jobParams;
        // Readiness is checked first so the install flag and the init response are read only when
        // both are ready.
        if (!((Profile) jobContext.request).init().isReady() ||
            !((Profile) jobContext.request).install().isReady()) {
            return DependencyResult.blocked();
        }

        Profile profile = (Profile) jobContext.request;
        ProfileInstall install = profile.install();
        boolean gatingActive;
        synchronized (install) {
            gatingActive = install.gatingActive;
        }
        if (!gatingActive) {
            return DependencyResult.complete();
        }

        boolean requiresConsent = profile.init().getResponse().consent.required;

        // Release once an install payload has been queued
        PayloadHistory history = (PayloadHistory) jobContext.event;
        ArrayList queuedTypes;
        synchronized (history) {
            // Only the list reference is taken under the history lock; the contains check runs
            // after the lock is released.
            queuedTypes = history.queuedPayloadTypes;
        }
        boolean hasInstall = queuedTypes.contains(IngredientTypeToken.Install);
        // Required consent releases the gate even with no install payload queued.
        if (requiresConsent ||
            hasInstall) {
            return DependencyResult.complete();
        }

        return DependencyResult.blocked();
    }

    @NonNull
    @Override
    public final DependencyResult getDefaultResult(@NonNull Timestamped jobParams) {
        // The default differs from the other gates, which return the standard result.
        return new DependencyResult(-1L, false, 1);
    }
}
