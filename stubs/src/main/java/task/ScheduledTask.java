// Stand-in for Kochava's job system (not served on Maven): a scheduled job and the state that
// DispatchTask's start (kind 21) resets and sets under LOCK. Phase timeouts are not timed here:
// schedule returns no timer. DependencyScheduler reads its group, dependencies and mode, resumes it
// with applyResult and posts its start with the context it was started with.
package task;

import android.util.Log;

import java.util.Collections;
import java.util.List;
import java.util.TimerTask;

import app.http.CounterValue;
import app.parcel.JsonCodec;
import dispatch.Timestamped;
import engine.EngineContext;
import engine.EngineInstance;
import execution.ExecutorType;
import logging.Logger;
import scheduling.JobOptions;
import scheduling.JobResult;
import transmit.TransmitDecision;

public abstract class ScheduledTask implements Entry, dispatch.Dependent {
    public static final Object LOCK = new Object();
    private static final long SDK_START_MILLIS = System.currentTimeMillis();

    public final String id;
    public final long createdTimeMillis = System.currentTimeMillis();
    public final TaskLogger logger;
    public TaskState state = TaskState.Pending;
    public long startTimeMillis;
    public TimerTask timeoutTask;
    public TimerTask retryTask;
    public Object lastResult;
    public final String group;
    public final List dependencies;
    public final TaskMode mode;
    public JsonCodec context;
    private boolean satisfied;
    /** The executor and class logger a configured job was made with (null for a plain task). */
    public ExecutorType executorType;
    public Logger jobLogger;

    protected ScheduledTask(String id) {
        this(id, "", Collections.emptyList(), TaskMode.OneShot);
    }

    protected ScheduledTask(String id, String group, List dependencies, TaskMode mode) {
        this.id = id;
        this.logger = new TaskLogger(id);
        this.group = group;
        this.dependencies = dependencies;
        this.mode = mode;
    }

    protected ScheduledTask(String id, String group, List dependencies, TaskMode mode, ExecutorType executorType, Logger jobLogger) {
        this(id, group, dependencies, mode);
        this.executorType = executorType;
        this.jobLogger = jobLogger;
    }

    /** Runs the job once; the decision says what comes next. */
    public abstract JobResult execute(EngineContext context, JobOptions options);

    /** Called with the run's value once the job has finished. */
    public abstract void onResult(EngineContext context, Object value, boolean success);

    /** Called when the job is reset, before it runs again. */
    public abstract void onReset(EngineContext context);

    /** Called when the job starts. */
    public abstract CounterValue onStart(EngineContext context);

    /** True when the job need not run now. */
    public abstract boolean canRun(EngineContext context);

    /** execute under the other jobs' name. */
    public TransmitDecision resume(Timestamped context, ResumeReason reason) {
        return execute((EngineContext) context, JobOptions.valueOf(reason.name()));
    }

    /** onResult under the other jobs' name. */
    public void finishWith(Timestamped context, Object value, boolean success) {
        onResult((EngineContext) context, value, success);
    }

    /** onReset under the other jobs' name. */
    public void prepare(Timestamped context) {
        onReset((EngineContext) context);
    }

    /** onStart under the other jobs' name. */
    public CounterValue createCounter(Timestamped context) {
        return onStart((EngineContext) context);
    }

    /** canRun under the other jobs' name. */
    public boolean isReady(Timestamped context) {
        return canRun((EngineContext) context);
    }

    /** Puts the job back to pending, so its scheduler runs it again. */
    public void resetJob() {
        synchronized (LOCK) {
            state = TaskState.Pending;
            lastResult = null;
        }
    }

    /** resetJob under the queue jobs' name. */
    public void schedule() {
        resetJob();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public List getDependencies() {
        return dependencies;
    }

    @Override
    public void setSatisfied(boolean satisfied) {
        this.satisfied = satisfied;
    }

    /** What setSatisfied stored last. */
    @Override
    public boolean isEnabled() {
        return satisfied;
    }

    /** The context the task was started with (onStart). */
    public JsonCodec buildContext() {
        return context;
    }

    /** Resumes the task with result when it is still in the expected state. */
    public void applyResult(TaskResult result, TaskState expected) {
        synchronized (LOCK) {
            if (state != expected) {
                return;
            }
            lastResult = result;
            state = TaskState.Running;
        }
    }

    public double secondsSinceSdkStart() {
        return (System.currentTimeMillis() - SDK_START_MILLIS) / 1000.0;
    }

    /** A plain task has nothing to prepare. */
    public void prepare(EngineInstance instance) {
    }

    public TimerTask schedule(JsonCodec context, JobPhase phase) {
        return null;
    }

    /** Starts the task's run (DispatchTask kind 21) on the calling thread. */
    public void onStart(JsonCodec context) {
        this.context = context;
        new app.dispatch.DispatchTask(21, this, context).run();
    }

    public static final class TaskLogger {
        private final String tag;

        TaskLogger(String tag) {
            this.tag = tag;
        }

        public void debug(String message) {
            Log.d(tag, message);
        }
    }
}
