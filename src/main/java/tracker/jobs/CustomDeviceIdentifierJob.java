package tracker.jobs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.http.CounterValue;

import attribution.AttributionData;
import attribution.AttributionManager;

import dispatch.Timestamped;

import java.util.Arrays;

import jobs.JobContext;
import jobs.JobNames;
import jobs.ConfiguredJob;

import task.ResumeReason;
import transmit.TransmitDecision;
import task.TaskMode;

import json.JsonObjectValue;
import json.JsonPrimitiveValue;

import logging.Logger;

import org.jetbrains.annotations.NotNull;

import storage.StorageFile;

import profile.Profile;
import profile.ProfileInstall;

import execution.ExecutorType;

import app.logging.DiagnosticLogger;

/**
 * One-shot job that sets or clears one named custom device identifier on the install and then
 * copies the full set to attribution data.
 */
public final class CustomDeviceIdentifierJob
    extends ConfiguredJob {
    public static final String jobName = JobNames.registerCustomIdentifier;
    public static final Logger jobInfo;

    static {
        app.logger.Logger logManager = DiagnosticLogger.getInstance();
        jobInfo = new Logger(logManager, "Tracker", jobName);
    }

    @NonNull public final String identifierName;
    /**
     * A null value means remove the entry with this name instead of setting it.
     */
    @Nullable public final JsonPrimitiveValue identifierValue;

    public CustomDeviceIdentifierJob(@NonNull String identifierName,
                                     @Nullable JsonPrimitiveValue identifierValue) {
        super(jobName, Arrays.asList(JobNames.groupPublicApiSetters), TaskMode.OneShot, ExecutorType.Worker, jobInfo);

        this.identifierName = identifierName;
        this.identifierValue = identifierValue;
    }

    @NonNull
    @Override
    public final TransmitDecision resume(@NonNull Timestamped jobParams, ResumeReason jobAction) {
        JobContext jobContext = (JobContext) jobParams;
        // Under consent restriction nothing is changed, yet the job still reports complete and the
        // finish step still runs.
        if (((Profile) jobContext.request).isConsentRestricted()) {
            jobInfo.log("Consent restricted, ignoring");
        }
        else {
            Profile profile = (Profile) jobContext.request;
            ProfileInstall install = profile.install();
            JsonObjectValue customIds;
            synchronized (install) {
                // The edit is made on a copy, so the stored object is never changed in place
                // between the two locks.
                customIds = ((JsonObjectValue) install.customDeviceIdentifiers).copy();
            }

            if (identifierValue != null) {
                jobInfo.log("Set custom device identifier with name " + identifierName);
                customIds.put(identifierName, identifierValue);
            }
            else {
                jobInfo.log("Cleared custom device identifier with name " + identifierName);
                // Removing a name that is absent leaves the other identifiers unchanged.
                customIds.remove(identifierName);
            }

            // Store the updated identifiers in memory and in persistent storage
            ProfileInstall updatedInstall = profile.install();
            // The in-memory field and the stored preference are written under one install lock so
            // readers see both change together.
            synchronized (updatedInstall) {
                updatedInstall.customDeviceIdentifiers = customIds;
                ((StorageFile) updatedInstall.storagePrefs).setJsonObject("install.custom_device_identifiers", customIds);
            }
        }

        // Always complete, so this job has no retry path.
        return TransmitDecision.complete();
    }

    @Override
    public final void finishWith(@NonNull Timestamped jobContext,
                                    Object result,
                                    boolean shouldRetry) {
        JobContext params = (JobContext) jobContext;
        AttributionData attribution = ((AttributionManager) params.target).getData();
        ProfileInstall install = ((Profile) params.request).install();
        JsonObjectValue identifiers;
        synchronized (install) {
            // Attribution gets its own copy, so later install edits do not change it.
            identifiers = ((JsonObjectValue) install.customDeviceIdentifiers).copy();
        }

        synchronized (attribution) {
            attribution.customDeviceIdentifiers = identifiers;
        }
    }

    @Override
    public final void prepare(@NonNull Timestamped jobContext) {

    }

    @NotNull
    @Override
    public final CounterValue createCounter(@NotNull Timestamped jobContext) {
        return CounterValue.initial();
    }

    @Override
    public final boolean isReady(@NotNull Timestamped jobContext) {
        // Never ready ahead of time, so the job always runs instead of being skipped.
        return false;
    }
}
