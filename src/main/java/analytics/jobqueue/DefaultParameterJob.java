package analytics.jobqueue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.logging.DiagnosticLogger;
import app.http.CounterValue;
import dispatch.Timestamped;
import jobs.ConfiguredJob;
import jobs.JobContext;
import jobs.JobNames;
import json.JsonObjectLike;
import json.JsonObjectValue;
import json.JsonPrimitiveValue;
import logging.Logger;
import task.ResumeReason;
import transmit.TransmitDecision;
import task.TaskMode;
import session.DefaultParameterStore;
import profile.Profile;
import storage.StorageFile;
import execution.ExecutorType;

import java.util.Arrays;

public final class DefaultParameterJob extends ConfiguredJob {
    public static final String JOB_NAME = JobNames.registerDefaultEventParameter;
    public static final String JOB_TAG = JobNames.orderIdEvents;
    public static final Logger LOGGER;
    public final String paramName;
    /**
     * A null value means the parameter is removed rather than set.
     */
    public final JsonPrimitiveValue value;

    static {
        app.logger.Logger logger = DiagnosticLogger.getInstance();
        LOGGER = new Logger(logger, "Tracker", DefaultParameterJob.JOB_NAME);
    }

    public DefaultParameterJob(
        @NonNull String paramName,
        @Nullable JsonPrimitiveValue value
    ) {
        super(
            JOB_NAME,
            JOB_TAG,
            Arrays.asList(JobNames.groupPublicApiSetters),
            TaskMode.OneShot,
            ExecutorType.Worker,
            LOGGER
        );
        this.paramName = paramName;
        this.value = value;
    }

    @Override
    public final boolean isReady(@NonNull Timestamped context) {
        return false;
    }

    @NonNull
    @Override
    public final TransmitDecision resume(@NonNull Timestamped context, @NonNull ResumeReason options) {
        JobContext jobContext = (JobContext) context;
        Profile session = (Profile) jobContext.request;
        // Refreshes the session before its parameter store is read.
        session.refresh();
        DefaultParameterStore store;
        // The store reference is read under Profile.LOCK, while defaultParameters is guarded by
        // the store's own monitor.
        synchronized (Profile.LOCK) {
            store = session.parameterStore;
        }
        JsonObjectLike current;
        synchronized (store) {
            current = store.defaultParameters;
        }

        // Works on a copy, so the map held by the store is never changed in place; the cast
        // requires a JsonObjectValue.
        JsonObjectValue defaultParams = ((JsonObjectValue) current).copy();

        if (value != null) {
            LOGGER.log("Set default event parameter with name " + paramName);
            defaultParams.put(paramName, value);
        } else {
            LOGGER.log("Cleared default event parameter with name " + paramName);
            defaultParams.remove(paramName);
        }

        // The session and store are fetched again, so the write goes to whichever store is current
        // at this point.
        Profile session1 = (Profile) jobContext.request;
        session1.refresh();
        DefaultParameterStore store1;
        synchronized (Profile.LOCK) {
            store1 = session1.parameterStore;
        }
        // The in-memory map and the persisted "event.default_parameters" entry are replaced under
        // one lock so they stay in step.
        synchronized (store1) {
            store1.defaultParameters = defaultParams;
            ((StorageFile) store1.storage).setJsonObject("event.default_parameters", defaultParams);
        }
        return TransmitDecision.complete();
    }

    @Override
    public final void finishWith(@NonNull Timestamped context, Object result, boolean isSuccess) { }

    @Override
    public final void prepare(@NonNull Timestamped context) { }

    @Override
    public final CounterValue createCounter(@NonNull Timestamped context) {
        return CounterValue.initial();
    }
}
