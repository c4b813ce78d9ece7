/*
 * Sets or clears one named custom device identifier in the install profile and mirrors the stored
 * set onto attribution data. run edits a copy of the install's identifier object, then writes it
 * back to the in-memory install and to the "install.custom_device_identifiers" preference key.
 * onRunFinished then copies the stored object onto the attribution data. When consent is
 * restricted, run changes nothing but still completes, so the mirror step copies whatever was
 * already stored. The job is a one-shot on the worker task queue whose only listed dependency is
 * Jobs.CUSTOM_IDENTIFIER_DEPENDENCY.
 */
package tracker.jobs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.http.CounterValue;

import attribution.AttributionData;
import attribution.AttributionManager;

import coreapi.JobParamsApi;

import java.util.Arrays;

import jobbase.JobParams;
import jobbase.Jobs;
import jobbase.TrackerJob;

import jobmodel.JobAction;
import jobmodel.JobResult;
import jobmodel.JobType;

import json.JsonElement;
import json.JsonObject;
import json.JsonValue;

import logging.ClassLogger;
import logging.LogManager;

import org.jetbrains.annotations.NotNull;

import prefs.StoragePrefs;

import profile.Profile;
import profile.ProfileInstall;

import tasks.TaskQueue;

import trackerlogging.TrackerLogging;

public final class CustomDeviceIdentifierJob
    extends TrackerJob {
    public static final String jobName = Jobs.CUSTOM_DEVICE_IDENTIFIER;
    public static final ClassLogger jobInfo;

    static {
        LogManager logManager = TrackerLogging.getManager();
        jobInfo = androidx.compose.ui.graphics.vector.a_2.s(logManager, logManager, "Tracker", jobName);
    }

    /**
     * Key inside the identifier object; any value already under this key is overwritten or
     * removed.
     */
    @NonNull public final String identifierName;
    /**
     * A null value means clear rather than set, and run branches on exactly that.
     */
    @Nullable public final JsonValue identifierValue;

    public CustomDeviceIdentifierJob(@NonNull String identifierName,
                                     @Nullable JsonElement identifierValue) {
        super(jobName, Arrays.asList(Jobs.CUSTOM_IDENTIFIER_DEPENDENCY), JobType.OneShot, TaskQueue.Worker, jobInfo);

        this.identifierName = identifierName;
        this.identifierValue = identifierValue;
    }

    @NonNull
    @Override
    public final JobResult run(@NonNull JobParamsApi jobParams, JobAction jobAction) {
        JobParams jobContext = (JobParams) jobParams;
        if (((Profile) jobContext.profile).isConsentRestricted()) {
            jobInfo.log("Consent restricted, ignoring");
        }
        else {
            Profile profile = (Profile) jobContext.profile;
            ProfileInstall install = profile.install();
            JsonObject customIds;
            synchronized (install) {
                // The edit below goes to the object returned by copy(), taken under the install
                // lock. The shared field is replaced only in the second locked block below.
                customIds = ((JsonObject) install.customDeviceIdentifiers).copy();
            }

            if (identifierValue != null) {
                jobInfo.log("Set custom device identifier with name " + identifierName);
                customIds.setJsonElement(identifierName, identifierValue);
            }
            else {
                jobInfo.log("Cleared custom device identifier with name " + identifierName);
                customIds.remove(identifierName);
            }

            // Store the updated identifiers in memory and in persistent storage
            ProfileInstall updatedInstall = profile.install();
            synchronized (updatedInstall) {
                // The in-memory field and the preference are written under the same lock, so no
                // other holder of the install lock sees one updated without the other.
                updatedInstall.customDeviceIdentifiers = customIds;
                ((StoragePrefs) updatedInstall.storagePrefs).setJsonObject("install.custom_device_identifiers", customIds);
            }
        }

        // Both branches, including the consent-restricted one, end in a complete result.
        return JobResult.complete();
    }

    @Override
    public final void onRunFinished(@NonNull JobParamsApi jobContext,
                                    Object result,
                                    boolean shouldRetry) {
        JobParams params = (JobParams) jobContext;
        AttributionData attribution = ((AttributionManager) params.attribution).getData();
        ProfileInstall install = ((Profile) params.profile).install();
        JsonObject identifiers;
        synchronized (install) {
            identifiers = ((JsonObject) install.customDeviceIdentifiers).copy();
        }

        // The install's identifiers are read again here rather than taken from run's result. This
        // way attribution reflects what is stored even when run skipped the update because of
        // consent.
        synchronized (attribution) {
            attribution.customDeviceIdentifiers = identifiers;
        }
    }

    @Override
    public final void onReset(@NonNull JobParamsApi jobContext) {

    }

    @NotNull
    @Override
    public final CounterValue onStart(@NotNull JobParamsApi jobContext) {
        return CounterValue.build();
    }

    @Override
    public final boolean isReady(@NotNull JobParamsApi jobContext) {
        return false;
    }
}
