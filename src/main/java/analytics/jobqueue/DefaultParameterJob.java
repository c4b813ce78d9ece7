/*
 * Sets or clears one named default event parameter for a session when the job runs. The
 * constructor captures the name and a nullable primitive value. execute reads the session's
 * current default-parameter object, edits a copy, and writes that copy back to the store's field
 * and to its storage under "event.default_parameters". A null value means removal, not a stored
 * null.
 */
package analytics.jobqueue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.logging.DiagnosticLogger;
import app.http.CounterValue;
import engine.EngineContext;
import jobs.ConfiguredJob;
import jobs.JobContext;
import jobs.JobNames;
import json.JsonElement;
import json.JsonObjectLike;
import json.JsonObjectValue;
import json.JsonPrimitiveValue;
import logging.LogTag;
import logging.LoggerHandle;
import scheduling.JobOptions;
import scheduling.JobResult;
import scheduling.JobType;
import session.DefaultParameterStore;
import session.Session;
import storage.StateStore;
import threading.ThreadPolicy;

import java.util.Arrays;

public final class DefaultParameterJob extends ConfiguredJob {
    public static final String JOB_NAME = JobNames.registerDefaultEventParameter;
    public static final String JOB_TAG = JobNames.orderIdEvents;
    public static final LogTag LOGGER;
    public final String paramName;
    public final JsonElement value;

    static {
        LoggerHandle logger = DiagnosticLogger.getInstance();
        LOGGER = androidx.compose.ui.graphics.vector.a_2.s(logger, logger, "Tracker", DefaultParameterJob.JOB_NAME);
    }

    /**
     * A null value turns the job into a clear of paramName. The job is one-shot, runs on a worker
     * thread and belongs to the public-API-setters group.
     */
    public DefaultParameterJob(
        @NonNull String paramName,
        @Nullable JsonPrimitiveValue value
    ) {
        super(
            JOB_NAME,
            JOB_TAG,
            Arrays.asList(JobNames.groupPublicApiSetters),
            JobType.OneShot,
            ThreadPolicy.Worker,
            LOGGER
        );
        this.paramName = paramName;
        this.value = value;
    }

    @Override
    public final boolean canRun(@NonNull EngineContext context) {
        return false;
    }

    @NonNull
    @Override
    public final JobResult execute(@NonNull EngineContext context, @NonNull JobOptions options) {
        JobContext jobContext = (JobContext) context;
        Session session = (Session) jobContext.request;
        session.refresh();
        DefaultParameterStore store;
        // The store reference is read under Session.LOCK and its contents under the store's own
        // monitor, so each field is read under the lock that guards it.
        synchronized (Session.LOCK) {
            store = session.parameterStore;
        }
        JsonObjectLike current;
        synchronized (store) {
            current = store.defaultParameters;
        }

        // Edits go into the copy, so the object the store holds is not changed in place. The cast
        // requires the store to hold a JsonObjectValue.
        JsonObjectValue defaultParams = ((JsonObjectValue) current).copy();

        if (value != null) {
            LOGGER.log("Set default event parameter with name " + paramName);
            defaultParams.put(paramName, value);
        } else {
            LOGGER.log("Cleared default event parameter with name " + paramName);
            defaultParams.remove(paramName);
        }

        // The session and store are fetched again before writing, using the same lock order as the
        // read. The in-memory field and the persisted entry are replaced inside one synchronized
        // block, so they change together.
        Session session1 = (Session) jobContext.request;
        session1.refresh();
        DefaultParameterStore store1;
        synchronized (Session.LOCK) {
            store1 = session1.parameterStore;
        }
        synchronized (store1) {
            store1.defaultParameters = defaultParams;
            ((StateStore) store1.storage).put("event.default_parameters", defaultParams);
        }
        return JobResult.success();
    }

    @Override
    public final void onResult(@NonNull EngineContext context, Object result, boolean isSuccess) { }

    @Override
    public final void onReset(@NonNull EngineContext context) { }

    @Override
    public final CounterValue onStart(@NonNull EngineContext context) {
        return CounterValue.empty();
    }
}
